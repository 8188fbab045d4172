/*
 * Keeps continuous_count, last_time and history as strings with no parsing, so the class imposes
 * no format; a count of "3" and a missing value are both just text or null. Callers that need a
 * number or a time must convert these themselves and handle null, empty or malformed input.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class SignTableModel implements Serializable {
    private String continuous_count;
    private String last_time;
    private String history;

    @Override
    public String toString() {
        return "SignTableModel{" +
                "continuous_count='" + continuous_count + '\'' +
                ", last_time='" + last_time + '\'' +
                ", history='" + history + '\'' +
                '}';
    }

    public String getContinuous_count() {
        return continuous_count;
    }

    public void setContinuous_count(String continuous_count) {
        this.continuous_count = continuous_count;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String history) {
        this.history = history;
    }
}
