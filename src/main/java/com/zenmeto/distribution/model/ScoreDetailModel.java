/*
 * One row type shared by several logs, so each row may fill only some fields and leave the rest
 * null. Every value, amounts and times included, is a String, so callers must parse before any
 * arithmetic and handle null or non-numeric text.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

/**
 * A row of the score, money, pay or withdraw log; amounts in cents.
 */
public class ScoreDetailModel implements Serializable {
    private String remark;
    private String integral;
    /**
     * Two time fields exist, create_time here and created_at below; neither is set from the other,
     * so a row may carry only one of them.
     */
    private String create_time;
    private String mtype;
    private String money;
    /**
     * amount, voucher_amount, integral_amount and original_amount are independent strings; nothing
     * here checks any relation between them, such as original_amount matching the other three.
     */
    private String amount;
    private String voucher_amount;
    private String integral_amount;
    private String original_amount;
    /**
     * Free text; no set of allowed values is enforced here.
     */
    private String status;
    private String created_at;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getMtype() {
        return mtype;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getVoucher_amount() {
        return voucher_amount;
    }

    public void setVoucher_amount(String voucher_amount) {
        this.voucher_amount = voucher_amount;
    }

    public String getIntegral_amount() {
        return integral_amount;
    }

    public void setIntegral_amount(String integral_amount) {
        this.integral_amount = integral_amount;
    }

    public String getOriginal_amount() {
        return original_amount;
    }

    public void setOriginal_amount(String original_amount) {
        this.original_amount = original_amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
