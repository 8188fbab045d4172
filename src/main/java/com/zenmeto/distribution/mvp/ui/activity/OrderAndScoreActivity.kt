/*
 * Shows one order's details and lets the user act on each ordered item. The presenter loads the
 * order, and updateView(odm) fills the header fields and hands the goods to OrderDetailAdapter.
 * Each item row's button label chooses the action: a refund reason dialog, a review screen, a
 * status message, or the item's comment list. A refund submission ends in the no-argument
 * updateView(), which reopens this screen for the same order id.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.di.component.DaggerOrderAndScoreComponent
import com.zenmeto.distribution.di.module.OrderAndScoreModule
import com.zenmeto.distribution.mvp.contract.OrderAndScoreContract
import com.zenmeto.distribution.mvp.model.entity.OrderGoodsEntity
import com.zenmeto.distribution.mvp.presenter.OrderAndScorePresenter
import com.zenmeto.distribution.mvp.ui.adapter.OrderDetailAdapter
import com.zenmeto.distribution.utils.OtherUtils
import com.zenmeto.distribution.views.AppraiseGoodsActivity
import com.zenmeto.distribution.views.GoodsDetailActivity
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.android.synthetic.main.activity_order_and_score.*

class OrderAndScoreActivity: BaseActivity<OrderAndScorePresenter>(),OrderAndScoreContract.View {
    // Starts as an empty entity so the adapter has one before data arrives; updateView(odm) gives
    // the adapter the loaded entity through its parameter instead.
    private var odm=OrderGoodsEntity()
    private lateinit var adpter: OrderDetailAdapter
    private lateinit var orderid: String

    var  dialog: AlertDialog?=null
    var et: EditText? = null
    // Starts empty and is replaced by updateView(odm); the click handlers read this field when
    // clicked, so they index the latest goods list.
    var list: List<OrderGoodsEntity.OrderGoodsBean> = ArrayList()
    override fun updateView() {
        Toast.makeText(mContext, "退款申请提交成功", Toast.LENGTH_SHORT).show()
        // Starts a fresh instance with the same order id and finishes this one, so the details are
        // fetched again and show the new refund state.
        GActHelper.startAct(MyApp.mContext,OrderAndScoreActivity::class.java,orderid)
        finish()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderAndScoreComponent
                .builder()
                .appComponent(appComponent)
                .orderAndScoreModule(OrderAndScoreModule(this))
                .build()
                .inject(this)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text="订单详情"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_and_score
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The order id must be set here before getData and before the refund path reuses it in
        // updateView().
        orderid=intent.getStringExtra("message")
        mPresenter.getData(orderid)
        adpter= OrderDetailAdapter(list)
        adpter.setOrderGoodsEntity(odm)
        // Opens the goods detail page for the clicked row's goods_id.
        adpter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
            GActHelper.startAct(mContext, GoodsDetailActivity::class.java, list[i].goods_id)
        }
        adpter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, i ->
            val tv = view as QMUIRoundButton
            // The action is chosen by comparing the button's current label, so a change to the
            // adapter's label strings changes which branch runs.
            if (tv.text == "申请退款") {
                //商品退货
                et = EditText(this)
                et?.hint = "请输入退款原因"
                dialog = AlertDialog.Builder(this)
                    .setTitle("退款原因")
                    .setView(et)
                    .setPositiveButton("确定", null)
                    .setNegativeButton("取消", null)
                    .setCancelable(true)
                    .create()
                // The positive button is wired up after showing so an invalid reason keeps the dialog open
                dialog?.setOnShowListener(DialogInterface.OnShowListener {
                    // The positive button is null until the dialog is shown, hence the lookup
                    // inside the show listener.
                    val button = dialog?.getButton(AlertDialog.BUTTON_POSITIVE)
                    button?.setOnClickListener(View.OnClickListener {
                        val str = et?.text.toString()
                        // The reason is trimmed before checking, so "  abc  " becomes "abc"
                        // (length 3) and passes, while spaces alone count as empty.
                        val sub_str = str.trim()
                        if (sub_str == "") {
                            showMessage("申请退款原因不能为空")
                        } else if (sub_str.length > 200) {
                            showMessage("申请退款原因不能超过200个字符")
                        } else {
                            mPresenter.apply_goods(
                                list[i].goods_id,
                                list[i].order_id,
                                sub_str
                            )
                            // Dismissed only after a valid reason is submitted; the two error
                            // branches leave the dialog open.
                            dialog?.dismiss()
                        }
                    })
                })

                dialog?.show()

            } else if (tv.text == "评论") {
                // The review screen receives the goods id at index 0 and the order id at index 1.
                val taglist = ArrayList<String>()
                taglist.add(0, list[i].goods_id)
                taglist.add(1, list[i].order_id)
                GActHelper.startAct(
                    MyApp.mContext,
                    AppraiseGoodsActivity::class.java,
                    taglist
                )


            } else if (tv.text == "退款中") {
                //订单退货中
                showMessage("订单正在退款中，请耐心等待")
            } else if (tv.text == "已退款") {
                showMessage("订单已退款")
            } else if (tv.text == "申请被拒绝") {
                showMessage("申请被拒绝,无法重复申请")
            } else {
                // Any label not matched above opens the comment list with the same goods id and
                // order id pair.
                val taglist = ArrayList<String>()
                taglist.add(0, list.get(i).goods_id)
                taglist.add(1, list.get(i).order_id)
                GActHelper.startAct(
                    MyApp.mContext,
                    OrderCommentListActivity::class.java,
                    taglist
                )
            }
            false
        }
        // Vertical list with no reverse layout.
        rv_order_score.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_order_score.adapter = adpter
        rv_order_score.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item gets a 10dp bottom gap, converted to pixels for this activity's
                // display.
                outRect.bottom = ArmsUtils.dip2px(this@OrderAndScoreActivity, 10f)
            }
        })

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()

    }

    override fun updateView(odm: OrderGoodsEntity) {
        // Reassigning the field lets the click handlers index the same goods that the adapter
        // shows.
        list=odm.order_goods
        tv_order_detail_name.setText(odm.address?.name);
        tv_order_detail_phone.setText(odm.address?.mobile);
        tv_order_detail_address.setText(odm.address?.province+odm.address?.city+odm.address?.district+odm.address?.detail);
        tv_order_detail_score_num.setText(odm.order.integral);
        // Fee and total are divided by 100 before formatting, so a total_price of 1250 is
        // formatted from 12.5.
        tv_order_detail_expressfee_num.setText(OtherUtils.doubleToString(odm.order.express_fee / 100.0));
        tv_order_detail_pay_num.setText("¥ " + OtherUtils.doubleToString(odm.order.total_price / 100.0));
        tv_order_detail_no.setText("订单编号：" + odm.order.order_no);
        tv_order_detail_ordertime.setText("下单时间：" + odm.order.create_time);
        // A paid_time of "0" means unpaid and shows a placeholder instead of a time.
        if (odm.order.paid_time != "0") {
            tv_order_detail_paytime.setText("付款时间：" + odm.order.paid_time);
        } else {
            tv_order_detail_paytime.setText("付款时间：暂未付款");
        }
        // Refund status "0" hides the reason line; any other status shows the stored reason.
        if (odm.order.refund_status == "0") {
            tv_order_detail_reason.setVisibility(View.GONE);
        } else {
            tv_order_detail_reason.setText("退款原因：" + odm.order.reason);
        }
        adpter.setNewData(odm.order_goods)
        // Passes the loaded entity, which replaces the empty one set in initData.
        adpter.setOrderGoodsEntity(odm)
    }


    override fun onDestroy() {
        super.onDestroy()
        if (dialog!=null){
            // Cancelling a dialog that may still be open keeps it from outliving the activity's
            // window.
            dialog?.cancel()
        }
    }





}
