/*
 * Holds one user's profile and account figures as a Serializable bean of plain fields with get/set
 * pairs, plus two derived views. Values are stored exactly as set, with no checks or conversions,
 * so an unset String reads back as null and an unset int as 0. toString renders most fields into
 * one line, and getUim packs the id, nickname, face and level into a separate UserInfoModel,
 * turning the numbers into text.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written out as a whole, so every field added here
 * must itself be serializable; all current fields are String or int.
 */
public class UserModel implements Serializable {



    /**
     * cert_status, birthday, age, pro_intro, score, contribution and star are kept as text;
     * nothing in this class parses them, so age or score may hold any string, including empty or
     * null.
     */
    private String cert_status;
    private String birthday;
    private String age;
    private String pro_intro;
    private String score;
    private String contribution;
    private String star;
    /**
     * answers_count defaults to 0 until set, so a reader cannot tell an unset count from a real
     * zero.
     */
    private int answers_count;

    /**
     * user_id is read by getUim twice and turned into decimal text; if never set, both slots
     * receive "0".
     */
    private int user_id;
    private String nickname;
    private String face;
    private int sex;
    private int role;
    private String mobile;
    /**
     * money and withdrawable_money are independent ints; no code here keeps one within the other,
     * and the setters accept negative values.
     */
    private int money;
    private int is_like;
    private String im_sig;
    private String city;
    private int level;
    private int is_admin;
    private int star_rank;
    private int contribution_rank;
    private int withdrawable_money;
    private String intro;
    private int answer_price;
    private int coin;
    private int followers_count;
    private int following_count;
    private int praises_count;
    private int posts_count;

    /**
     * Each accessor pair reads or writes its field directly, with no validation, copying or null
     * handling, so setters accept any value including null and negatives.
     */
    public String getCert_status() {
        return cert_status;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPro_intro() {
        return pro_intro;
    }

    public void setPro_intro(String pro_intro) {
        this.pro_intro = pro_intro;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getContribution() {
        return contribution;
    }

    public void setContribution(String contribution) {
        this.contribution = contribution;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public int getAnswers_count() {
        return answers_count;
    }

    public void setAnswers_count(int answers_count) {
        this.answers_count = answers_count;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getIm_sig() {
        return im_sig;
    }

    public void setIm_sig(String im_sig) {
        this.im_sig = im_sig;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public int getStar_rank() {
        return star_rank;
    }

    public void setStar_rank(int star_rank) {
        this.star_rank = star_rank;
    }

    public int getContribution_rank() {
        return contribution_rank;
    }

    public void setContribution_rank(int contribution_rank) {
        this.contribution_rank = contribution_rank;
    }

    public int getWithdrawable_money() {
        return withdrawable_money;
    }

    public void setWithdrawable_money(int withdrawable_money) {
        this.withdrawable_money = withdrawable_money;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getAnswer_price() {
        return answer_price;
    }

    public void setAnswer_price(int answer_price) {
        this.answer_price = answer_price;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public int getPraises_count() {
        return praises_count;
    }

    public void setPraises_count(int praises_count) {
        this.praises_count = praises_count;
    }

    public int getPosts_count() {
        return posts_count;
    }

    public void setPosts_count(int posts_count) {
        this.posts_count = posts_count;
    }

    /**
     * Concatenates fields into a UserModel{...} line, quoting String fields, so a null shows as
     * 'null'; cert_status, birthday, age, pro_intro and score are not included. For example,
     * user_id 7 with no nickname gives a string starting UserModel{user_id=7, nickname='null'.
     */
    @Override
    public String toString() {
        return "UserModel{" +
                "user_id=" + user_id +
                ", nickname='" + nickname + '\'' +
                ", face='" + face + '\'' +
                ", sex=" + sex +
                ", role=" + role +
                ", mobile='" + mobile + '\'' +
                ", money=" + money +
                ", is_like=" + is_like +
                ", im_sig='" + im_sig + '\'' +
                ", city='" + city + '\'' +
                ", level=" + level +
                ", is_admin=" + is_admin +
                ", star_rank=" + star_rank +
                ", contribution_rank=" + contribution_rank +
                ", withdrawable_money=" + withdrawable_money +
                ", intro='" + intro + '\'' +
                ", answer_price=" + answer_price +
                ", coin=" + coin +
                ", followers_count=" + followers_count +
                ", following_count=" + following_count +
                ", praises_count=" + praises_count +
                ", posts_count=" + posts_count +
                ", answers_count=" + answers_count +
                ", star='" + star + '\'' +
                ", contribution='" + contribution + '\'' +
                '}';
    }

    /**
     * Builds a new UserInfoModel on every call from the current fields: user_id as text in both of
     * the first two arguments, then nickname and face unchanged, then level as text. With user_id
     * 42 and level 3 the arguments are "42", "42", nickname, face, "3". Later changes to this
     * object do not reach a UserInfoModel already returned.
     */
    public UserInfoModel getUim() {
        return new UserInfoModel(getUser_id() + "", getUser_id() + "", getNickname(), getFace(), getLevel() + "");
    }
}
