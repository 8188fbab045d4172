/*
 * Screen for writing a comment. It sets its title and gets its presenter through Dagger, and its
 * loading and data hooks do nothing, so the activity_publish_comment layout shows as declared.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerPublishCommentComponent
import com.zenmeto.distribution.di.module.PublishCommentModule
import com.zenmeto.distribution.mvp.contract.PublishCommentContract
import com.zenmeto.distribution.mvp.presenter.PublishCommentPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class PublishCommentActivity : BaseActivity<PublishCommentPresenter>(), PublishCommentContract.View {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_comment
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "评论"
    }

    /**
     * The module receives this activity as its view, and inject fills mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPublishCommentComponent
            .builder()
            .appComponent(appComponent)
            .publishCommentModule(PublishCommentModule(this))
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

    /**
     * Nothing is read from the intent or requested from the presenter when the screen opens.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }
}
