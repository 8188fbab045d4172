/*
 * Shows a help list: a Dagger component injects the presenter, the list view is built empty, and
 * the presenter is then asked to load entries. The presenter answers through updateView, which
 * swaps the activity's list and the adapter's data together. Tapping a row opens
 * HelpDetailActivity with that entry's content_id. The click handler reads this activity's list,
 * not the adapter's, so both must always hold the same entries.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.app.MyApp
import com.zenmeto.distribution.di.component.DaggerHelpCenterComponent
import com.zenmeto.distribution.di.module.HelpCenterModule
import com.zenmeto.distribution.mvp.contract.HelpCenterContract
import com.zenmeto.distribution.mvp.model.entity.HelpListModel
import com.zenmeto.distribution.mvp.presenter.HelpCenterPresenter
import com.zenmeto.distribution.mvp.ui.adapter.HelpCenterAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_help_center.*

class HelpCenterActivity : BaseActivity<HelpCenterPresenter>(), HelpCenterContract.View {

    // Starts empty and is replaced, not filled, by updateView; row clicks index into it, so it
    // must match what the adapter shows.
    private var list: List<HelpListModel> = ArrayList()
    private var adapter: HelpCenterAdapter? = null
    // Builds the Dagger graph for this screen and injects mPresenter; it must run before initData,
    // which calls the presenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHelpCenterComponent.builder()
            .appComponent(appComponent)
            .helpCenterModule(HelpCenterModule(this))
            .build()
            .inject(this)
    }

    public override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_center
    }
    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "帮助中心"
    }
    // Only builds the list view; the data itself arrives later through updateView.
    public override fun initData(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        val manager = LinearLayoutManager(this@HelpCenterActivity)
        adapter = HelpCenterAdapter(list)
        // The position i is looked up in the activity's list field, so a click right after
        // updateView uses the new entries.
        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int) {
                GActHelper.startAct(MyApp.mContext, HelpDetailActivity::class.java, list[i].content_id)
            }
        })
        rv_help_center.layoutManager = manager
        rv_help_center.adapter = adapter
        // Runs after adapter is assigned; if updateView came first, adapter?.setNewData would
        // silently do nothing and the list would stay blank.
        mPresenter.getData()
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

    // Sets both holders to the same list, so for example a tap on row 2 opens entry 2 of hlm.
    override fun updateView(hlm: List<HelpListModel>) {
        list = hlm
        adapter?.setNewData(hlm)
    }
}
