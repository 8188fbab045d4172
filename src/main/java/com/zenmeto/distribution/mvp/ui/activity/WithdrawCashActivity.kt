/*
 * Shows the withdrawable balance, the bound card and the withdrawal log, and submits withdrawal
 * requests. initData asks the presenter for data and builds the view once over an empty log list.
 * updateData then stores the WithdrawCashModel, fills the balance and card texts, and reruns
 * initView so a fresh adapter wraps w.logs. The card row opens the bind or update screen depending
 * on the card label. The submit button checks the amount against the loaded balance before calling
 * the presenter.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerWithdrawCashComponent
import com.zenmeto.distribution.di.module.WithdrawCashModule
import com.zenmeto.distribution.mvp.contract.WithdrawCashContract
import com.zenmeto.distribution.mvp.model.entity.WithdrawCashLog
import com.zenmeto.distribution.mvp.model.entity.WithdrawCashModel
import com.zenmeto.distribution.mvp.presenter.WithdrawCashPresenter
import com.zenmeto.distribution.mvp.ui.adapter.WithdrawCashAdapter
import com.zenmeto.distribution.utils.OtherUtils
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_withdraw_cash.*

/**
 * 提现

 */
class WithdrawCashActivity : BaseActivity<WithdrawCashPresenter>(), WithdrawCashContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWithdrawCashComponent
                .builder()
                .appComponent(appComponent)
                .withdrawCashModule(WithdrawCashModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_withdraw_cash
    }

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter.getData()
        initView()
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "提现"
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

    // Assigned on each initView run, so it always points at the adapter over the latest list.
    private lateinit var adapter: WithdrawCashAdapter
    private var wcm: WithdrawCashModel? = null

    private fun initView() {
        val manager = LinearLayoutManager(this)
        rv_withdraw_cash.layoutManager = manager
        // The list is replaced rather than mutated, so new logs only appear when initView runs
        // again. Each run also re-registers both click listeners, replacing the earlier ones.
        adapter = WithdrawCashAdapter(list)
        rv_withdraw_cash.adapter = adapter

        arl_bind_bank.setOnClickListener {
            if (wcm == null) return@setOnClickListener
            // The label "绑定银行卡" marks that no card is bound yet. Taps before the data has
            // loaded are ignored.
            if (wcm?.bank_name.equals("绑定银行卡")) {
                ArmsUtils.startActivity(BindBankCardActivity::class.java)
            } else {
                // Hands the loaded model to the update screen, which pre-fills its form from it.
                GActHelper.startAct(this, UpdateBankCardActivity::class.java, wcm)
            }
        }
        bt_withdraw_cash_submit.setOnClickListener {
            try {
                // Empty or non-numeric input throws here and is reported by the catch below as an
                // invalid amount.
                val money = et_withdraw_cash_money.text.toString().toDouble()
                // Amounts up to and including the balance pass, so with a balance of 50.0 an input
                // of 50 passes and 50.01 fails. If the data has not loaded, the !! throws into the
                // same catch.
                if (!(money <= wcm?.money!!)) {
                    showMessage("您输入的金额不正确，请重新输入")
                } else {
                    showLoading()
                    // Sends the raw text as typed, not the parsed number.
                    mPresenter.WithdrawCash(et_withdraw_cash_money.text.toString())

                }
            } catch (e: Exception) {
                showMessage("您输入的金额不正确，请重新输入")
            }
        }
    }

    // Replaced wholesale by w.logs in updateData.
    private var list: List<WithdrawCashLog> = ArrayList()
    override fun updateData(w: WithdrawCashModel) {
        wcm = w
        // The same formatted balance feeds both the label and the input hint.
        tv_withdraw_showmoney.setText("可提现余额：" + OtherUtils.doubleToString(w.money) + "（元）")
        et_withdraw_cash_money.hint = "10元以上可提现，最多可提取" + OtherUtils.doubleToString(w.money) + "元"
        if (w.bank_name == "绑定银行卡") {
            // setOnClickListener in initView makes the view clickable again, so the state is
            // applied once more after initView below.
            bt_withdraw_cash_submit.isClickable = false
            tv_withdraw_cash_blank.setText("请先绑定银行卡")
        } else {
            tv_withdraw_cash_blank.setText(w.bank_name)
            bt_withdraw_cash_submit.isClickable = true
        }
        list = w.logs
        initView()
        bt_withdraw_cash_submit.isClickable = w.bank_name != "绑定银行卡"
    }

}
