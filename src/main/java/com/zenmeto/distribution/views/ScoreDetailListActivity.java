/*
 * Shows one paged list, chosen by the "message" intent extra as "score", "money" or "pay", with
 * pull-to-refresh and load-more handled through a ScoreDetailListAdapter. List requests go through
 * HttpTasks.getScoreDetail with the page number and a page size of 20. The handler receives the
 * results and either appends them to the shared datas list or replaces its contents.
 * isLoadDataOver is true while no list request is outstanding after a refresh or load-more, and
 * both of those paths check it so their requests do not overlap. Pull-to-refresh stays disabled
 * until the first reply or error arrives.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.ScoreDetailListAdapter;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.MyScoresModel;
import com.zenmeto.distribution.model.ScoreDetailListModel;
import com.zenmeto.distribution.model.ScoreDetailModel;
import com.zenmeto.distribution.model.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分、收支明细、支付记录列表界面
 *
 */
public class ScoreDetailListActivity extends BaseActivity implements View.OnClickListener,BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener{

    @Override
    protected void initTitleBar() {

        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);

        left_icon.setImageResource(R.drawable.back);
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity,R.color.title_back));

        left_icon.setOnClickListener(this);
        // The right text is only made visible for the "score" type, so this listener only matters
        // there.
        right_text.setOnClickListener(this);
    }

    /**
     * Turns on JavaScript, single-column layout and zoom without on-screen zoom buttons for the
     * embedded WebView.
     */
    private void initWeb() {
        settings=frag_home_webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);      //隐藏缩放控件
        settings.setSupportZoom(true);          //支持缩放
    }

    @Override
    protected void initViews() {
        datas  = new ArrayList<>();
        tempDatas = new ArrayList<>();

        // Decides the title, whether the score header is shown, and the type sent with every list
        // request.
        typeStr = getIntent().getStringExtra("message");
        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.sdl_swipelayout);
        sdl_ll_header = (LinearLayout) findViewById(R.id.sdl_ll_header);
        sdl_all_score = (TextView) findViewById(R.id.sdl_all_score);
        sdl_recycler = (RecyclerView) findViewById(R.id.sdl_recycler);
        frag_home_webview = (WebView) findViewById(R.id.frag_home_webview);

        initWeb();

        //下拉刷新配置，初始禁用
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);
        // Refresh stays off until the first page or an error comes back, so a pull cannot race the
        // request sent at the end of this method.
        swipelayout.setEnabled(false);

        sdl_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        sdl_recycler.addItemDecoration(new OnlyBottomDecoration(1));

        // The adapter gets the same datas list the handler later fills, plus typeStr so it can
        // vary by list type.
        adapter = new ScoreDetailListAdapter(R.layout.item_score_detail,datas,typeStr);
        sdl_recycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,sdl_recycler);

        if( "score".equals(typeStr)){
            middle_text1.setText("我的积分");
            sdl_ll_header.setVisibility(View.VISIBLE);
            um = (UserModel) SPHelper.readObj(mActivity,"usermodel");

            right_text.setText("说明");
            right_text.setVisibility(View.VISIBLE);
        }else if( "money".equals(typeStr)){
            middle_text1.setText("收支明细");
            sdl_ll_header.setVisibility(View.GONE);
        }else if( "pay".equals(typeStr)){
            middle_text1.setText("支付记录");
            sdl_ll_header.setVisibility(View.GONE);
        }
        // This first request does not clear isLoadDataOver, so a load-more triggered before the
        // reply is not blocked by that flag.
        HttpTasks.getScoreDetail(handler ,typeStr,page+"",per_page+"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
            case org.dync.giftlibrary.R.id.right_text:
                GActHelper.startAct(mActivity, WebActivity.class, "http://shop.example/mobile/mdetails/newexplain.html");//积分说明
                break;
            default:
                break;
        }
    }


    WebSettings settings ;
    WebView frag_home_webview;

    MSwipeRefreshLayout swipelayout ;
    LinearLayout sdl_ll_header ;
    TextView sdl_all_score ;
    RecyclerView sdl_recycler;

    //列表适配器
    ScoreDetailListAdapter adapter;

    List<ScoreDetailModel> datas;
    List<ScoreDetailModel> tempDatas;

    ScoreDetailListModel sdlm ;
    MyScoresModel mssm;
    UserModel um;
    String typeStr;//区分积分、收支明细、支付记录

    //分页相关
    int page = 1;
    int per_page = 20;
    int mTotalCount; //总条数
    /**
     * True when no refresh or load-more request is waiting; the reply and error branches set it
     * back to true.
     */
    boolean isLoadDataOver = true;

    @Override
    public void onRefresh() {
        // Ignored while a request is pending. Otherwise load-more is paused and page goes back to
        // 1, so the reply replaces the list instead of appending.
        if( isLoadDataOver ){
            adapter.setEnableLoadMore(false);
            page = 1;
            HttpTasks.getScoreDetail(handler ,typeStr, page+"", per_page+"");
            isLoadDataOver = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // A request is already pending, so the footer is closed without asking for more.
        if(!isLoadDataOver){
            adapter.loadMoreComplete();
        }else {
            // Refresh is disabled while paging and is re-enabled when the page arrives, fails, or
            // the list is ended.
            swipelayout.setEnabled(false);
            // Fewer than 20 items loaded means the first page was already the whole list.
            if (adapter.getData().size() < per_page) {
                adapter.loadMoreEnd(true);
                swipelayout.setEnabled(true);
            } else {
                // Example with 45 rows in total: 20 loaded fetches page 2, 40 loaded fetches page
                // 3, and with 45 loaded the list is ended.
                if (adapter.getData().size() < mTotalCount) {
                    page = page + 1;
                    if (isLoadDataOver) {
                        HttpTasks.getScoreDetail(handler, typeStr, page + "", per_page + "");
                        isLoadDataOver = false;
                    }
                } else {
                    adapter.loadMoreEnd(false);
                    swipelayout.setEnabled(true);
                }
            }
        }
    }

    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10096:
                    sdlm = (ScoreDetailListModel) msg.obj;
                    tempDatas = sdlm.getDatas();
                    //赋值总条数
                    mTotalCount = sdlm.getPageModel().getTotal_row();

                    // page is above 1 only after load-more, so its rows are appended; page 1 comes
                    // from the first load or a refresh and replaces the list.
                    if (page > 1){
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(), tempDatas);
                    }else {
                        datas.clear();
                        datas.addAll(tempDatas);
                        swipelayout.setRefreshing(false);
                        swipelayout.setEnabled(true);
                        adapter.setEnableLoadMore(true);
                    }

                    // Set back to true when data arrives or when an error (10000) is returned.
                    isLoadDataOver = true;

                    // datas is the list the adapter was built with, so this mainly refreshes the
                    // display.
                    adapter.setNewData(datas);
                    break;
                case 10000:
                    ErrModel model = (ErrModel) msg.obj;
                    // Only error code 90012 shows its message; other errors only reset the paging
                    // state.
                    if( model.getError_code()==90012 ){
                        MToastHelper.showShort(mActivity,model.getMessage());
                    }
                    if (page > 1) {
                        // Rolls page back so the next load-more asks again for the page that
                        // failed.
                        page = page - 1;
                        adapter.loadMoreComplete();
                    } else {
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    swipelayout.setEnabled(true);
                    isLoadDataOver = true;
                    break;

                case 10140:
                    // Replaces the list with the score logs and sets the total score header; page,
                    // mTotalCount and isLoadDataOver are left unchanged.
                    mssm = (MyScoresModel) msg.obj;
                    sdl_all_score.setText(mssm.getIntegral());
                    tempDatas = mssm.getLogs();

                    datas.clear();
                    datas.addAll(tempDatas);

                    adapter.setNewData(datas);
                    break;
            }
        }
    };

    @Override
    protected int loadContentXml() {
        return R.layout.activity_score_detail_list;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }
}
