/*
 * Binds each WithdrawCashLog row to the adapter_withdraw_cash layout, filling in its creation
 * time, its amount wrapped in fixed text, and a status label.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.zenmeto.distribution.R
import com.zenmeto.distribution.mvp.model.entity.WithdrawCashLog
import com.zenmeto.distribution.utils.OtherUtils

class WithdrawCashAdapter(list:List<WithdrawCashLog>):BaseQuickAdapter<WithdrawCashLog,BaseViewHolder>(R.layout.adapter_withdraw_cash,list)
    {
    override fun convert(helper: BaseViewHolder?, item: WithdrawCashLog?) {
       // The base adapter hands over a nullable holder and item; if either is null nothing is set,
       // so the row keeps whatever it showed before.
       if(helper!=null&&item!=null){
           helper.setText(R.id.adapter_withdraw_cash_date,OtherUtils.stampToDate(item?.created_at))
                   .setText(R.id.adapter_withdraw_cash_money,"提现"+OtherUtils.doubleToString(item.amount)+"元")
           // Status is matched by exact string; any other value, including null or a different
           // letter case, gets the last fallback label.
           if (item.status=="pending"){
               helper.setText(R.id.adapter_withdraw_cash_status,"待审核")
           }else if (item.status=="handle"){
               helper.setText(R.id.adapter_withdraw_cash_status,"处理中")
           }else if (item.status=="passed"){
               helper.setText(R.id.adapter_withdraw_cash_status,"已通过")
           }else if (item.status=="reject"){
               helper.setText(R.id.adapter_withdraw_cash_status,"拒绝")
           }else {
               helper.setText(R.id.adapter_withdraw_cash_status,"异常")
           }
       }
    }
}
