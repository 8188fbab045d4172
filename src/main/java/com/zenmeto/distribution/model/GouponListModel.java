/*
 * One page of coupons bundled with the paging model that was returned with it, set together by the
 * constructor.
 */
package com.zenmeto.distribution.model;

import com.cwc.mylibrary.model.PageModel;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券list
 */

public class GouponListModel implements Serializable {

    private List<GouponModel> datas;
    private PageModel pageModel;

    /**
     * Keeps the passed list itself, not a copy, so the caller and this model share the same list.
     */
    public GouponListModel(List<GouponModel> datas, PageModel pageModel) {
        this.datas = datas;
        this.pageModel = pageModel;
    }

    public List<GouponModel> getDatas() {
        return datas;
    }

    public void setDatas(List<GouponModel> datas) {
        this.datas = datas;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * Shows the coupon list and the paging model through their own toString.
     */
    @Override
    public String toString() {
        return "GouponListModel{" +
                "datas=" + datas +
                ", pageModel=" + pageModel +
                '}';
    }
}
