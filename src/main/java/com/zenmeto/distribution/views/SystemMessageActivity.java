/*
 * Shows the user's site messages in a paged list with pull-to-refresh and load-more. Requests go
 * through HttpTasks.getIMMessages with the page and page size, and each reply comes back to the
 * handler, which replaces the list for page 1 or appends to it for later pages. isLoadDataOver
 * acts as a lock: it is cleared when a request is sent and set again by the handler, so initial
 * load, refresh and load-more never send overlapping requests. Tapping a row opens
 * IMMessageDetailActivity with the message id.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.IMMessageAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.FragTotalListDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.IMMessageModel;
import com.zenmeto.distribution.model.MessageListModel;
import com.zenmeto.distribution.model.UserModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recycler;
    IMMessageAdapter adapter;
    MSwipeRefreshLayout swipelayout;
    DialogPlus loadDia;
    UserModel um;
    List<IMMessageModel> temp;
    List<IMMessageModel> datas;
    /**
     * Total rows reported by the server, used to tell when every page is loaded.
     */
    int mTotalCount = 0;//总条数
    int page = 1;//页数
    int per_page = 10;//每页加载的数量
    /**
     * True when no request is in flight; every request path checks it first and then clears it.
     */
    boolean isLoadDataOver = true;

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("站内信");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity,R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        um = (UserModel) SPHelper.readObj(mActivity, "UserModel");
        temp = new ArrayList<>();
        datas = new ArrayList<>();
        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.home_tuijian_swipelayout);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);
        recycler = (RecyclerView) findViewById(R.id.im_message_recycler);

        recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new IMMessageAdapter(R.layout.im_message_item, datas);
        recycler.addItemDecoration(new FragTotalListDecoration(2));
        adapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(adapter);

        // The handler dismisses this loading dialog on any reply. Back only dismisses the dialog
        // and leaves the screen open.
        loadDia = MDiaLogHelper.showLoadingDia(mActivity, null, new OnBackPressListener() {
            @Override
            public void onBackPressed(DialogPlus dialog) {
                dialog.dismiss();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IMMessageModel im = (IMMessageModel)adapter.getItem(position);
                MLogHelper.i("列表id",im.getId());
                GActHelper.startAct(mActivity,IMMessageDetailActivity.class,im.getId());
            }
        });

        if (isLoadDataOver) {
            HttpTasks.getIMMessages(handler, page, per_page);
            isLoadDataOver = false;
        }
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_im_message;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // While a request is in flight, the load-more footer is completed at once and no page is
        // added.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }
        // Pull-to-refresh is disabled during load-more so the two cannot change the page at the
        // same time. Each branch that ends, or the handler's reply, enables it again.
        swipelayout.setEnabled(false);
        // Fewer rows than one page means the first page was already the last, so 7 rows end
        // loading without a request.
        if (adapter.getData().size() < per_page) {
            adapter.loadMoreEnd(false);
            swipelayout.setEnabled(true);
            return;
        } else {
            // With a total of 25, sizes 10 and 20 request pages 2 and 3, and size 25 ends loading.
            if (adapter.getData().size() >= mTotalCount) {
                adapter.loadMoreEnd(false);
                swipelayout.setEnabled(true);
            } else {
                page++;
                if (isLoadDataOver) {
                    HttpTasks.getIMMessages(handler, page, per_page);
                    isLoadDataOver = false;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh starts over at page 1 and turns load-more off until the reply arrives. While a
        // request is pending, it does nothing.
        if (isLoadDataOver) {
            adapter.setEnableLoadMore(false);
            page = 1;
            HttpTasks.getIMMessages(handler, page, per_page);
            isLoadDataOver = false;
        }
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            loadDia.dismiss();
            switch (msg.what) {
                case 10033://消息
                    MessageListModel mm = (MessageListModel)msg.obj;
                    mTotalCount = mm.getPageModel().getTotal_row();
                    temp = mm.getDatas();
                    // A page above 1 means this reply is a load-more, so its rows are appended
                    // after the current ones.
                    if (page > 1) {//加载更多
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(), temp);
                        adapter.setNewData(datas);
                        isLoadDataOver = true;
                    } else {//首次加载或刷新
                        // Page 1 replaces the whole list, which covers both the first load and a
                        // refresh.
                        datas.clear();
                        datas.addAll(temp);
                        adapter.setNewData(datas);
                        isLoadDataOver = true;
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    break;
                default:
                    // Any other message code is handled as a request that brought no list. The
                    // page counter goes back one so the next load-more asks for the same page
                    // again; for example, page 3 returns to 2 and is incremented to 3 on the next
                    // attempt.
                    if (page > 1) {
                        page--;
                        adapter.loadMoreComplete();
                    } else {
                        adapter.setEnableLoadMore(true);
                    }
                    swipelayout.setRefreshing(false);
                    swipelayout.setEnabled(true);
                    // Setting the lock again here lets the next refresh or load-more go ahead.
                    isLoadDataOver = true;
                    break;
            }
        }
    };
}
