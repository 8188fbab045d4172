package com.zenmeto.distribution.model;

import java.util.List;

/**
 * Holds one list of account detail rows. The list stays null until setData is called.
 */
public class AccountDetailListModel {
    private List<AccountDetailModel> data;

    public List<AccountDetailModel> getData() {
        return data;
    }

    public void setData(List<AccountDetailModel> data) {
        this.data = data;
    }
}
