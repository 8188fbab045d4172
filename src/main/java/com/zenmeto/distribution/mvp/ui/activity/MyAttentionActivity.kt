/*
 * Shows a "my attention" list in a vertical RecyclerView. A Dagger component injects the
 * presenter, but nothing here calls it. Instead initData adds three default-built
 * MyAttentionEntity objects to a mutable list, and the adapter wraps that list. adapter is
 * lateinit and only exists once initData has run.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerMyAttentionComponent
import com.zenmeto.distribution.di.module.MyAttentionModule
import com.zenmeto.distribution.mvp.contract.MyAttentionContract
import com.zenmeto.distribution.mvp.model.entity.MyAttentionEntity
import com.zenmeto.distribution.mvp.presenter.MyAttentionPresenter
import com.zenmeto.distribution.mvp.ui.adapter.MyAttentionAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_my_attention.*

class MyAttentionActivity : BaseActivity<MyAttentionPresenter>(), MyAttentionContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyAttentionComponent.builder()
            .appComponent(appComponent)
            .myAttentionModule(MyAttentionModule(this))
            .build()
            .inject(this)
    }

    public override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_attention
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text="我的关注"
    }

    // Each call to initData adds three more entities to the same list, so it holds three items
    // after the first call.
    public override fun initData(savedInstanceState: Bundle?) {
        list.add(MyAttentionEntity())
        list.add(MyAttentionEntity())
        list.add(MyAttentionEntity())
        // The layout manager is set before the adapter is attached, so the list can lay out its
        // rows.
        rv_my_attention.layoutManager=LinearLayoutManager(mContext)
        adapter= MyAttentionAdapter(list)
        rv_my_attention.adapter=adapter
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

    // Is assigned only in initData; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var adapter:MyAttentionAdapter
    // The same list instance is handed to the adapter, so changes made here are what the adapter
    // reads.
    var list:MutableList<MyAttentionEntity> = mutableListOf()
}
