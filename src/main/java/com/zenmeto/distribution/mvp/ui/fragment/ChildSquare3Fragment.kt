/*
 * Hosts a three-tab pager of ChildSquareListFragment pages under a search box. Dagger injects the
 * presenter in setupFragmentComponent, and initView inflates the layout. initData then builds the
 * pager, reads the "type" argument and wires the search listener, in that order. Each tab receives
 * a Bundle whose "type" is the matching entry of types, and the list page uses that key to choose
 * its category. Of the View contract methods, only showMessage and launchActivity do anything.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerChildSquare3Component
import com.zenmeto.distribution.di.module.ChildSquare3Module
import com.zenmeto.distribution.mvp.contract.ChildSquare3Contract
import com.zenmeto.distribution.mvp.presenter.ChildSquare3Presenter
import com.zenmeto.distribution.mvp.ui.activity.SquareSearchActivity
import com.zenmeto.distribution.utils.OtherUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import kotlinx.android.synthetic.main.fragment_child_square3.*

class ChildSquare3Fragment : BaseFragment<ChildSquare3Presenter>(), ChildSquare3Contract.View {
    lateinit var adapter: FragmentPagerItemAdapter
    // Titles pair by index with types, and the loop in initview reads index 0 to 2 of both arrays,
    // so each array needs three entries.
    internal var names: Array<String> = arrayOf("求助信息", "攻略专区", "百问百答")
    internal var types: Array<String> = arrayOf("1", "2", "3")
    // Only initdata assigns this, and because it is lateinit, reading it before then throws.
    lateinit var type: String
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChildSquare3Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .childSquare3Module(ChildSquare3Module(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_child_square3, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initview()
        initdata()
        initevent()
    }

    private fun initdata() {
        // This requires arguments to be present when initData runs; the !! throws if they are not.
        type = arguments!!.getString("type")
    }

    private fun initview() {
        val creator = FragmentPagerItems.with(mContext)
        // For example, i = 2 adds the third title with a Bundle whose "type" is "3".
        for (i in 0..2) {
            val bundle = Bundle()
            bundle.putString("type", types.get(i))
            creator.add(names.get(i), ChildSquareListFragment::class.java, bundle)
        }
        // Using childFragmentManager makes this fragment own the page fragments, so they share its
        // lifecycle.
        adapter = FragmentPagerItemAdapter(childFragmentManager, creator.create())
        vp_child_square3.setAdapter(adapter)
        // A limit of 3 with only three pages keeps all of them in memory, so tab switches do not
        // rebuild the lists.
        vp_child_square3.offscreenPageLimit = 3
        // The strip is attached after the adapter is set, because it builds its tabs from the
        // adapter's page titles.
        stl_child_square3.setViewPager(vp_child_square3)
    }

    private fun initevent() {
        et_child_square3_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    OtherUtils.hideSoftKeyboard(v)
                    GActHelper.startAct(mContext, SquareSearchActivity::class.java)
                    return true
                }
                return false
            }
        })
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

    override fun killMyself() {

    }

    companion object {
        /**
         * This returns an instance with no arguments, so callers must set a Bundle containing
         * "type" before it is attached, as initdata requires it.
         */
        fun newInstance(): ChildSquare3Fragment {
            return ChildSquare3Fragment()
        }
    }
}
