/*
 * Lists goods in a two-column grid. initData builds ScoreGoodsAdapter over the shared list, routes
 * item clicks to GoodsDetailActivity, and asks the presenter for goods. The reply reaches
 * onGetScoreGoods, which swaps the list contents in place and notifies the adapter.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.cwc.mylibrary.utils.GActHelper
import com.jess.arms.base.DefaultAdapter
import com.zenmeto.distribution.mvp.model.entity.ScoreGoodsEntity
import com.zenmeto.distribution.mvp.ui.adapter.ScoreGoodsAdapter
import com.zenmeto.distribution.views.GoodsDetailActivity
import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerScoreGoodsComponent
import com.zenmeto.distribution.di.module.ScoreGoodsModule
import com.zenmeto.distribution.mvp.contract.ScoreGoodsContract
import com.zenmeto.distribution.mvp.presenter.ScoreGoodsPresenter
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import kotlinx.android.synthetic.main.activity_score_goods.*

/**
 * 积分商城: the goods that can be had for points; a picture opens the goods.
 */
class ScoreGoodsActivity : BaseActivity<ScoreGoodsPresenter>(), ScoreGoodsContract.View {

    // The adapter holds this same instance, so updates must change its contents rather than assign
    // a new list.
    private val list = ArrayList<ScoreGoodsEntity>()
    // Set in initData; onGetScoreGoods relies on that having run first.
    private lateinit var adapter: ScoreGoodsAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerScoreGoodsComponent
            .builder()
            .appComponent(appComponent)
            .scoreGoodsModule(ScoreGoodsModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_score_goods
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "积分商城"
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter = ScoreGoodsAdapter(list)
        adapter.setOnItemClickListener(object : DefaultAdapter.OnRecyclerViewItemClickListener<ScoreGoodsEntity> {
            override fun onItemClick(view: View, viewType: Int, data: ScoreGoodsEntity, position: Int) {
                // The clicked entity's goods_id is handed to GActHelper together with the detail
                // activity class.
                GActHelper.startAct(mContext, GoodsDetailActivity::class.java, data.goods_id)
            }
        })
        // Span count 2 puts two goods per row, so 5 goods take 3 rows.
        rv_score_goods.layoutManager = GridLayoutManager(mContext, 2)
        rv_score_goods.adapter = adapter
        // Requested after the adapter is attached, so the reply always has an adapter to notify.
        mPresenter.getScoreGoods()
    }

    override fun onGetScoreGoods(data: List<ScoreGoodsEntity>) {
        // Clear then addAll replaces rather than appends; an empty reply leaves an empty grid.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()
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
        finish()
    }
}
