/*
 * Builds a three-tab pager. initData creates FragmentPagerItems for SquareSearch1Fragment,
 * SquareSearch2Fragment and SquareSearch3Fragment titled 资讯, 秀场 and 问答. It installs them through
 * FragmentPagerItemAdapter on the activity's fragment manager, then links the SmartTabLayout to
 * the pager. Unlike the square tabs, these pages receive no arguments.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.zenmeto.distribution.mvp.ui.fragment.SquareSearch1Fragment
import com.zenmeto.distribution.mvp.ui.fragment.SquareSearch2Fragment
import com.zenmeto.distribution.mvp.ui.fragment.SquareSearch3Fragment
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerSquareSearchComponent
import com.zenmeto.distribution.di.module.SquareSearchModule
import com.zenmeto.distribution.mvp.contract.SquareSearchContract
import com.zenmeto.distribution.mvp.presenter.SquareSearchPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_square_search.*

/**
 * 广场搜索: a search box over one results tab per square section.
 */
class SquareSearchActivity : BaseActivity<SquareSearchPresenter>(), SquareSearchContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app component and a module holding this view;
        // inject sets mPresenter.
        DaggerSquareSearchComponent
            .builder()
            .appComponent(appComponent)
            .squareSearchModule(SquareSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_square_search
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "搜索"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order of add calls sets tab order: index 0 is 资讯, 1 is 秀场, 2 is 问答.
        val pages = FragmentPagerItems.with(mContext)
            .add("资讯", SquareSearch1Fragment::class.java)
            .add("秀场", SquareSearch2Fragment::class.java)
            .add("问答", SquareSearch3Fragment::class.java)
            .create()
        vp_square_search.adapter = FragmentPagerItemAdapter(supportFragmentManager, pages)
        // A limit of 3 covers every other page from any position, so each search fragment stays
        // alive once created.
        vp_square_search.offscreenPageLimit = 3
        // Called after the adapter is set, since the tab strip builds its tabs from the pager's
        // adapter.
        stl_square_search.setViewPager(vp_square_search)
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
