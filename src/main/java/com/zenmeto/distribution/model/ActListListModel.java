/*
 * Pairs one activity list model with the paging model that goes with it, so both travel as a
 * single serializable value.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;

/**
 * ActListModel + PageModel
 */

public class ActListListModel implements Serializable {

    private ActListModel am;
    private PageModel pageModel;

    @Override
    public String toString() {
        return "ActListListModel{" +
                "am=" + am +
                ", pageModel=" + pageModel +
                '}';
    }

    /**
     * Stores both references as given, with no null checks, so either getter may return null.
     */
    public ActListListModel(ActListModel am, PageModel pageModel) {
        this.am = am;
        this.pageModel = pageModel;
    }

    public ActListModel getAm() {
        return am;
    }

    public void setAm(ActListModel am) {
        this.am = am;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }
}
