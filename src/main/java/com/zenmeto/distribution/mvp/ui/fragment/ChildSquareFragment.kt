/*
 * Shows a pager of three list tabs under a search box, and a keyboard search action there opens
 * SquareSearchActivity. The framework calls setupFragmentComponent to inject the presenter and
 * initView to inflate the layout. It then calls initData, which builds the pager, reads the type
 * argument and wires the search listener, in that order. The names and types arrays are parallel:
 * entry i gives the title and the type argument of tab i. Of the view callbacks, showMessage and
 * launchActivity pass their arguments to ArmsUtils, and the rest are empty.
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
import com.zenmeto.distribution.di.component.DaggerChildSquareComponent
import com.zenmeto.distribution.di.module.ChildSquareModule
import com.zenmeto.distribution.mvp.contract.ChildSquareContract
import com.zenmeto.distribution.mvp.presenter.ChildSquarePresenter
import com.zenmeto.distribution.mvp.ui.activity.SquareSearchActivity
import com.zenmeto.distribution.utils.OtherUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import kotlinx.android.synthetic.main.fragment_child_square.*

class ChildSquareFragment : BaseFragment<ChildSquarePresenter>(), ChildSquareContract.View {
    // Tab titles, index-aligned with types; initview reads indices 0 to 2 of both, so removing an
    // entry makes it throw ArrayIndexOutOfBoundsException.
    internal var names = arrayOf("今日资讯", "官方动态", "虾米贴吧")
    internal var types = arrayOf("1", "2", "3")
    // Assigned only in initdata; reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var type: String
    lateinit var adapter: FragmentPagerItemAdapter
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChildSquareComponent
                .builder()
                .appComponent(appComponent)
                .childSquareModule(ChildSquareModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_child_square, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        initview()
        initdata()
        initevent()
    }

    private fun initevent() {
        et_child_square_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the edit text's default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    OtherUtils.hideSoftKeyboard(v as View)
                    // The typed text is not put into this call, so the search screen opens with
                    // only the context and class.
                    GActHelper.startAct(mContext,SquareSearchActivity::class.java)
                    return true

                }
                return false
            }
        })

    }

    private fun initdata() {
        // The !! makes a fragment created without an arguments bundle throw here, so whoever
        // creates it must supply a bundle holding "type".
        type = arguments!!.getString("type")
    }

    private fun initview() {
        // The creator records entries in the order they are added, and that order becomes the tab
        // order: tab 0 is names[0] with type "1".
        val creator = FragmentPagerItems.with(mContext)
        // each tab keeps its own arguments bundle
        var bundle = Bundle()
        bundle.putString("type", types[0])
        creator.add(names[0], ChildSquareListFragment::class.java,bundle)
        bundle = Bundle()
        bundle.putString("type", types[1])
        creator.add(names[1], ChildSquareListFragment::class.java, bundle)
        bundle = Bundle()
        bundle.putString("type", types[2])
        // The third tab uses ChildSquareList_3Fragment instead of ChildSquareListFragment, with
        // type "3".
        creator.add(names[2], ChildSquareList_3Fragment::class.java,bundle)
        // Built on childFragmentManager, so the tab fragments are nested in this fragment and
        // follow its lifecycle.
        adapter =
                FragmentPagerItemAdapter(childFragmentManager,creator.create())
        vp_child_square.setAdapter(adapter)
        // With three pages and a limit of 3, every page is within range of any other, so all three
        // stay created once the pager lays them out.
        vp_child_square.offscreenPageLimit = 3
        // The tab strip reads its titles from the pager's adapter, so the adapter is set first.
        stl_child_square.setViewPager(vp_child_square)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }


    override fun setData(data: Any?) {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun killMyself() {}

    companion object {
        /**
         * Returns a fragment with no arguments bundle attached.
         */
        fun newInstance(): ChildSquareFragment {
            val fragment = ChildSquareFragment()
            return fragment
        }
    }
}
