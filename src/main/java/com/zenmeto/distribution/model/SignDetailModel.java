/*
 * Groups a sign-in state: is_signed as an int, score as a string, and a nested SignTableModel. The
 * class gives no meaning to the values of is_signed, and table is null until set, so callers
 * should check it before reading its fields.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class SignDetailModel implements Serializable {
    private int  is_signed;
    private String score;
    private SignTableModel table;

    public int getIs_signed() {
        return is_signed;
    }

    public void setIs_signed(int is_signed) {
        this.is_signed = is_signed;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public SignTableModel getTable() {
        return table;
    }

    public void setTable(SignTableModel table) {
        this.table = table;
    }

    @Override
    public String toString() {
        return "SignDetailModel{" +
                "is_signed='" + is_signed + '\'' +
                ", score='" + score + '\'' +
                ", table=" + table +
                '}';
    }
}
