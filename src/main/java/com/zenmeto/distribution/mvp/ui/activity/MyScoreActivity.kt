/*
 * Shows the user's score total and a list of score records. The Dagger component injects the
 * presenter with this activity as its view. initData asks the presenter for data and then sets up
 * a vertical list backed by scoreList through MyAdapter. The presenter answers through updateView,
 * which sets the total text and hands the records to the adapter.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerMyScoreComponent
import com.zenmeto.distribution.di.module.MyScoreModule
import com.zenmeto.distribution.mvp.contract.MyScoreContract
import com.zenmeto.distribution.mvp.model.entity.MyScoreEntity
import com.zenmeto.distribution.mvp.presenter.MyScorePresenter
import com.jess.arms.base.AppMgr
import com.jess.arms.base.BaseActivity
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_my_score.*

class MyScoreActivity : BaseActivity<MyScorePresenter>(), MyScoreContract.View {

    // Handed to MyAdapter when it is created; it starts empty, so the list has no rows until
    // updateView supplies records.
    private val scoreList = ArrayList<MyScoreEntity.ListBean>()
    // Assigned in initData; updateView reads it, so any call before initData assigns it throws.
    private lateinit var adapter: DefaultAdapter<MyScoreEntity.ListBean>

    // Passes this activity into MyScoreModule so the built component can inject mPresenter with
    // this view.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyScoreComponent.builder().appComponent(appComponent)
                .myScoreModule(MyScoreModule(this))
                .build().inject(this)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "我的积分"
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_score
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Starts the load. The result comes back through updateView, which needs the adapter
        // assigned just below, so the callback must arrive after initData returns.
        mPresenter.getData()
        adapter = MyAdapter(scoreList)
        rv_score_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_score_list.adapter = adapter
        // Registers layout_empty1 as the list's empty view.
        rv_score_list.setEmptyView(layout_empty1)
    }

    // Loading callbacks do nothing, so no progress indicator shows while getData runs.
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
        // Closes through AppMgr rather than calling finish() directly.
        AppMgr.getInstance().closeAct(this)
    }

    // The total comes straight from the integral string, and mse.list goes to the adapter as the
    // new rows.
    override fun updateView(mse: MyScoreEntity) {
        tv_my_score.text = mse.integral
        adapter.updateData(mse.list)
    }


    // Renders each score record with the item_score layout.
    class MyAdapter(infos: List<MyScoreEntity.ListBean>?) : DefaultAdapter<MyScoreEntity.ListBean>(infos) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_score
        }

        override fun bindData(holder: BaseHolder<*>?, position: Int, item: MyScoreEntity.ListBean?) {
            holder?.run {
                // A null item returns early and sets no text.
                if (item == null) return
                getTextView(R.id.tv_title).text = item.intro
                getTextView(R.id.tv_date).text = item.create_time
                // Amounts without a minus sign are shown with an explicit "+"
                if (item.integral.contains("-")) {
                    getTextView(R.id.tv_pay_score).text = item.integral
                } else {
                    // The check looks for "-" anywhere in the string, for example "15" shows as
                    // "+15" while "-15" keeps its own sign.
                    getTextView(R.id.tv_pay_score).text = "+" + item.integral
                }
            }
        }

    }

}
