/*
 * Binds exchange-order rows and runs two requests per row: confirming receipt and fetching
 * delivery tracking. bindData shows the order's first goods entry and sets the status label and
 * button visibility from the order status. The buttons post to NetWorkModel with this adapter as
 * the callback, tagged 10151 or 10159. onGetData turns the replies into Messages on the Handler
 * given to setContext, so setContext must be called before any button is pressed or any reply
 * arrives.
 */
package com.zenmeto.distribution.mvp.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.cwc.mylibrary.dialog.MDiaLogHelper
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.model.ResultModel
import com.cwc.mylibrary.utils.GActHelper
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.https.HttpApi
import com.zenmeto.distribution.https.NetWorkModel
import com.zenmeto.distribution.model.ExpressModel
import com.zenmeto.distribution.mvp.model.entity.MyExchangeEntity
import com.zenmeto.distribution.mvp.ui.activity.OrderAndScoreActivity
import com.zenmeto.distribution.utils.OtherUtils
import com.google.gson.Gson
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnBackPressListener

class GoodsExchangeAdapter(infos: List<MyExchangeEntity.OrderBean>) : DefaultAdapter<MyExchangeEntity.OrderBean>(infos), NetWorkModel.DataInterface {

    /**
     * This is the same list passed to the superclass, and its size alone picks the row layout.
     */
    private var list : List<MyExchangeEntity.OrderBean> = infos
    private lateinit var mContext : Context
    private lateinit var handler : Handler
    /**
     * The loading dialog for confirming receipt is created on the first tap and reshown on later
     * taps. onGetData dismisses it when a reply comes.
     */
    internal var loadDia : DialogPlus? = null

    fun setContext(mContext : Context,mHandler : Handler){
        this.mContext = mContext
        this.handler = mHandler
    }

    override fun bindData(
        holder: BaseHolder<*>,
        position: Int,
        item: MyExchangeEntity.OrderBean
    ) {
        if (list.size > 0) {
            // Only the first goods entry is shown, so each order needs at least one item with at
            // least one photo and one selected spec.
            holder.getTextView(R.id.tv_goods_title).text = item.items[0].title
            Glide.with(MyApp.mContext).load(item.items[0].photo[0]).into(holder.getImageView(R.id.iv_pic))
            holder.getTextView(R.id.tv_sku).text = item.items[0].selectedSpecs[0].`val`
            holder.getTextView(R.id.tv_score).text = item.items[0].integral.toString() + "积分"
            holder.getTextView(R.id.tv_num).text = "数量：x" + item.items[0].quantity
            // Amounts are divided by 100 before formatting, so a price of 1999 becomes 19.99. The
            // price is struck through, and the total line shows express_fee rather than the price.
            holder.getTextView(R.id.tv_price).text = "¥" + OtherUtils.doubleToString((item.items[0].price.toDouble())/100)
            holder.getTextView(R.id.tv_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.getTextView(R.id.tv_totalnum).text = "共" + item.items.size + "件商品"
            holder.getTextView(R.id.tv_totalprice).text = "¥" + OtherUtils.doubleToString((item.express_fee.toDouble())/100)

            // Paid and unpaid orders hide both buttons, delivered shows both, and received shows
            // only tracking. Any other status leaves the label and buttons as an earlier bind of
            // this holder set them.
            if (item.status == "paid") {
                holder.getTextView(R.id.tv_status).text = "已付款"
                holder.getView(R.id.tv_show_expresses).visibility = View.GONE
                holder.getView(R.id.tv_commit_goods).visibility = View.GONE
            } else if (item.status == "unpaid") {
                holder.getTextView(R.id.tv_status).text = "待付款"
                holder.getView(R.id.tv_show_expresses).visibility = View.GONE
                holder.getView(R.id.tv_commit_goods).visibility = View.GONE
            } else if (item.status == "delivered") {
                holder.getTextView(R.id.tv_status).text = "已发货"
                holder.getView(R.id.tv_show_expresses).visibility = View.VISIBLE
                holder.getView(R.id.tv_commit_goods).visibility = View.VISIBLE
            } else if (item.status == "received") {
                holder.getTextView(R.id.tv_status).text = "已完成"
                holder.getView(R.id.tv_show_expresses).visibility = View.VISIBLE
                holder.getView(R.id.tv_commit_goods).visibility = View.GONE
            }
            holder.getView(R.id.ll_goods).setOnClickListener {
                GActHelper.startAct(MyApp.mContext, OrderAndScoreActivity::class.java, item.order_id) }
            holder.getView(R.id.tv_commit_goods).setOnClickListener {

                //显示加载对话框
                loadDia = if (loadDia == null) {
                    MDiaLogHelper.showLoadingDia(mContext as Activity, "",
                            OnBackPressListener { plus -> plus.dismiss() })
                } else {
                    loadDia?.show()
                    loadDia
                }
                // The request carries the stored token and the order_id, and its reply reaches
                // onGetData with tag 10151.
                val map = HashMap<String, String>()
                val token = SPHelper.get(MyApp.mContext, "token", "") as String
                map.put("token", token)
                map.put("order_id",item.order_id)
                NetWorkModel.reqDataByPost(10151, HttpApi.RECEIVE_STATUS_ORDER,map,this)
            }
            holder.getView(R.id.tv_show_expresses).setOnClickListener {
                // Tracking is fetched without showing the loading dialog, and the reply comes back
                // to onGetData with tag 10159.
                getExpressesData(item.order_id)

            }
        } else {
            Log.d("czq", "空布局")
        }


    }

    /**
     * This is called per view type, but the choice depends only on whether list is empty, so every
     * row uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        if (list.size > 0) {
            Log.d("czq", "返回真布局")
            return R.layout.item_exchange_goods
        } else {
            Log.d("czq", "返回空布局")
            return R.layout.adapter_empty
        }
    }

    /**
     * This is the network callback. An ErrModel is forwarded as message 10000 with the error as
     * obj, and a ResultModel is routed by its tag.
     */
    override fun onGetData(obj: Any?) {
        val message = Message()
        if(obj is ErrModel){
            message.what = 10000
            message.obj = obj
            handler.sendMessage(message)
        }else if(obj is ResultModel){
            val model = obj
            when(model.tag){
                10151->{
                    // Once receipt is confirmed, the handler gets empty message 10055, and then
                    // the loading dialog is closed if it is showing.
                    handler.sendEmptyMessage(10055)
                    if (loadDia != null) {
                        if (loadDia?.isShowing!!) {
                            loadDia?.dismiss()
                        }
                    }
                }
                10159 ->{
                    // The reply's data is converted to a string and parsed by Gson into an
                    // ExpressModel, which goes to the handler as message 10159.
                    val expressInfo = Gson().fromJson(model.data.toString(), ExpressModel::class.java)
                    message.what = 10159
                    message.obj = expressInfo
                    handler.sendMessage(message)
                    if (loadDia != null) {
                        if (loadDia?.isShowing!!) {
                            loadDia?.dismiss()
                        }
                    }
                }
            }
        }
    }


    private fun getExpressesData(orderID : String){
        val map = HashMap<String, String>()
        val token = SPHelper.get(MyApp.mContext, "token", "") as String
        map.put("token", token)
        map.put("order_id", orderID)
        NetWorkModel.reqDataByPost(10159, HttpApi.GET_EXPRESSES,map,this)
    }


}
