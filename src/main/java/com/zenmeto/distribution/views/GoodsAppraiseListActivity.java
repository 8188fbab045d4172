/*
 * Shows the paged appraisal list for one goods item and supports pull-to-refresh and load-more.
 * Each page of 20 is requested through HttpTasks.getGoodsAppraise, and the reply comes back to
 * handler. Message code 10058 carries a GoodsAppraiseListModel, and 10000 takes the error path.
 * The page counter, the isLoadDataOver flag and appraiseList are shared by onRefresh,
 * onLoadMoreRequested and the handler. A refresh resets the counter to page 1, a load-more raises
 * it, and the handler uses it to decide whether to append or replace.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GoodsAppraiseAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.GoodsAppraiseListModel;
import com.zenmeto.distribution.model.GoodsAppraiseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：商品评价
 */

public class GoodsAppraiseListActivity extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener{

    RecyclerView recycler;
    MSwipeRefreshLayout swipelayout;
    GoodsAppraiseAdapter adapter;
    /**
     * Holds every page loaded so far and is the list given to the adapter; the handler hands it to
     * the adapter again after each successful reply.
     */
    List<GoodsAppraiseModel> appraiseList;
    List<GoodsAppraiseModel> tempDatas;
    String order_id;//订单id
    String goodsId;
    /**
     * Total row count from the latest reply's pagination; onLoadMoreRequested compares the loaded
     * item count against it to stop paging.
     */
    int mTotalCount;


    @Override
    protected int loadContentXml() {
        return R.layout.activity_goods_appraise_list;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {

        left_icon.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setVisibility(View.VISIBLE);
        middle_text1.setText("商品评价");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));

        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // The goods id comes from the "message" extra and is sent with every page request.
        goodsId =getIntent().getStringExtra("message");
        appraiseList = new ArrayList<>();
        tempDatas=new ArrayList<>();
        recycler = (RecyclerView) findViewById(R.id.goods_appraise_list_recycler);
        swipelayout= (MSwipeRefreshLayout) findViewById(R.id.goods_appraise_list_swipelayout);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));
        adapter = new GoodsAppraiseAdapter(R.layout.goods_appraise_item, appraiseList);
        recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,recycler);

        // Requests page 1 at startup; the result arrives later in handler.
        HttpTasks.getGoodsAppraise(handler, goodsId, page, per_page);
    }

    /**
     * The handler is built when the activity is created with Handler(), so it handles replies on
     * the main thread, where the views and adapter can be updated.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10058:
                    GoodsAppraiseListModel goodsAppraiseMolde = (GoodsAppraiseListModel) msg.obj;
                    tempDatas=goodsAppraiseMolde.getComments();
                    mTotalCount = goodsAppraiseMolde.getPagination().getTotal_row();
                    MLogHelper.i("订单总数", "" + mTotalCount);
                    // When page is above 1, the reply answers a load-more, so it is appended and
                    // the swipe disabled in onLoadMoreRequested is re-enabled. Otherwise it
                    // answers the first load or a refresh: the list is replaced, the spinner stops
                    // and load-more, disabled in onRefresh, comes back.
                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        appraiseList.addAll(appraiseList.size(), tempDatas);
                    } else {
                        appraiseList.clear();
                        appraiseList.addAll(tempDatas);
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    isLoadDataOver = true;
                    adapter.setNewData(appraiseList);

                    break;
                case 10000:
                    // A failed load-more rolls the counter back so the next trigger asks for the
                    // same page again, for example a failed page 3 leaves page at 2.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                    } else {
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    isLoadDataOver = true;
                    Toast.makeText(GoodsAppraiseListActivity.this, "数据刷新错误，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
        }
    }

    /**
     * Number of the page last requested, starting from 1; per_page is the page size sent with
     * every request.
     */
    int page = 1;
    int per_page = 20;
    boolean isLoadDataOver = true;//当前是否收集完数据

    @Override
    public void onLoadMoreRequested() {
        // A page request is still in flight, so this load-more trigger is closed without asking
        // again; the flag stays false from each request until its reply arrives.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }

        // Pull-to-refresh is blocked while paging is decided or a page loads; each ending branch,
        // or the handler, turns it back on.
        swipelayout.setEnabled(false);
        // Fewer items than one page, such as 12 of 20, means the first page was already short, so
        // there is nothing more to load.
        if (adapter.getData().size() < per_page) {
            adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
        } else {
            // With mTotalCount 45, 40 loaded items lead to a request for page 3, while 45 loaded
            // items end paging.
            if (adapter.getData().size() >= mTotalCount) {
                adapter.loadMoreEnd(false);
                swipelayout.setEnabled(true);
            } else {
                page++;
                if (isLoadDataOver) {
                    HttpTasks.getGoodsAppraise(handler, goodsId, page, per_page);
                    isLoadDataOver = false;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh only starts when no other request is in flight.
        if (isLoadDataOver) {
            // Load-more is switched off during a refresh so a page can't be appended while the
            // list is being replaced.
            adapter.setEnableLoadMore(false);
            page = 1;
            HttpTasks.getGoodsAppraise(handler, goodsId, page, per_page);
            isLoadDataOver = false;
        }
    }
}
