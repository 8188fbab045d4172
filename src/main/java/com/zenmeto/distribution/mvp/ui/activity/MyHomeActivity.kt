/*
 * Builds a three-tab personal home page. Each tab is a fragment that gets a "type" argument,
 * paired by index with its title. names and types line up by index, for example tab 0 has title
 * names[0] and type "1". The pages go into a FragmentPagerItemAdapter on vp_my_home, and the tab
 * strip stl_my_home is then tied to that pager. The presenter is injected but not called here.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerMyHomeComponent
import com.zenmeto.distribution.di.module.MyHomeModule
import com.zenmeto.distribution.mvp.contract.MyHomeContract
import com.zenmeto.distribution.mvp.presenter.MyHomePresenter
import com.zenmeto.distribution.mvp.ui.fragment.CollectArticleFragment
import com.zenmeto.distribution.mvp.ui.fragment.CollectTrendsFragment
import com.zenmeto.distribution.mvp.ui.fragment.MyTrendsFragment
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import kotlinx.android.synthetic.main.activity_my_home.*

class MyHomeActivity : BaseActivity<MyHomePresenter>(), MyHomeContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyHomeComponent.builder()
            .appComponent(appComponent)
            .myHomeModule(MyHomeModule(this))
            .build()
            .inject(this)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text="我的主页"
    }

    public override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_home
    }

    public override fun initData(savedInstanceState: Bundle?) {
        initview()
    }

    // One Bundle is reused across the three pages by changing "type" between adds.
    private fun initview() {
        val pages = FragmentPagerItems.with(mContext)
        val bundle = Bundle()
        bundle.putString("type", types[0])
        // Passes a copy, so the later putString calls cannot change this page's "type", which
        // stays "1".
        pages.add(names[0], MyTrendsFragment::class.java, Bundle(bundle))
        bundle.putString("type", types[1])
        pages.add(names[1], CollectTrendsFragment::class.java,Bundle(bundle))
        bundle.putString("type", types[2])
        // The last page gets the bundle itself, because nothing changes it after this line; its
        // "type" is "3".
        pages.add(names[2], CollectArticleFragment::class.java,bundle)
        adapter = FragmentPagerItemAdapter(supportFragmentManager, pages.create())
        vp_my_home.adapter = adapter
        // With only three pages, a limit of 3 keeps every page's fragment alive once it is
        // created, so switching tabs does not rebuild them.
        vp_my_home.offscreenPageLimit=3
        // Runs after the adapter is set, so the tab strip can read the page titles from it.
        stl_my_home.setViewPager(vp_my_home)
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

    lateinit var adapter: FragmentPagerItemAdapter
    // Index-paired with types and with the fragment classes added in initview; reordering one
    // array without the other mismatches titles and types.
    internal var names = arrayOf("我的动态","收藏动态","收藏文章")
    internal var types = arrayOf("1","2","3")
}
