/*
 * One page of goods appraisal comments together with the pagination model that describes it.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

public class GoodsAppraiseListModel implements Serializable {

    /**
     * Fields are package-private, so classes in this package can read them without going through
     * the getters.
     */
    List<GoodsAppraiseModel> comments;
    PageModel pagination;

    public List<GoodsAppraiseModel> getComments() {
        return comments;
    }

    public void setComments(List<GoodsAppraiseModel> comments) {
        this.comments = comments;
    }

    public PageModel getPagination() {
        return pagination;
    }

    public void setPagination(PageModel pagination) {
        this.pagination = pagination;
    }
}
