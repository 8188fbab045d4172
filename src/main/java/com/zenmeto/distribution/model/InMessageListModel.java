/*
 * One page of messages paired with its paging model, both set through the constructor.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class InMessageListModel implements Serializable {

    /**
     * Package-private fields, so code in this package can reach them directly as well as through
     * the getters.
     */
    List<InMessageModel> datas;
    PageModel pm;

    public InMessageListModel(List<InMessageModel> datas, PageModel pm) {
        this.datas = datas;
        this.pm = pm;
    }

    public List<InMessageModel> getDatas() {
        return datas;
    }

    public void setDatas(List<InMessageModel> datas) {
        this.datas = datas;
    }

    public PageModel getPm() {
        return pm;
    }

    public void setPm(PageModel pm) {
        this.pm = pm;
    }

    /**
     * Output is labelled UserListModel instead of this class's name, so log lines for this model
     * show that label.
     */
    @Override
    public String toString() {
        return "UserListModel{" +
                "datas=" + datas +
                ", pm=" + pm +
                '}';
    }
}
