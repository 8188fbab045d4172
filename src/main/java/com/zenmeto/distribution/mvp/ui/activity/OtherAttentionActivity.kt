/*
 * Lists the users who follow someone. initData fills the activity's list with three blank
 * OtherAttentionEntity items and hands it to an OtherAttentionAdapter shown in a vertical
 * RecyclerView. No data is requested from the presenter on this screen, and the loading hooks do
 * nothing.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerOtherAttentionComponent
import com.zenmeto.distribution.di.module.OtherAttentionModule
import com.zenmeto.distribution.mvp.contract.OtherAttentionContract
import com.zenmeto.distribution.mvp.model.entity.OtherAttentionEntity
import com.zenmeto.distribution.mvp.presenter.OtherAttentionPresenter
import com.zenmeto.distribution.mvp.ui.adapter.OtherAttentionAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import kotlinx.android.synthetic.main.activity_other_attention.*

class OtherAttentionActivity : BaseActivity<OtherAttentionPresenter>(), OtherAttentionContract.View {

    // Backing data for the adapter, filled before the adapter is created in initData.
    var list = mutableListOf<OtherAttentionEntity>()
    // Assigned in initData; reading it before then throws UninitializedPropertyAccessException.
    lateinit var adapter : OtherAttentionAdapter

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_other_attention
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "关注我的"
    }

    // The module receives this activity as its view, and inject fills mPresenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOtherAttentionComponent
            .builder()
            .appComponent(appComponent)
            .otherAttentionModule(OtherAttentionModule(this))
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
        list.add(OtherAttentionEntity())
        list.add(OtherAttentionEntity())
        list.add(OtherAttentionEntity())

        // A LinearLayoutManager gives a vertical single-column list; without a layout manager the
        // RecyclerView lays out no items.
        rv_other_attention.layoutManager = LinearLayoutManager(mContext)
        adapter = OtherAttentionAdapter(list)
        rv_other_attention.adapter = adapter
    }
}
