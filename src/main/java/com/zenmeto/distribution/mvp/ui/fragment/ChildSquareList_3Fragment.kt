/*
 * Shows four default ChildSquareModel rows in a vertical RecyclerView, and a tap on a row's detail
 * text opens ArticleDetailActivity. Dagger injects the presenter in setupFragmentComponent, and
 * initView inflates fragment_child_square_list_3. initData then builds a ChildSquareAdapter over
 * the fragment's own list and attaches it, so the adapter's data and the list field are the same
 * object. Unlike the other list fragments, this one uses ChildSquareModel with ChildSquareAdapter
 * instead of the ChildSquare2 pair.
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
import com.zenmeto.distribution.di.component.DaggerChildSquareList_3Component
import com.zenmeto.distribution.di.module.ChildSquareList_3Module
import com.zenmeto.distribution.mvp.contract.ChildSquareList_3Contract
import com.zenmeto.distribution.mvp.model.entity.ChildSquareModel
import com.zenmeto.distribution.mvp.presenter.ChildSquareList_3Presenter
import com.zenmeto.distribution.mvp.ui.activity.ArticleDetailActivity
import com.zenmeto.distribution.mvp.ui.adapter.ChildSquareAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_child_square_list_3.*

class ChildSquareList_3Fragment : BaseFragment<ChildSquareList_3Presenter>(), ChildSquareList_3Contract.View {

    // Null until initData assigns it, which is why every use goes through a safe call.
    var adapter: ChildSquareAdapter? = null
    var list: MutableList<ChildSquareModel> = mutableListOf()


    companion object {
        fun newInstance(): ChildSquareList_3Fragment {
            // No arguments bundle is set, so the fragment receives nothing at creation.
            val fragment = ChildSquareList_3Fragment()
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerChildSquareList_3Component
                .builder()
                .appComponent(appComponent)
                .childSquareList_3Module(ChildSquareList_3Module(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_child_square_list_3, container, false)
    }

    override fun setData(data: Any?) {
    }

    // Each call appends four more default items, so the first run shows four rows. The synthetic
    // rv_child_square_list lookup needs the view from initView to exist already.
    override fun initData(savedInstanceState: Bundle?) {
        list.add(ChildSquareModel())
        list.add(ChildSquareModel())
        list.add(ChildSquareModel())
        list.add(ChildSquareModel())

        adapter = ChildSquareAdapter(list)
        rv_child_square_list.layoutManager = LinearLayoutManager(mContext)
        rv_child_square_list.adapter = adapter
        adapter?.setEmptyView(R.layout.adapter_empty, rv_child_square_list)
        adapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            // view is declared non-null here. Kotlin inserts a parameter check on this override,
            // so a null view from the adapter would throw before the body runs.
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, i: Int): Boolean {
                // Only the detail text id is handled. The position i is unused, so every row opens
                // ArticleDetailActivity with no extras, and other child views do nothing.
                when (view.id) {
                    R.id.tv_adapter_child_square_detail -> {
                        GActHelper.startAct(mContext, ArticleDetailActivity::class.java)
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
