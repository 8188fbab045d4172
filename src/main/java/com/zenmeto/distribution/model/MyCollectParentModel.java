/*
 * Serializable page of collected goods: a PaginationBean with the paging counters, and the list of
 * MyCollectModel wrappers for that page.
 */
package com.zenmeto.distribution.model;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏列表 as the server sends it: the collected goods and their paging, total_row as text.
 */
public class MyCollectParentModel implements Serializable {
    private PaginationBean pagination;
    private List<MyCollectModel> collected;

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public List<MyCollectModel> getCollected() {
        return collected;
    }

    public void setCollected(List<MyCollectModel> collected) {
        this.collected = collected;
    }

    /**
     * This is a static nested class, so it serializes without pulling in an outer
     * MyCollectParentModel.
     */
    public static class PaginationBean implements Serializable {
        /**
         * The page counters are ints; with current_page 2 and total_page 5, three more pages
         * remain to load.
         */
        private int current_page;
        private int total_page;
        /**
         * Unlike the page counters, total_row is text, and Integer.parseInt on it throws
         * NumberFormatException for null or non-digit values.
         */
        private String total_row;

        public int getCurrent_page() {
            return current_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public String getTotal_row() {
            return total_row;
        }

        public void setTotal_row(String total_row) {
            this.total_row = total_row;
        }
    }
}
