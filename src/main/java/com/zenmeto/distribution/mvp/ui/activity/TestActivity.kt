/*
 * A minimal MVP activity. setupActivityComponent injects TestPresenter through
 * DaggerTestComponent, and initView supplies activity_test. initData is empty, so no presenter
 * call follows.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerTestComponent
import com.zenmeto.distribution.di.module.TestModule
import com.zenmeto.distribution.mvp.contract.TestContract
import com.zenmeto.distribution.mvp.presenter.TestPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

/**
 * Developer scaffold screen for TestPresenter; it shows nothing.
 */
class TestActivity : BaseActivity<TestPresenter>(), TestContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with a module holding this view; inject sets mPresenter even though
        // no method uses it.
        DaggerTestComponent
            .builder()
            .appComponent(appComponent)
            .testModule(TestModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_test
    }

    /**
     * Empty, so the screen shows only the static layout.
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
}
