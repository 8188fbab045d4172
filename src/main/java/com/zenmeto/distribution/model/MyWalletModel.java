/*
 * Groups six double amounts with an ArrayList of WalletOrderModel entries, each exposed through a
 * getter and setter. The class does no arithmetic between the amounts, so a total such as
 * total_reward is stored as given, not computed from the others. Unlike most models here, it does
 * not implement Serializable and cannot be written with Java object serialization as it stands.
 */
package com.zenmeto.distribution.model;

import java.util.ArrayList;

public class MyWalletModel {
    /**
     * Amounts are doubles, so binary floating point applies: 0.1 + 0.2 gives 0.30000000000000004,
     * so sums should be rounded before display or equality checks.
     */
    private double money;
    private double personal_team_money;
    private double personal_reward_money;
    private double unsettlement_reward_money;
    private double unsettlement_team_money;
    private double total_reward;
    /**
     * Declared as the concrete ArrayList type, so setList only accepts an ArrayList at compile
     * time. The field starts as null.
     */
    private ArrayList<WalletOrderModel> list;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public double getPersonal_team_money() {
        return personal_team_money;
    }

    public void setPersonal_team_money(double personal_team_money) {
        this.personal_team_money = personal_team_money;
    }

    public double getPersonal_reward_money() {
        return personal_reward_money;
    }

    public void setPersonal_reward_money(double personal_reward_money) {
        this.personal_reward_money = personal_reward_money;
    }

    public double getUnsettlement_reward_money() {
        return unsettlement_reward_money;
    }

    public void setUnsettlement_reward_money(double unsettlement_reward_money) {
        this.unsettlement_reward_money = unsettlement_reward_money;
    }

    public double getUnsettlement_team_money() {
        return unsettlement_team_money;
    }

    public void setUnsettlement_team_money(double unsettlement_team_money) {
        this.unsettlement_team_money = unsettlement_team_money;
    }

    public ArrayList<WalletOrderModel> getList() {
        return list;
    }

    public void setList(ArrayList<WalletOrderModel> list) {
        this.list = list;
    }

    public double getTotal_reward() {
        return total_reward;
    }

    public void setTotal_reward(double total_reward) {
        this.total_reward = total_reward;
    }
}
