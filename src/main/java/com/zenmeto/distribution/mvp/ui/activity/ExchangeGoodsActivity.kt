/*
 * Lists the user's exchanged goods, with pull-to-refresh and load-more paging, plus an overlay
 * showing an order's logistics traces. pageNo and refreshOrLoad are shared state: they are set
 * before each presenter call and echoed back in onGetExchangeList. That echoed flag decides
 * whether the page replaces or extends the list. mHandler is given to the exchange adapter:
 * message 10055 reloads from page 1, and 10159 fills and opens the logistics overlay.
 */
package com.zenmeto.distribution.mvp.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

import com.zenmeto.distribution.R
import com.zenmeto.distribution.di.component.DaggerExchangeGoodsComponent
import com.zenmeto.distribution.di.module.ExchangeGoodsModule
import com.zenmeto.distribution.model.ExpressModel
import com.zenmeto.distribution.model.ExpressTracesModel
import com.zenmeto.distribution.mvp.contract.ExchangeGoodsContract
import com.zenmeto.distribution.mvp.model.entity.MyExchangeEntity
import com.zenmeto.distribution.mvp.presenter.ExchangeGoodsPresenter
import com.zenmeto.distribution.mvp.ui.adapter.GoodsExchangeAdapter
import com.zenmeto.distribution.mvp.ui.adapter.OrderLogisticAdapter
import com.jess.arms.base.AppMgr
import com.jess.arms.base.BaseActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_exchange_goods.*

class ExchangeGoodsActivity : BaseActivity<ExchangeGoodsPresenter>(), ExchangeGoodsContract.View {

    private lateinit var logisticAdapter: OrderLogisticAdapter
    private lateinit var mExchangeAdapter: GoodsExchangeAdapter
    // Page requested next: reset to 1 on refresh, incremented on load-more.
    private var pageNo = 1
    // True means the response replaces the list, false means it is appended.
    private var refreshOrLoad = true

    // Backing list for logisticAdapter, cleared and refilled on every 10159 message.
    private var list: MutableList<ExpressTracesModel> = ArrayList()

    // Created while the activity is constructed, so this Handler runs handleMessage on the main
    // thread and may touch views.
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            if (msg != null) {
                super.handleMessage(msg)
                when (msg.what) {
                    // reload the exchange list
                    10055 -> {
                        // Resets pageNo and refreshOrLoad, so the list is reloaded from page 1.
                        pageNo = 1
                        refreshOrLoad = true
                        initData()
                    }
                    // show the logistics details of an order
                    10159 -> {
                        // obj must be an ExpressModel, or the cast throws.
                        val model = msg.obj as ExpressModel
                        rl_show_expresses.visibility = View.VISIBLE
                        // If express is null, the string templates put the text "null" into these
                        // labels.
                        tv_expresses_name1.text = "物流公司：${model.express?.shipperName}"
                        tv_expresses_no1.text = "运单编号：${model.express?.shipperCode}"
                        tv_expresses_status1.text = "物流状态  ${model.express?.state}"
                        // Clears first so traces from a previously shown order don't remain; if
                        // traces is null the list stays empty.
                        list.clear()
                        model.express?.traces?.forEach {
                            list.add(it)
                        }
                        logisticAdapter.updateData(list)
                    }
                }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerExchangeGoodsComponent
                .builder()
                .appComponent(appComponent)
                .exchangeGoodsModule(ExchangeGoodsModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_exchange_goods
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Order matters: initView must create both adapters before the first page request, whose
        // response goes to mExchangeAdapter.
        initView()
        initData()
        initEvent()
    }

    private fun initEvent() {
        srl_deliver.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // A refresh always restarts at page 1 in replace mode.
                pageNo = 1
                refreshOrLoad = true
                mPresenter.getExchangeList(pageNo, refreshOrLoad)
            }
        })

        srl_deliver.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                // For example, after page 1 this requests page 2, and the response is appended.
                pageNo++
                refreshOrLoad = false
                mPresenter.getExchangeList(pageNo, refreshOrLoad)
            }
        })
    }

    private fun initView() {
        // Starts empty; it is filled only when a 10159 message arrives.
        logisticAdapter = OrderLogisticAdapter(ArrayList())
        rv_logistical1.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_logistical1.adapter = logisticAdapter

        //我的兑换
        rv_exchange_goods.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mExchangeAdapter = GoodsExchangeAdapter(mutableListOf())
        // Handing the adapter mHandler lets it post the 10055 and 10159 messages handled above.
        mExchangeAdapter.setContext(this, mHandler)
        rv_exchange_goods.adapter = mExchangeAdapter
        rv_exchange_goods.setEmptyView(layout_adapter_empty)
        rv_exchange_goods.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Adds a 10 dp bottom gap under each item, converted to pixels for this screen.
                outRect.bottom = ArmsUtils.dip2px(this@ExchangeGoodsActivity, 10f)
            }
        })

        // Tapping the backdrop hides the logistics overlay.
        view_gauze1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                rl_show_expresses.visibility = View.GONE
            }
        })
    }

    // A private overload, separate from the initData(Bundle?) override, that requests the current
    // pageNo in the current mode.
    private fun initData() {
        mPresenter.getExchangeList(pageNo, refreshOrLoad)
    }

    // The refreshOrLoad parameter shadows the field, so the value passed back by the presenter
    // decides replace or append. Each branch also stops its own SmartRefresh animation.
    override fun onGetExchangeList(data: MyExchangeEntity, page: Int, refreshOrLoad: Boolean) {
        if (refreshOrLoad) {
            srl_deliver.finishRefresh()
            mExchangeAdapter.updateData(data.order)
        } else {
            srl_deliver.finishLoadmore()
            mExchangeAdapter.addData(data.order)
        }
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
        // Closes through AppMgr instead of calling finish() directly.
        AppMgr.getInstance().closeAct(this)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        middle_text1.text = "我的兑换"
    }
}
