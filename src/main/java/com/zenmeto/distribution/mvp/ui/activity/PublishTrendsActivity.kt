/*
 * Screen for publishing trends. It shows activity_publish_trends, gets its presenter through
 * Dagger and loads no data when opened. Unlike the comment screen it does not override
 * initTitleBar, so the base activity's title setup stays as it is.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerPublishTrendsComponent
import com.zenmeto.distribution.di.module.PublishTrendsModule
import com.zenmeto.distribution.mvp.contract.PublishTrendsContract
import com.zenmeto.distribution.mvp.presenter.PublishTrendsPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class PublishTrendsActivity : BaseActivity<PublishTrendsPresenter>(), PublishTrendsContract.View {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_trends
    }

    /**
     * Same injection pattern as the other screens: the module wraps this view and inject fills
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPublishTrendsComponent
            .builder()
            .appComponent(appComponent)
            .publishTrendsModule(PublishTrendsModule(this))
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
     * Opening the screen reads nothing from the intent and starts no load.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }
}
