/*
 * Lists MyTrendsEntity rows in a RecyclerView through MyTrendsAdapter and opens
 * TrendsDetailActivity from a detail view inside a row. After setupFragmentComponent injects
 * dependencies and initView inflates the layout, initData hands off to initview. initview fills
 * the list, binds the adapter and layout manager to the inflated RecyclerView and registers the
 * click listener. The clicked position is ignored, so every row opens the same detail screen
 * without extras. Apart from the snackbar and activity-start helpers, the remaining contract
 * callbacks are empty.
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
import com.zenmeto.distribution.di.component.DaggerMyTrendsComponent
import com.zenmeto.distribution.di.module.MyTrendsModule
import com.zenmeto.distribution.mvp.contract.MyTrendsContract
import com.zenmeto.distribution.mvp.model.entity.MyTrendsEntity
import com.zenmeto.distribution.mvp.presenter.MyTrendsPresenter
import com.zenmeto.distribution.mvp.ui.activity.TrendsDetailActivity
import com.zenmeto.distribution.mvp.ui.adapter.MyTrendsAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import java.util.ArrayList

class MyTrendsFragment :BaseFragment<MyTrendsPresenter>(),MyTrendsContract.View{

    companion object {
        fun newInstance(): MyTrendsFragment {
            return MyTrendsFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMyTrendsComponent.builder()
                .appComponent(appComponent)
                .myTrendsModule(MyTrendsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_my_trends,container,false)
    }

    /**
     * Delegates all setup to initview, whose lowercase name differs from the inherited initView
     * that inflates the layout.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initview()
    }

    /**
     * Starts empty and gets four default MyTrendsEntity objects per initview call, and since
     * nothing clears it, two calls would leave eight rows.
     */
    var list:MutableList<MyTrendsEntity> = ArrayList()
    var adapter: MyTrendsAdapter?=null
    private fun initview() {
        list.add(MyTrendsEntity())
        list.add(MyTrendsEntity())
        list.add(MyTrendsEntity())
        list.add(MyTrendsEntity())
        adapter = MyTrendsAdapter(list)
        // view!! requires the layout from initView to be attached already, otherwise it throws
        // NullPointerException.
        view!!.findViewById<RecyclerView>(R.id.rv_my_trends).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_my_trends).adapter = adapter
        adapter?.setEmptyView(R.layout.adapter_empty,view!!.findViewById<RecyclerView>(R.id.rv_my_trends))
        adapter?.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, i: Int): Boolean {
                // Only tv_my_trends_list_detail is matched, so a null view or any other child id
                // falls through with no action.
                when (view?.id){
                    R.id.tv_my_trends_list_detail->{
                        GActHelper.startAct(mContext,TrendsDetailActivity::class.java)
                    }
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
}
