/*
 * Shows another user's home page. initData first builds the trends list and then wires the clicks.
 * Four blank ChildSquare2Model items feed a ChildSquare2Adapter in a vertical RecyclerView, and
 * tapping an item's detail view opens TrendsDetailActivity. Two header counters open
 * OtherAttentionActivity and MyAttentionActivity.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerOtherHomeComponent
import com.zenmeto.distribution.di.module.OtherHomeModule
import com.zenmeto.distribution.mvp.contract.OtherHomeContract
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.mvp.presenter.OtherHomePresenter
import com.zenmeto.distribution.mvp.ui.adapter.ChildSquare2Adapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import kotlinx.android.synthetic.main.activity_other_home.*

class OtherHomeActivity : BaseActivity<OtherHomePresenter>(), OtherHomeContract.View {

    // Nullable until initview creates it, so later calls on it go through ?.
    var adapter : ChildSquare2Adapter? = null
    var list = mutableListOf<ChildSquare2Model>()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_other_home
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "他人主页"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOtherHomeComponent
            .builder()
            .appComponent(appComponent)
            .otherHomeModule(OtherHomeModule(this))
            .build()
            .inject(this)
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

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // initview fills the list and the adapter, while initevent only wires the header clicks
        // and does not touch the adapter.
        initview()
        initevent()
    }

    private fun initevent() {
        // Each header counter starts its screen through GActHelper without any extras.
        tv_other_home_audience.setOnClickListener {
            GActHelper.startAct(mContext,OtherAttentionActivity::class.java)
        }
        tv_other_home_attention.setOnClickListener {
            GActHelper.startAct(mContext,MyAttentionActivity::class.java)
        }
    }

    private fun initview() {
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())

        adapter = ChildSquare2Adapter(list)
        rv_other_home_trends.layoutManager = LinearLayoutManager(mContext)
        rv_other_home_trends.adapter = adapter

        // The empty view is for when the adapter has no data, so with four seeded items it is not
        // shown at first.
        adapter?.setEmptyView(R.layout.adapter_empty, rv_other_home_trends)
        // Only the detail child view reacts. Other child ids fall through the when with no action,
        // and the lambda returns false in every case.
        adapter?.setOnItemChildClickListener { _, view, _ ->
            when (view?.id) {
                R.id.tv_adapter_child_square2_detail -> {
                    GActHelper.startAct(mContext,TrendsDetailActivity::class.java)
                }
            }
            false
        }
    }
}
