/*
 * Paged coupon list with two modes, chosen by the boolean "message" extra. With true, it lists
 * coupons the user can claim, each with a claim button. With false, it lists the user's own
 * coupons and adds a right-hand link to UsedCouponActivity. Pages of per_page rows come from
 * HttpTasks.getCoupons, and the handler merges each reply into datas: page 1 replaces the list and
 * later pages are appended. isLoadDataOver is shared by onRefresh, onLoadMoreRequested and the
 * handler so that only one refresh or load-more request is in flight at a time, and the error
 * branch rolls back page. Claiming a coupon sends getOneGoupon and removes the row at clickPosi
 * when the success message arrives.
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
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GetGouponAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.GouponListModel;
import com.zenmeto.distribution.model.GouponModel;
import com.zenmeto.distribution.utils.OtherUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.ArrayList;
import java.util.List;

public class GetCouponActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * page is 1-based and tracks the last page requested. mTotalCount is the server's total_row
     * from the latest reply and is what load-more compares against.
     */
    int page = 1, per_page = 10, mTotalCount;
    TextView coupon_null;
    MSwipeRefreshLayout swipelayout;
    RecyclerView recycler;
    GouponListModel glm;
    GetGouponAdapter adapter;
    /**
     * datas is the list the adapter shows, and the handler passes it back through setNewData.
     * tempDatas holds only the page from the latest reply.
     */
    List<GouponModel> datas, tempDatas;
    /**
     * Set when a claim is sent and read when the claim-success message arrives. A second claim tap
     * before that reply overwrites it.
     */
    int clickPosi;
    Boolean isGet;//进入页面的方式(可领取、已领取)

    /**
     * true when no refresh or load-more request is pending. Both of those set it false when they
     * send a request, and the list replies and the error branch set it true again. The first
     * request from initViews does not change it.
     */
    boolean isLoadDataOver = true;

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
        middle_text1.setText("领取优惠券");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to false, which opens the own-coupon mode.
        isGet = this.getIntent().getBooleanExtra("message", false);
        if (isGet) {
            middle_text1.setText("领取优惠券");
            right_text.setVisibility(View.GONE);
        } else {
            middle_text1.setText("我的优惠券");
            right_text.setText("已使用");
            right_text.setVisibility(View.VISIBLE);
            right_text.setOnClickListener(this);
        }

        datas = new ArrayList<>();
        tempDatas = new ArrayList<>();

        coupon_null = (TextView) findViewById(R.id.act_get_coupon_null);
        coupon_null.setVisibility(View.GONE);
        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.act_get_coupon_swipelayout);
        recycler = (RecyclerView) findViewById(R.id.act_get_coupon_recycler);

        //设置刷新时动画的颜色，可以设置4个
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);
        // Pull-to-refresh stays disabled until a page-1 reply re-enables it, so a refresh cannot
        // overlap the first load.
        swipelayout.setEnabled(false);

        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));
        // The adapter is built on the same datas list that the handler later updates.
        adapter = new GetGouponAdapter(R.layout.item_get_goupon, datas, isGet);
        recycler.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this, recycler);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the claim button act here. Without a login it opens LoginActivity
                // and claims nothing.
                if (view.getId() == R.id.goupon_get) {
                    if (!OtherUtils.isLogined(mActivity)) {
                        MToastHelper.showShort(mActivity, "请先登录");
                        GActHelper.startAct(mActivity, LoginActivity.class);
                    } else {
                        //领取该优惠券
                        clickPosi = position;
                        // The coupon's id is taken from datas at the tapped position.
                        GouponModel gm = datas.get(clickPosi);
                        HttpTasks.getOneGoupon(handler, gm.getId());
                    }
                }
                return false;
            }
        });

        //加载数据
        if (isGet) {
            // Requests page 1. The mode reaches HttpTasks only through the isGet argument.
            HttpTasks.getCoupons(handler, page + "", per_page + "", "0", isGet);
        } else {
            HttpTasks.getCoupons(handler, page + "", per_page + "", "0", isGet);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // While another request is pending, the load-more footer is simply completed and no
        // request is sent.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }
        // Refresh is disabled during load-more. It is turned back on when the list ends here, or
        // by the handler when the reply arrives.
        swipelayout.setEnabled(false);
        // A list shorter than one page means there is nothing more to load. For example, 7 rows
        // with per_page 10 end at once.
        if (adapter.getData().size() < per_page) {
            adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
        } else {
            // For example, with total_row 25, the list grows to 10 and then 20 rows, so page 3 is
            // requested. Once it reaches 25 rows, load-more ends.
            if (adapter.getData().size() >= mTotalCount) {
                adapter.loadMoreEnd(false);
                swipelayout.setEnabled(true);
            } else {
                // page is raised before the request is sent. The error branch lowers it again, so
                // a failed page is asked for again on the next load-more.
                page++;
                if (isLoadDataOver) {
                    if (isGet) {
                        HttpTasks.getCoupons(handler, page + "", per_page + "", "0", isGet);
                    } else {
                        HttpTasks.getCoupons(handler, page + "", per_page + "", "0", isGet);
                    }
                    isLoadDataOver = false;
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh that arrives while a request is pending is ignored.
        if (isLoadDataOver) {
            // Load-more is switched off for the length of the refresh and switched back on by the
            // page-1 reply.
            adapter.setEnableLoadMore(false);
            //重新加载数据
            page = 1;
            if (isGet) {
                HttpTasks.getCoupons(handler, page + "", per_page + "", "0", isGet);
            } else {
                HttpTasks.getCoupons(handler, page + "", per_page + "", "0", isGet);
            }
            isLoadDataOver = false;
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.left_icon) {
            AppMgr.getInstance().closeAct(mActivity);
        } else if (i == R.id.right_text) {
            GActHelper.startAct(mActivity, UsedCouponActivity.class);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                //获取优惠券列表
                case 10130:
                    glm = (GouponListModel) msg.obj;
                    tempDatas = glm.getDatas();
                    mTotalCount = glm.getPageModel().getTotal_row();
                    // The branch follows the current page field, not any page number in the reply.
                    // Page 1 replaces the rows, and later pages stop the footer and append.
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
                    // Both paths hand the same datas list back to the adapter.
                    adapter.setNewData(datas);
                    break;
                //领取优惠券成功
                case 10131:
                    // Removes the claimed coupon's row using the position saved when the claim was
                    // sent.
                    adapter.remove(clickPosi);
                    break;
                //获取优惠券列表，没有优惠券时提示进入领取页面
                case 10132:
                    glm = (GouponListModel) msg.obj;
                    tempDatas = glm.getDatas();
                    mTotalCount = glm.getPageModel().getTotal_row();
                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(), tempDatas);
                    } else {
                        // With an empty first page, the old rows are cleared before the dialog
                        // is shown.
                        if (tempDatas.size() == 0) {
                            datas.clear();
                            // The left button and the back key only dismiss the dialog. The right
                            // button opens a new GetCouponActivity through GActHelper with a true
                            // flag and closes this one.
                            MDiaLogHelper.showTipDia(mActivity, "你还没有优惠券", "是否进入领取页面（Y/N？）", "取消", "确定", false,
                                    new MDiaLogHelper.OnMyTipDiaListener() {

                                        @Override
                                        public void OnLeftClick(DialogPlus dialog, View view) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void OnRightClick(DialogPlus dialog, View view) {
                                            dialog.dismiss();
                                            GActHelper.startAct(mActivity, GetCouponActivity.class, true);
                                            AppMgr.getInstance().closeAct(mActivity);
                                        }
                                    }, new OnBackPressListener() {
                                        @Override
                                        public void onBackPressed(DialogPlus dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            datas.clear();
                            datas.addAll(tempDatas);
                        }
                        // The spinner is stopped and load-more re-enabled whether the first page
                        // was empty or not.
                        swipelayout.setRefreshing(false);
                        swipelayout.setEnabled(true);
                        adapter.setEnableLoadMore(true);
                    }
                    isLoadDataOver = true;
                    adapter.setNewData(datas);
                    break;
                // Only undoes a refresh or load-more that is pending. For example, if page 3
                // fails, page returns to 2 and the footer is completed. For page 1, load-more is
                // switched back on. The spinner is stopped and refresh re-enabled in both cases.
                case 10000:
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
}
