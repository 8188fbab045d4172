/*
 * Describes one order that produced a reward: whose order it was, its number, the order and reward
 * amounts, time, settlement flag and type. Money is held as double and everything else as String,
 * so sums of amounts can carry floating-point error, e.g. 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * An order that earned a reward; money in yuan.
 */
public class WalletOrderModel implements Serializable {
    /**
     * These from_ fields describe the user whose order earned the reward, each kept as a string.
     */
    private String from_level;
    private String from_nickname;
    private String from_user_id;
    private String order_no;
    private double order_money;
    /**
     * Independent of order_money; nothing here derives one from the other or checks the reward
     * against the order.
     */
    private double reward_money;
    private String create_time;
    /**
     * A String flag rather than a boolean, so callers compare text; no allowed values are fixed
     * here.
     */
    private String is_settlement;
    private String type;

    public String getFrom_level() {
        return from_level;
    }

    public void setFrom_level(String from_level) {
        this.from_level = from_level;
    }

    public String getFrom_nickname() {
        return from_nickname;
    }

    public void setFrom_nickname(String from_nickname) {
        this.from_nickname = from_nickname;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public double getReward_money() {
        return reward_money;
    }

    public void setReward_money(double reward_money) {
        this.reward_money = reward_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_settlement() {
        return is_settlement;
    }

    public void setIs_settlement(String is_settlement) {
        this.is_settlement = is_settlement;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
