/*
 * Shows a fixed, locally built set of two titled groups in an expandable list, with the first
 * group open. Once the presenter is injected, initData sets click handling, adds the groups to
 * datas and only then builds the adapter, since that step expands group 0 immediately.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerSquareSearch2Component
import com.zenmeto.distribution.di.module.SquareSearch2Module
import com.zenmeto.distribution.mvp.contract.SquareSearch2Contract
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.mvp.model.entity.SquareSearchList1Entity
import com.zenmeto.distribution.mvp.presenter.SquareSearch2Presenter
import com.zenmeto.distribution.mvp.ui.adapter.SquareSearchList1Adapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_square_search2.*
import java.util.ArrayList

class SquareSearch2Fragment : BaseFragment<SquareSearch2Presenter>(), SquareSearch2Contract.View {
    companion object { fun newInstance() = SquareSearch2Fragment() }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Passes this fragment into the module and injects its dependencies, including the
        // presenter.
        DaggerSquareSearch2Component.builder().appComponent(appComponent).squareSearch2Module(SquareSearch2Module(this)).build().inject(this)
    }

    /**
     * Group list backing the adapter; each entry's list1 holds the children of one group.
     */
    private var datas = ArrayList<SquareSearchList1Entity>()
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_square_search2, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initview()
        // Must run before initAdapter, otherwise group 0 would not exist when it is expanded.
        initdata()
        initAdapter()
    }

    private lateinit var adapter: SquareSearchList1Adapter
    private fun initAdapter() {


        adapter = SquareSearchList1Adapter(datas!!)
        square_search2_list.setAdapter(adapter)

        square_search2_list.expandGroup(0)

    }

    private fun initdata() {

        // A new entity and child list per group keep the groups' children separate; two groups of
        // three default children give six child rows.
        var entity= SquareSearchList1Entity()
        var list=ArrayList<ChildSquare2Model>()
        entity.title="美图秀"
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        entity.list1=list
        datas.add(entity)


        entity= SquareSearchList1Entity()
        list=ArrayList<ChildSquare2Model>()
        entity.title="视频秀"
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        entity.list1=list
        datas.add(entity)
    }

    private fun initview() {
        // Returning false lets the list handle the click itself by toggling the group open or
        // closed.
        square_search2_list.setOnGroupClickListener { _, _, _, _ ->
            false
        }
        square_search2_list.setOnChildClickListener { _, _, _, _, _ ->
            false

        }
    }

    override fun setData(data: Any?) {

    }
    override fun showLoading() {

    }
    override fun hideLoading() {
    }
    override fun showMessage(message:String) {
        // Reports the message as a snackbar via the framework helper.
        ArmsUtils.snackbarText(message)
    }
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }
    override fun killMyself() {

    }
}
