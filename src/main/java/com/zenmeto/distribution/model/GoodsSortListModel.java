/*
 * Pairs a list of sorted-goods entries with its paging model, so one object hands both back from a
 * single constructor call.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class GoodsSortListModel implements Serializable {

    private List<GoodsSortModel> datas;
    private PageModel pageModel;

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getDatas.
     */
    public GoodsSortListModel(List<GoodsSortModel> datas, PageModel pageModel) {
        this.datas = datas;
        this.pageModel = pageModel;
    }

    public List<GoodsSortModel> getDatas() {
        return datas;
    }

    public void setDatas(List<GoodsSortModel> datas) {
        this.datas = datas;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * Both the list and the paging model print through their own toString.
     */
    @Override
    public String toString() {
        return "GoodsSortListModel{" +
                "datas=" + datas +
                ", pageModel=" + pageModel +
                '}';
    }
}
