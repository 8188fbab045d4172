/*
 * Holds one list of account detail entities; the list stays null until setData is called.
 */
package com.zenmeto.distribution.model;

import com.zenmeto.distribution.mvp.model.entity.AccountDetailEntity;

import java.util.List;

public class AccountDetailListModel {
    private List<AccountDetailEntity> data;

    public List<AccountDetailEntity> getData() {
        return data;
    }

    public void setData(List<AccountDetailEntity> data) {
        this.data = data;
    }
}
