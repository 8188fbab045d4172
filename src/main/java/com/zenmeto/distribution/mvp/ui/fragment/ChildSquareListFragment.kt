/*
 * Shows a vertical list of four default ChildSquare2Model rows and turns taps on three child views
 * of a row into navigation or a share popup. Dagger injects the presenter in
 * setupFragmentComponent, initView inflates the layout, and initData fills list, hands that same
 * list object to a ChildSquare2Adapter and attaches it to the RecyclerView. The adapter's
 * child-click callback dispatches on the tapped view's id, and the share icon opens the centred
 * PopupWindow built by showPopupWindow.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerChildSquareListComponent
import com.zenmeto.distribution.di.module.ChildSquareListModule
import com.zenmeto.distribution.mvp.contract.ChildSquareListContract
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.mvp.model.entity.ShrimpTrendsEntity
import com.zenmeto.distribution.mvp.presenter.ChildSquareListPresenter
import com.zenmeto.distribution.mvp.ui.activity.OtherHomeActivity
import com.zenmeto.distribution.mvp.ui.activity.TrendsDetailActivity
import com.zenmeto.distribution.mvp.ui.adapter.ChildSquare2Adapter
import com.zenmeto.distribution.utils.OtherUtils
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_child_square_list.*

class ChildSquareListFragment : BaseFragment<ChildSquareListPresenter>(), ChildSquareListContract.View {

    // Assigned only in initData, over the list field, so adapter and fragment share one list;
    // reading it earlier throws because it is lateinit.
    lateinit var adapter: ChildSquare2Adapter
    var list: MutableList<ChildSquare2Model> = mutableListOf()

    companion object {
        // No arguments bundle is set, so the fragment receives nothing at creation.
        fun newInstance(): ChildSquareListFragment {
            val fragment = ChildSquareListFragment()
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChildSquareListComponent
                .builder()
                .appComponent(appComponent)
                .childSquareListModule(ChildSquareListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_child_square_list, container, false)
    }

    override fun setData(data: Any?) {

    }

    // Each call appends four more default items, so the first run shows four rows. The
    // rv_child_square_list synthetic accessor looks the view up in the fragment's view, so this
    // needs initView to have run first.
    override fun initData(savedInstanceState: Bundle?) {
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())

        adapter = ChildSquare2Adapter(list)
        rv_child_square_list.layoutManager = LinearLayoutManager(mContext)
        rv_child_square_list.adapter = adapter
        adapter?.setEmptyView(R.layout.adapter_empty, rv_child_square_list)
        adapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int): Boolean {
                // Dispatch uses the view id only. The position i is not read, so every row opens
                // the same screen, and taps on other child views do nothing.
                when (view?.id) {
                    R.id.tv_adapter_child_square2_detail -> {
                        GActHelper.startAct(mContext, TrendsDetailActivity::class.java)
                    }
                    R.id.iv_adapter_child_square_list_share -> {
                        showPopupWindow()
                    }
                    R.id.iv_adapter_child_square_list_head_img -> {
                        GActHelper.startAct(mContext, OtherHomeActivity::class.java)
                    }
                }
                return false
            }

        }
    }

    fun showPopupWindow() {
        // The view is inflated with a null parent, so layout_ attributes on the popup's root are
        // ignored and the WRAP_CONTENT sizes below set its bounds.
        val mPopupView = LayoutInflater.from(mContext).inflate(R.layout.view_popupwindow, null)
        mPopupView.findViewById<ImageView>(R.id.iv_view_popupwindow_share_weixin).setOnClickListener { OtherUtils.getWechatApi() }

        // The last argument makes the popup focusable, so it takes key events such as back while
        // shown. Each call builds a new popup, and the fragment keeps no reference to it.
        val popupWindow = PopupWindow(mPopupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isTouchable = true
        // Returning false consumes no touch, so every event goes on to the popup's normal
        // dispatch.
        popupWindow.setTouchInterceptor { v, event -> false }
        // The root view is used only to reach its window. Gravity.CENTER with offsets 0,0 places
        // the popup in the middle of that window.
        popupWindow.showAtLocation(all_child_square_list_root, Gravity.CENTER, 0, 0)
    }

    override fun updateView(list: MutableList<ShrimpTrendsEntity>) {
    }

    override fun killMyself() {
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


}
