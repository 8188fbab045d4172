/*
 * Sets up the screen for posting a goods review. It injects the presenter through a Dagger
 * component built with this view, sets the title, and supplies the layout. initData loads nothing.
 * Messages and navigation go through ArmsUtils.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerNewCommentGoodsComponent
import com.zenmeto.distribution.di.module.NewCommentGoodsModule
import com.zenmeto.distribution.mvp.contract.NewCommentGoodsContract
import com.zenmeto.distribution.mvp.presenter.NewCommentGoodsPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class NewCommentGoodsActivity : BaseActivity<NewCommentGoodsPresenter>(), NewCommentGoodsContract.View {

    /**
     * The module receives this activity so the injected presenter holds it as its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerNewCommentGoodsComponent.builder().appComponent(appComponent)
                .newCommentGoodsModule(NewCommentGoodsModule(this))
                .build().inject(this)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text="发表评价"
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_new_comment_goods
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Loading callbacks are no-ops, so no progress indicator is shown.
     */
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
        // Closes with finish() directly, whereas MyScoreActivity closes through AppMgr.
        finish()
    }
}
