/*
 * Wraps one page of ScoreDetailModel entries together with its PageModel, and the only constructor
 * requires both. The list is held by reference, so a caller that later appends to the list it
 * passed in also changes what getDatas returns.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class ScoreDetailListModel implements Serializable {
    private List<ScoreDetailModel> datas;
    private PageModel pageModel;

    public ScoreDetailListModel(List<ScoreDetailModel> datas, PageModel pageModel) {
        this.datas = datas;
        this.pageModel = pageModel;
    }

    public List<ScoreDetailModel> getDatas() {
        return datas;
    }

    public void setDatas(List<ScoreDetailModel> datas) {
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
        return "LiveListModel{" +
                "datas=" + datas +
                ", pageModel=" + pageModel +
                '}';
    }
}
