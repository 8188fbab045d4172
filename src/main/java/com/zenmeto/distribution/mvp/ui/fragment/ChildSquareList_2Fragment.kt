/*
 * Shows four default ChildSquare2Model rows in a vertical RecyclerView, where only the detail text
 * of a row reacts to taps by opening TrendsDetailActivity. Dagger injects the presenter in
 * setupFragmentComponent, initView inflates fragment_child_square_list_2, and initData builds a
 * ChildSquare2Adapter over the fragment's own list and attaches it. The adapter and the list field
 * therefore share one list object, so changes to list show up in the adapter's data.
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
import com.zenmeto.distribution.di.component.DaggerChildSquareList_2Component
import com.zenmeto.distribution.di.module.ChildSquareList_2Module
import com.zenmeto.distribution.mvp.contract.ChildSquareList_2Contract
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.mvp.presenter.ChildSquareList_2Presenter
import com.zenmeto.distribution.mvp.ui.activity.TrendsDetailActivity
import com.zenmeto.distribution.mvp.ui.adapter.ChildSquare2Adapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_child_square_list_2.*

class ChildSquareList_2Fragment : BaseFragment<ChildSquareList_2Presenter>(), ChildSquareList_2Contract.View {

    // Null until initData assigns it, which is why every use goes through a safe call.
    var adapter: ChildSquare2Adapter? = null
    var list: MutableList<ChildSquare2Model> = mutableListOf()

    companion object {
        // No arguments bundle is set, so the fragment receives nothing at creation.
        fun newInstance(): ChildSquareList_2Fragment {
            val fragment = ChildSquareList_2Fragment()
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChildSquareList_2Component
                .builder()
                .appComponent(appComponent)
                .childSquareList_2Module(ChildSquareList_2Module(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_child_square_list_2, container, false)
    }

    override fun setData(data: Any?) {

    }

    // Each call appends four more default items, so the first run shows four rows. The synthetic
    // rv_child_square_list lookup goes through the fragment's view, so initView must have run
    // first.
    override fun initData(savedInstanceState: Bundle?) {
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())

        adapter = ChildSquare2Adapter(list)
        rv_child_square_list.layoutManager = LinearLayoutManager(mContext)
        rv_child_square_list.adapter = adapter
        adapter?.setEmptyView(R.layout.adapter_empty, rv_child_square_list)
        adapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int): Boolean {
                // Only the detail text id is handled. The position i is unused, so every row opens
                // the same activity with no extras, and taps on any other child view fall through.
                when(view?.id){
                    R.id.tv_adapter_child_square2_detail -> {
                        GActHelper.startAct(mContext, TrendsDetailActivity::class.java)
                    }
                }
                return false
            }

        }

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
