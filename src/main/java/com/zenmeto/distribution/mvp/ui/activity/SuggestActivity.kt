/*
 * Sends feedback text. The submit button trims the EditText content and shows a prompt when it is
 * empty; otherwise it hands the text to the presenter's sug_commit. The presenter reports success
 * through update, which confirms and finishes the activity.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerSuggestComponent
import com.zenmeto.distribution.di.module.SuggestModule
import com.zenmeto.distribution.mvp.contract.SuggestContract
import com.zenmeto.distribution.mvp.presenter.SuggestPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_suggest.*

/**
 * 意见反馈: sends the user's suggestion to the platform.
 */
class SuggestActivity : BaseActivity<SuggestPresenter>(), SuggestContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSuggestComponent
            .builder()
            .appComponent(appComponent)
            .suggestModule(SuggestModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_suggest
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "意见反馈"
    }

    override fun initData(savedInstanceState: Bundle?) {
        bt_suggest_submit.setOnClickListener {
            // Trimming makes input of only spaces count as empty, so "   " shows the prompt and
            // sends nothing.
            val content = et_suggest.text.toString().trim()
            if (content.isEmpty()) {
                showMessage("请输入内容")
            } else {
                // Sends the trimmed text, so leading and trailing spaces never reach the
                // presenter.
                mPresenter.sug_commit(content)
            }
        }
    }

    override fun update() {
        // Shown before finish, then the activity closes.
        showMessage("提交成功")
        killMyself()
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
