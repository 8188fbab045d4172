/*
 * Shows the shopping cart as shop-header and goods rows above a two-column grid of recommended
 * goods, and keeps a running checkout total for the rows the user has checked. Every network reply
 * comes back through one Handler, which switches on msg.what to redraw a list or start the next
 * request. onResume and pull-to-refresh load the cart, and the cart reply then starts a
 * recommendation search on page 1. Load-more asks for later pages. The edit toggle flips the
 * submit button between checkout and delete. Both actions read the datas selection, which
 * check-box and quantity callbacks keep in step with the cart rows.
 */
package com.zenmeto.distribution.mvp.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.ActivityCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.cwc.mylibrary.Log.MLogHelper
import com.cwc.mylibrary.Toast.MToastHelper
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter
import com.cwc.mylibrary.app.AppMgr
import com.cwc.mylibrary.dialog.MDiaLogHelper
import com.cwc.mylibrary.model.ErrModel
import com.cwc.mylibrary.utils.GActHelper
import com.cwc.mylibrary.utils.SPHelper
import com.zenmeto.distribution.R
import com.zenmeto.distribution.adapter.GoodsCartAdapter
import com.zenmeto.distribution.adapter.GoodsRecomItemAdapter
import com.zenmeto.distribution.custom.decoration.HomeTypeDecoration
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration
import com.zenmeto.distribution.di.component.DaggerShopCartComponent
import com.zenmeto.distribution.di.module.ShopCartModule
import com.zenmeto.distribution.https.HttpTasks
import com.zenmeto.distribution.model.ActListListModel
import com.zenmeto.distribution.model.GoodsCartModel
import com.zenmeto.distribution.model.GoodsCartSection
import com.zenmeto.distribution.model.GoodsModel
import com.zenmeto.distribution.model.MyGoodsListModel
import com.zenmeto.distribution.model.OrderModel
import com.zenmeto.distribution.model.TempOrderModel
import com.zenmeto.distribution.mvp.contract.ShopCartContract
import com.zenmeto.distribution.mvp.presenter.ShopCartPresenter
import com.zenmeto.distribution.utils.OtherUtils
import com.zenmeto.distribution.views.BindPhotoActivity
import com.zenmeto.distribution.views.GoodsDetailActivity
import com.zenmeto.distribution.views.OrderDetailActivity
import com.jess.arms.base.BaseFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.orhanobut.dialogplus.DialogPlus

import kotlinx.android.synthetic.main.fragment_shop_cart.*

import org.json.JSONException

class ShopCartFragment : BaseFragment<ShopCartPresenter>(), ShopCartContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Activity id sent with every searchGoods call, together with tag, orderby and the JSON form
     * of maps.
     */
    internal var act_id = 0
    lateinit var adapter: GoodsCartAdapter
    /**
     * Sum of quantity times price over datas. It is shown divided by 100, so 2500 displays as
     * 25.0.
     */
    internal var allPrice = 0
    internal var allm: ActListListModel? = null
    internal var checkCount = 0
    /**
     * True while the cart is in delete mode. While set, the submit label is left alone by the
     * selection callbacks.
     */
    internal var isEdit = false
    internal var loadDia: DialogPlus? = null
    internal lateinit var mAdapter: GoodsRecomItemAdapter
    internal var mglm: MyGoodsListModel? = null
    internal var orderby = 0
    /**
     * Page size for recommendations. Load-more compares the row count against page * per_page.
     */
    internal var per_page = 6
    private var isGetData = true
    /**
     * Flattened cart rows: one header section per shop, followed by that shop's goods sections.
     * The adapter positions index straight into this list.
     */
    internal var ods: MutableList<GoodsCartSection> = ArrayList()
    /**
     * Checked goods, one entry per goods_id and sku pair. Checkout, delete and the total are all
     * built from this list.
     */
    internal var datas: MutableList<TempOrderModel> = ArrayList()
    /**
     * Cleared around bulk check resets so that selection callbacks arriving meanwhile leave datas
     * and the total untouched.
     */
    internal var isMyHit = true
    internal var tag = "price"
    internal var tempDatas: List<OrderModel> = ArrayList()
    /**
     * Recommendation rows owned by mAdapter. Page 1 replies replace the list; later pages append
     * to it.
     */
    internal var mDatas: MutableList<GoodsModel> = ArrayList()
    internal var temp: List<GoodsModel> = ArrayList()
    /**
     * False while a refresh or load-more request is in flight. It blocks a second request until a
     * reply or an error sets it back to true.
     */
    internal var isLoadDataOver = true
    /**
     * Current recommendation page, starting at 1. It goes up on load-more and back down when a
     * load-more request fails.
     */
    internal var page = 1
    internal var maps: Map<String, List<String>> = HashMap()

    /**
     * Receives every HttpTasks reply. msg.what picks the branch and msg.obj carries the parsed
     * model. Branches that chain a further request pass this same Handler, so that reply also
     * comes back here.
     */
    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Error reply: shows the server message, closes any loading dialog, and restores
                // the refresh and load-more state.
                10000 -> {
                    val m_m = msg.obj as ErrModel
                    MToastHelper.showShort(mContext, m_m.message)
                    if (loadDia != null) {
                        loadDia!!.dismiss()
                    }
                    // This one error code also opens BindPhotoActivity with the extra "0".
                    if (m_m.error_code == 90121) {
                        GActHelper.startAct(mContext, BindPhotoActivity::class.java, "0")
                    }
                    // If a load-more was in flight, page is stepped back, so the next load-more
                    // asks for the same page again. Example: page went 2 to 3, the request failed,
                    // page returns to 2.
                    if (!isLoadDataOver && page > 1) {
                        page--
                        mAdapter.loadMoreComplete()
                    }
                    isLoadDataOver = true
                    swipelayout.isRefreshing = false
                    swipelayout.isEnabled = true
                }
                // Recommendation results. Pages after the first are appended; page 1 replaces the
                // list and turns load-more back on after a refresh disabled it.
                10049 -> {
                    mglm = msg.obj as MyGoodsListModel
                    temp = mglm!!.datas.goods
                    if (page > 1) {
                        mAdapter.loadMoreComplete()
                        swipelayout.isEnabled = true
                        mDatas.addAll(mDatas.size, temp)
                    } else {
                        mDatas.clear()
                        mDatas.addAll(temp)
                        swipelayout.isRefreshing = false
                        mAdapter.setEnableLoadMore(true)
                    }
                    isLoadDataOver = true
                    mAdapter.setNewData(mDatas)
                }
            // Cart contents. They are rebuilt into ods from scratch, which is why the previous
            // rows are cleared first.
            10050 -> {
                    ods.clear()
                    var model_list = msg.obj as List<GoodsCartModel>
                    // An empty cart shows the go_home view. Otherwise each shop adds a header row,
                    // then one row per goods.
                    if (model_list.size == 0) {
                        go_home.visibility = View.VISIBLE
                        go_home.setOnClickListener(this@ShopCartFragment)
                    } else {
                        go_home.visibility = View.GONE
                        for (goodsCartModel in model_list) {
                            ods.add(GoodsCartSection(true, goodsCartModel.shop.photo, goodsCartModel.shop.shop_name))
                            for (subBean in goodsCartModel.goodslist) {
                                ods.add(GoodsCartSection(subBean))
                            }
                        }
                    }
                    adapter.setNewData(ods)
                    // Each cart load restarts the recommendations at page 1. The search reply is
                    // what clears isLoadDataOver after a refresh.
                    page = 1
                    HttpTasks.searchGoods(this, "", tag, page, per_page, act_id, orderby,
                            OtherUtils.mapToJsonStr(maps),"")
                }

                // Delete succeeded. The selection is dropped and the cart is fetched again, which
                // arrives as the cart-contents branch.
                10051 -> {
                    MToastHelper.showShort(mContext, "移除成功")
                    datas.clear()
                    var token = SPHelper.get(mContext, "token", "") as String
                    HttpTasks.getGoodsCartGoods(this, token)
                }
                // Order created. The dialog opened at submit is closed, the returned orders are
                // saved under "order_model_list", and the order detail screen opens.
                10138 -> {
                    loadDia!!.dismiss()
                    tempDatas = msg.obj as List<OrderModel>
                    SPHelper.savObj(mContext, "order_model_list", tempDatas)
                    GActHelper.startAct(mContext, OrderDetailActivity::class.java)
                }
                10142 -> {
                    allm = msg.obj as ActListListModel
                    temp = allm!!.am.goods
                    if (page > 1) {
                        mAdapter.loadMoreComplete()
                        swipelayout.isEnabled = true
                        mDatas.addAll(mDatas.size, temp)
                    } else {
                        mDatas.clear()
                        mDatas.addAll(temp)
                        swipelayout.isRefreshing = false
                        mAdapter.setEnableLoadMore(true)

                    }
                    isLoadDataOver = true
                    mAdapter.setNewData(mDatas)
                }
                // Order list reply. Its order ids are joined and sent on with orderGoods_tong.
                10042 -> {
                    tempDatas = msg.obj as List<OrderModel>
                    HttpTasks.orderGoods_tong(this, OtherUtils.orderIdsToString(tempDatas))
                }
            }
        }
    }

    /**
     * Called by mAdapter when the grid nears its end. Swipe is disabled during the request so a
     * refresh cannot reset page meanwhile.
     */
    override fun onLoadMoreRequested() {

        // A request is already running, so this load-more is closed off without asking again.
        if (!isLoadDataOver) {
            mAdapter.loadMoreComplete()
            return
        }
        swipelayout.isEnabled = false
        // Fewer rows than the pages asked for means the last page came back short, so load-more
        // ends and swipe comes back.
        if (mAdapter.data.size < page * per_page) {
            mAdapter.loadMoreEnd(true)
            swipelayout.isEnabled = true
        } else {
            // Page is bumped before the call. Example: 6 rows with per_page 6 at page 1 asks for
            // page 2, and a later 12 rows asks for page 3.
            page++
            if (isLoadDataOver) {
                HttpTasks.searchGoods(handler, "", tag, page, per_page, act_id, orderby,
                        OtherUtils.mapToJsonStr(maps),"")
                isLoadDataOver = false
            }
        }
    }

    /**
     * This method is using to init all presenter and view

     * @param appComponent
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerShopCartComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .shopCartModule(ShopCartModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?,
                          savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_shop_cart, container, false)
    }

    /**
     * Builds the title bar before the lists. Cart data itself is loaded in onResume, not here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        initview()
    }

    private fun initview() {
        submit!!.setOnClickListener(this)
        // Select-all applies its state to every goods row and then rebuilds datas from ods in one
        // pass, instead of relying on the per-row callbacks.
        all_check!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var isCheck = (v as CheckBox).isChecked
                MLogHelper.i("isCheck", isCheck.toString() + "")
                for (o in ods) {
                    if (!o.isHeader){
                        o.t.setCheck(isCheck)
                    }
                }
                // Guards the adapter refresh so that check callbacks fired by it do not add
                // duplicate entries to datas.
                isMyHit = false
                adapter.notifyDataSetChanged()
                datas.clear()
                if (isCheck) {
                    for (bean in ods) {
                        if (!bean.isHeader){
                            datas.add(TempOrderModel(bean.t.goods_id,bean.t.quantity,bean.t.selectedSku.price.toInt(),bean.t.selectedSku.name))
                        }
                    }
                    // The total is summed again from the rebuilt list. Example: rows of 2 at 1250
                    // and 1 at 500 give 3000, shown as 30.0.
                    allPrice = 0
                    for (b in datas) {
                        allPrice = allPrice + b.quantity * b.price
                    }
                    all_price!!.text = "总价：¥" + allPrice * 1.0 / 100
                } else {
                    all_price!!.text = "总价：¥0.0"
                }
                isMyHit = true
                // In edit mode the button keeps its delete label, so only the checkout count is
                // updated.
                if (!isEdit) submit!!.text = "结算(" + datas.size + ")"
            }
        })

        recycler!!.layoutManager = LinearLayoutManager(mContext)
        recycler!!.addItemDecoration(OnlyBottomDecoration(1))
        adapter = GoodsCartAdapter(R.layout.goods_cart_item, R.layout.order_detail_header_item, ods)
        // Row callbacks from GoodsCartAdapter keep datas and the total matched to the check boxes
        // and quantities.
        adapter.setMyGoodsCartListener(object : GoodsCartAdapter.MyGoodsCartListener {
            // When a row is unchecked, the first datas entry with the same goods_id and sku is
            // removed and select-all is cleared. The total is then summed again from datas.
            override fun onGoodsCheckChange(isCheck: Boolean, tempOrderModel: TempOrderModel) {
                if (isMyHit) {
                    // Only the first matching entry is removed, then the loop stops, so editing
                    // the list while iterating over it goes no further. Any unchecked row also
                    // clears select-all.
                    if (!isCheck) {
                        for (xx in datas) {
                            if (tempOrderModel.goods_id ==xx.goods_id && tempOrderModel.sku==xx.sku) {
                                datas.remove(xx)
                                break
                            }
                        }
                        all_check!!.isChecked = false
                    } else {
                        datas.add(tempOrderModel)
                    }
                    allPrice = 0
                    for (b in datas) {
                        allPrice = allPrice + b.quantity * b.price
                    }
                    all_price!!.text = "总价：¥" + allPrice * 1.0 / 100

                }
                if (!isEdit) submit!!.text = "结算(" + datas.size + ")"
            }

            // The new quantity is written into the ods row at position and sent to the server as
            // type and tagSku. Only checked rows change datas and the total.
            override fun onGoodsCountChange(type: Int, isCheck: Boolean, tempOrderModel: TempOrderModel,
                                            position: Int, tagSku: String) {
                MLogHelper.i("onGoodsCountChange", tempOrderModel.toString())
                var model = ods.get(position).t
                model.quantity = tempOrderModel.quantity
                val token = SPHelper.get(mContext, "token", "") as String
                HttpTasks.addOrRemoveShopCar(handler, token, tempOrderModel.goods_id,  "", type,tagSku)
                // For checked rows the old entry for the same goods_id and sku is swapped for the
                // new one, so each pair is counted once in the total.
                if (!isCheck) return
                else {
                    for (xx in datas) {
                        if (tempOrderModel.goods_id ==xx.goods_id && tempOrderModel.sku==xx.sku) {
                            datas.remove(xx)
                            break
                        }
                    }
                    datas.add(tempOrderModel)
                    allPrice = 0
                    for (b in datas) {
                        MLogHelper.i("onGoodsCountChange_aaa", b.toString())
                        allPrice = allPrice + b.quantity * b.price
                    }
                    all_price!!.text = "总价：¥" + allPrice * 1.0 / 100
                }
            }
        })
        // Header rows are ignored; goods rows open the detail screen with goods_id as a string.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!ods.get(position).isHeader){
                GActHelper.startAct(mContext, GoodsDetailActivity::class.java, ods.get(position).t.goods_id.toString() + "")
            }

        }
        recycler!!.adapter = adapter

        initListView()
    }

    /**
     * left_icon is hidden but still gets the listener that closes the activity. right_text starts
     * as "编辑", which onClick reads to pick the edit-mode branch.
     */
    private fun initTitle() {
        left_icon!!.visibility = View.GONE
        middle_text1!!.visibility = View.VISIBLE
        left_icon!!.setImageResource(R.drawable.back)
        middle_text1!!.text = "购物车"
        right_text!!.visibility = View.VISIBLE
        right_text!!.text = "编辑"
        titleBar!!.setBackgroundColor(ActivityCompat.getColor(mContext, R.color.title_back))
        left_icon!!.setOnClickListener(this)
        right_text!!.setOnClickListener(this)
    }

    /**
     * Reloads the cart each time the fragment becomes visible. The reply then triggers the
     * recommendation search.
     */
    override fun onResume() {
        super.onResume()
        var token = SPHelper.get(mContext, "token", "") as String
        HttpTasks.getGoodsCartGoods(handler, token)
    }

    override fun onPause() {
        super.onPause()
        isGetData = false
    }

    /**
     * Sets up pull-to-refresh and the two-column recommendation grid, which pages through
     * onLoadMoreRequested.
     */
    private fun initListView() {
        swipelayout!!.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light)
        swipelayout!!.setOnRefreshListener(this)
        swipelayout!!.isRefreshing = false
        act_recycler!!.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        act_recycler!!.addItemDecoration(HomeTypeDecoration(10))
        mAdapter = GoodsRecomItemAdapter(R.layout.goods_recom_item, mDatas)
        mAdapter.setOnLoadMoreListener(this, act_recycler)
        act_recycler!!.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            GActHelper.startAct(mContext, GoodsDetailActivity::class.java, mDatas[position].goods_id.toString() + "")
        }

        // Pull-to-refresh is allowed only while the first visible child's top is at or below the
        // grid's top edge, so pulling down mid-list scrolls the grid instead.
        act_recycler!!.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisibleItem: Int
                if (recyclerView.childCount == 0) firstVisibleItem = 0
                else firstVisibleItem = recyclerView.getChildAt(0).top
                swipelayout!!.isEnabled = firstVisibleItem >= 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    override fun setData(data: Any?) {

    }

    override fun killMyself() {

    }

    /**
     * Ignored while a request is running. Otherwise load-more is disabled until the page 1
     * recommendation reply turns it back on.
     */
    override fun onRefresh() {
        if (isLoadDataOver) {
            mAdapter.setEnableLoadMore(false)
            page = 1
            var token = SPHelper.get(mContext, "token", "") as String
            HttpTasks.getGoodsCartGoods(handler, token)
            isLoadDataOver = false
        }

    }

    /**
     * Handles the title buttons and the submit button. The branch taken depends on the labels
     * those buttons show at the moment.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.go_home -> {
            }
            R.id.left_icon -> AppMgr.getInstance().closeAct(activity)
            // The trimmed label picks the branch. Both branches uncheck every row, clear datas and
            // reset the total, so no selection carries over between modes.
            R.id.right_text -> {
                var result = right_text!!.text.toString().trim { it <= ' ' }
                if ("编辑" == result) {
                    isEdit = true
                    right_text!!.text = "完成"
                    submit!!.text = "删除"
                    all_price!!.visibility=View.GONE
                    all_check!!.isChecked=false
                    for (o in ods) {
                        if (!o.isHeader){
                            o.t.setCheck(false)
                        }
                    }
                    isMyHit = false
                    adapter.notifyDataSetChanged()
                    datas.clear();
                    all_price!!.text = "总价：¥0.0"
                    isMyHit = true
                } else if ("完成" == result) {
                    isEdit = false
                    right_text!!.text = "编辑"
                    submit!!.text = "结算(0)"
                    all_price!!.visibility=View.VISIBLE

                    for (o in ods) {
                        if (!o.isHeader){
                            o.t.setCheck(false)
                        }
                    }
                    isMyHit = false
                    adapter.notifyDataSetChanged()
                    datas.clear();
                    all_price!!.text = "总价：¥0.0"
                    isMyHit = true
                }
            }
            // With nothing selected, both delete and checkout return at once.
            R.id.submit -> {
                if (datas.size == 0) return
                var return_str = submit!!.text.toString().trim { it <= ' ' }

                // Builds comma-joined id and sku lists from datas in the same order. Example:
                // goods 5 and 9 give "5,9".
                if ("删除" == return_str) {//删除
                    val ids = StringBuilder("")
                    val skus = StringBuilder("")
                    for (goodsListBean in datas) {
                        ids.append(goodsListBean.goods_id).append(",")
                        skus.append(goodsListBean.sku).append(",")
                    }
                    // Drops the trailing comma. datas is known to be non-empty here, so length - 1
                    // is never below 0.
                    val str_ids = ids.substring(0, ids.length - 1)
                    var str_sku = skus.substring(0, skus.length - 1)
                    var token = SPHelper.get(mContext, "token", "") as String
                    HttpTasks.deleteGoodsCart(handler, token, str_ids, str_sku)
                    return
                }
                // The dialog stays open until the order reply or an error reply closes it.
                loadDia = MDiaLogHelper.showLoadingDia(activity, "正在下单中") { plus -> plus.dismiss() }
                datas.toString()
                try {
                    // The call is wrapped for JSONException. A thrown exception is only printed,
                    // and the dialog stays open.
                    HttpTasks.orderGoods(handler, datas, 0, 0)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }
    }

    companion object {

        /**
         * Builds a fragment without arguments; all state is set up in initData and onResume.
         */
        fun newInstance(): ShopCartFragment {
            val fragment = ShopCartFragment()
            return fragment
        }
    }
}
