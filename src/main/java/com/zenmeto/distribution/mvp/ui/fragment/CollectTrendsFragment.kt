/*
 * Shows collected topics in a RecyclerView backed by ChildSquare2Adapter and lets a row open the
 * topic detail screen. setupFragmentComponent wires the injected dependencies, and initView
 * inflates the layout. initData then fills the list, binds the adapter to the already inflated
 * view and registers a child click listener. Clicks on the detail view inside any row start
 * TrendsDetailActivity, but the row position is not used, so every row opens the same screen with
 * no extras. The data, loading and close callbacks are empty.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder
import com.cwc.mylibrary.utils.GActHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerCollectTrendsComponent
import com.zenmeto.distribution.di.module.CollectTrendsModule
import com.zenmeto.distribution.mvp.contract.CollectTrendsContract
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.mvp.presenter.CollectTrendsPresenter
import com.zenmeto.distribution.mvp.ui.activity.TrendsDetailActivity
import com.zenmeto.distribution.mvp.ui.adapter.ChildSquare2Adapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import java.util.ArrayList

/**
 * ================================================
 * 收藏话题列表
 */
class CollectTrendsFragment :BaseFragment<CollectTrendsPresenter>(),CollectTrendsContract.View{

    companion object {
        fun newInstance(): CollectTrendsFragment {
            return CollectTrendsFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCollectTrendsComponent.builder()
                .appComponent(appComponent)
                .collectTrendsModule(CollectTrendsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_collect_trends,container,false)
    }

    /**
     * Holds four default ChildSquare2Model entries after initData, but nothing clears it, so a
     * repeated initData call adds four more.
     */
    var list:MutableList<ChildSquare2Model> = ArrayList()
    var adapter:ChildSquare2Adapter? = null
    override fun initData(savedInstanceState: Bundle?) {
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        adapter = ChildSquare2Adapter(list)
        // view!! throws NullPointerException if initData runs before the view returned by initView
        // is attached to this fragment.
        view!!.findViewById<RecyclerView>(R.id.rv_collect_trends).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_collect_trends).adapter = adapter
        adapter?.setEmptyView(R.layout.adapter_empty,view!!.findViewById<RecyclerView>(R.id.rv_collect_trends))
        adapter?.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int): Boolean {
                // A null view gives a null id, which matches no branch, so the click is ignored,
                // and any child id other than the detail view is ignored too.
                when (view?.id){
                    //查看话题详情
                    R.id.tv_adapter_child_square2_detail->GActHelper.startAct(mContext,TrendsDetailActivity::class.java)
                }
                return false
            }
        })
    }

    /**
     * Empty, so data pushed by the presenter does not change the list.
     */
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
}
