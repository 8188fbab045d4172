/*
 * Shows a paged list of messages with pull-to-refresh and scroll-to-load-more. initViews sets up
 * the swipe layout and adapter and requests page 1. Every request goes through
 * HttpTasks.getInMessages with the shared handler, and its reply either replaces the list (page 1)
 * or appends to it (later pages). page, mTotalCount and isLoadDataOver are shared by onRefresh,
 * onLoadMoreRequested and the handler: a request sets isLoadDataOver to false and only the handler
 * sets it back, so a second request waits until the first reply arrives.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.InMessageAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.InMessageListModel;
import com.zenmeto.distribution.model.InMessageModel;

import java.util.ArrayList;
import java.util.List;

public class InMessageActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    RecyclerView recycler;
    MSwipeRefreshLayout swipelayout;


    InMessageAdapter adapter;

    /**
     * Backing list given to the adapter; the handler clears or extends it and then passes it back
     * through setNewData.
     */
    List<InMessageModel> datas = new ArrayList<>();
    /**
     * Total row count reported with each page; load-more stops once the adapter holds this many
     * items.
     */
    int mTotalCount = 0;
    /**
     * 1-based page of the last request; incremented before a load-more request and decremented
     * again if that request fails.
     */
    int page = 1;
    int per_page = 10;
    /**
     * False while a request is pending; onRefresh and onLoadMoreRequested check it so requests do
     * not overlap.
     */
    boolean isLoadDataOver = true;


    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_in_message;
    }

    @Override


    protected void initTitleBar() {

        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("系统消息");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));

        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        swipelayout = findViewById(R.id.in_msg_swipe_layout);


        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);


        recycler = findViewById(R.id.in_msg_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));
        adapter = new InMessageAdapter(R.layout.in_message_item, datas);

        adapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Initial load of page 1 with per_page items, both sent as strings.
        HttpTasks.getInMessages(handler, page + "", per_page + "");

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_icon) {
            AppMgr.getInstance().closeAct(mActivity);
        }
    }


    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // message list page loaded
            if (msg.what == 10067) {
                InMessageListModel temp = (InMessageListModel) msg.obj;

                mTotalCount = temp.getPm().getTotal_row();

                // A page above 1 means this reply answers a load-more, so its items go after the
                // current ones and swipe refresh, disabled in onLoadMoreRequested, is enabled
                // again.
                if (page > 1) {
                    adapter.loadMoreComplete();
                    swipelayout.setEnabled(true);
                    datas.addAll(datas.size(), temp.getDatas());

                } else {
                    // A page-1 reply comes from the first load or a refresh, so it replaces the
                    // list and re-enables the load-more that onRefresh switched off.
                    datas.clear();
                    datas.addAll(temp.getDatas());
                    swipelayout.setRefreshing(false);
                    adapter.setEnableLoadMore(true);
                }

                isLoadDataOver = true;
                adapter.setNewData(datas);

            } else if (msg.what == 10000 && !isLoadDataOver) {
                // A failed load-more undoes its page increment so the next attempt asks for the
                // same page; in both cases the spinner and swipe are reset.
                if (page > 1) {
                    page--;
                    adapter.loadMoreComplete();
                } else {
                    adapter.setEnableLoadMore(true);
                }
                swipelayout.setRefreshing(false);
                swipelayout.setEnabled(true);
                isLoadDataOver = true;
            }

        }

    };


    @Override
    public void onRefresh() {
        // While a request is pending this does nothing; otherwise it restarts at page 1 with
        // load-more blocked until the reply.
        if (isLoadDataOver) {
            adapter.setEnableLoadMore(false);
            page = 1;
            HttpTasks.getInMessages(handler, page + "", per_page + "");
            isLoadDataOver = false;
        }
    }
    @Override
    public void onLoadMoreRequested() {
        // A load-more during a pending request only closes the footer and sends nothing.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }
        swipelayout.setEnabled(false);
        // Fewer items than one page means there is no more data, e.g. 7 items with per_page 10
        // ends loading at once.
        if (adapter.getData().size() < per_page) {
           adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
        } else {
            // With 20 items and mTotalCount 35, page goes from 2 to 3 and a request is sent; with
            // 30 of 30 the footer shows the end.
            if (adapter.getData().size() < mTotalCount) {
              page++;
                if (isLoadDataOver) {
                        HttpTasks.getInMessages(handler, page + "", per_page + "");
                     isLoadDataOver = false;
                    }
            } else {

               adapter.loadMoreEnd(false);
               swipelayout.setEnabled(true);
            }
        }
    }
}
