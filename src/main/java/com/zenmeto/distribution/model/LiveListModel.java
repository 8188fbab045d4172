/*
 * Pairs one page of live entries with the paging model that came with them; the constructor fixes
 * both, and the setters can replace them later.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

/**
 * datas + pagemodel
 */

public class LiveListModel implements Serializable {

    private List<LiveModel> datas;
    private PageModel pageModel;

    /**
     * Stores the list reference unchanged, so the caller's later edits to that list are visible
     * here.
     */
    public LiveListModel(List<LiveModel> datas, PageModel pageModel) {
        this.datas = datas;
        this.pageModel = pageModel;
    }

    public List<LiveModel> getDatas() {
        return datas;
    }

    public void setDatas(List<LiveModel> datas) {
        this.datas = datas;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * The nested list and the paging model print through their own toString.
     */
    @Override
    public String toString() {
        return "LiveListModel{" +
                "datas=" + datas +
                ", pageModel=" + pageModel +
                '}';
    }
}
