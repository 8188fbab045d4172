/*
 * Shows a vertical list through the same ChildSquare2Adapter and ChildSquare2Model types as
 * ChildSquareList2Fragment, inflating fragment_child_square_list3 instead. Once injection and
 * inflation are done, initData puts four default-constructed models into list, wraps them in the
 * adapter and attaches it with a LinearLayoutManager. It then sets the empty view and routes taps
 * on each row's detail view to TrendsDetailActivity. showMessage and launchActivity pass their
 * arguments to ArmsUtils; the other view callbacks are empty.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerChildSquareList3Component
import com.zenmeto.distribution.di.module.ChildSquareList3Module
import com.zenmeto.distribution.mvp.contract.ChildSquareList3Contract
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.mvp.presenter.ChildSquareList3Presenter
import com.zenmeto.distribution.mvp.ui.activity.TrendsDetailActivity
import com.zenmeto.distribution.mvp.ui.adapter.ChildSquare2Adapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_child_square_list3.*

class ChildSquareList3Fragment : BaseFragment<ChildSquareList3Presenter>(), ChildSquareList3Contract.View {
    // Backing data for the adapter; initData appends four entries per run and never clears the
    // list.
    var list: MutableList<ChildSquare2Model> = mutableListOf()
    // Stays null until initData builds it, so the following calls go through ?.
    var adapter: ChildSquare2Adapter? = null
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChildSquareList3Component
                .builder()
                .appComponent(appComponent)
                .childSquareList3Module(ChildSquareList3Module(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_child_square_list3, container, false)
        return view
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The list gets four rows of default-constructed ChildSquare2Model.
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        adapter = ChildSquare2Adapter(list)
        rv_child_square_list3.layoutManager = LinearLayoutManager(mContext)
        // The layout manager is set before the adapter, so the recycler has a layout for the rows
        // as soon as it receives them.
        rv_child_square_list3.adapter = adapter

        // The empty layout is inflated with the recycler as parent and is displayed only when the
        // adapter holds no items.
        adapter?.setEmptyView(R.layout.adapter_empty, rv_child_square_list3)
        adapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            // The detail id comes from ChildSquare2Adapter's row layout, the same one
            // ChildSquareList2Fragment matches. Only that id launches TrendsDetailActivity, and i
            // is unused, so all rows lead to the same screen; the method returns false whichever
            // view was hit.
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int): Boolean {
                when (view?.id) {
                    R.id.tv_adapter_child_square2_detail -> GActHelper.startAct(mContext, TrendsDetailActivity::class.java)
                }
                return false
            }

        })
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
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): ChildSquareList3Fragment {
            val fragment = ChildSquareList3Fragment()
            return fragment
        }
    }
}
