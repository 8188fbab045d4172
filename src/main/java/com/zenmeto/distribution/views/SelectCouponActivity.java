/*
 * Shows the coupons usable for one order and hands the chosen one back over EventBus. initViews
 * reads the order id from the intent, builds the list on the shared datas list, and asks
 * HttpTasks.getUseCoupons for coupons, passing the activity's handler. When a message with what
 * 10137 reaches the handler, the list contents are replaced in place and the adapter redrawn.
 * Tapping a row posts that GouponModel; tapping the empty-coupon text posts a GouponModel built
 * from "null". Both then close the screen.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GetGouponAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.GouponListModel;
import com.zenmeto.distribution.model.GouponModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取优惠券
 */

public class SelectCouponActivity extends BaseActivity implements View.OnClickListener {
    int mTotalCount;
    int page =1;
    int per_page = 10;
    RecyclerView recycler;
    MSwipeRefreshLayout swipelayout;
    /**
     * Backing list handed to the adapter at construction; the handler refills this same object
     * rather than swapping it, so row positions in the click listener index into what is shown.
     */
    List<GouponModel> datas;
    GouponListModel glm;
    GetGouponAdapter adapter;
    Boolean isGet;
    List<GouponModel> tempDatas ;
    TextView coupon_null;
    int clickPosi;
    /**
     * Order id taken from the intent extra "message" and sent as the coupon request parameter.
     */
    String order_id;
    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("可用优惠券");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity,R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_get_coupon;
    }
    @Override
    protected void initViews() {
        // If the caller put no "message" extra this is null, and it is passed to the request as
        // is.
        order_id = getIntent().getStringExtra("message");
        datas = new ArrayList<>();
        tempDatas= new ArrayList<>();
        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.act_get_coupon_swipelayout);
        recycler = (RecyclerView) findViewById(R.id.act_get_coupon_recycler);
        coupon_null = (TextView)findViewById(R.id.act_get_coupon_null);
        coupon_null.setOnClickListener(this);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Pull-to-refresh is turned off, so the list is filled only by the single request made at
        // the end of initViews.
        swipelayout.setEnabled(false);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));
        adapter = new GetGouponAdapter(R.layout.item_get_goupon, datas,false);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 被点击的子项的位置
                GouponModel model = datas.get(position);
                // Subscribers receive the picked model before this screen is closed on the next
                // line.
                EventBus.getDefault().post(model);
                AppMgr.getInstance().closeAct(mActivity);
            }
        });
        // The result arrives later on handler, so the list stays empty until that message is
        // handled.
        HttpTasks.getUseCoupons(handler,order_id); //请求结果



    }

    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // Only messages whose what is 10137 are handled; any other what is ignored and leaves
            // the list unchanged.
            if (msg.what == 10137) {
                // msg.obj is cast without a check; it must be a List of GouponModel or handling
                // throws ClassCastException.
                tempDatas = (List<GouponModel>) msg.obj;
                datas.clear();
                datas.addAll(tempDatas);
                adapter.setNewData(datas);
            }

        };
    };

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.act_get_coupon_null:
                    //添加点击事件
                    GouponModel model = new GouponModel("null");
                    EventBus.getDefault().post(model);
                    AppMgr.getInstance().closeAct(mActivity);
                    break;

                // The back icon's id comes from the giftlibrary R class; initTitleBar registers
                // this activity as its listener.
                case org.dync.giftlibrary.R.id.left_icon:
                    //添加点击事件
                    AppMgr.getInstance().closeAct(mActivity);
                    break;


            }
        }


    boolean isLoadDataOver =true;






}
