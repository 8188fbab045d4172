/*
 * Shows a fixed, locally built set of grouped entries in an expandable list with the first group
 * open. After the dependency graph injects the presenter, initData wires click handling, fills
 * datas with three titled groups, then hands datas to the adapter; the adapter step must come last
 * because it expands group 0 at once.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerSquareSearch1Component
import com.zenmeto.distribution.di.module.SquareSearch1Module
import com.zenmeto.distribution.mvp.contract.SquareSearch1Contract
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.mvp.model.entity.SquareSearchList1Entity
import com.zenmeto.distribution.mvp.presenter.SquareSearch1Presenter
import com.zenmeto.distribution.mvp.ui.adapter.SquareSearchList1Adapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_square_search1.*
import java.util.ArrayList

class SquareSearch1Fragment : BaseFragment<SquareSearch1Presenter>(), SquareSearch1Contract.View {
    companion object { fun newInstance() = SquareSearch1Fragment() }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the component with this fragment passed into the module, then injects this
        // fragment's dependencies, such as its presenter.
        DaggerSquareSearch1Component.builder().appComponent(appComponent).squareSearch1Module(SquareSearch1Module(this)).build().inject(this)
    }

    /**
     * Each entry is one list group; its list1 holds that group's children.
     */
    private var datas = ArrayList<SquareSearchList1Entity>()
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_square_search1, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initview()
        initdata()
        initAdapter()
    }

    private lateinit var adapter: SquareSearchList1Adapter
    private fun initAdapter() {


        adapter = SquareSearchList1Adapter(datas!!)
        square_search1_list.setAdapter(adapter)

        // Index 0 exists because initdata has already added three groups.
        square_search1_list.expandGroup(0)

    }

    private fun initdata() {

        // Every group gets a fresh entity and child list, so groups share no children; three
        // groups of three default children give nine child rows.
        var entity= SquareSearchList1Entity()
        var list=ArrayList<ChildSquare2Model>()
        entity.title="今日资讯"
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        entity.list1=list
        datas.add(entity)


        entity= SquareSearchList1Entity()
        list=ArrayList<ChildSquare2Model>()
        entity.title="官方动态"
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        entity.list1=list
        datas.add(entity)

        entity= SquareSearchList1Entity()
        list=ArrayList<ChildSquare2Model>()
        entity.title="虾米贴吧"
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        entity.list1=list
        datas.add(entity)
    }

    private fun initview() {
        // Returning false leaves the click unconsumed, so the list still expands or collapses the
        // group itself.
        square_search1_list.setOnGroupClickListener { _, _, _, _ ->
            false
        }
        // Returning false marks child clicks as unhandled.
        square_search1_list.setOnChildClickListener { _, _, _, _, _ ->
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
        // Shows the text as a snackbar through the framework helper.
        ArmsUtils.snackbarText(message)
    }
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }
    override fun killMyself() {

    }
}
