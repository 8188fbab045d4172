/*
 * Shows the customer-service replies in a list. initData sets up the RecyclerView with a
 * CSReplyAdapter over an empty list and an empty-view layout, then asks the presenter for data.
 * The presenter hands the result back through update, which swaps the adapter's contents. The
 * Dagger component built in setupActivityComponent supplies mPresenter, so it must run before
 * initData calls getDate.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerCSReplyComponent
import com.zenmeto.distribution.di.module.CSReplyModule
import com.zenmeto.distribution.mvp.contract.CSReplyContract
import com.zenmeto.distribution.mvp.model.entity.ReplyEntity
import com.zenmeto.distribution.mvp.presenter.CSReplyPresenter
import com.zenmeto.distribution.mvp.ui.adapter.CSReplyAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_csreply.*

class CSReplyActivity : BaseActivity<CSReplyPresenter>(), CSReplyContract.View {

    // Assigned only in initData, so update runs only after initData has created the adapter.
    lateinit var adapter :CSReplyAdapter
    // The adapter's starting data; it is empty, so the empty view shows until update delivers
    // replies.
    var list :List<ReplyEntity> = ArrayList()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCSReplyComponent
                .builder()
                .appComponent(appComponent)
                .cSReplyModule(CSReplyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_csreply
    }

    override fun initData(savedInstanceState: Bundle?) {
        rv_cs_reply.layoutManager = LinearLayoutManager(mContext)
        adapter = CSReplyAdapter(list)
        rv_cs_reply.adapter = adapter
        // The adapter_empty layout is shown inside rv_cs_reply whenever the adapter holds no
        // items.
        adapter.setEmptyView(R.layout.adapter_empty, rv_cs_reply)
        // Results arrive asynchronously through update rather than as a return value.
        mPresenter.getDate()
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

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "客服回复"
    }

    // Replaces the whole list on each call; nothing is appended, so this screen has no paging.
    override fun update(model: List<ReplyEntity>) {
        adapter.setNewData(model)
    }
}
