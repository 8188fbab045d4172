/*
 * Holds a fans summary for one user plus a list of fan entries, as plain mutable fields with a
 * getter and setter each. The top level carries the user's profile text, personal and total money
 * figures and a view flag, while each ListBean describes one fan. No method computes or checks
 * anything, and every getter returns exactly what was last set. Unset fields keep Java defaults:
 * null for the strings and the list, 0.0 for the amounts.
 */
package com.zenmeto.distribution.mvp.model;

import java.util.List;

public class MyFansInfoEntity {

    private String face;
    /**
     * Team size is kept as a String here, while ListBean.team_num is an int, so code that reads
     * both levels must convert one of them.
     */
    private String team_num;
    private String nickname;
    /**
     * Registration time is stored as raw text, and this class does no parsing or format check on
     * it.
     */
    private String reg_time;
    private String recommend_nickname;

    /**
     * The amounts are doubles, so sums of them can pick up binary rounding error; for example 0.1
     * plus 0.2 gives 0.30000000000000004. Format them before display.
     */
    private double personal_sale_money;//个人消费额
    private double personal_reward_money;//个人奖励额
    private double personal_team_money;//团队佣金

    private double total_reward_money;//总奖励额
    private double total_sale_money;//总消费额
    private double total_team_money;//总团队佣金

    /**
     * Kept as a String, so callers compare text, for instance "1".equals(getIs_view()), and they
     * must allow for a null value.
     */
    private String is_view;//1有团队统计显示权限

    private List<ListBean> list;

    public double getTotal_team_money() {
        return total_team_money;
    }

    public void setTotal_team_money(double total_team_money) {
        this.total_team_money = total_team_money;
    }

    public String getIs_view() {
        return is_view;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
    }

    public double getPersonal_team_money() {
        return personal_team_money;
    }

    public void setPersonal_team_money(double personal_team_money) {
        this.personal_team_money = personal_team_money;
    }

    public double getTotal_sale_money() {
        return total_sale_money;
    }

    public void setTotal_sale_money(double total_sale_money) {
        this.total_sale_money = total_sale_money;
    }

    public double getTotal_reward_money() {
        return total_reward_money;
    }

    public void setTotal_reward_money(double total_reward_money) {
        this.total_reward_money = total_reward_money;
    }

    public double getPersonal_sale_money() {
        return personal_sale_money;
    }

    public void setPersonal_sale_money(double personal_sale_money) {
        this.personal_sale_money = personal_sale_money;
    }

    public double getPersonal_reward_money() {
        return personal_reward_money;
    }

    public void setPersonal_reward_money(double personal_reward_money) {
        this.personal_reward_money = personal_reward_money;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRecommend_nickname() {
        return recommend_nickname;
    }

    public void setRecommend_nickname(String recommend_nickname) {
        this.recommend_nickname = recommend_nickname;
    }

    public String getTeam_num() {
        return team_num;
    }

    public void setTeam_num(String team_num) {
        this.team_num = team_num;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    /**
     * Returns the stored list object itself, not a copy, so changes made through it show up in
     * this entity. It is null until set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One fan row: identity, display data, the recommender's id and nickname, and the fan's own
     * team count.
     */
    public static class ListBean {
        /**
         * Ids are Strings, so they are compared as text, not as numbers.
         */
        private String user_id;

        private String nickname;
        private String face;
        private String level;
        private String recommend_id;
        private String reg_time;
        private String recommend_nickname;
        /**
         * Unlike the outer team_num, this is a primitive int, so it reads 0 when never set rather
         * than null.
         */
        private int team_num;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getRecommend_id() {
            return recommend_id;
        }

        public void setRecommend_id(String recommend_id) {
            this.recommend_id = recommend_id;
        }

        public String getReg_time() {
            return reg_time;
        }

        public void setReg_time(String reg_time) {
            this.reg_time = reg_time;
        }

        public String getRecommend_nickname() {
            return recommend_nickname;
        }

        public void setRecommend_nickname(String recommend_nickname) {
            this.recommend_nickname = recommend_nickname;
        }

        public int getTeam_num() {
            return team_num;
        }

        public void setTeam_num(int team_num) {
            this.team_num = team_num;
        }
    }
}
