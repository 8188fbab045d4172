/*
 * Pairs an integral value held as a string with a list of ScoreDetailModel log entries. Neither
 * field has a default, so logs stays null rather than empty until setLogs runs, and code iterating
 * it must check for null first.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

public class MyScoresModel implements Serializable {
    private String integral;
    private List<ScoreDetailModel> logs;

    @Override
    public String toString() {
        return "MyScoresModel{" +
                "integral='" + integral + '\'' +
                ", logs=" + logs +
                '}';
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public List<ScoreDetailModel> getLogs() {
        return logs;
    }

    public void setLogs(List<ScoreDetailModel> logs) {
        this.logs = logs;
    }
}
