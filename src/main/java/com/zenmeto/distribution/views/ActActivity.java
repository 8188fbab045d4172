/*
 * Shows a paged, two-column list of goods for one activity, with a banner on top and a search bar
 * whose background fades in as the app bar collapses. The activity id comes from the "message"
 * intent extra. initViews builds the views and requests page 1, and every reply arrives in the
 * handler, which replaces or extends the list and rebuilds the banner. Pull-to-refresh and
 * load-more share page, isLoadDataOver and mTotalCount. A request is sent only while
 * isLoadDataOver is true, and the flag stays false until the handler answers.
 */
package com.zenmeto.distribution.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GoodsRecomItemAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.HomeTypeDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.ActListListModel;
import com.zenmeto.distribution.model.ActivityModel;
import com.zenmeto.distribution.model.GoodsModel;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动商品列表界面
 */

public class ActActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Latest reply, holding the activity, its goods and the paging totals.
     */
    ActListListModel allm;

    ImageView back_img;

    RelativeLayout act_rl_search;
    TextView act_search;

    RecyclerView act_recycler;
    GoodsRecomItemAdapter adapter;
    /**
     * The list the adapter shows; the same instance is given to the adapter and to setNewData.
     */
    List<GoodsModel> datas;
    /**
     * Goods from the latest reply only, before they are merged into datas.
     */
    List<GoodsModel> temp;
    MSwipeRefreshLayout swipelayout;

    AppBarLayout appbar;
    Banner act_banner;
    List<String> banner_list;

    String act_id;

    @Override
    protected int loadTitleBarXml() {
        // No title bar layout is loaded, and initTitleBar hides the bar container.
        return 0;
    }

    @Override
    protected void initTitleBar() {
        fl_title_bar.setVisibility(View.GONE);
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_act;
    }

    @Override
    protected void initViews() {
        datas = new ArrayList<>();
        temp = new ArrayList<>();
        banner_list = new ArrayList<>();

        act_id = getIntent().getStringExtra("message");

        appbar = (AppBarLayout) findViewById(R.id.appbar);
        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(this);

        act_rl_search = (RelativeLayout) findViewById(R.id.act_rl_search);
        act_search = (TextView) findViewById(R.id.act_search);
        act_search.setOnClickListener(this);

        act_banner = (Banner) findViewById(R.id.act_banner);
        act_banner.setBannerStyle(0); // 不显示指示器
        act_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                MyApp.getImageLoader().displayImage((String) path, new ImageViewAware(imageView, false));
            }
        });
        // Keeps the banner at 16:9 of the screen width using integer math, e.g. 1080 wide gives
        // 1080 * 9 / 16 = 607.
        act_banner.getLayoutParams().height = ScreenHelper.getScreenWidth(mActivity) * 9 / 16;

        act_recycler = (RecyclerView) findViewById(R.id.recyclerview);
        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.act_refrush);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light, R.color.colorSendName4);
        swipelayout.setOnRefreshListener(this);
        act_recycler = (RecyclerView) findViewById(R.id.recyclerview);
        act_recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        act_recycler.addItemDecoration(new HomeTypeDecoration(10));
        adapter = new GoodsRecomItemAdapter(R.layout.goods_recom_item, datas);
        // Load-more is triggered when act_recycler scrolls to its end, which calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, act_recycler);
        act_recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes datas, and the goods id is passed to the detail screen as a
                // string.
                int good_id = datas.get(position).getGoods_id();
                GActHelper.startAct(mActivity, GoodsDetailActivity.class, "" + good_id);
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                mOffset = verticalOffset;
                MLogHelper.i("偏移量", "isBackIconShow = " + verticalOffset + "frag_home_banner = " + act_banner.getHeight());

                // The offset is 0 when the app bar is fully expanded and grows more negative as it
                // collapses, so swipe refresh is allowed only at the top.
                if (verticalOffset >= 0) {
                    swipelayout.setEnabled(true);
                    act_rl_search.setBackgroundColor(Color.argb(0, 255, 121, 6));
                } else if (verticalOffset < 0 && verticalOffset >= -1 * act_banner.getHeight()) {
                    // The int offset is divided by a Float, so this is float division, e.g. a 600
                    // px banner at offset -150 gives 150 / 600 * 255 = 63.75, cast to 63.
                    float alpha = -1 * verticalOffset / Float.valueOf(act_banner.getHeight()) * 255;
                    MLogHelper.i("alpha", "alpha = " + alpha);
                    act_rl_search.setBackgroundColor(Color.argb((int) alpha, 255, 121, 6));
                    swipelayout.setEnabled(false);
                } else {
                    // Once scrolled past the banner height, the bar stays fully opaque.
                    swipelayout.setEnabled(false);
                    act_rl_search.setBackgroundColor(Color.argb(255, 255, 121, 6));
                }
            }
        });


        // The first page is requested here without clearing isLoadDataOver, so a refresh or
        // load-more can still start before it returns.
        HttpTasks.getActivityList(handler, act_id, "" + page, "" + per_page);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10142: // 活动商品列表返回
                    allm = (ActListListModel) msg.obj;
                    temp = allm.getAm().getGoods();
                    // The total row count is what onLoadMoreRequested compares the shown item
                    // count against.
                    mTotalCount = allm.getPageModel().getTotal_row();
                    initBannerData(allm.getAm().getActivity());
                    // A later page is appended and re-enables swipe refresh, which load-more had
                    // turned off. Page 1 replaces the list, stops the refresh spinner and
                    // re-enables the load-more that onRefresh turned off.
                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        // Inserting at datas.size() is a plain append.
                        datas.addAll(datas.size(), temp);
                    } else {
                        datas.clear();
                        datas.addAll(temp);
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    isLoadDataOver = true;
                    adapter.setNewData(datas);
                    break;

                case 10000: // 请求出错
                    ErrModel em = (ErrModel) msg.obj;
                    MToastHelper.showShort(mActivity, em.getMessage());
                    if (page > 1) {
                        // Undoes the increment made in onLoadMoreRequested, so the next load-more
                        // asks for the same page again.
                        page--;
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                    } else {
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    // Lets the next refresh or load-more send a request even though this one
                    // failed.
                    isLoadDataOver = true;
                    break;

            }
        }
    };


    private void initBannerData(ActivityModel actm) {
        banner_list.clear();
        // With no banner urls, the launcher icon is shown through the image loader's drawable
        // scheme, so the banner is never empty.
        if (actm.getM_banner() != null && actm.getM_banner().size() > 0) {
            for (String url : actm.getM_banner()) {
                banner_list.add(url);
            }
        } else {
            banner_list.add("drawable://" + R.mipmap.ic_launcher);
        }
        act_banner.setImages(banner_list);
        act_banner.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                AppMgr.getInstance().closeAct(mActivity);
                break;

            case R.id.act_search:
                GActHelper.startAct(mActivity, SearchGoodsActivity.class);
                break;

        }
    }








    /*************************  分页加载与刷新  **************************/
    int page = 1;//当前页数
    boolean isLoadDataOver = true;
    int per_page = 10;
    int mTotalCount;
    int mOffset;

    @Override
    public void onLoadMoreRequested() {
        // A request is still pending, so the load-more indicator is closed without sending
        // another.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }
        // Swipe refresh is off while paging, so both requests never run together.
        swipelayout.setEnabled(false);

        // Fewer items than one page means the first page was already short, so there is nothing
        // more to load.
        if (adapter.getData().size() < per_page) {
            adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
        } else if (adapter.getData().size() >= mTotalCount) {
            adapter.loadMoreEnd(false);
            swipelayout.setEnabled(true);
        } else {
            // Moves to the next page, e.g. 10 items shown out of 25 requests page 2.
            page++;
            if (isLoadDataOver) {
                HttpTasks.getActivityList(handler, act_id, "" + page, "" + per_page);
                isLoadDataOver = false;
            }
        }
    }


    @Override
    public void onRefresh() {
        if (isLoadDataOver) {
            // Load-more is turned off so it can't fire during the refresh; the page 1 reply turns
            // it back on.
            adapter.setEnableLoadMore(false);
            // Resetting to page 1 makes the handler replace the list instead of appending.
            page = 1;
            HttpTasks.getActivityList(handler, act_id, "" + page, "" + per_page);
            isLoadDataOver = false;
        }

    }
}
