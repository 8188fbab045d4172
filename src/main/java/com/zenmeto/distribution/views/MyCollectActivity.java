/*
 * Shows favourite goods ten per page through a Handler. initViews wires pull-to-refresh, a
 * CollectAdapter over datas, and click and delete listeners, then requests page 1. HttpTasks
 * replies arrive as messages: 10128 brings a page, 10127 confirms a deletion and 10000 brings an
 * error. The listeners and handler share page, mTotalCount, delPosi and isLoadDataOver. Refresh
 * and load-more each switch the other off until a reply arrives.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.CollectAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.MyCollectListModel;
import com.zenmeto.distribution.model.MyCollectModel;

import java.util.ArrayList;
import java.util.List;

/**
 * My favourite goods, paged, with pull-to-refresh; a row opens the goods, its delete button
 * removes it from the favourites.
 */
public class MyCollectActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    MSwipeRefreshLayout swipelayout;
    RecyclerView recycler;
    CollectAdapter adapter;
    List<MyCollectModel> datas = new ArrayList<>();
    /**
     * mTotalCount is the server's row count; delPosi is the row a pending delete refers to.
     */
    int mTotalCount, page = 1, per_page = 10, delPosi;
    /** True while no list request is in flight. */
    boolean isLoadDataOver = true;

    @Override
    protected int loadContentXml() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("我的收藏");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.my_collect_swipelayout);
        swipelayout.setOnRefreshListener(this);
        recycler = (RecyclerView) findViewById(R.id.my_collect_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));
        // datas is the adapter's backing list; the handler changes it and hands it back through
        // setNewData.
        adapter = new CollectAdapter(R.layout.item_collect, datas);
        adapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.adapter_empty, recycler);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Concatenation turns the numeric goods id into the String GActHelper receives.
                GActHelper.startAct(mActivity, GoodsDetailActivity.class, datas.get(position).getGoods().getGoods_id() + "");
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.collect_btn_delete) {
                    // Stored so the 10127 reply knows which row to remove.
                    delPosi = position;
                    HttpTasks.delCollectGoods(handler, datas.get(position).getGoods().getGoods_id() + "");
                }
                return false;
            }
        });
        // Marks a list request in flight before page 1 is sent, so a refresh gesture is ignored
        // until it returns.
        isLoadDataOver = false;
        HttpTasks.getMyCollect(handler, page + "", per_page + "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_icon) AppMgr.getInstance().closeAct(mActivity);
    }

    /**
     * Created on the main thread during construction, so replies are handled on the UI thread
     * where views may change.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10128:
                    MyCollectListModel model = (MyCollectListModel) msg.obj;
                    // Refreshed from every page, so onLoadMoreRequested compares against the
                    // latest total.
                    mTotalCount = model.getPageModel().getTotal_row();
                    // Page 2 onward closes load-more and re-enables the swipe that load-more
                    // disabled. Page 1 drops old rows and re-enables load-more, which refresh
                    // disabled.
                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                    } else {
                        datas.clear();
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    datas.addAll(model.getDatas());
                    isLoadDataOver = true;
                    adapter.setNewData(datas);
                    break;
                case 10127:
                    // Keeps the total in line with the server: with 25 total and 20 loaded, one
                    // deletion gives 24 and 19, so paging goes on.
                    mTotalCount--;
                    adapter.remove(delPosi);
                    MToastHelper.showShort(mActivity, "已取消收藏");
                    break;
                case 10000:
                    // Only a pending list request rolls page back. If page 3 fails, page returns
                    // to 2 and the next load-more asks for 3 again; with no request pending, page
                    // is left as it is.
                    if (!isLoadDataOver && page > 1) page--;
                    isLoadDataOver = true;
                    swipelayout.setRefreshing(false);
                    swipelayout.setEnabled(true);
                    adapter.loadMoreComplete();
                    MToastHelper.showShort(mActivity, ((ErrModel) msg.obj).getMessage());
                    break;
            }
        }
    };

    @Override
    public void onRefresh() {
        // Resetting page during a pending load-more would make that reply look like page 1 and
        // clear datas.
        if (!isLoadDataOver) return;
        // Message 10128 for page 1 turns load-more back on.
        adapter.setEnableLoadMore(false);
        page = 1;
        isLoadDataOver = false;
        HttpTasks.getMyCollect(handler, page + "", per_page + "");
    }

    @Override
    public void onLoadMoreRequested() {
        // A load-more during another request is closed at once without changing page.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }
        // Everything is loaded; the argument is true only when fewer rows than one page exist, so
        // 7 rows gives true and 23 gives false.
        if (datas.size() >= mTotalCount) {
            adapter.loadMoreEnd(datas.size() < per_page);
            return;
        }
        // The swipe is off so refresh cannot reset page mid-load; message 10128 or 10000 turns it
        // back on.
        swipelayout.setEnabled(false);
        page++;
        isLoadDataOver = false;
        HttpTasks.getMyCollect(handler, page + "", per_page + "");
    }
}
