/*
 * Shows one product's detail screen. initViews reads the saved user record and the goods id from
 * the intent, then requests the goods detail. Every network result comes back as a Message on one
 * Handler, keyed by its what code. When the detail arrives (10040) it is stored in gm and the
 * comments step (10058) is queued. The screen then fills the banner, prices, HTML body and button
 * bar, builds the spec-selection dialog, and starts a rotating five-second "bought this" ticker.
 * The dialog's footer either adds to the cart or places a one-item order, depending on where_tag;
 * tagMap, the chosen spec items, is shared by the selection listener and the footer handler.
 */
package com.zenmeto.distribution.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GoodsAppraiseAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.MyDialogs;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.listener.MyTagSelectListener;
import com.zenmeto.distribution.model.BuyGoodsMsgModel;
import com.zenmeto.distribution.model.DefaultModel;
import com.zenmeto.distribution.model.GoodsAppraiseModel;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.SelectTagModel;
import com.zenmeto.distribution.model.SkusModel;
import com.zenmeto.distribution.model.TagModel;
import com.zenmeto.distribution.model.TempOrderModel;
import com.zenmeto.distribution.mvp.model.entity.NewUserModel;
import com.zenmeto.distribution.utils.OtherUtils;
import com.zenmeto.distribution.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 商品详情
 */

public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener, OnBannerListener {

    private TextView exchange_now;
    TextView chat_qq1;
    private TextView btn_share;
    private TextView btn_share1;
    private TextView mTvOriginalPrice, mTvTotalSell;
    private TextView mTvTransportPrice;
    RecyclerView comm_recycler;
    TextView tv_appraise_count;
    LinearLayout ll_comment;
    TextView tv_appraise_show_more;
    TextView goodsMarketPrice;//市场价
    Banner banner;
    /**
     * Taken from the intent extra "message". It is reused for the detail request, for collecting
     * and uncollecting, and as the argument passed to the appraise list screen.
     */
    String goodsId;
    TextView title, price, express, sales, mall_price, address, phone;
    LinearLayout ll_btns, ll_btns1;
    TextView add_shop_car, buy_now;
    TextView chat_qq;
    TextView btn_collect, btn_cart;
    ImageView shop_icon;
    CircleImageView user_icon;
    TextView shop_name;
    TextView user_name;
    WebView webview;
    WebSettings settings;
    TextView goods_attrs;
    /**
     * Built by initTagDia only when the goods has spec groups. While it is null, the buy, exchange
     * and add-to-cart buttons show a "no specs" toast instead of a dialog.
     */
    DialogPlus tagDia;

    /**
     * Copied from gm in initTagDia. Each SKU's name is compared with the string built from tagMap
     * to find the SKU matching the current selection.
     */
    List<SelectTagModel> SpecsDatas;
    List<SkusModel> skusDatas;
    /**
     * Set asynchronously when code 10040 arrives. The chat and share handlers return early while
     * it is still null.
     */
    GoodsModel gm;
    DialogPlus loadDia;

    /**
     * Parsed from the JSON saved under the "newUser" preference. Its level decides whether
     * category "2" goods can be bought.
     */
    NewUserModel model;
    /**
     * datas holds the single order line sent when buying now; tempDatas holds the order models the
     * server returns for codes 10042 and 10138.
     */
    List<TempOrderModel> datas;
    List<OrderModel> tempDatas;

    int page = 1, per_page = 3;
    GoodsAppraiseAdapter adapter;
    List<GoodsAppraiseModel> appraiseList;

    /**
     * 轮播的消息Msg
     */
    int tempflag = 0;
    /**
     * Fixed entries added in initViews. The ticker cycles through them, and tempflag is the index
     * of the next entry to show.
     */
    List<BuyGoodsMsgModel> bugmsgList = new ArrayList<>();
    /**
     * The what code for the self-rescheduling ticker message; onDestroy removes pending messages
     * with this code.
     */
    final static int BUY_GOODS_MSG = 8888;

    /**
     * The Handler is created with the no-argument constructor on the thread that builds the
     * activity, so handleMessage runs there and can touch views directly. HttpTasks deliver their
     * results to it as what codes.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BUY_GOODS_MSG://得到购买商品消息
                    // When the index has run past the end it wraps to 0 before showing an entry.
                    // With six entries, tempflag 6 is reset to 0, entry 0 is shown, and tempflag
                    // becomes 1.
                    if (tempflag < bugmsgList.size()) {
                        Glide.with(MyApp.mContext).load(bugmsgList.get(tempflag).getIcon()).into(user_icon);
                        user_name.setText(bugmsgList.get(tempflag).getName());
                    } else {
                        tempflag = 0;
                        Glide.with(MyApp.mContext).load(bugmsgList.get(tempflag).getIcon()).into(user_icon);
                        user_name.setText(bugmsgList.get(tempflag).getName());
                    }
                    tempflag++;
                    // Each ticker message schedules the next one five seconds later, so the
                    // rotation continues until onDestroy removes the pending message.
                    handler.sendEmptyMessageDelayed(BUY_GOODS_MSG, 5000);
                    break;
                case 10041://加入购物车成功
                    if (tagDia != null) tagDia.dismiss();
                    MToastHelper.showShort(mActivity, "添加成功");
                    break;
                // The server returned order models. Their ids are joined by
                // OtherUtils.orderIdsToString and sent to orderGoods_tong, whose reply comes back
                // to this same handler.
                case 10042:
                    tempDatas = (List<OrderModel>) msg.obj;
                    String tempstr = OtherUtils.orderIdsToString(tempDatas);
                    HttpTasks.orderGoods_tong(handler, tempstr);
                    break;
                // Dismisses the spec dialog and saves the returned order list under the
                // "order_model_list" preference before opening OrderDetailActivity.
                case 10138://一键购买
                    if (tagDia != null) tagDia.dismiss();
                    tempDatas = (List<OrderModel>) msg.obj;
                    SPHelper.savObj(mActivity, "order_model_list", tempDatas);
                    GActHelper.startAct(mActivity, OrderDetailActivity.class);
                    break;
                // The button's text doubles as the collect state: onClick compares it with these
                // exact strings to choose between collecting and uncollecting.
                case 10126://收藏成功
                    btn_collect.setText("已收藏");
                    btn_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_collect_ed, 0, 0);
                    break;
                case 10127://取消收藏成功
                    btn_collect.setText("收藏");
                    btn_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_collect, 0, 0);
                    break;
                // gm is assigned before anything else because the 10058 branch and initTagDia both
                // read it. The queued 10058 message runs only after this call, including
                // initDatas, has returned.
                case 10040://商品详情
                    gm = (GoodsModel) msg.obj;
                    msg = new Message();
                    handler.sendEmptyMessage(10058);
                    initDatas(gm);
                    break;
                case 10058://商品评论
                    // Comments are taken from the detail model, not from a separate request. The
                    // comment section is made visible even when the list is empty, and the count
                    // is then shown as 0.
                    appraiseList = gm.getComments();
                    Log.d("dev", "商品详情评论获取成功");
                    ll_comment.setVisibility(View.VISIBLE);
                    tv_appraise_show_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GActHelper.startAct(mActivity, GoodsAppraiseListActivity.class, goodsId);
                        }
                    });

                    // At most two comments are shown. With 5 comments, subList(0, 2) passes the
                    // first two to the adapter, while the label shows the server's total from
                    // getComments_count.
                    if (appraiseList.size() > 0) {
                        ll_comment.setVisibility(View.VISIBLE);
                        tv_appraise_count.setText("评价(" + gm.getComments_count() + ")");
                        if (appraiseList.size() > 0) {
                            tv_appraise_show_more.setVisibility(View.VISIBLE);
                            tv_appraise_show_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    GActHelper.startAct(mActivity, GoodsAppraiseListActivity.class, goodsId);
                                }
                            });
                        }
                        if (appraiseList.size() > 2) {
                            adapter.setNewData(appraiseList.subList(0, 2));
                        } else {
                            adapter.setNewData(appraiseList);
                        }
                    } else {
                        tv_appraise_count.setText("评价(0)");
                    }
                    break;
                // Any loading dialog is dismissed first. Code 0 shows the server's message, 90001
                // shows a dialog whose close button also closes this screen, the other listed
                // codes show fixed toasts, and unlisted codes are ignored.
                case 10000://错误信息
                    ErrModel errM = (ErrModel) msg.obj;
                    if (loadDia != null) loadDia.dismiss();
                    switch (errM.getError_code()) {
                        case 0:
                            MToastHelper.showShort(mActivity, errM.getMessage());
                            break;
                        case 90001://该商品已下架
                            MDiaLogHelper.showErrDia(mActivity, "提示", "该商品已下架", "关闭", new OnClickListener() {
                                @Override
                                public void onClick(DialogPlus dialog, View view) {
                                    dialog.dismiss();
                                    AppMgr.getInstance().closeAct(mActivity);
                                }
                            });
                            break;
                        case 90004://商品已下架
                            MToastHelper.showShort(mActivity, "商品已下架");
                            break;
                        case 90119://库存不足
                            MToastHelper.showShort(mActivity, "库存不足");
                            break;
                        case 90121://请先绑定手机后再下单
                            MToastHelper.showShort(mActivity, "请先绑定手机后再下单");
                            break;
                        default:
                            break;
                    }

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 选中的规格 key：id   val：内容
     */
    Map<Integer, String> tagMap = new TreeMap<Integer, String>(new Comparator<Integer>() {

        // Sorts keys by ascending Integer, the same as natural order, so tagMap always iterates
        // item ids from smallest to largest whatever order they were picked in.
        @Override
        public int compare(Integer o1, Integer o2) {
            return o1.compareTo(o2);
        }
    }) {
    };
    boolean isCanClick = false;
    //规格选择后的操作 0:加入购物车    1：立即购买
    int where_tag;

    /**
     * 初始化商品详情数据
     */
    private void initDatas(GoodsModel gmm) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            // Each banner path is cast to a String URL and loaded through the app-wide image
            // loader into the banner's ImageView.
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                MyApp.getImageLoader().displayImage((String) path, new ImageViewAware(imageView, false));
            }
        });
        //调整banner尺寸
        banner.getLayoutParams().height = ScreenHelper.getScreenWidth(mActivity);
        //设置banner点击事件
        banner.setOnBannerListener(this);

        // Any exception from setting the photo list or starting the banner is swallowed, so the
        // rest of the screen is still filled.
        try {
            banner.setImages(gmm.getPhoto()).start();
        } catch (Exception e) {
        }

        // Prices and freight are in cents and are divided by 100 before formatting; for example, a
        // mall price of 12345 becomes "123.45" before OtherUtils.formatValue is applied.
        mTvOriginalPrice.setText("原价：" + OtherUtils.formatValue(gmm.getMall_price() / 100.0 + "") + "元");
        mTvTransportPrice.setText("运费：" + OtherUtils.formatValue(gmm.getFreight() / 100.0 + "") + "元");
        mTvTotalSell.setText("已售：" + gmm.getSold_num() + "件");
        title.setText("\t\t\t\t\t\t" + gmm.getTitle());

        // The market price is the price in yuan divided by 0.8; for example, 8000 cents gives
        // 100.0. This view is set to GONE a few lines below, so the text is not displayed.
        goodsMarketPrice.setText("市场价:¥ " + (gmm.getPrice() * 1.0 / 100.0 / 0.8));//gmm.getPrice()单位——分
        // Strikes through the original-price text while keeping anti-aliasing on.
        mTvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        try {
            mall_price.setText("采购价:¥ " + gmm.getMall_price());
        } catch (Exception e) {

        }
        goodsMarketPrice.setVisibility(View.GONE);
        goods_attrs.setText(OtherUtils.tagSToString(gmm.getAttrs()));

        sales.setText("销量：" + gmm.getSold_num());
        // JavaScript is enabled and a single-column layout is used. The HTML body is first passed
        // through getNewContent so its images fit the width.
        settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //单列布局
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //不显示缩放按钮
        settings.setDisplayZoomControls(false);
        //不支持缩放
        settings.setSupportZoom(false);
        if (!TextUtils.isEmpty(gmm.getDetails())) {
            // A null base URL is passed, so relative links in the HTML have no base to resolve
            // against. getNewContent is called a second time for the log, which parses the HTML
            // twice.
            webview.loadDataWithBaseURL(null, getNewContent(gmm.getDetails()), "text/html", "utf-8", null);
            MLogHelper.i("webview内容", getNewContent(gmm.getDetails()));
        }

        // A collected value of 0 means not yet collected; any other value shows the collected
        // state.
        if (gmm.getCollected() == 0) {
            btn_collect.setText("收藏");
            btn_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_collect, 0, 0);
        } else {
            btn_collect.setText("已收藏");
            btn_collect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_collect_ed, 0, 0);
        }
        // Category "2" shows the price in points and the single-button bar, disabled when the
        // user's level is "0". Category "3" shows a yuan price with a claim button. All other
        // categories use the cart and buy bar.
        if (gmm.getCategory().equals("2")) {
            price.setText(gmm.getIntegral() + "积分");
            ll_btns.setVisibility(View.GONE);
            ll_btns1.setVisibility(View.VISIBLE);
            if (model.getLevel().equals("0")) {
                exchange_now.setEnabled(false);
                exchange_now.setText("您没有权限购买此商品");
            }
        } else if (gmm.getCategory().equals("3")) {
            price.setText("¥ " + (gmm.getPrice() * 1.0 / 100.0));
            ll_btns.setVisibility(View.GONE);
            ll_btns1.setVisibility(View.VISIBLE);
            exchange_now.setText("立即领取");
        } else {
            price.setText("¥ " + (gmm.getPrice() * 1.0 / 100.0));
            ll_btns.setVisibility(View.VISIBLE);
            ll_btns1.setVisibility(View.GONE);
        }
        // Must run after gm is set, because it reads the specs, SKUs and photos from it. The
        // ticker is started one second after this call.
        initTagDia();//初始化dialog(规格参数选择)

        //开启轮播滚动Msg
        handler.sendEmptyMessageDelayed(BUY_GOODS_MSG, 1000);
    }

    /**
     * Parses the HTML and overwrites the style of every img with a full-width, auto-height rule,
     * then returns the whole document, including the html, head and body wrappers Jsoup adds. If
     * parsing throws, the input is returned unchanged.
     */
    public static String getNewContent(String htmltext) {
        try {
            Document doc = Jsoup.parse(htmltext);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("style", "width:100%;height:auto");
            }
            return doc.toString();
        } catch (Exception e) {
            return htmltext;
        }
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Returns 0 for the title bar layout; initTitleBar then sets up the title views inherited from
     * BaseActivity.
     */
    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        right_text.setVisibility(View.GONE);

        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("商品详情");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        String str = (String) SPHelper.get(MyApp.mContext, "newUser", "");
        Gson gson = new Gson();
        model = gson.fromJson(str, NewUserModel.class);

        datas = new ArrayList<>();
        tempDatas = new ArrayList<>();
        appraiseList = new ArrayList<>();
        goodsId = getIntent().getStringExtra("message");
        mTvOriginalPrice = (TextView) findViewById(R.id.goods_detail_origin_price);
        mTvTransportPrice = (TextView) findViewById(R.id.goods_detail_express);
        mTvTotalSell = (TextView) findViewById(R.id.tv_total_sell);
        banner = (Banner) findViewById(R.id.goods_detail_banner);
        ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
        tv_appraise_count = (TextView) findViewById(R.id.tv_appraise_count);
        tv_appraise_show_more = (TextView) findViewById(R.id.tv_appraise_show_more);
        ll_comment = (LinearLayout) findViewById(R.id.ll_comment);
        comm_recycler = (RecyclerView) findViewById(R.id.comm_recycler);
        btn_share = (TextView) findViewById(R.id.btn_share);
        btn_share.setOnClickListener(this);
        btn_share1 = (TextView) findViewById(R.id.btn_share1);
        btn_share1.setOnClickListener(this);
        comm_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        comm_recycler.addItemDecoration(new OnlyBottomDecoration(1));
        // The adapter starts with the empty appraiseList; the 10058 branch later replaces its
        // contents with setNewData.
        adapter = new GoodsAppraiseAdapter(R.layout.goods_appraise_item, appraiseList);
        comm_recycler.setAdapter(adapter);
        exchange_now = (TextView) findViewById(R.id.exchange_now);
        chat_qq1 = (TextView) findViewById(R.id.chat_qq1);
        chat_qq1.setOnClickListener(this);
        exchange_now.setOnClickListener(this);
        btn_collect = (TextView) findViewById(R.id.btn_collect);
        btn_cart = (TextView) findViewById(R.id.btn_cart);
        title = (TextView) findViewById(R.id.goods_detail_title);
        price = (TextView) findViewById(R.id.goods_detail_price);
        goodsMarketPrice = (TextView) findViewById(R.id.goods_detail_MarketPrice);
        express = (TextView) findViewById(R.id.goods_detail_express);
        sales = (TextView) findViewById(R.id.goods_detail_sales);
        mall_price = (TextView) findViewById(R.id.goods_detail_mall_price);
        goods_attrs = (TextView) findViewById(R.id.goods_attrs);

        shop_icon = (ImageView) findViewById(R.id.goods_detail_shop_icon);
        shop_name = (TextView) findViewById(R.id.goods_detail_shop_name);
        user_icon = (CircleImageView) findViewById(R.id.iv_goods_detail_user_icon);
        user_name = (TextView) findViewById(R.id.tv_goods_detail_user_name);
        address = (TextView) findViewById(R.id.goods_detail_address);
        phone = (TextView) findViewById(R.id.goods_detail_phone);

        ll_btns = (LinearLayout) findViewById(R.id.ll_btns);
        ll_btns1 = (LinearLayout) findViewById(R.id.ll_btns1);
        add_shop_car = (TextView) findViewById(R.id.add_shop_car);
        buy_now = (TextView) findViewById(R.id.buy_now);
        webview = (WebView) findViewById(R.id.webview);
        // The WebView is sized to the full screen width, and its height wraps its content.
        webview.setLayoutParams(new LinearLayout.LayoutParams(ScreenHelper.getScreenWidth(mActivity), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Returning true for every event consumes all touches before the WebView's own handling,
        // so links and scrolling inside it do not react.
        webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        chat_qq = (TextView) findViewById(R.id.chat_qq);


        phone.setOnClickListener(this);
        add_shop_car.setOnClickListener(this);
        buy_now.setOnClickListener(this);
        chat_qq.setOnClickListener(this);
        btn_collect.setOnClickListener(this);
        btn_cart.setOnClickListener(this);

        // Six fixed ticker entries, each an avatar URL paired with a masked buyer line.
        bugmsgList.add(new BuyGoodsMsgModel("http://assets.example/images/20190327/0b0c39f26537089e3899f73808b8f3fc.jpg",
                "陈*** 购买了此商品"));
        bugmsgList.add(new BuyGoodsMsgModel("http://assets.example/images/20190402/fe78facfa1453c4606a800c85f3ffc4d.png",
                "王*** 购买了此商品"));
        bugmsgList.add(new BuyGoodsMsgModel("http://assets.example/images/20190402/3b01348e12b916e82c21a89e6d952b73.png",
                "白*** 购买了此商品"));
        bugmsgList.add(new BuyGoodsMsgModel("http://assets.example/images/20190402/ce56dacb128e46318c02ec8a348d65c1.png",
                "你*** 购买了此商品"));
        bugmsgList.add(new BuyGoodsMsgModel("http://assets.example/images/20190402/318951a8d9819ed6abc9b07915a64f38.jpg",
                "爱*** 购买了此商品"));
        bugmsgList.add(new BuyGoodsMsgModel("http://assets.example/images/20190402/a4b10fcbc8dd70ff873f3af16143b580.jpg",
                "定*** 购买了此商品"));
        // Requested last, after every view and listener is ready. The reply arrives as 10040 on
        // success or 10000 on error.
        HttpTasks.getGoodsDetail(handler, goodsId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_qq:
                // Does nothing until the detail has loaded. A chat deep link is then built from
                // the goods' chat number and started only if the client is installed and the
                // intent resolves.
                if (gm == null) break;
                if (((String) SPHelper.get(this, "token", "")).isEmpty()) {
                    MToastHelper.showShort(mActivity, "请先登录");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    break;
                }
                if (OtherUtils.isQQClientAvailable(this)) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + gm.getQq_no();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (OtherUtils.isValidIntent(this, intent)) startActivity(intent);
                    else
                        Toast.makeText(this, "发生异常错误，请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "未安装手机QQ，无法跳转", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.chat_qq1:
                // Same flow as the chat button above, for the second button bar.
                if (gm == null) break;
                if (((String) SPHelper.get(this, "token", "")).isEmpty()) {
                    MToastHelper.showShort(mActivity, "请先登录");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    break;
                }
                if (OtherUtils.isQQClientAvailable(this)) {
                    String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + gm.getQq_no();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (OtherUtils.isValidIntent(this, intent)) startActivity(intent);
                    else
                        Toast.makeText(this, "发生异常错误，请稍后重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "未安装手机QQ，无法跳转", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_share:
            case R.id.btn_share1:
                // Sharing opens WXEntryActivity with a "goods_id=<id>" string as its argument;
                // goods id 42, for example, gives "goods_id=42".
                if (gm == null) break;
                if (!OtherUtils.isLogined(mActivity)) {
                    MToastHelper.showShort(mActivity, "请先登录");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    break;
                }
                Toast.makeText(this, "跳转到小程序分享", Toast.LENGTH_SHORT).show();
                int goods_id = gm.getGoods_id();
                GActHelper.startAct(this, WXEntryActivity.class, "goods_id=" + goods_id);
                break;
            case R.id.exchange_now:
            case R.id.buy_now:
                // Sets where_tag to 1 so the dialog footer places an order. Unlike chat and share,
                // this branch does not check gm, only whether the dialog exists.
                if (((String) SPHelper.get(mActivity, "token", "")).isEmpty()) {
                    MToastHelper.showShort(mActivity, "请先登录");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    break;
                }
                //点击立即购买
                where_tag = 1;
                if (tagDia != null) tagDia.show();
                else MToastHelper.showLong(mActivity, "没有规格");
                break;
            case R.id.add_shop_car:
                if (((String) SPHelper.get(this, "token", "")).isEmpty()) {
                    MToastHelper.showShort(mActivity, "请先登录");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    break;
                }
                // Sets where_tag to 0 so the dialog footer adds to the cart instead.
                where_tag = 0;
                if (tagDia != null) tagDia.show();
                else MToastHelper.showLong(mActivity, "没有规格");
                break;
            case R.id.goods_detail_phone:
                // Takes the phone label's text after its first five characters; the value "无"
                // means no number. Without the CALL_PHONE permission granted, the branch returns
                // without dialing or asking for it.
                String phoneStar = phone.getText().toString().substring(5);
                if ("无".equals(phoneStar)) return;
                if (com.cwc.mylibrary.utils.OtherUtils.checkPhone(phoneStar)) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneStar));
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {   //判断是否有拔打电话权限
                        return;
                    } else {
                        mActivity.startActivity(intent);
                    }
                }
                break;
            case R.id.btn_collect:
                if (!OtherUtils.isLogined(mActivity)) {
                    MToastHelper.showShort(mActivity, "请先登录");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    break;
                }
                // Chooses the request from the button's current text, which the 10126 and 10127
                // branches keep in step.
                if ("收藏".equals(btn_collect.getText().toString())) {
                    HttpTasks.collectGoods(handler, goodsId);
                } else if ("已收藏".equals(btn_collect.getText().toString())) {
                    HttpTasks.delCollectGoods(handler, goodsId);
                }
                break;

            case R.id.btn_cart:
                if (((String) SPHelper.get(this, "token", "")).isEmpty()) {
                    MToastHelper.showShort(mActivity, "请先登录");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    break;
                }
                // Opens the cart screen and closes this one.
                GActHelper.startAct(mActivity, GoodsCartActivity.class);
                AppMgr.getInstance().closeAct(mActivity);
                break;
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
            default:
                break;
        }
    }

    /**
     * Banner taps do nothing.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    protected void onDestroy() {
        // Stops the self-rescheduling ticker; messages with other codes are not removed.
        handler.removeMessages(BUY_GOODS_MSG);
        super.onDestroy();
    }


    private void initTagDia() {
        // Returns early when there are no spec groups, leaving tagDia null. The first item of each
        // group is preselected; keys are item ids, not group ids. With Color {Red id 3, Blue id 4}
        // and Size {S id 7, M id 8}, tagMap becomes {3:Red, 7:S}.
        SpecsDatas = gm.getSpecs();
        skusDatas = gm.getSkus();
        if (SpecsDatas == null || SpecsDatas.size() <= 0) {
            return;
        }
        //默认选中每组规格的第一项
        tagMap.clear();
        for (SelectTagModel selectTagModel : SpecsDatas) {
            tagMap.put(selectTagModel.getItems().get(0).getId(), selectTagModel.getItems().get(0).getVal());
        }
        // The dialog starts with the goods title, first photo, base price, first SKU's stock and
        // category, so the photo and SKU lists must not be empty here.
        tagDia = MyDialogs.showSTDia(mActivity, new DefaultModel(gm.getTitle(), gm.getPhoto().get(0), gm.getPrice(), gm.getSkus().get(0).getStock(), gm.getCategory()), SpecsDatas, new OnClickListener() {

            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.tv_footer:
                        // MyDialogs reports the selected SKU's stock; "0" blocks both actions.
                        if ("0".equals(MyDialogs.getSku())) {
                            MToastHelper.showShort(mActivity, "没有库存");
                            break;
                        }
                        MLogHelper.i("map的值——前", tagMap.toString());
                        // Fewer entries than spec groups means a group has been deselected and not
                        // re-chosen.
                        if (tagMap.size() < SpecsDatas.size()) {
                            MToastHelper.showShort(mActivity, "请选择完所有购买规格");
                            break;
                        }

                        // The cart request passes the token, goods id, quantity from
                        // MyDialogs.mNum, a fixed 0, and the spec string built from tagMap.
                        if (where_tag == 0) {
                            HttpTasks.addOrRemoveShopCar(handler, (String) SPHelper.get(GoodsDetailActivity.this, "token", ""), gm.getGoods_id(), MyDialogs.mNum + "", 0, OtherUtils.tagMapToString(tagMap));
                            MLogHelper.i("quantity", MyDialogs.mNum + "");
                        } else if (where_tag == 1) {
                            // Buy now sends a single order line whose price and quantity come from
                            // MyDialogs' static fields and whose SKU is the spec string. The reply
                            // is handled by this activity's handler.
                            datas.clear();
                            TempOrderModel tempOrderModel = new TempOrderModel();
                            tempOrderModel.setGoods_id(gm.getGoods_id());
                            tempOrderModel.setPrice(MyDialogs.mPrive);
                            tempOrderModel.setQuantity(MyDialogs.mNum);
                            tempOrderModel.setSku(OtherUtils.tagMapToString(tagMap));
                            datas.add(tempOrderModel);
                            datas.toString();
                            datas.get(0).getSku();
                            try {
                                HttpTasks.orderGoods(handler, datas, 0, 0);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }

            }
        }, new MyTagSelectListener() {
            @Override
            public void onSelect(int position, TagModel selTagModel) {
                MLogHelper.i("MyTagSelectListener", "组的id = " + position + "\n项的内容 = " + selTagModel.toString());
                // Adds the picked item under its own id. Once the count equals the number of
                // groups, the SKU whose name equals the spec string refreshes the dialog's price,
                // stock and photo; the first goods photo is used when the SKU's photo list is null
                // or empty.
                tagMap.put(selTagModel.getId(), selTagModel.getVal());

                if (tagMap.size() == SpecsDatas.size()) {
                    String strName = OtherUtils.tagMapToString(tagMap);
                    MLogHelper.i("tagMapToString", strName);
                    for (SkusModel skusModel : skusDatas) {
                        if (skusModel.getName().equals(strName)) {
                            if (skusModel.getPhoto() == null) {
                                MyDialogs.refrush(skusModel.getPrice(), skusModel.getStock(), gm.getPhoto().get(0));
                            } else if (skusModel.getPhoto().size() == 0) {
                                MyDialogs.refrush(skusModel.getPrice(), skusModel.getStock(), gm.getPhoto().get(0));
                            } else {
                                MyDialogs.refrush(skusModel.getPrice(), skusModel.getStock(), skusModel.getPhoto().get(0));
                            }
                            continue;
                        }
                    }
                }
            }

            @Override
            public void onUnSelect(int position, TagModel selTagModel) {

                // Removes the deselected item by its id, so the footer then sees fewer entries
                // than groups.
                if (tagMap.containsKey(selTagModel.getId())) {
                    tagMap.remove(selTagModel.getId());
                }
                MLogHelper.i("MyTagSelectListener", "组的id = " + position + "\n项的内容 = " + selTagModel.toString());
            }
        });
    }

    /**
     * 分享功能
     *
     * @param model
     */
    private void showShare(GoodsModel model) {
        // Returns without sharing when no model is given.
        if (model == null) {
            return;
        }
        // The share uses the goods title, the same goods page address for both the title link and
        // the content link, fixed promotional text and the first photo. The callback toasts on
        // completion and only logs errors and cancels.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(model.getTitle());

        oks.setTitleUrl("http://shop.example/mobile/mall/detail/goods_id/" + model.getGoods_id());
        oks.setUrl("http://shop.example/mobile/mall/detail/goods_id/" + model.getGoods_id());
        oks.setText("我在虾米盒子发现一个不错的而商品，赶快过来看看");
        oks.setImageUrl(model.getPhoto().get(0));
        // 分享结果回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                MLogHelper.i("分享回调", "onComplete");
                MToastHelper.showShort(mActivity, " 分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                MLogHelper.i("分享回调", "onError");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                MLogHelper.i("分享回调", i + "  ————  onCancel");
            }
        });
        oks.show(mActivity);
    }

}
