/*
 * Lists messages. initData gives the RecyclerView a SysMsgListAdapter over an empty list, sets an
 * empty-state layout, opens MessageDetailActivity for a tapped message, and asks the presenter for
 * data. The reply arrives in setAdapter as Any and is cast to SysMsgList, and its list becomes the
 * adapter's data.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.adapter.SysMsgListAdapter
import com.zenmeto.distribution.model.SysMsg
import com.zenmeto.distribution.model.SysMsgList
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerSystemMessageComponent
import com.zenmeto.distribution.di.module.SystemMessageModule
import com.zenmeto.distribution.mvp.contract.SystemMessageContract
import com.zenmeto.distribution.mvp.presenter.SystemMessagePresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_system_message.*

/**
 * 系统消息: the platform's messages to the user.
 */
class SystemMessageActivity : BaseActivity<SystemMessagePresenter>(), SystemMessageContract.View {

    private lateinit var adapter: SysMsgListAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSystemMessageComponent
            .builder()
            .appComponent(appComponent)
            .systemMessageModule(SystemMessageModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_system_message
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "系统消息"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts empty, so the empty-state view shows until the presenter replies.
        adapter = SysMsgListAdapter(ArrayList<SysMsg>())
        rv_system_message.layoutManager = LinearLayoutManager(mContext)
        rv_system_message.adapter = adapter
        // Given the attached RecyclerView as the parent for inflating the empty layout.
        adapter.setEmptyView(R.layout.adapter_empty, rv_system_message)
        adapter.setOnItemClickListener { a, _, position ->
            GActHelper.startAct(this, MessageDetailActivity::class.java, (a.getItem(position) as SysMsg).msg_id)
        }
        mPresenter.getSysMsg()
    }

    override fun setAdapter(data: Any) {
        // The presenter must pass a SysMsgList; any other type throws ClassCastException here.
        adapter.setNewData((data as SysMsgList).list)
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
}
