/*
 * Shows a two-column staggered grid of recommended goods under a header that holds a back button,
 * search, cart and category buttons and an ad banner. initViews builds the header first, which
 * sends the banner request, then sets up the list and asks for page 1. Both replies come back to
 * the one handler, keyed by msg.what. Pull-to-refresh and load-more share page, mTotalCount and
 * the isLoadDataOver flag, so only one list request is pending at a time, and each gesture turns
 * the other off until its reply or error arrives.
 */
package com.zenmeto.distribution.views;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zenmeto.distribution.custom.decoration.SpacesStoreItemDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.AdsModel;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.LiveListModel;
import com.zenmeto.distribution.model.RecommendListModel;
import com.zenmeto.distribution.utils.OtherUtils;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.orhanobut.dialogplus.DialogPlus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 有好货
 */
public class GoodsRecomActivity extends BaseActivity implements View.OnClickListener, OnBannerListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    ImageView iv_back, iv_shop_car, iv_type;
    MSwipeRefreshLayout swipelayout;
    TextView tv_edit;
    RecyclerView recycler;

    Banner banner;
    View view;

    LiveListModel llm;
    GoodsRecomItemAdapter adapter;
    List<GoodsModel> datas;

    DialogPlus loadDia;
    RecommendListModel rlm;
    List<GoodsModel> temp;

    List<String> banner_list;
    List<AdsModel> adsDatas;

    @Override
    protected int loadContentXml() {
        return R.layout.activity_goods_recom;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        fl_title_bar.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        // The lists are created before anything else because datas is handed to the adapter below
        // and later filled by the handler.
        adsDatas = new ArrayList<>();
        temp = new ArrayList<>();
        datas = new ArrayList<>();
        // Must run before the adapter is created, since it sets view, which becomes the adapter's
        // header a few lines down.
        initHeadView();

        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.goods_recom_swipelayout);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);

        recycler = (RecyclerView) findViewById(R.id.goods_recom_recycler);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Item spacing is given as 8 sp and converted to pixels for the current screen.
        recycler.addItemDecoration(new SpacesStoreItemDecoration((int) ScreenHelper.sp2px(mActivity, 8)));
        adapter = new GoodsRecomItemAdapter(R.layout.goods_recom_item, datas);
        adapter.addHeaderView(view);
        adapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int product_id = datas.get(position).getGoods_id();
                GActHelper.startAct(mActivity, GoodsDetailActivity.class, product_id + "");
            }
        });

        // Requests the first page of six items; the result lands in handler, which fills datas.
        HttpTasks.getRecommendStores(handler, page, per_page);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10039://请求成功
                    rlm = (RecommendListModel) msg.obj;
                    temp = rlm.getDatas();
                    // The server's total row count is what onLoadMoreRequested compares the loaded
                    // size against to decide when paging stops.
                    mTotalCount = rlm.getPm().getTotal_row();
                    // A page above 1 means this reply answers a load-more, so items are appended
                    // and pull-to-refresh is switched back on; page 1 means a refresh or the first
                    // load, so the list is replaced and load-more is switched back on.
                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(), temp);
                    } else {
                        datas.clear();
                        datas.addAll(temp);
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    // Only once a reply arrives is another refresh or load-more allowed. Errors
                    // reset this flag too.
                    isLoadDataOver = true;
                    adapter.setNewData(datas);
                    break;
                case 10005://banner 图
                    adsDatas = (List<AdsModel>) msg.obj;
                    // Each ad adds its photo address to banner_list in the order received; the
                    // banner then loads them through the image loader set in initHeadView.
                    for (AdsModel am : adsDatas) {
                        banner_list.add(am.getPhoto());
                    }
                    banner.setImages(banner_list);
                    banner.start();
                    break;
                case 10000://错误处理
                    // The rollback runs only while a list request is marked pending; otherwise
                    // only the toast below is shown.
                    if (!isLoadDataOver) {
                        if (page > 1) {
                            // Undoes the increment made in onLoadMoreRequested so the next
                            // load-more asks for the same page again: a failed request for page 3
                            // leaves page at 2.
                            page--;
                            adapter.loadMoreComplete();
                            swipelayout.setEnabled(true);
                        } else {
                            swipelayout.setRefreshing(false);
                            adapter.setEnableLoadMore(true);
                        }
                        isLoadDataOver = true;
                    }
                    ErrModel errm = (ErrModel) msg.obj;
                    // Only these two codes show a toast: -11 with a fixed network message, and
                    // 10009 with the server's own message; any other code shows nothing.
                    switch (errm.getError_code()) {
                        case -11:
                            MToastHelper.errToast(mActivity, "网络出错，请检查网络！", 2000);
                            break;
                        case 10009:
                            MToastHelper.errToast(mActivity, errm.getMessage(), 2000);
                            break;
                    }
                    break;
            }
        }
    };

    private void initHeadView() {
        // Inflated without a parent, so the header is attached only when the adapter adds it in
        // initViews.
        view = LayoutInflater.from(mActivity).inflate(R.layout.goods_recom_header, null);
        // Created here, before the banner request below, so the handler has a list to append
        // photos to when the reply arrives.
        banner_list = new ArrayList<>();
        iv_back = (ImageView) view.findViewById(R.id.goods_recom_left_icon);
        tv_edit = (TextView) view.findViewById(R.id.goods_recom_edit);
        iv_shop_car = (ImageView) view.findViewById(R.id.goods_recom_shop_car);
        iv_type = (ImageView) view.findViewById(R.id.goods_recom_type);

        banner = (Banner) view.findViewById(R.id.goods_recom_banner);
        banner.setBannerStyle(0);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner passes back each entry of banner_list; it is cast to String and shown
                // through the app's shared image loader.
                MyApp.getImageLoader().displayImage((String) path, new ImageViewAware(imageView, false));
            }
        });
        // Banner height is 40% of the screen width, e.g. 1080 px wide gives 432 px.
        banner.getLayoutParams().height = (int) (ScreenHelper.getScreenWidth(mActivity) * 0.4f);
        banner.setOnBannerListener(this);

        iv_back.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        iv_shop_car.setOnClickListener(this);
        iv_type.setOnClickListener(this);

        HttpTasks.getBannerImages(handler, 4);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_recom_left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
            case R.id.goods_recom_edit:
                GActHelper.startAct(mActivity, SearchGoodsActivity.class);
                break;
            case R.id.goods_recom_shop_car:
                // Without a login the user is sent to the login screen and this page stays open;
                // with one, the cart opens and this page is closed.
                if (!OtherUtils.isLogined(mActivity)) {
                    MToastHelper.showShort(mActivity, "请先登录");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                } else {
                    GActHelper.startAct(mActivity, GoodsCartActivity.class);
                    AppMgr.getInstance().closeAct(mActivity);
                }
                break;
            case R.id.goods_recom_type:
                GActHelper.startAct(mActivity, GoodsSortActivity.class);
                break;
        }
    }

    @Override//banner点击监听
    public void OnBannerClick(int position) {

    }

    /**
     * Paging state shared by onRefresh, onLoadMoreRequested and handler: page is the last page
     * asked for, per_page the page size, and mTotalCount the server total from the latest reply.
     */
    int page = 1;
    int per_page = 6;
    int mTotalCount;
    /**
     * True when no list request is pending; starts true so the first refresh or load-more is let
     * through.
     */
    boolean isLoadDataOver = true;

    //商品列表刷新监听
    @Override
    public void onRefresh() {
        if (isLoadDataOver) {
            // Load-more is off during a refresh so a later page cannot be appended to a list about
            // to be replaced; the success and error branches turn it back on.
            adapter.setEnableLoadMore(false);
            page = 1;
            HttpTasks.getRecommendStores(handler, page, per_page);
            isLoadDataOver = false;
        }
    }

    //商品列表加载更多监听
    @Override
    public void onLoadMoreRequested() {
        // A load-more while a request is pending only ends the footer's loading state and leaves
        // page unchanged.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }
        // Pull-to-refresh is off while paging so a refresh cannot reset page mid-request; each
        // branch below that sends no request turns it back on.
        swipelayout.setEnabled(false);
        // A list shorter than one page means nothing more exists: 4 items with per_page 6 ends
        // paging at once.
        if (adapter.getData().size() < per_page) {
            adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
        } else if (adapter.getData().size() >= mTotalCount) {
            adapter.loadMoreEnd(false);
            swipelayout.setEnabled(true);
        } else {
            // page is raised before the request; the error branch in handler lowers it again if
            // the request fails.
            page++;
            if (isLoadDataOver) {
                HttpTasks.getRecommendStores(handler, page, per_page);
                isLoadDataOver = false;
            }
        }
    }
}
