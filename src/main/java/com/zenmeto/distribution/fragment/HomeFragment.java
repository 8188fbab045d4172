/*
 * Drives the shop's home screen. initView finds the views, then sets up the banner, two activity
 * grids and a sectioned goods list, and finally requests data. Every HttpTasks reply comes back
 * through the handler, keyed by msg.what, and is written into the matching list and adapter. A
 * pull-to-refresh or a RefrushHomeEvent on the event bus reruns getData, which requests the
 * recommended goods and the goods grouped by category. The app bar's scroll offset fades the
 * search bar in and turns pull-to-refresh off. Taps open detail, list, coupon, search, login or
 * sign-in flows. The sign-in query answers through onGetData and is passed on to MainActivity.
 */
package com.zenmeto.distribution.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.base.BaseFragment;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.ResultModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.FrahHomeClassAdapter;
import com.zenmeto.distribution.adapter.FrahHomeTypeAdapter;
import com.zenmeto.distribution.adapter.HomeSectionAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.RefrushHomeEvent;
import com.zenmeto.distribution.custom.decoration.HomeTypeDecoration;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpApi;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.https.NetWorkModel;
import com.zenmeto.distribution.model.ActivityModel;
import com.zenmeto.distribution.model.AdsModel;
import com.zenmeto.distribution.model.GoodsAndTypeModel;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.GoodsSortListModel;
import com.zenmeto.distribution.model.GoodsSortModel;
import com.zenmeto.distribution.model.HomeGoodsModel;
import com.zenmeto.distribution.model.HomeSection;
import com.zenmeto.distribution.model.OrderNumModel;
import com.zenmeto.distribution.mvp.model.entity.NewUserModel;
import com.zenmeto.distribution.mvp.model.entity.QuerySignEntity;
import com.zenmeto.distribution.utils.OtherUtils;
import com.zenmeto.distribution.views.ActActivity;
import com.zenmeto.distribution.views.GetCouponActivity;
import com.zenmeto.distribution.views.GoodsDetailActivity;
import com.zenmeto.distribution.views.GoodsListActivity;
import com.zenmeto.distribution.views.LoginActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.SearchGoodsActivity;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, OnBannerListener, NetWorkModel.DataInterface {
    WebSettings settings;
    WebView frag_home_webview;
    MSwipeRefreshLayout frag_home_refrush;
    MSwipeRefreshLayout swipelayout;
    RecyclerView recycler;
    List<HomeSection> tempDatas;
    HomeSectionAdapter adapter;
    /**
     * Flat list of header rows and goods rows. The adapter is built on this same instance, and
     * both click listeners index into it by adapter position, so it must stay the list the adapter
     * shows.
     */
    List<HomeSection> datas;
    /**
     * httpDatas holds the latest category reply that initDatas flattens into datas.
     */
    List<GoodsAndTypeModel> httpDatas, httpTempDatas;
    RecyclerView type_recycler, classificationRecycler;
    AppBarLayout appbar;
    OrderNumModel oum;
    //首页轮播图

    RelativeLayout rl_search, frag_home_getCoupon;
    TextView frag_home_search;
    Banner frag_home_banner;
    /**
     * Photo URLs appended in the same order as adsDatas, so a banner position picks the ad at that
     * index in OnBannerClick.
     */
    List<String> banner_list;
    List<AdsModel> adsDatas;
    List<ActivityModel> home_classification_list;
    FrahHomeClassAdapter fhc_adapter;
    List<ActivityModel> home_type_list;
    FrahHomeTypeAdapter fht_adapter;
    /**
     * mOffset holds the latest app bar offset: 0 when the bar is fully expanded, growing more
     * negative as it collapses.
     */
    int mOffset, mTotalCount;

    private ImageView mIvTopImg;
    private TextView mTvGoodsTitleTop;
    private TextView mTvOriginalPrice;
    private TextView mTvScore;
    private TextView mTvSellNumTop;
    private ImageView mIvGoodsImg;
    private TextView mTvTitle;
    private TextView mTvPrice;
    private TextView mTvSellNum;
    private ImageView mIvGoodsImg2;
    private TextView mTvTitle2;
    private TextView mTvPrice2;
    private TextView mTvSellNum2;
    private View mLlTop1;
    private View mRlTop2;
    private View mRlTop3;
    /**
     * mLlSecondTop wraps the second and third recommendation slots, and mRlTop3 is the third slot.
     * The 10145 branch hides them according to how many goods come back.
     */
    private View mLlSecondTop;
    private ImageView mIvScoreGoods;

    /**
     * Event bus entry point that forces a reload. It re-enables the swipe layout, which the app
     * bar listener may have disabled, shows the spinner and reruns the same requests as a pull.
     * With POSTING mode it runs on whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void refrushPage(RefrushHomeEvent event) {
        frag_home_refrush.setEnabled(true);
        frag_home_refrush.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    // Error replies carry an ErrModel, and its message is only logged under the
                    // czq tag.
                    ErrModel errModel = (ErrModel) msg.obj;
                    Log.d("czq", errModel.getMessage());
                    break;
                case 10005://首页轮播图
                    // The new ad list replaces adsDatas, and each ad's photo URL is appended to
                    // banner_list. The banner needs its images set before start() begins the
                    // carousel.
                    adsDatas = (List<AdsModel>) msg.obj;
                    for (AdsModel model1 : adsDatas) {
                        banner_list.add(model1.getPhoto());
                    }
                    frag_home_banner.setImages(banner_list);
                    frag_home_banner.start();

                    break;
                case 10038:
                    // This is the only branch that stops the refresh spinner.
                    frag_home_refrush.setRefreshing(false);
                    httpDatas = (List<GoodsAndTypeModel>) msg.obj;
                    // initDatas rebuilds datas in place, and setNewData then gives the adapter
                    // that same list.
                    initDatas(httpDatas);
                    adapter.setNewData(datas);
                    break;
                case 10141:
                    // Each grid reply replaces the field list and is handed to its adapter. The
                    // item click listeners index these fields, so the field and the adapter data
                    // must match.
                    home_type_list = (List<ActivityModel>) msg.obj;
                    fht_adapter.setNewData(home_type_list);
                    break;
                case 10143:
                    home_classification_list = (List<ActivityModel>) msg.obj;
                    fhc_adapter.setNewData(home_classification_list);

                    break;

                case 10145:
                    // Kept in a field so onClick can read the goods id behind each recommendation
                    // image.
                    model = (HomeGoodsModel) msg.obj;
                    // Decides which recommendation rows stay visible from the list size: 1 hides
                    // the whole second row, 2 hides only the third slot, 3 or more shows all, and
                    // 0 hides both extra slots. Views are only ever hidden here, never
                    // shown again, so a later refresh with more items keeps them hidden.
                    int size = model.getRecommend_goods().size(); //根据传回来多少数据更改样式
                    switch (Math.min(size, 3)) {
                        case 1:
                            mLlSecondTop.setVisibility(View.GONE);
                            break;
                        case 2:
                            mRlTop3.setVisibility(View.GONE);
                            break;
                        case 3:
                            break;
                        default:
                            mLlSecondTop.setVisibility(View.GONE);
                            mRlTop3.setVisibility(View.GONE);
                            break;
                    }
                    // The three slots are filled in order 0, 1, 2. With fewer goods, get(n) throws
                    // and the catch ends the filling. Example: with 2 goods, slots 0 and 1 are
                    // filled, get(2) throws, and slot 3 is already hidden above.
                    try {

                        Glide.with(mActivity).load(model.getRecommend_goods().get(0).getPhoto().get(0)).into(mIvTopImg);
                        mTvGoodsTitleTop.setText(model.getRecommend_goods().get(0).getTitle());
                        // The strike-through flag set in initView shows this mall price crossed
                        // out next to the selling price.
                        mTvOriginalPrice.setText("原价：¥" + model.getRecommend_goods().get(0).getMall_price());
                        // Category "2" marks a goods item bought with points. It shows its
                        // integral with 积分 and an 已兑换 count. Any other category shows a ¥ price
                        // and an 已售 count. The same rule repeats for slots 1 and 2.
                        if ("2".equals(model.getRecommend_goods().get(0).getCategory())) {
                            mTvScore.setText(model.getRecommend_goods().get(0).getIntegral() + "积分");
                            mTvSellNumTop.setText("已兑换" + model.getRecommend_goods().get(0).getSold_num() + "件");
                        } else {
                            mTvScore.setText("¥" + model.getRecommend_goods().get(0).getPrice());
                            mTvSellNumTop.setText("已售" + model.getRecommend_goods().get(0).getSold_num() + "件");
                        }

                        Glide.with(mActivity).load(model.getRecommend_goods().get(1).getPhoto().get(0)).into(mIvGoodsImg);
                        mTvTitle.setText(model.getRecommend_goods().get(1).getTitle());
                        if ("2".equals(model.getRecommend_goods().get(1).getCategory())) {
                            mTvPrice.setText(model.getRecommend_goods().get(1).getIntegral() + "积分");
                            mTvSellNum.setText("已兑换" + model.getRecommend_goods().get(1).getSold_num() + "件");
                        } else {
                            mTvPrice.setText("¥" + model.getRecommend_goods().get(1).getPrice());
                            mTvSellNum.setText("已售" + model.getRecommend_goods().get(1).getSold_num() + "件");
                        }

                        Glide.with(mActivity).load(model.getRecommend_goods().get(2).getPhoto().get(0)).into(mIvGoodsImg2);
                        mTvTitle2.setText(model.getRecommend_goods().get(2).getTitle());
                        if ("2".equals(model.getRecommend_goods().get(2).getCategory()))  {
                            mTvPrice2.setText(model.getRecommend_goods().get(2).getIntegral() + "积分");
                            mTvSellNum2.setText("已兑换" + model.getRecommend_goods().get(2).getSold_num() + "件");
                        } else {
                            mTvPrice2.setText("¥" + model.getRecommend_goods().get(2).getPrice());
                            mTvSellNum2.setText("已售" + model.getRecommend_goods().get(2).getSold_num() + "件");
                        }
                    } catch (Exception e) {
                    }
                    break;
            }

        }
    };

    boolean isLoadDataOver = true;

    @Override
    public int setLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    public void initView() {
        // Must be registered before any RefrushHomeEvent is posted, or the event is missed.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        mIvScoreGoods = ((ImageView) findViewById(R.id.iv_score_goods));
        // 获取top view 层布局
        mLlTop1 = findViewById(R.id.ll_top1);
        mLlSecondTop = findViewById(R.id.ll_second_top);
        // 获取子布局
        mRlTop2 = findViewById(R.id.rl_top2);
        mRlTop3 = findViewById(R.id.rl_top3);
        mIvGoodsImg = ((ImageView) findViewById(R.id.iv_goods_img));
        mIvGoodsImg2 = ((ImageView) findViewById(R.id.iv_goods_img2));
        mIvTopImg = ((ImageView) findViewById(R.id.iv_top_img));

        mTvTitle = ((TextView) findViewById(R.id.tv_goods_title_top));

        mTvGoodsTitleTop = ((TextView) findViewById(R.id.tv_goods_title_top));
        mTvTitle = ((TextView) findViewById(R.id.tv_goods_title));
        mTvTitle2 = ((TextView) findViewById(R.id.tv_goods_title2));
        mTvScore = ((TextView) findViewById(R.id.tv_score));
        mTvOriginalPrice = ((TextView) findViewById(R.id.tv_original_price));
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        mTvPrice = ((TextView) findViewById(R.id.tv_goods_price));
        mTvPrice2 = ((TextView) findViewById(R.id.tv_goods_price2));
        mTvSellNum = ((TextView) findViewById(R.id.tv_sell_num));
        mTvSellNum2 = ((TextView) findViewById(R.id.tv_sell_num2));
        mTvSellNumTop = ((TextView) findViewById(R.id.tv_sell_num_top));


        // The lists are created before initHeaderView and the HomeSectionAdapter constructor run,
        // because those keep these exact instances.
        httpDatas = new ArrayList<>();
        httpTempDatas = new ArrayList<>();
        datas = new ArrayList<>();
        tempDatas = new ArrayList<>();
        initHeaderView();
        frag_home_refrush = (MSwipeRefreshLayout) findViewById(R.id.frag_home_refrush);
        recycler = (RecyclerView) findViewById(R.id.frag_home_recycler);
        frag_home_refrush.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                R.color.title_back,
                android.R.color.holo_red_light);
        frag_home_refrush.setOnRefreshListener(this);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recycler.addItemDecoration(new OnlyBottomDecoration(1));
        adapter = new HomeSectionAdapter(R.layout.home_section_body, R.layout.home_section_head, datas);
        recycler.setAdapter(adapter);

        mIvTopImg.setOnClickListener(this);
        mIvGoodsImg.setOnClickListener(this);
        mIvGoodsImg2.setOnClickListener(this);
        mIvScoreGoods.setOnClickListener(this);

        // Header rows ignore taps. A goods row opens its detail page, with the numeric goods id
        // passed as a string.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeSection s = datas.get(position);
                if (!s.isHeader) {
                    //直接跳转详情
                    int goods_id = s.t.getGoods_id();
                    GActHelper.startAct(mActivity, GoodsDetailActivity.class, goods_id + "");
                }
            }
        });
        // Only the header_more view on a header row reacts. It opens GoodsListActivity in "sort"
        // mode, with a GoodsSortModel built from the section's category id and its header title.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.header_more) {
                    HomeSection section = datas.get(position);
                    if (section.isHeader) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type", "sort");
                        GoodsSortModel model = new GoodsSortModel(section.getTypeId(), section.header);
                        bundle.putSerializable("model", model);
                        GActHelper.startAct(mActivity, GoodsListActivity.class, bundle);
                    }
                }
                return false;
            }
        });
        getData();
    }

    /**
     * Allocates the header lists before building the adapters on them, then wires up the banner,
     * the web view, both grids and the app bar listener. It ends with the banner request, whose
     * reply lands in the handler.
     */
    private void initHeaderView() {
        adsDatas = new ArrayList<>();
        banner_list = new ArrayList<>();
        home_type_list = new ArrayList<>();
        home_classification_list = new ArrayList<>();
        frag_home_getCoupon = (RelativeLayout) findViewById(R.id.frag_home_getCoupon);
        frag_home_banner = (Banner) findViewById(R.id.frag_home_banner);
        frag_home_webview = (WebView) findViewById(R.id.frag_home_webview);
        initWeb();
        appbar = (AppBarLayout) findViewById(R.id.appbar);
        frag_home_search = (TextView) findViewById(R.id.frag_home_search);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);
        frag_home_search.setOnClickListener(this);
        frag_home_getCoupon.setOnClickListener(this);

        frag_home_banner.setBannerStyle(0);
        //设置图片加载器
        frag_home_banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                ImageAware aware = new ImageViewAware(imageView, false);
                MyApp.getImageLoader().displayImage((String) o, aware);
            }
        });
        // Fixes the banner at a 16:9 ratio of the screen width, using integer math. Example: 1080
        // px wide gives 1080 * 9 / 16 = 607 px tall.
        frag_home_banner.getLayoutParams().height = ScreenHelper.getScreenWidth(mActivity) * 9 / 16;


        //设置点击事件
        frag_home_banner.setOnBannerListener(this);


        classificationRecycler = (RecyclerView) findViewById(R.id.frag_home_classification_recycler);
        classificationRecycler.setLayoutManager(new GridLayoutManager(mActivity, 5));
        classificationRecycler.addItemDecoration(new HomeTypeDecoration(10));
        fhc_adapter = new FrahHomeClassAdapter(R.layout.item_home_class, home_classification_list);
        classificationRecycler.setAdapter(fhc_adapter);
        fhc_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item whose id is "15" opens the coupon page. Every other id is passed to
                // ActActivity.
                ActivityModel model = home_classification_list.get(position);
                if (model != null && "15".equals(model.getId())) {
                    GActHelper.startAct(mActivity, GetCouponActivity.class, true);
                } else {
                    GActHelper.startAct(mActivity, ActActivity.class, model.getId());
                }
            }
        });
        type_recycler = (RecyclerView) findViewById(R.id.frag_home_type_recycler);
        type_recycler.setLayoutManager(new GridLayoutManager(mActivity, 2));
        type_recycler.addItemDecoration(new HomeTypeDecoration(10));
        fht_adapter = new FrahHomeTypeAdapter(R.layout.item_home_type, home_type_list);
        type_recycler.setAdapter(fht_adapter);
        fht_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item's id is passed to ActActivity.
                ActivityModel model = home_type_list.get(position);
                GActHelper.startAct(mActivity, ActActivity.class, model.getId());
            }
        });

        // 根据动态偏移量变化颜色
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                mOffset = verticalOffset;
                MLogHelper.i("偏移量", "isBackIconShow = " + verticalOffset + "frag_home_banner = " + frag_home_banner.getHeight());
                if (verticalOffset >= 0) { // 完全展开
                    frag_home_refrush.setEnabled(true);
                    // A zero-alpha form of the same 237, 26, 65 red used in the other two bands.
                    rl_search.setBackgroundColor(Color.parseColor("#00ED1A41"));
                } else if (verticalOffset < 0 &&
                        verticalOffset >= frag_home_banner.getHeight() * -1 * 1) {
                    float alpha = Math.abs(verticalOffset) * 1.0f / frag_home_banner.getHeight() * 255;
                    MLogHelper.i("alpha", "alpha = " + alpha);
                    rl_search.setBackgroundColor(Color.argb((int) alpha, 237, 26, 65));
                    frag_home_refrush.setEnabled(false);
                } else { // 完全折叠
                    frag_home_refrush.setEnabled(false);
                    rl_search.setBackgroundColor(Color.argb(255, 237, 26, 65));
                }

            }
        });
        HttpTasks.getBannerImages(handler, 2);
    }

    /**
     * Sets up the embedded WebView that OnBannerClick loads ad links into. JavaScript and
     * script-opened windows are allowed, pages are laid out in a single column, and pinch zoom
     * works without on-screen zoom buttons.
     */
    private void initWeb() {
        // 启用支持javascript
        settings = frag_home_webview.getSettings();
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持自动适配
        settings.setDisplayZoomControls(false); //隐藏webview缩放按钮
        settings.setSupportZoom(true); // 支持缩放

    }

    /**
     * Flattens the category reply into one list: for each category a header row with its name and
     * id, then at most six goods rows. Example: categories with 8 and 3 goods give 1 + 6 + 1 + 3 =
     * 11 rows. datas is cleared first, so a refresh replaces the rows instead of appending to
     * them.
     */
    private void initDatas(List<GoodsAndTypeModel> httpDatas) {
        datas.clear();
        for (GoodsAndTypeModel m : httpDatas) {
            datas.add(new HomeSection(true, m.getCate_name(), m.getCate_id()));
            List<GoodsModel> temp_goodss = m.getGoodss();
            List<GoodsModel> goodss = new ArrayList<>();
            goodss.clear();
            if (temp_goodss.size() > 6) {
                // The first six goods are copied into a fresh list, so no subList view of the
                // reply is kept.
                goodss.addAll(temp_goodss.subList(0, 6));
            } else {
                goodss.addAll(temp_goodss);
            }
            MLogHelper.i("initDatas 数量", goodss.size() + "");
            for (GoodsModel item : goodss) {
                datas.add(new HomeSection(item));
            }
        }

    }

    /**
     * Fires both requests at once without waiting. Their replies can reach the handler in either
     * order, and each updates only its own views.
     */
    public void getData() {
        HttpTasks.getTopGoods(handler);
        HttpTasks.getGoodsAndType(handler);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    GoodsSortListModel gslm;
    /**
     * Latest recommendation reply, null until the first one arrives. onClick checks for null and
     * checks the list size before indexing it.
     */
    private HomeGoodsModel model;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_home_getCoupon:
                GActHelper.startAct(mActivity, GetCouponActivity.class, true);
                break;
            case R.id.frag_home_search:
                GActHelper.startAct(mActivity, SearchGoodsActivity.class);
                break;
            case R.id.iv_goods_img:
                if (model != null && model.getRecommend_goods().size() > 1) {
                    String goods_id = model.getRecommend_goods().get(1).getGoods_id();
                    GActHelper.startAct(mActivity, GoodsDetailActivity.class, goods_id + "");
                }
                break;
            case R.id.iv_goods_img2:
                if (model != null && model.getRecommend_goods().size() > 2) {
                    String goods_id = model.getRecommend_goods().get(2).getGoods_id();
                    GActHelper.startAct(mActivity, GoodsDetailActivity.class, goods_id + "");
                }
                break;
            case R.id.iv_score_goods: // 签到
                // Sign-in needs a stored token. An empty token sends the user to login with a
                // toast.
                String sp_token = (String) SPHelper.get(getContext(), "token", "");
                if (sp_token.isEmpty()) {
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    MToastHelper.showShort(mActivity, "请先登录");
                } else {
                    // Reads the cached user JSON from preferences. A level of "0" shows a dialog
                    // whose confirm button opens the goods detail named by the user model's goods
                    // id. Any other level queries the sign-in status.
                    String newUser = (String) SPHelper.get(MyApp.mContext, "newUser", "");
                    final NewUserModel userModel = new Gson().fromJson(newUser, NewUserModel.class);
                    if (userModel.getLevel().equals("0")){
                        final SweetAlertDialog dialog = new SweetAlertDialog(mContext);
                        dialog.setTitleText("签到失败");
                        dialog.setContentText("请先消费升级成为我们的会员");
                        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                dialog.dismissWithAnimation();
                                GActHelper.startAct(mContext, GoodsDetailActivity.class, userModel.getGoods_id());
                            }
                        });
                        dialog.showCancelButton(false);
                        dialog.show();
                    }else {
                        querySign();
                    }

                }
                break;

            case R.id.iv_top_img:
                if (model != null && model.getRecommend_goods().size() > 0) {
                    String goods_id = model.getRecommend_goods().get(0).getGoods_id();
                    GActHelper.startAct(mActivity, GoodsDetailActivity.class, goods_id + "");
                }
                break;
        }
    }

    public void querySign() {
        // Posts the stored token under request tag 10157. The result comes back through onGetData,
        // since the fragment is passed as the DataInterface.
        Map<String, String> map = new HashMap<>();
        map.put("token", (String) SPHelper.get(MyApp.mContext, "token", ""));
        NetWorkModel.reqDataByPost(10157, HttpApi.QUERY_SIGN, map, this);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public void OnBannerClick(int position) {
        if (!OtherUtils.isLogined(mActivity)) {
            MToastHelper.showShort(mActivity, "请先登录");
            GActHelper.startAct(mActivity, LoginActivity.class);
        } else {
            AdsModel adsModel = adsDatas.get(position);
            MLogHelper.i("OnBannerClick", adsModel.getLink_url());
            frag_home_webview.loadUrl(adsModel.getLink_url());
        }
    }

    @Override
    public void onGetData(Object obj) {
        Gson gson = new Gson();
        if (obj instanceof ResultModel) {
            ResultModel resultModel = (ResultModel) obj;
            switch (resultModel.getTag()) {
                case 10157:
                    String querySignResult = (String) resultModel.getData();
                    QuerySignEntity entity = gson.fromJson(querySignResult, QuerySignEntity.class);
                    getSignList(entity);
                    break;
            }
        } else if (obj instanceof ErrModel) {
            ErrModel errModel = (ErrModel) obj;
            Toast.makeText(mActivity, errModel.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The host activity must be a MainActivity, or the cast throws a ClassCastException.
     */
    public void getSignList(QuerySignEntity entity) {
        ((MainActivity) getActivity()).sign(entity);
    }

    private void initTitleBar() {
    }

}
