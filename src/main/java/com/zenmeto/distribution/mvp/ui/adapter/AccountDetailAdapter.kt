/*
 * Binds one account entry to a row of adapter_account_detail: the amount goes into the money view,
 * and the create time and remark go into the date and title views.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.AccountDetailEntity
import com.zenmeto.distribution.utils.OtherUtils

class AccountDetailAdapter(list: List<AccountDetailEntity>) : BaseQuickAdapter<AccountDetailEntity, BaseViewHolder>(R.layout.adapter_account_detail, list) {

    override fun convert(helper: BaseViewHolder?, item: AccountDetailEntity?) {
        if (helper == null || item == null)
            return
        // Only amounts above zero get a leading plus, so 12.5 shows as "+" followed by
        // doubleToString(12.5), while zero and negative amounts are shown exactly as
        // doubleToString returns them.
        if (item.amount > 0)
            helper.setText(R.id.adapter_account_detail_money, "+" + OtherUtils.doubleToString(item.amount))
        else
            helper.setText(R.id.adapter_account_detail_money, OtherUtils.doubleToString(item.amount))
        helper
            .setText(R.id.adapter_account_detail_date, item.create_time)
            .setText(R.id.adapter_account_detail_title, item.remark)
    }

}
