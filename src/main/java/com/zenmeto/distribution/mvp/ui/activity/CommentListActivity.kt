/*
 * Sets up the "all comments" screen. It builds its Dagger component, inflates
 * activity_comment_list and sets the title. initData is empty, so the presenter is injected but
 * never called and no comments are loaded. Messages and navigation are passed to ArmsUtils.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerCommentListComponent
import com.zenmeto.distribution.di.module.CommentListModule
import com.zenmeto.distribution.mvp.contract.CommentListContract
import com.zenmeto.distribution.mvp.presenter.CommentListPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class CommentListActivity : BaseActivity<CommentListPresenter>(), CommentListContract.View {

    /**
     * Passes this activity as the view into CommentListModule, and the built component injects
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCommentListComponent
                .builder()
                .appComponent(appComponent)
                .commentListModule(CommentListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_comment_list
    }

    /**
     * Left empty: no request is made, so the layout shows only its static content.
     */
    override fun initData(savedInstanceState: Bundle?) {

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
        middle_text1.text = "全部评论"
    }
}
