/*
 * Shows one help entry: it takes the "message" string extra from the starting intent and gives it
 * to the presenter to load. When the presenter calls updateView, the entry's title and text fill
 * two text views. The text is shifted right by a fixed run of spaces.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerHelpDetailComponent
import com.zenmeto.distribution.di.module.HelpDetailModule
import com.zenmeto.distribution.mvp.contract.HelpDetailContract
import com.zenmeto.distribution.mvp.model.entity.HelpListModel
import com.zenmeto.distribution.mvp.presenter.HelpDetailPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_help_detail.*

class HelpDetailActivity : BaseActivity<HelpDetailPresenter>(), HelpDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHelpDetailComponent.builder()
            .appComponent(appComponent)
            .helpDetailModule(HelpDetailModule(this))
            .build()
            .inject(this)
    }

    public override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_detail
    }
    // Takes the key from the "message" extra; if the extra is missing, getStringExtra gives null
    // and that null is passed to the presenter unchanged.
    public override fun initData(savedInstanceState: Bundle?) {

        mPresenter.getData(intent.getStringExtra("message"))
    }
    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text="帮助详情"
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

    // Runs once per load result and overwrites both text views each time.
    override fun updateView(hlm: HelpListModel) {
        tv_help_detail_title.text=hlm.title
        // Eight leading spaces are added in front of the body, so "abc" is shown as "        abc".
        tv_help_detail_content.text="        "+hlm.contents
    }
}
