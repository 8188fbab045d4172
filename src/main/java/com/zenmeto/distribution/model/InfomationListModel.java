/*
 * One page of information list items bundled with the paging model that came with them.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class InfomationListModel implements Serializable {

    /**
     * Package-private, so code in the same package may read these fields directly.
     */
    List<InfomationModel> datas;
    PageModel pm;

    public InfomationListModel(List<InfomationModel> datas, PageModel pm) {
        this.datas = datas;
        this.pm = pm;
    }

    public List<InfomationModel> getDatas() {
        return datas;
    }

    public void setDatas(List<InfomationModel> datas) {
        this.datas = datas;
    }

    public PageModel getPm() {
        return pm;
    }

    public void setPm(PageModel pm) {
        this.pm = pm;
    }

    /**
     * Output is labelled GoodsAppraiseListModel instead of this class's name, so log lines for
     * this model show that label.
     */
    @Override
    public String toString() {
        return "GoodsAppraiseListModel{" +
                "datas=" + datas +
                ", pm=" + pm +
                '}';
    }
}
