/*
 * Shows a paged list of account detail entries. initData builds the RecyclerView and adapter over
 * an empty list, asks the presenter for page 1, then wires pull-to-refresh and load-more on the
 * refresh layout. Both gestures change pageNo and call getData with per_page; the presenter
 * answers through updateData, which reads the same pageNo to decide whether to replace the
 * adapter's data or append to it. initView must run before any updateData call, because adapter is
 * lateinit.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerAccountDetailComponent
import com.zenmeto.distribution.di.module.AccountDetailModule
import com.zenmeto.distribution.mvp.contract.AccountDetailContract
import com.zenmeto.distribution.mvp.model.entity.AccountDetailEntity
import com.zenmeto.distribution.mvp.presenter.AccountDetailPresenter
import com.zenmeto.distribution.mvp.ui.adapter.AccountDetailAdapter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_account_detail.*

class AccountDetailActivity : BaseActivity<AccountDetailPresenter>(), AccountDetailContract.View {
    private lateinit var adapter: AccountDetailAdapter
    // Page size sent with every request; nothing in this class changes it.
    private var per_page: Int = 10
    // Shared by both listeners and updateData: a value of 1 means the next result replaces the
    // list, and anything higher means it is appended.
    private var pageNo: Int = 1
    private var list: MutableList<AccountDetailEntity> = ArrayList()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAccountDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountDetailModule(AccountDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int{
        return R.layout.activity_account_detail
    }
    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "消费记录"
    }
    override fun initData(savedInstanceState: Bundle?) {
        // Creates the adapter before the first request, so updateData finds it initialised when
        // the response comes back.
        initView()
        mPresenter.getData(pageNo, per_page)


        initEvent()
    }

    private fun initEvent() {
        srl_account_detail_wrap.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes updateData replace the list and stop the refresh animation.
                pageNo = 1
                mPresenter.getData(pageNo, per_page)
            }
        })
        srl_account_detail_wrap.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshLayout: RefreshLayout) {
                // Example: after the first page, a load-more requests page 2, and updateData adds
                // up to 10 more entries after the first ones.
                pageNo += 1
                mPresenter.getData(pageNo, per_page)
            }
        })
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

    fun initView() {
        val manager = LinearLayoutManager(this)
        rv_account_detail.setLayoutManager(manager)
        adapter = AccountDetailAdapter(list)

        rv_account_detail.setAdapter(adapter)

        // When the adapter holds no data, it shows the adapter_empty layout inside
        // rv_account_detail.
        adapter.setEmptyView(R.layout.adapter_empty, rv_account_detail)
    }

    override fun updateData(a: MutableList<AccountDetailEntity>) {
        // Reads pageNo when the response arrives, so the result is handled according to the page
        // most recently requested.
        if (pageNo == 1) {
            // The first load does not come from a refresh gesture, so the refresh is finished only
            // when one is in progress.
            if (srl_account_detail_wrap.isRefreshing) {
                srl_account_detail_wrap.finishRefresh()
            }
            adapter.setNewData(a)
        } else {
            srl_account_detail_wrap.finishLoadmore()
            adapter.addData(a)
        }
    }

}
