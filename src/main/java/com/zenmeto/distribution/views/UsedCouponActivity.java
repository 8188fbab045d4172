/*
 * Shows a paged, pull-to-refresh coupon list loaded through HttpTasks.getCoupons, whose replies
 * come back as Handler messages. initViews hands the shared datas list to the adapter and asks for
 * page 1. onRefresh sets page back to 1, and onLoadMoreRequested moves it forward. The handler
 * replaces datas for page 1 and appends to it for later pages. isLoadDataOver is cleared when a
 * refresh or load-more request is sent and set again when a list reply or message 10000 arrives,
 * so those two paths never overlap. Tapping an item's get button requests that coupon, and message
 * 10131 then removes the row.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GetGouponAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.GouponListModel;
import com.zenmeto.distribution.model.GouponModel;
import com.zenmeto.distribution.utils.OtherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券界面
 */
public class UsedCouponActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    GouponListModel glm;

    MSwipeRefreshLayout swipelayout;
    RecyclerView recycler;
    TextView coupon_null;

    GetGouponAdapter adapter;
    /**
     * Adapter position of the last tapped get button, used when message 10131 removes the row; a
     * second tap before the reply overwrites it.
     */
    int clickPosi;

    /**
     * The adapter is built on this list; the handler changes it in place and passes it to
     * setNewData again.
     */
    List<GouponModel> datas;
    List<GouponModel> tempDatas;

    /**
     * Total rows reported by the server; load-more stops once the loaded count reaches it.
     */
    int mTotalCount;

    @Override
    protected int loadContentXml() {
        return R.layout.activity_get_coupon;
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
        middle_text1.setText("已用优惠券");

        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));

        left_icon.setOnClickListener(this);
    }

    /**
     * Stays false in this class; it is passed to the adapter and to every getCoupons call.
     */
    Boolean isGet = false;
    /**
     * page starts at 1, and any value above 1 makes the handler append instead of replace.
     * per_page is also the short-first-page threshold in onLoadMoreRequested.
     */
    int page = 1;
    int per_page = 10;

    @Override
    protected void initViews() {
        datas = new ArrayList<GouponModel>();
        tempDatas = new ArrayList<GouponModel>();

        coupon_null = (TextView) findViewById(R.id.act_get_coupon_null);
        coupon_null.setVisibility(View.GONE);

        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.act_get_coupon_swipelayout);
        recycler = (RecyclerView) findViewById(R.id.act_get_coupon_recycler);

        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);
        // Pull-to-refresh stays off until the first reply arrives, because the initial request
        // below leaves isLoadDataOver true.
        swipelayout.setEnabled(false);

        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));

        adapter = new GetGouponAdapter(R.layout.item_get_goupon, datas, isGet);
        recycler.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this, recycler);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int posi) {
                switch (view.getId()) {
                    case R.id.goupon_get:
                        // Guests are sent to login instead of requesting the coupon.
                        if (OtherUtils.isLogined(mActivity)) {
                            clickPosi = posi;
                            GouponModel gm = datas.get(posi);
                            HttpTasks.getOneGoupon(handler, gm.getId());
                        } else {
                            MToastHelper.showShort(mActivity, "请先登录");
                            GActHelper.startAct(mActivity, LoginActivity.class);
                        }
                        break;
                }
                return false;
            }
        });

        if (isGet) {
            HttpTasks.getCoupons(handler, "" + page, "" + per_page, "2", isGet);
        } else {
            HttpTasks.getCoupons(handler, "" + page, "" + per_page, "2", isGet);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // While a request is pending, only the load-more spinner is closed, so a second page is
        // never requested on top of it.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }

        // Refresh is disabled while paging; the early returns below or the handler's reply turn it
        // back on.
        swipelayout.setEnabled(false);

        //数据满页判断
        if (adapter.getData().size() < per_page) {
            adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
            return;
        }
        //数据总数判断
        if (adapter.getData().size() >= mTotalCount) {
            adapter.loadMoreEnd(false);
            swipelayout.setEnabled(true);
            return;
        }
        // page moves forward before the reply; message 10000 moves it back if no list comes.
        page++;

        if (isLoadDataOver) {
            if (isGet) {
                HttpTasks.getCoupons(handler, "" + page, "" + per_page, "2", isGet);
            } else {
                HttpTasks.getCoupons(handler, "" + page, "" + per_page, "2", isGet);
            }
            isLoadDataOver = false;
        }

    }

    @Override
    public void onRefresh() {
        if (isLoadDataOver) {
            // Load-more stays off during a refresh; the handler's page-1 branch turns it back on.
            adapter.setEnableLoadMore(false);

            page = 1;
            if (isGet) {
                HttpTasks.getCoupons(handler, "" + page, "" + per_page, "2", isGet);
            } else {
                HttpTasks.getCoupons(handler, "" + page, "" + per_page, "2", isGet);
            }

            isLoadDataOver = false;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
        }
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 10130 and 10132 are handled alike. page > 1 appends the new rows after the
                // existing ones; otherwise datas is replaced and the refresh spinner is stopped.
                case 10130:
                    glm = (GouponListModel) msg.obj;
                    tempDatas = glm.getDatas();
                    mTotalCount = glm.getPageModel().getTotal_row();

                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(), tempDatas);
                    } else {
                        datas.clear();
                        datas.addAll(tempDatas);
                        swipelayout.setRefreshing(false);
                        swipelayout.setEnabled(true);
                        adapter.setEnableLoadMore(true);
                    }

                    isLoadDataOver = true;
                    adapter.setNewData(datas);
                    break;

                case 10132:
                    glm = (GouponListModel) msg.obj;
                    tempDatas = glm.getDatas();
                    mTotalCount = glm.getPageModel().getTotal_row();
                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(), tempDatas);
                    } else {
                        datas.clear();
                        datas.addAll(tempDatas);
                        swipelayout.setRefreshing(false);
                        swipelayout.setEnabled(true);
                        adapter.setEnableLoadMore(true);
                    }

                    isLoadDataOver = true;
                    adapter.setNewData(datas);
                    break;

                case 10131:
                    adapter.remove(clickPosi);
                    break;
                case 10000:
                    // Acts only while a request is pending. A load-more that moved page forward is
                    // stepped back (page 3 back to 2), so the next try asks for the same page
                    // again, and the spinners and flags are reset.
                    if (!isLoadDataOver) {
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
                    break;

            }
        }
    };

    /**
     * True when no list request is in flight.
     */
    boolean isLoadDataOver = true;
}
