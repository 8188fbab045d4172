/*
 * Carries two values, integral and proportion, both stored as strings. Any arithmetic on them
 * requires the caller to parse them first and handle null or non-numeric text. toString wraps both
 * values in quotes.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class MyScoreModel implements Serializable {
    private String integral;
    private String proportion;

    @Override
    public String toString() {
        return "MyScoreModel{" +
                "integral='" + integral + '\'' +
                ", proportion='" + proportion + '\'' +
                '}';
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
