/*
 * Unlike the other list wrappers, datas here is a single GoodsListModel rather than a List, paired
 * with a PageModel. Both are set through the constructor and can be replaced through setters.
 * toString delegates to each member's own toString.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;

public class MyGoodsListModel implements Serializable {
    private GoodsListModel datas;
    private PageModel pageModel;

    public MyGoodsListModel(GoodsListModel datas, PageModel pageModel) {
        this.datas = datas;
        this.pageModel = pageModel;
    }

    public GoodsListModel getDatas() {
        return datas;
    }

    public void setDatas(GoodsListModel datas) {
        this.datas = datas;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    @Override
    public String toString() {
        return "MyGoodsListModel{" +
                "datas=" + datas +
                ", pageModel=" + pageModel +
                '}';
    }
}
