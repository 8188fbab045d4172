/*
 * Shows RewardRecordEntity rows in a linear RecyclerView. initData attaches a RewardRecordAdapter
 * over a fixed list of three default-constructed entities. No presenter method is called, so
 * nothing the presenter loads reaches these rows.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.zenmeto.distribution.mvp.model.entity.RewardRecordEntity
import com.zenmeto.distribution.mvp.ui.adapter.RewardRecordAdapter
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerRewardRecordComponent
import com.zenmeto.distribution.di.module.RewardRecordModule
import com.zenmeto.distribution.mvp.contract.RewardRecordContract
import com.zenmeto.distribution.mvp.presenter.RewardRecordPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_reward_record.*

/**
 * 打赏记录 of a post; like the other square screens it shows placeholder rows.
 */
class RewardRecordActivity : BaseActivity<RewardRecordPresenter>(), RewardRecordContract.View {

    // Three default entities, so the list starts with three rows before any data exists.
    private val list = mutableListOf(RewardRecordEntity(), RewardRecordEntity(), RewardRecordEntity())

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Dagger builds the component from the app component and a module holding this view, and
        // inject sets mPresenter.
        DaggerRewardRecordComponent
            .builder()
            .appComponent(appComponent)
            .rewardRecordModule(RewardRecordModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_reward_record
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "打赏记录"
    }

    override fun initData(savedInstanceState: Bundle?) {
        rv_reward_record.layoutManager = LinearLayoutManager(mContext)
        // The adapter is built over the same list instance, so changing this list and notifying
        // would change the rows.
        rv_reward_record.adapter = RewardRecordAdapter(list)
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
