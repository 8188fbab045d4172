package com.cwc.mylibrary.model;

import java.io.Serializable;

/**
 * A successful reply: the data, the paging of list replies, and a tag set by the caller.
 */
public class ResultModel implements Serializable {

    /**
     * A String for doPost and doGet. Otherwise a map, list or value parsed by Gson.
     */
    private Object data;
    private PageModel pagination;
    /**
     * MyHttpUtils never sets this, so it is 0 until the caller sets it.
     */
    private int tag;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public PageModel getPagination() {
        return pagination;
    }

    public void setPagination(PageModel pagination) {
        this.pagination = pagination;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
