/*
 * Holds the paging of a list reply. MyHttpUtils fills it with Gson from the reply's pagination
 * object, matching these underscored field names directly.
 */
package com.cwc.mylibrary.model;

import java.io.Serializable;

/**
 * Paging of a list reply.
 */
public class PageModel implements Serializable {

    private int total_row;
    private int total_page;
    private int current_page;

    public int getTotal_row() {
        return total_row;
    }

    public void setTotal_row(int total_row) {
        this.total_row = total_row;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }
}
