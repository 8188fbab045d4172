/*
 * Holds two separate int unread counters, message and notification, both starting at 0. The class
 * offers no total, so a combined count is their sum computed by the caller; for example, 3 + 2
 * gives 5.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class UnReadModel implements Serializable {
    private int message;
    private int notification;

    @Override
    public String toString() {
        return "UnReadModel{" +
                "message=" + message +
                ", notification=" + notification +
                '}';
    }

    public int getMessage() {
        return message;
    }

    public void setMessage(int message) {
        this.message = message;
    }

    public int getNotification() {
        return notification;
    }

    public void setNotification(int notification) {
        this.notification = notification;
    }
}
