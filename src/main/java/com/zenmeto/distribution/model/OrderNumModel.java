/*
 * Holds four counts (delivered, received, unpaid, paid) as strings. Showing one directly needs no
 * conversion, but comparing or summing them requires parsing and handling null or non-numeric
 * values. All four start null, and toString prints each in quotes, so a missing one appears as
 * 'null'.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;

public class OrderNumModel implements Serializable {
    private String delivered;
    private String received;
    private String unpaid;
    private String paid;

    @Override
    public String toString() {
        return "OrderNumModel{" +
                "delivered='" + delivered + '\'' +
                ", received='" + received + '\'' +
                ", unpaid='" + unpaid + '\'' +
                ", paid='" + paid + '\'' +
                '}';
    }

    public String getDelivered() {
        return delivered;
    }

    public void setDelivered(String delivered) {
        this.delivered = delivered;
    }

    public String getReceived() {
        return received;
    }

    public void setReceived(String received) {
        this.received = received;
    }

    public String getUnpaid() {
        return unpaid;
    }

    public void setUnpaid(String unpaid) {
        this.unpaid = unpaid;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }
}
