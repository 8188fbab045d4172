/*
 * Couples a list of GoodsModel with its PageModel. Both fields have package-private access rather
 * than private, so other classes in this package can read or replace them directly without going
 * through the setters.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class RecommendListModel implements Serializable {
    List<GoodsModel> datas;
    PageModel pm;

    public RecommendListModel(List<GoodsModel> datas, PageModel pm) {
        this.datas = datas;
        this.pm = pm;
    }

    public List<GoodsModel> getDatas() {
        return datas;
    }

    public void setDatas(List<GoodsModel> datas) {
        this.datas = datas;
    }

    public PageModel getPm() {
        return pm;
    }

    public void setPm(PageModel pm) {
        this.pm = pm;
    }

    @Override
    public String toString() {
        return "RecommendListModel{" +
                "datas=" + datas +
                ", pm=" + pm +
                '}';
    }
}
