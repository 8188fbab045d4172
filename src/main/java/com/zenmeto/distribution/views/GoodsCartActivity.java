/*
 * Shows the shopping cart as a list of shop headers, each followed by that shop's goods rows, and
 * below it a paged two-column grid of recommended goods fed by a search call. Every network reply
 * comes back through one Handler keyed on msg.what. A cart load (10050) starts the first
 * recommendation search, a delete (10051) reloads the cart, and an order posts 10042 then 10138
 * before the order detail screen opens. The checked goods live in datas, and their price times
 * quantity sum drives the total label. The title's right text switches the shared submit button
 * between checkout and delete modes.
 */
package com.zenmeto.distribution.views;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GoodsCartAdapter;
import com.zenmeto.distribution.adapter.GoodsRecomItemAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.HomeTypeDecoration;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.ActListListModel;
import com.zenmeto.distribution.model.GoodsCartModel;
import com.zenmeto.distribution.model.GoodsCartSection;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.MyGoodsListModel;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.TempOrderModel;
import com.zenmeto.distribution.utils.OtherUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class GoodsCartActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    TextView submit, all_price, go_home;
    RecyclerView recycler;
    CheckBox all_check;
    /**
     * Flattened backing list for the cart adapter: one header entry per shop, then one entry per
     * goods of that shop. It is rebuilt from scratch on every 10050 reply.
     */
    List<GoodsCartSection> ods = new ArrayList<>();
    GoodsCartAdapter adapter;
    /**
     * Integer sum of price times quantity over datas, shown divided by 100; for example price 1250
     * and quantity 2 give 2500, displayed as "总价：¥25.0".
     */
    int allPrice;
    /**
     * The checked goods that the submit button sends to ordering or deletion. Its size is shown in
     * the checkout label.
     */
    List<TempOrderModel> datas = new ArrayList<>();
    /**
     * isMyHit gates onGoodsCheckChange: it is cleared around bulk check resets so those resets do
     * not edit datas. isEdit is true in delete mode and stops the count from overwriting the "删除"
     * label.
     */
    boolean isMyHit = true, isEdit;
    int checkCount;
    /**
     * Loading dialog shown while an order is placed; it is dismissed on the 10138 reply or on an
     * error.
     */
    DialogPlus loadDia;
    List<OrderModel> tempDatas;
    MyGoodsListModel mglm;
    ActListListModel allm;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // First order step: the returned orders are joined into an id string and passed to
                // the second order call, whose reply arrives as 10138.
                case 10042:
                    tempDatas = (List<OrderModel>) msg.obj;
                    String ids = OtherUtils.orderIdsToString(tempDatas);
                    HttpTasks.orderGoods_tong(handler, ids);
                    break;
                // Final order step: the orders are stored under the "order_model_list" preference
                // key, the order detail screen is started, and this screen is closed.
                case 10138:
                    loadDia.dismiss();
                    tempDatas = (List<OrderModel>) msg.obj;
                    SPHelper.savObj(mActivity, "order_model_list", tempDatas);
                    GActHelper.startAct(mActivity, OrderDetailActivity.class);
                    AppMgr.getInstance().closeAct(mActivity);
                    break;
                // Shared error reply for every request here, so it resets the loading dialog, the
                // swipe state and load-more all at once.
                case 10000:
                    ErrModel errModel = (ErrModel) msg.obj;
                    MToastHelper.showShort(mActivity, errModel.getMessage());
                    if (loadDia != null) loadDia.dismiss();
                    // If a load-more request was still pending past page 1, page is rolled back so
                    // the next load-more asks for the same page again. For example, page 3 failing
                    // returns page to 2, and the next request increments it back to 3.
                    if (!isLoadDataOver && page > 1) {
                        page--;
                        mAdapter.loadMoreComplete();
                    }
                    isLoadDataOver = true;
                    swipelayout.setRefreshing(false);
                    swipelayout.setEnabled(true);
                    mAdapter.setEnableLoadMore(true);
                    // Error code 90121 additionally opens BindPhotoActivity with "0".
                    if (errModel.getError_code() == 90121) {
                        GActHelper.startAct(mActivity, BindPhotoActivity.class, "0");
                    }
                    break;
                // Cart reply: ods is cleared first so the list is rebuilt rather than appended to.
                case 10050:
                    ods.clear();
                    List<GoodsCartModel> lm = (List<GoodsCartModel>) msg.obj;
                    // An empty cart shows the go-home text and gives it its click handler;
                    // otherwise that text is hidden.
                    if (lm.size() == 0) {
                        go_home.setVisibility(View.VISIBLE);
                        go_home.setOnClickListener(GoodsCartActivity.this);
                    } else {
                        go_home.setVisibility(View.GONE);
                        GoodsCartSection os;
                        for (GoodsCartModel gm : lm) {
                            os = new GoodsCartSection(true, gm.getShop().getPhoto(), gm.getShop().getShop_name());
                            ods.add(os);
                            for (GoodsModel g : gm.getGoodslist()) {
                                os = new GoodsCartSection(g);
                                ods.add(os);
                            }
                        }
                    }
                    // After the cart is shown, recommendations restart at page 1. Pull-to-refresh
                    // only asks for the cart, so this chained search is what refreshes the grid.
                    adapter.setNewData(ods);
                    page = 1;
                    HttpTasks.searchGoods(handler, "", tag, page, per_page, act_id, orderby, OtherUtils.mapToJsonStr(maps), "");
                    break;
                // Delete succeeded: the selection is emptied and the cart reloaded, and that
                // reload in turn reloads the recommendations.
                case 10051:
                    MToastHelper.showShort(mActivity, "移除成功");
                    datas.clear();
                    HttpTasks.getGoodsCartGoods(handler, (String) SPHelper.get(GoodsCartActivity.this, "token", ""));
                    break;
                // Recommendation page reply: pages after the first are appended to mDatas and
                // finish the load-more spinner, while page 1 replaces mDatas and ends the refresh
                // spinner.
                case 10049:
                    mglm = (MyGoodsListModel) msg.obj;
                    temp = mglm.getDatas().getGoods();
                    if (page > 1) {
                        mAdapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        mDatas.addAll(mDatas.size(), temp);
                    } else {
                        mDatas.clear();
                        mDatas.addAll(temp);
                        swipelayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                    }
                    // Marks the recommendation request as finished so that another load-more or
                    // refresh may start.
                    isLoadDataOver = true;
                    mAdapter.setNewData(mDatas);
                    break;
                // Same paging logic as 10049, with the goods taken from an ActListListModel
                // instead.
                case 10142:
                    allm = (ActListListModel) msg.obj;
                    temp = allm.getAm().getGoods();
                    if (page > 1) {
                        mAdapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        mDatas.addAll(mDatas.size(), temp);
                    } else {
                        mDatas.clear();
                        mDatas.addAll(temp);
                        swipelayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                    }
                    isLoadDataOver = true;
                    mAdapter.setNewData(mDatas);
                    break;
            }
        }
    };

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_goods_cart1;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("购物车");
        right_text.setVisibility(View.VISIBLE);
        right_text.setText("编辑");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
        right_text.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        go_home = (TextView) findViewById(R.id.goods_cart_empty_tv_go_home);

        all_check = (CheckBox) findViewById(R.id.goods_cart_check_box);
        all_price = (TextView) findViewById(R.id.goods_cart_all_price);
        submit = (TextView) findViewById(R.id.goods_cart_submit);
        submit.setOnClickListener(this);
        // The select-all box pushes its state onto every goods row, then rebuilds datas from
        // scratch: it holds all goods when checked and stays empty otherwise.
        all_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                boolean isCheck = cb.isChecked();
                MLogHelper.i("isCheck", isCheck + "");
                for (GoodsCartSection gcs : ods) {
                    if (!gcs.isHeader) {
                        gcs.t.setCheck(isCheck);
                    }
                }
                // With the gate closed, row callbacks raised by notifyDataSetChanged cannot add
                // duplicates to datas or remove entries from it.
                isMyHit = false;
                adapter.notifyDataSetChanged();
                datas.clear();
                if (isCheck) {
                    for (GoodsCartSection gcs : ods) {
                        if (!gcs.isHeader) {
                            GoodsModel g = gcs.t;
                            // The price is parsed as an integer from the selected sku's price
                            // string, so a value such as "12.50" would throw NumberFormatException
                            // here.
                            datas.add(new TempOrderModel(g.getGoods_id(), g.getQuantity(), Integer.parseInt(g.getSelectedSku().getPrice()), g.getSelectedSku().getName()));
                        }
                    }
                    allPrice = 0;
                    for (TempOrderModel gm : datas) {
                        allPrice += gm.getPrice() * gm.getQuantity();
                    }
                    // Multiplying by 1d forces floating division; for example 3990 becomes 39.9.
                    all_price.setText("总价：¥" + (allPrice * 1d / 100));
                } else {
                    all_price.setText("总价：¥" + 0.0d);
                }
                isMyHit = true;
                if (!isEdit) {
                    submit.setText("结算(" + datas.size() + ")");
                }
            }
        });
        recycler = (RecyclerView) findViewById(R.id.goods_cart_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));
        adapter = new GoodsCartAdapter(R.layout.goods_cart_item, R.layout.order_detail_header_item, ods);
        adapter.setMyGoodsCartListener(new GoodsCartAdapter.MyGoodsCartListener() {
            @Override
            public void onGoodsCheckChange(boolean isCheck, TempOrderModel tempModel) {
                // While the gate is open, a check appends tempModel and an uncheck removes its
                // match and clears the select-all box. The total is then recomputed over all of
                // datas.
                if (isMyHit) {
                    // Unchecking removes the first entry with the same goods id and sku and breaks
                    // at once, so the list is not changed again while being iterated.
                    if (!isCheck) {
                        for (TempOrderModel tm : datas) {
                            if (tempModel.getGoods_id() == tm.getGoods_id() && TextUtils.equals(tempModel.getSku(), tm.getSku())) {
                                datas.remove(tm);
                                break;
                            }
                        }
                        all_check.setChecked(false);
                    } else {
                        datas.add(tempModel);
                    }
                    allPrice = 0;
                    for (TempOrderModel gm : datas) {
                        allPrice += gm.getPrice() * gm.getQuantity();
                    }
                    all_price.setText("总价：¥" + (allPrice * 1d / 100));
                }
                // The count label is skipped in edit mode so the button keeps reading "删除".
                if (!isEdit) {
                    submit.setText("结算(" + datas.size() + ")");
                }
            }

            @Override
            public void onGoodsCountChange(int count, boolean isFromCart, TempOrderModel tempModel, int position, String skuName) {
                MLogHelper.i("onGoodsCountChange", tempModel.toString());
                // position indexes ods, which includes header entries, so it is the adapter
                // position rather than a goods index.
                ods.get(position).t.setQuantity(tempModel.getQuantity());
                HttpTasks.addOrRemoveShopCar(handler, (String) SPHelper.get(GoodsCartActivity.this, "token", ""), tempModel.getGoods_id(), "", count, skuName);
                if (isFromCart) {
                    for (TempOrderModel tm : datas) {
                        if (tempModel.getGoods_id() == tm.getGoods_id() && tempModel.getSku() == tm.getSku()) {
                            datas.remove(tm);
                            break;
                        }
                    }
                    // tempModel is appended even when no existing entry matched, so a count change
                    // on an unchecked row adds it to datas.
                    datas.add(tempModel);
                    allPrice = 0;
                    for (TempOrderModel gm : datas) {
                        MLogHelper.i("onGoodsCountChange_aaa", gm.toString());
                        allPrice += gm.getPrice() * gm.getQuantity();
                    }
                    all_price.setText("总价：¥" + (allPrice * 1d / 100));
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows ignore clicks; goods rows open the detail screen with the goods id
                // passed as a string.
                if (!ods.get(position).isHeader) {
                    GoodsModel goods = ods.get(position).t;
                    GActHelper.startAct(mActivity, GoodsDetailActivity.class, goods.getGoods_id() + "");
                }
            }
        });
        recycler.setAdapter(adapter);
        // A single cart request here loads both lists, because its 10050 reply starts the
        // recommendation search.
        HttpTasks.getGoodsCartGoods(handler, (String) SPHelper.get(this, "token", ""));
        initListView();
    }

    /**
     * These are fixed search parameters for the recommendations; act_id keeps its default 0 in
     * this class, and maps stays empty.
     */
    String tag = "price";
    int orderby = 0;
    Map<String, List<String>> maps = new HashMap<>();
    RecyclerView act_recycler;
    MSwipeRefreshLayout swipelayout;
    /**
     * Sets up the swipe layout and a two-column staggered grid whose load-more requests call
     * onLoadMoreRequested.
     */
    private void initListView() {
        act_recycler = (RecyclerView) findViewById(R.id.act_recycler);
        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.act_refrush);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);
        swipelayout.setRefreshing(false);

        act_recycler = (RecyclerView) findViewById(R.id.act_recycler);
        // Two spans, laid out vertically; each item spacing comes from HomeTypeDecoration(10).
        act_recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        act_recycler.addItemDecoration(new HomeTypeDecoration(10));


        mAdapter = new GoodsRecomItemAdapter(R.layout.goods_recom_item, mDatas);
        mAdapter.setOnLoadMoreListener(this, act_recycler);
        act_recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int goods_id = mDatas.get(position).getGoods_id();
                GActHelper.startAct(mActivity, GoodsDetailActivity.class, goods_id + "");
            }
        });
        act_recycler.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is enabled only while the first visible child's top is at or
                // below the list top. For example, a top of -40 means the grid is scrolled, so
                // swiping is disabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                //手指上移    topRowVerticalPosition < 0       手指下移     topRowVerticalPosition >= 0
                swipelayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    GoodsRecomItemAdapter mAdapter;
    List<GoodsModel> mDatas = new ArrayList<>();
    List<GoodsModel> temp = new ArrayList<>();
    /**
     * True when no recommendation request is pending; refresh and load-more both check it to avoid
     * overlapping requests.
     */
    boolean isLoadDataOver = true;
    int page = 1;
    int per_page = 6;
    @Override
    public void onLoadMoreRequested() {
        if (!isLoadDataOver) {
            mAdapter.loadMoreComplete();
            return;
        }
        swipelayout.setEnabled(false);
        // Fewer rows than the pages asked for means the last page came back short: the end.
        if (mAdapter.getData().size() < page * per_page) {
            mAdapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
        } else {
            // page is advanced before the call and rolled back by the error case if the request
            // fails.
            page++;
            if (isLoadDataOver) {
                HttpTasks.searchGoods(handler, "", tag, page, per_page, act_id, orderby, OtherUtils.mapToJsonStr(maps), "");
                isLoadDataOver = false;
            }
        }
    }
    int act_id;
    @Override
    public void onRefresh() {
        // Ignored while a recommendation request is pending. Load-more is disabled until the 10049
        // or 10142 reply for page 1 turns it back on.
        if (isLoadDataOver) {
            mAdapter.setEnableLoadMore(false);
            page = 1;
            HttpTasks.getGoodsCartGoods(handler, (String) SPHelper.get(GoodsCartActivity.this, "token", ""));
            isLoadDataOver = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_cart_submit:
                // With nothing selected, the submit button does nothing in either mode.
                if (datas.size() == 0) return;
                String btnText = submit.getText().toString().trim();
                // The mode is read from the button text: "删除" appears only in edit mode.
                if ("删除".equals(btnText)) {
                    // Builds parallel comma lists with the trailing comma cut off; for example two
                    // entries give ids "12,15" and skus "a,b". datas is non-empty here, so the
                    // substring is never taken on an empty string.
                    String ids = "", skus = "";
                    for (TempOrderModel tm : datas) {
                        ids += tm.getGoods_id() + ",";
                        skus += tm.getSku() + ",";
                    }
                    ids = ids.substring(0, ids.length() - 1);
                    skus = skus.substring(0, skus.length() - 1);
                    HttpTasks.deleteGoodsCart(handler, (String) SPHelper.get(this, "token", ""), ids, skus);
                } else {
                    // Checkout path: a loading dialog that back-press dismisses, then the first
                    // order request, which answers with 10042.
                    loadDia = MDiaLogHelper.showLoadingDia(mActivity, "正在下单中", new OnBackPressListener() {
                        @Override
                        public void onBackPressed(DialogPlus dialog) {
                            dialog.dismiss();
                        }
                    });
                    datas.toString();
                    try {
                        HttpTasks.orderGoods(handler, datas, 0, 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.goods_cart_empty_tv_go_home:
                GActHelper.startAct(mActivity, MainActivity.class);
                AppMgr.getInstance().closeAllActs();
                break;
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
            case R.id.right_text:
                // Both branches uncheck every row and empty datas, so a selection never carries
                // across a mode switch.
                String rt = right_text.getText().toString().trim();
                if ("编辑".equals(rt)) {
                    //切换模式
                    isEdit = true;
                    // Entering delete mode hides the total and relabels the button "删除".
                    right_text.setText("完成");
                    //重新设置总计数量
                    submit.setText("删除");
                    //显示隐藏价格
                    all_price.setVisibility(View.GONE);

                    // The select-all box is cleared only when entering delete mode.
                    all_check.setChecked(false);
                    for (GoodsCartSection gcs : ods) {
                        if (!gcs.isHeader) {
                            gcs.t.setCheck(false);
                        }
                    }
                    isMyHit = false;
                    adapter.notifyDataSetChanged();
                    datas.clear();
                    all_price.setText("总价：¥" + 0.0d);
                    isMyHit = true;
                } else if ("完成".equals(rt)) {
                    //切换模式
                    isEdit = false;
                    // Leaving delete mode shows the total again and resets the checkout count to
                    // 0.
                    right_text.setText("编辑");
                    //重新设置总计数量
                    submit.setText("结算(" + 0 + ")");
                    //显示隐藏价格
                    all_price.setVisibility(View.VISIBLE);

                    for (GoodsCartSection gcs : ods) {
                        if (!gcs.isHeader) {
                            gcs.t.setCheck(false);
                        }
                    }
                    isMyHit = false;
                    adapter.notifyDataSetChanged();
                    datas.clear();
                    all_price.setText("总价：¥" + 0.0d);
                    isMyHit = true;

                }
                break;
        }
    }
}
