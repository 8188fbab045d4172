/*
 * One page of info tags bundled with its paging model, both set together by the constructor.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class InfoTagListModel implements Serializable {
    private List<InfoTagModel> datas;
    private PageModel pm;

    /**
     * Takes both references as they are, with no null checks or copying.
     */
    public InfoTagListModel(List<InfoTagModel> datas, PageModel pm) {
        this.datas = datas;
        this.pm = pm;
    }

    public List<InfoTagModel> getDatas() {
        return datas;
    }

    public void setDatas(List<InfoTagModel> datas) {
        this.datas = datas;
    }

    public PageModel getPm() {
        return pm;
    }

    public void setPm(PageModel pm) {
        this.pm = pm;
    }

    /**
     * The tag list and the paging model print through their own toString.
     */
    @Override
    public String toString() {
        return "InfoTagListModel{" +
                "datas=" + datas +
                ", pm=" + pm +
                '}';
    }


}
