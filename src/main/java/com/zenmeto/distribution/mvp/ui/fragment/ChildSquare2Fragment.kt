/*
 * Hosts a three-tab pager of ChildSquareListFragment pages, with a search box and a sort popup
 * above it. Dagger injects the presenter in setupFragmentComponent, and initView inflates the
 * layout. initData then builds the pager, reads the "type" argument and wires the listeners, in
 * that order, so the views exist before listeners touch them. Each tab gets its own Bundle holding
 * the matching entry of types, and the list page reads its category from that key. Of the View
 * contract methods, only showMessage and launchActivity do anything.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerChildSquare2Component
import com.zenmeto.distribution.di.module.ChildSquare2Module
import com.zenmeto.distribution.mvp.contract.ChildSquare2Contract
import com.zenmeto.distribution.mvp.presenter.ChildSquare2Presenter
import com.zenmeto.distribution.mvp.ui.activity.SquareSearchActivity
import com.zenmeto.distribution.utils.OtherUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import kotlinx.android.synthetic.main.fragment_child_square2.*

class ChildSquare2Fragment : BaseFragment<ChildSquare2Presenter>(), ChildSquare2Contract.View {
    lateinit var adapter: FragmentPagerItemAdapter
    // names and types are read together by index, so both must hold at least three entries for the
    // loop in initview; entry i of each describes tab i.
    internal var names: Array<String> = arrayOf("全部", "美图秀", "视频秀")
    internal var types: Array<String> = arrayOf("1", "2", "3")
    // Only initdata assigns this, and because it is lateinit, reading it before then throws.
    lateinit var type: String
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChildSquare2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .childSquare2Module(ChildSquare2Module(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_child_square2, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initview()
        initdata()
        initevent()
    }

    private fun initdata() {
        // This requires arguments to be set before initData runs; the !! throws if they are
        // absent.
        type = arguments!!.getString("type")
    }

    private fun initview() {
        val creator = FragmentPagerItems.with(mContext)
        // This builds tabs 0 to 2 inclusive; for example, i = 1 adds the second title with a
        // Bundle whose "type" is "2".
        for (i in 0..2) {
            val bundle = Bundle()
            bundle.putString("type", types.get(i))
            creator.add(names.get(i), ChildSquareListFragment::class.java, bundle)
        }
        // Using childFragmentManager makes this fragment own the page fragments, so they are
        // created and torn down along with it.
        adapter = FragmentPagerItemAdapter(childFragmentManager, creator.create())
        vp_child_square2.setAdapter(adapter)
        // With three pages, a limit of 3 on each side keeps every page alive, so switching tabs
        // does not recreate the lists.
        vp_child_square2.offscreenPageLimit = 3
        // The tab strip is attached after the pager has its adapter, so the strip builds its tabs
        // from the adapter's titles.
        stl_child_square2.setViewPager(vp_child_square2)
    }

    private fun initevent() {
        et_child_square2_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    OtherUtils.hideSoftKeyboard(v)
                    GActHelper.startAct(mContext, SquareSearchActivity::class.java)
                    return true
                }
                return false
            }
        })

        tv_child_square_sort.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                showPopupWindow(tv_child_square_sort)
            }
        })
    }

    // A new popup is inflated on every call; the final true argument makes it focusable, so it
    // takes key input from the window below.
    fun showPopupWindow(v: View) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.view_popwindow_trends, null)

        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isTouchable = true
        // Returning false lets every touch reach the popup's own views instead of being swallowed
        // here.
        popupWindow.setTouchInterceptor({ v, event ->
            false
        })
        // The popup is anchored below v and shifted 20 pixels down, with no horizontal offset.
        popupWindow.showAsDropDown(v, 0, 20, Gravity.BOTTOM)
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
         * This creates the fragment without arguments, so callers must attach a Bundle with "type"
         * before initData runs, as initdata requires it.
         */
        fun newInstance(): ChildSquare2Fragment {
            return ChildSquare2Fragment()
        }
    }
}
