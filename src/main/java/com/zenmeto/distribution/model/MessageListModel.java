/*
 * Pairs one page of IMMessageModel items with the PageModel for that page. The constructor sets
 * both, and the setters can replace either. The list is stored by reference, so changes a caller
 * makes to it after construction show through getDatas.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class MessageListModel implements Serializable {
    private List<IMMessageModel> datas;
    private PageModel pageModel;

    public MessageListModel(List<IMMessageModel> datas, PageModel pageModel) {
        this.datas = datas;
        this.pageModel = pageModel;
    }

    public List<IMMessageModel> getDatas() {
        return datas;
    }

    public void setDatas(List<IMMessageModel> datas) {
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
        return "DynamicListModel{" +
                "datas=" + datas +
                ", pageModel=" + pageModel +
                '}';
    }
}
