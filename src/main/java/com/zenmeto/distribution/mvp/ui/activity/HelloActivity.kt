/*
 * Minimal MVP screen. It builds DaggerHelloComponent with itself as the view so HelloPresenter is
 * injected, inflates activity_hello and loads no data. Messages and activity launches are passed
 * to ArmsUtils, and killMyself simply finishes.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerHelloComponent
import com.zenmeto.distribution.di.module.HelloModule
import com.zenmeto.distribution.mvp.contract.HelloContract
import com.zenmeto.distribution.mvp.presenter.HelloPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

class HelloActivity : BaseActivity<HelloPresenter>(), HelloContract.View {

    override fun hello() {
        TODO("not implemented")
    }

    /**
     * HelloModule receives this activity as its view, and the component injects mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHelloComponent
            .builder()
            .appComponent(appComponent)
            .helloModule(HelloModule(this))
            .build()
            .inject(this);

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_hello
    }
   /**
    * Empty, so the presenter is never asked for anything after injection.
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
