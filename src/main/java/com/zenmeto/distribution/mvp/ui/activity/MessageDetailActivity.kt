/*
 * Shows one message in detail. It reuses the help-detail layout and its two text views and sets
 * its own title on the title bar. The "message" string extra from the intent is passed to the
 * presenter. The presenter answers through updateView with the entry's title and content. The only
 * difference from the help-detail screen is that the content is shown without an indent.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerMessageDetailComponent
import com.zenmeto.distribution.di.module.MessageDetailModule
import com.zenmeto.distribution.mvp.contract.MessageDetailContract
import com.zenmeto.distribution.mvp.model.entity.MessageDetailEntity
import com.zenmeto.distribution.mvp.presenter.MessageDetailPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_help_detail.*

class MessageDetailActivity : BaseActivity<MessageDetailPresenter>(), MessageDetailContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMessageDetailComponent.builder()
            .appComponent(appComponent)
            .messageDetailModule(MessageDetailModule(this))
            .build()
            .inject(this)
    }

    // Reuses the help-detail layout, so the text view ids below come from that layout's synthetic
    // import.
    public override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_help_detail
    }
    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text="消息详情"
    }
    // The "message" extra is the only input; if it is absent, null goes to the presenter.
    public override fun initData(savedInstanceState: Bundle?) {

        mPresenter.getData(intent.getStringExtra("message"))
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

    // Unlike the help detail, the content is shown as it is, with no leading spaces.
    override fun updateView(mde: MessageDetailEntity) {
        tv_help_detail_title.text=mde.title
        tv_help_detail_content.text=mde.content
    }
}
