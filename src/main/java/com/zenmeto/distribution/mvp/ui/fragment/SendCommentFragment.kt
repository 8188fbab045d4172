/*
 * Shows the order-review screen as a vertical RecyclerView of comment entries backed by a
 * CommentAdapter, with its presenter injected through Dagger in setupFragmentComponent.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerSendCommentComponent
import com.zenmeto.distribution.di.module.SendCommentModule
import com.zenmeto.distribution.mvp.contract.SendCommentContract
import com.zenmeto.distribution.mvp.model.entity.SendCommentEntity
import com.zenmeto.distribution.mvp.presenter.SendCommentPresenter
import com.zenmeto.distribution.mvp.ui.adapter.CommentAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_send_comment.*

/**
 * 评价订单
 */
class SendCommentFragment : BaseFragment<SendCommentPresenter>(), SendCommentContract.View {

    // Assigned in initview; reading it before initData has run throws
    // UninitializedPropertyAccessException.
    lateinit var adapter: CommentAdapter
    // Rows handed to the adapter; nothing in this class clears it.
    var list: MutableList<SendCommentEntity> = mutableListOf()

    companion object {
        fun newInstance(): SendCommentFragment {
            return SendCommentFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSendCommentComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .sendCommentModule(SendCommentModule(this))
            .build()
            .inject(this)
    }

    override fun killMyself() {}

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    // Populates the list from the framework's initData hook, after the layout returned by initView
    // exists, since rv_send_comment is read from that layout.
    override fun initData(savedInstanceState: Bundle?) {

        initview()
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_send_comment, container, false)

    }

    override fun hideLoading() {

    }

    override fun showLoading() {
    }

    override fun setData(data: Any?) {

    }

    private fun initview() {

        // Four empty entities give the adapter four rows; each call appends four more, so calling
        // initview twice yields eight.
        list.add(SendCommentEntity())
        list.add(SendCommentEntity())
        list.add(SendCommentEntity())
        list.add(SendCommentEntity())
        // The adapter is attached after the rows are added, so it starts with all four.
        rv_send_comment.layoutManager = LinearLayoutManager(mContext)
        adapter = CommentAdapter(list)
        rv_send_comment.adapter = adapter
    }
}
