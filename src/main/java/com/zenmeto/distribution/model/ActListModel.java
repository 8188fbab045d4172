/*
 * Serializable holder joining one activity with the list of goods that belong to it.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * goods + activity
 */

public class ActListModel implements Serializable {

    private List<GoodsModel> goods;
    private ActivityModel activity;

    /**
     * Nested goods and activity models print through their own toString, and a null field prints
     * as null.
     */
    @Override
    public String toString() {
        return "ActListModel{" +
                "goods=" + goods +
                ", activity=" + activity +
                '}';
    }

    public List<GoodsModel> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsModel> goods) {
        this.goods = goods;
    }

    public ActivityModel getActivity() {
        return activity;
    }

    public void setActivity(ActivityModel activity) {
        this.activity = activity;
    }
}
