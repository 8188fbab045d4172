/*
 * Bundles a list of MyCollectModel entries with the PageModel of the page they belong to. The only
 * constructor takes both, so there is no no-argument constructor and any code creating an instance
 * must supply both values. The list is kept by reference, not copied.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class MyCollectListModel implements Serializable {
    private List<MyCollectModel> datas;
    private PageModel pageModel;

    public MyCollectListModel(List<MyCollectModel> datas, PageModel pageModel) {
        this.datas = datas;
        this.pageModel = pageModel;
    }

    public List<MyCollectModel> getDatas() {
        return datas;
    }

    public void setDatas(List<MyCollectModel> datas) {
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
        return "MyCollectListModel{" +
                "datas=" + datas +
                ", pageModel=" + pageModel +
                '}';
    }
}
