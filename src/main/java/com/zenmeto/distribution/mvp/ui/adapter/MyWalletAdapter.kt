/*
 * Shows a wallet screen as one list: position 0 is a header with balance totals and a date range,
 * and each later position is an order reward row. The four-argument setWalletData must run first,
 * because it sets the lateinit context, fragment manager, update callback and date picker that
 * clicks and replies use. Tapping a date label opens the shared picker, and onDateSet stores the
 * chosen bound in seconds. getDate then checks the range, getData posts request 10150, and
 * onGetData parses the reply into a MyWalletModel that it hands to the update callback.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.content.Context
import android.support.v4.app.FragmentManager
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.model.MyWalletModel
import com.zenmeto.distribution.model.WalletOrderModel
import com.zenmeto.distribution.mvp.contract.UpdateViewInterface
import com.zenmeto.distribution.mvp.ui.activity.AccountDetailActivity
import com.zenmeto.distribution.mvp.ui.activity.WithdrawCashActivity
import com.zenmeto.distribution.utils.OtherUtils.doubleToString
import com.zenmeto.distribution.utils.OtherUtils.getStamp2Date
import com.google.gson.Gson
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.utils.ArmsUtils
import com.jzxiang.pickerview.TimePickerDialog
import com.jzxiang.pickerview.data.Type
import com.jzxiang.pickerview.listener.OnDateSetListener
import java.util.Calendar
import java.util.HashMap

class MyWalletAdapter(infos: List<WalletOrderModel>) : DefaultAdapter<WalletOrderModel>(infos), View.OnClickListener, OnDateSetListener, NetWorkModel.DataInterface {

    private var tv_total: TextView? = null
    /**
     * Header labels kept from the last header bind, so onDateSet can rewrite them after the picker
     * closes; they stay null until position 0 is bound.
     */
    private var tv_sTime: TextView? = null
    private var tv_eTime: TextView? = null
    private lateinit var datePickerDialog: TimePickerDialog
    private lateinit var mContext: Context
    /**
     * Totals for the header; bindData dereferences this with !!, so it must be non-null before
     * position 0 binds.
     */
    private var myWallet: MyWalletModel? = null
    private lateinit var updateInterface: UpdateViewInterface
    private lateinit var supportFragmentManager: FragmentManager
    /**
     * View type codes; getLayoutId only tests for HEADER, so any other value gets the content
     * layout.
     */
    private val HEADER = 666
    private val BODY = 999
    /**
     * Label for the current row's from_level, overwritten on every body bind.
     */
    private var level: String? = null

    /**
     * Both start at 60*60*4 = 14400, a marker the header bind checks before setting a default
     * range; after that, both hold Unix seconds.
     */
    private var mDateFrom: Long = 60 * 60 * 4
    private var mDateTo: Long = 60 * 60 * 4

    /**
     * 请使用该方法初始化
     */
    fun setWalletData(myWalletModel: MyWalletModel?, supportFragmentManager: FragmentManager,
                      updateViewInterface: UpdateViewInterface, mContext: Context){
        // The lateinit fields set here are used by onClick, onDateSet, getDate and onGetData;
        // calling any of those before this method throws UninitializedPropertyAccessException.
        myWallet = myWalletModel
        this.mContext = mContext
        this.supportFragmentManager = supportFragmentManager
        this.updateInterface = updateViewInterface

        // One picker serves both bounds; the tag given when it is shown tells onDateSet which
        // bound was picked.
        datePickerDialog = TimePickerDialog.Builder()
            .setTitleStringId("请选择查询日期")
            .setThemeColor(ArmsUtils.getColor(mContext, R.color.title_back))
            .setType(Type.YEAR_MONTH_DAY)
            .setCallBack(this)
            .build()
    }

    /**
     * Only replaces the totals; the header shows them on its next bind.
     */
    fun setWalletData(myWalletModel: MyWalletModel?){
        myWallet = myWalletModel
    }

    /**
     * Position 0 is always drawn as the header, whatever item sits at that index.
     */
    override fun bindData(holder: BaseHolder<*>?, position: Int, item: WalletOrderModel?) {
        if( position != 0 ) {
            if (holder != null && item != null) {
                // Any from_level other than "0" to "3", null included, falls through to the last
                // label.
                level = if (item.from_level == "0")
                    "粉丝"
                else if (item.from_level == "1")
                    "店铺"
                else if (item.from_level == "2")
                    "V1店铺"
                else if (item.from_level == "3")
                    "V2店铺"
                else "V3店铺"


                holder.getTextView(R.id.tv_order_origin).text =
                        "来自" + item.from_nickname + "的订单(" + level + ",ID：" + item.from_user_id + ")"

                holder.getTextView(R.id.tv_orderno).text = "订单号：" + item.order_no

                holder.getTextView(R.id.myWallet_order_money).text = doubleToString(item.order_money)
                holder.getTextView(R.id.myWallet_order_reward_money).text = doubleToString(item.reward_money)

                holder.getTextView(R.id.myWallet_order_create_time).text = item.create_time
                // Only the string "1" counts as settled (and, below, as type 1); any other value,
                // null included, takes the else text.
                if (item.is_settlement == "1"){
                    holder.getTextView(R.id.myWallet_order_status).text = "已结算"
                } else {
                    holder.getTextView(R.id.myWallet_order_status).text = "待结算"
                }
                if (item.type == "1"){
                    holder.getTextView(R.id.myWallet_order_type).text = "赏金："
                } else {
                    holder.getTextView(R.id.myWallet_order_type).text = "团队管理奖金："
                }
            }
        }else{
            if (holder != null){
                tv_sTime = holder.getTextView(R.id.tv_mywallet_stime)
                tv_eTime = holder.getTextView(R.id.tv_mywallet_etime)

                // First header bind, while mDateTo still holds the 14400 marker. Example: now =
                // 1,000,000,000,000 ms gives mDateFrom = (1,000,000,000,000 − 7,776,000,000) /
                // 1000 = 992,224,000 s, which is 90 days earlier, and mDateTo = 1,000,000,000 s.
                if (mDateTo == 60 * 60 * 4.toLong()){
                    mDateTo = System.currentTimeMillis()
                    tv_eTime?.text = getStamp2Date(mDateTo)
                    // The start label is computed 92 days back, while mDateFrom is set 90 days
                    // back, so the label and the stored bound differ by two days.
                    tv_sTime?.text = getStamp2Date(mDateTo - 60 * 60 * 24 * 92 * 1000L)
                    mDateFrom = (mDateTo - 60 * 60 * 24 * 90 * 1000L) / 1000
                    // Converted only after the start is derived, because that subtraction works in
                    // milliseconds.
                    mDateTo /= 1000
                }else{
                    // Later binds multiply the stored seconds back to milliseconds for display.
                    tv_eTime?.text= getStamp2Date(mDateTo * 1000)
                    tv_sTime?.text= getStamp2Date(mDateFrom * 1000)
                }

                holder.getTextView(R.id.money).text = doubleToString(myWallet!!.money)
                holder.getTextView(R.id.personal_reward_money).text = doubleToString(myWallet!!.personal_reward_money)
                holder.getTextView(R.id.personal_team_money).text = doubleToString(myWallet!!.personal_team_money)
                holder.getTextView(R.id.total_reward).text = doubleToString(myWallet!!.total_reward)
                holder.getTextView(R.id.unsettlement_reward_money).text = doubleToString(myWallet!!.unsettlement_reward_money)
                holder.getTextView(R.id.unsettlement_team_money).text = doubleToString(myWallet!!.unsettlement_team_money)

                // All four clicks go to this adapter's onClick.
                holder.getView(R.id.tv_mywallet_stime).setOnClickListener(this)
                holder.getView(R.id.tv_mywallet_etime).setOnClickListener(this)
                holder.getTextView(R.id.tv_account_list).setOnClickListener(this)
                holder.getView(R.id.iv_withdraw).setOnClickListener(this)

            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return if( viewType == HEADER){
            R.layout.item_wallet_header
        } else {
            R.layout.item_wallet_content
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            HEADER
        else
            BODY
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both date labels open the same dialog; the tag string comes back as
            // timePickerView.tag in onDateSet.
            R.id.tv_mywallet_stime -> datePickerDialog.show(supportFragmentManager, "sTime")
            R.id.tv_mywallet_etime -> datePickerDialog.show(supportFragmentManager, "eTime")
            R.id.tv_account_list -> ArmsUtils.startActivity(AccountDetailActivity::class.java)
            R.id.iv_withdraw -> ArmsUtils.startActivity(WithdrawCashActivity::class.java)
        }

    }

    override fun onDateSet(timePickerView: TimePickerDialog?, millseconds: Long) {
        Log.i("czq", "millseconds:$millseconds")
        var dateText: String = getStamp2Date(millseconds)
        // A picker with any other tag, or none, changes nothing but is still dismissed below.
        when(timePickerView?.tag){
            "sTime" -> {
                tv_sTime?.text = dateText
                // The start keeps whatever time of day the picker returns; only the end is moved
                // to 23:59:59.
                mDateFrom = millseconds / 1000
                getDate()
            }
            "eTime" -> {
                tv_eTime?.text = dateText
                // The picker gives the day at the current time of day; the range ends at that
                // day's last second (23:59:59), so it covers the whole day.
                val end = Calendar.getInstance()
                end.timeInMillis = millseconds
                end.set(Calendar.HOUR_OF_DAY, 23)
                end.set(Calendar.MINUTE, 59)
                end.set(Calendar.SECOND, 59)
                mDateTo = end.timeInMillis / 1000
                getDate()
            }
        }

        datePickerDialog.dismiss()
    }

    /**
     * 比较日期大小
     */
    private fun getDate() {
        // Equal bounds pass. If the start is after the end, only a toast shows, but the label and
        // stored bound already hold the new date, so the next pick is checked against it.
        if (mDateFrom <= mDateTo){
            getData()
        }else{
            Toast.makeText(mContext,"您选择的时间不正确，请重新选择",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 获取收入明细
     */
    private fun getData(){
        // Times are sent as strings of Unix seconds, and a single page of up to 100 entries is
        // requested.
        var map = HashMap<String, Any>()
        var token = SPHelper.get(MyApp.mContext,"token","")
        map["token"] = token
        map["page"] = "1"
        map["per_page"] = "100"
        map["start_time"] = mDateFrom.toString()
        map["end_time"] = mDateTo.toString()
        // 10150 tags the request so that onGetData can match its reply.
        NetWorkModel.reqDataByPost(10150, HttpApi.GET_MY_WALLET, map, this)
    }

    /**
     * An error shows its message in a toast; a result with any other tag is ignored.
     */
    override fun onGetData(`object`: Any?) {
        if (`object` is ErrModel) {
            Toast.makeText(mContext, `object`.message, Toast.LENGTH_SHORT).show()
        }else if (`object` is ResultModel) {
            if(`object`.tag == 10150){
                // data must be a JSON string; a non-String value makes the cast throw
                // ClassCastException.
                var model = Gson().fromJson(`object`.data as String,MyWalletModel::class.java)
                updateInterface.update(model)
            }
        }
    }
}
