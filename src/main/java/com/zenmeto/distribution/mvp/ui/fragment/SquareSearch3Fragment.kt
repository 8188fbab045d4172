/*
 * Shows a fixed, locally built set of three titled groups in an expandable list, opening the first
 * one. Injection runs first to supply the presenter; initData then attaches click handlers, fills
 * datas, and last builds the adapter over datas and expands group 0, an order that needs the
 * groups to be added beforehand.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerSquareSearch3Component
import com.zenmeto.distribution.di.module.SquareSearch3Module
import com.zenmeto.distribution.mvp.contract.SquareSearch3Contract
import com.zenmeto.distribution.mvp.model.entity.ChildSquare2Model
import com.zenmeto.distribution.mvp.model.entity.SquareSearchList1Entity
import com.zenmeto.distribution.mvp.presenter.SquareSearch3Presenter
import com.zenmeto.distribution.mvp.ui.adapter.SquareSearchList1Adapter
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.fragment_square_search3.*
import java.util.ArrayList

class SquareSearch3Fragment : BaseFragment<SquareSearch3Presenter>(), SquareSearch3Contract.View {
    /**
     * Creates a fragment with no arguments; all its content comes from initdata.
     */
    companion object { fun newInstance() = SquareSearch3Fragment() }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Hands this fragment to the module and injects its dependencies, such as the presenter.
        DaggerSquareSearch3Component.builder().appComponent(appComponent).squareSearch3Module(SquareSearch3Module(this)).build().inject(this)
    }

    /**
     * Backing list of groups for the adapter; list1 of each entry is that group's children.
     */
    private var datas = ArrayList<SquareSearchList1Entity>()
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_square_search3, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initview()
        initdata()
        initAdapter()
    }

    private lateinit var adapter: SquareSearchList1Adapter
    private fun initAdapter() {


        adapter = SquareSearchList1Adapter(datas!!)
        square_search3_list.setAdapter(adapter)

        // Group 0 is present since initdata added three groups before this runs.
        square_search3_list.expandGroup(0)

    }

    private fun initdata() {

        // A fresh entity and child list for each group, so no list is shared; three groups times
        // three default children make nine child rows.
        var entity= SquareSearchList1Entity()
        var list=ArrayList<ChildSquare2Model>()
        entity.title="求助信息"
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        entity.list1=list
        datas.add(entity)


        entity= SquareSearchList1Entity()
        list=ArrayList<ChildSquare2Model>()
        entity.title="攻略专区"
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        entity.list1=list
        datas.add(entity)

        entity= SquareSearchList1Entity()
        list=ArrayList<ChildSquare2Model>()
        entity.title="百问百答"
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        list.add(ChildSquare2Model())
        entity.list1=list
        datas.add(entity)
    }

    private fun initview() {
        // A false return keeps the default behaviour, where tapping a group header expands or
        // collapses it.
        square_search3_list.setOnGroupClickListener { _, _, _, _ ->
            false
        }
        // False here reports child clicks as not handled.
        square_search3_list.setOnChildClickListener { _, _, _, _, _ ->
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
        // Displays the text in a snackbar using the framework helper.
        ArmsUtils.snackbarText(message)
    }
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }
    override fun killMyself() {

    }
}
