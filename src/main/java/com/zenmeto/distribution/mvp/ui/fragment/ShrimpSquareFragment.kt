/*
 * Hosts three child fragments in a tabbed pager. initData creates FragmentPagerItems for
 * ChildSquareFragment, ChildSquare2Fragment and ChildSquare3Fragment. Each gets a Bundle whose
 * type string is "1", "2" or "3", and all are installed through this fragment's child fragment
 * manager. setData and killMyself are empty, so nothing the presenter sends changes this screen.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerShrimpSquareComponent
import com.zenmeto.distribution.di.module.ShrimpSquareModule
import com.zenmeto.distribution.mvp.contract.ShrimpSquareContract
import com.zenmeto.distribution.mvp.presenter.ShrimpSquarePresenter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_shrimp_square.*

/**
 * 广场: one tab per square section (articles, shows, questions); each section reads a "type"
 * argument.
 */
class ShrimpSquareFragment : BaseFragment<ShrimpSquarePresenter>(), ShrimpSquareContract.View {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerShrimpSquareComponent
            .builder()
            .appComponent(appComponent)
            .shrimpSquareModule(ShrimpSquareModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shrimp_square, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        val pages = FragmentPagerItems.with(mContext)
            .add("资讯", ChildSquareFragment::class.java, Bundler().putString("type", "1").get())
            .add("秀场", ChildSquare2Fragment::class.java, Bundler().putString("type", "2").get())
            .add("问答", ChildSquare3Fragment::class.java, Bundler().putString("type", "3").get())
            .create()
        // childFragmentManager ties the nested pages to this fragment's lifecycle instead of the
        // activity's.
        vp_shrimp_square.adapter = FragmentPagerItemAdapter(childFragmentManager, pages)
        // A limit of 3 reaches every other page, so all three section fragments stay alive once
        // created.
        vp_shrimp_square.offscreenPageLimit = 3
        // Linked after the adapter is set, because the tab strip reads its titles from that
        // adapter.
        stl_shrimp_square.setViewPager(vp_shrimp_square)
    }

    override fun setData(data: Any?) {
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

    // Empty, so a presenter request to close has no effect here.
    override fun killMyself() {
    }
}
