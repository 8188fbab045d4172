/*
 * Shows a vertical list of collected articles in a RecyclerView driven by ChildSquareAdapter.
 * setupFragmentComponent builds the dependency graph and injects into this fragment, and initView
 * inflates the layout. initData then fills the list and binds the adapter to that inflated view,
 * so initData depends on initView having already run. The contract callbacks for data, loading and
 * closing do nothing.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerCollectArticleComponent
import com.zenmeto.distribution.di.module.CollectArticleModule
import com.zenmeto.distribution.mvp.contract.CollectArticleContract
import com.zenmeto.distribution.mvp.model.entity.ChildSquareModel
import com.zenmeto.distribution.mvp.presenter.CollectArticlePresenter
import com.zenmeto.distribution.mvp.ui.adapter.ChildSquareAdapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import java.util.ArrayList

/**
 * ================================================
 * 收藏文章列表
 */
class CollectArticleFragment :BaseFragment<CollectArticlePresenter>(),CollectArticleContract.View{

    companion object {
        fun newInstance(): CollectArticleFragment {
            return CollectArticleFragment()
        }
    }

    /**
     * Builds the component from the app component plus a module that holds this view, then injects
     * into this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCollectArticleComponent.builder()
                .appComponent(appComponent)
                .collectArticleModule(CollectArticleModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_collect_article,container,false)
    }

    /**
     * Holds four default ChildSquareModel entries after initData, but nothing clears it, so a
     * second initData call leaves eight rows.
     */
    var list:MutableList<ChildSquareModel> = ArrayList()
    var adapter:ChildSquareAdapter? = null
    override fun initData(savedInstanceState: Bundle?) {
        list.add(ChildSquareModel())
        list.add(ChildSquareModel())
        list.add(ChildSquareModel())
        list.add(ChildSquareModel())
        adapter = ChildSquareAdapter(list)
        // view!! throws NullPointerException if initData runs before the view returned by initView
        // is attached to this fragment.
        view!!.findViewById<RecyclerView>(R.id.rv_child_square_list3).layoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.rv_child_square_list3).adapter = adapter
        adapter?.setEmptyView(R.layout.adapter_empty,view!!.findViewById<RecyclerView>(R.id.rv_child_square_list3))
    }

    /**
     * Empty, so data passed here by the presenter never reaches the list.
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

    /**
     * Empty, so a request from the presenter to close this screen has no effect.
     */
    override fun killMyself() {

    }
}
