/*
 * Shows one category's paged video list with a banner header, pull-to-refresh and load-more.
 * initView requests page 1 and initHeadView the banner images; every reply lands in handler, which
 * branches on msg.what. page, isLoadDataOver and mTotalCount are shared by onRefresh,
 * onLoadMoreRequested and handler to pick the next page and tell whether a request is pending.
 * Likes go out one at a time under isZaning, and mZanPosi remembers the last child-clicked row so
 * the like reply and the EventBus event update it.
 */
package com.zenmeto.distribution.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.base.BaseFragment;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.VideoListAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.VideoEventMsg;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.AdsModel;
import com.zenmeto.distribution.model.InfomationListModel;
import com.zenmeto.distribution.model.InfomationModel;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.utils.OtherUtils;
import com.zenmeto.distribution.views.LoginActivity;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.orhanobut.dialogplus.DialogPlus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListItemFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnBannerListener {
    View view;
    MSwipeRefreshLayout swipelayout;
    RecyclerView recycler;
    Banner banner;
    VideoListAdapter adapter;

    List<AdsModel> adsDatas;
    List<String> banner_list;

    List<InfomationModel> temp, datas;
    InfomationListModel ilm;

    DialogPlus loadDia;
    UserModel um;
    /**
     * Set on every child click, comment or like; the like replies and onEventEvent both write to
     * this index, so it must still point at the row the request was made for.
     */
    int mZanPosi;//点赞位置
    String cate_id;

    /**
     * Total row count from the last list reply; onLoadMoreRequested stops paging once the adapter
     * holds this many items.
     */
    int mTotalCount = 0;
    /**
     * 1-based page number; with 8 per page, page 3 covers items 17 to 24.
     */
    int page = 1;
    int per_page = 8;
    /**
     * Set false only by onRefresh and onLoadMoreRequested; the initial request from initView
     * leaves it true.
     */
    boolean isLoadDataOver = true;

    /**
     * POSTING runs this on the posting thread. When isVisible is set, the row at mZanPosi is
     * marked rewarded and only that row is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventEvent(VideoEventMsg msg) {
        if(isVisible) {
            InfomationModel model = datas.get(mZanPosi);
            model.setIs_rewarded(1);
            datas.set(mZanPosi, model);
            adapter.notifyItemChanged(mZanPosi);
        }
    }
    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView, so a fragment whose view is gone stops
        // receiving VideoEventMsg.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public int setLayoutId() {
        return R.layout.frag_live_list_item;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        adsDatas = new ArrayList<>();
        banner_list = new ArrayList<>();
        // The arguments must hold a cate_id; it goes with every list request.
        cate_id = getArguments().getString("cate_id");
        temp = new ArrayList<>();
        datas = new ArrayList<>();
        um = (UserModel) SPHelper.readObj(mActivity, "usermodel");
        initHeadView();

        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.live_item_swipelayout);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);

        recycler = (RecyclerView) findViewById(R.id.live_item_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyBottomDecoration(10));
        adapter = new VideoListAdapter(R.layout.video_list_item, datas);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recycler);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A plain row tap sets whereIn to 0 on the model; the comment button sets 2.
                datas.get(position).setWhereIn(0);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mZanPosi = position;
                switch (view.getId()) {
                    case R.id.video_comm_num:
                        // A logged-out user is sent to LoginActivity and the row is left
                        // unchanged.
                        if (!OtherUtils.isLogined(mActivity)) {
                            MToastHelper.showShort(mActivity, "请先登录");
                            GActHelper.startAct(mActivity, LoginActivity.class);
                        }else {
                            datas.get(position).setWhereIn(2);
                        }
                        break;
                    case R.id.video_zan_num:
                        if (!OtherUtils.isLogined(mActivity)) {
                            MToastHelper.showShort(mActivity, "请先登录");
                            GActHelper.startAct(mActivity, LoginActivity.class);
                        }else {
                            // isZaning allows one like request at a time; it is cleared by
                            // the 10073 or 10079 reply or by an error reply.
                            if (!isZaning) {
                                isZaning = true;
                                // is_zan picks the request: 0 sends a like and 1 removes it; the
                                // reply code then decides how the row is redrawn.
                                if (datas.get(position).getIs_zan() == 0) {//+1
                                    HttpTasks.zanInfoOrVideo(handler, datas.get(position).getArticle_id());
                                } else if (datas.get(position).getIs_zan() == 1) {//-1
                                    HttpTasks.deleteZanInfoOrVideo(handler, datas.get(position).getArticle_id());
                                }
                            } else {
                                MToastHelper.showShort(mActivity, "请勿频繁点赞!");
                            }
                        }
                        break;
                }
                return false;
            }
        });
        // Initial fetch of page 1; its reply takes the page-1 branch of handler and replaces the
        // rows.
        HttpTasks.getInfoList(handler, page, per_page, cate_id, null , null);
    }

    private void initHeadView() {
        view = LayoutInflater.from(mActivity).inflate(R.layout.frag_live_item_header, null);
        banner = (Banner) view.findViewById(R.id.live_item_header_banner);
        banner.setBannerStyle(0);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                MyApp.getImageLoader().displayImage((String) path, (new ImageViewAware(imageView, false)));
            }
        });
        // Banner height is 40% of the screen width, e.g. 1080 px wide gives 432 px.
        banner.getLayoutParams().height = (int) (ScreenHelper.getScreenWidth(mActivity) * 0.4f);
        banner.setOnBannerListener(this);
        // The reply arrives as 10005 and fills banner_list.
        HttpTasks.getBannerImages(handler, 6);
    }

    private void initTitleBar() {

    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10071:
                    ilm = (InfomationListModel) msg.obj;
                    temp = ilm.getDatas();
                    // total_row feeds the end-of-list check in onLoadMoreRequested.
                    mTotalCount = ilm.getPm().getTotal_row();
                    // page > 1 means a load-more reply, so the rows are appended (8 onto 8 gives
                    // 16) and pull-to-refresh is re-enabled; otherwise page 1 replaces the rows,
                    // stops the spinner and turns load-more back on.
                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(), temp);
                        isLoadDataOver = true;
                    } else {
                        datas.clear();
                        datas.addAll(temp);
                        isLoadDataOver = true;
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    // datas is handed to the adapter again after each change so the list redraws
                    // with the merged rows.
                    adapter.setNewData(datas);
                    break;
                case 10073:
                    // getViewByPosition gives null when the row is off screen, which is skipped;
                    // the count text must parse as an integer or this throws.
                    TextView tv_zan1 = (TextView) adapter.getViewByPosition(mZanPosi, R.id.video_zan_num);
                    if (tv_zan1 != null) {
                        tv_zan1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.index_zan_ed, 0, 0, 0);
                        tv_zan1.setText(Integer.parseInt(tv_zan1.getText().toString().trim()) + 1 + "");
                    }

                    // The model flag is set even when the row is off screen, so the next like tap
                    // on that row sends a removal.
                    datas.get(mZanPosi).setIs_zan(1);
                    isZaning = false;
                    break;
                case 10079:
                    TextView tv_zan2 = (TextView) adapter.getViewByPosition(mZanPosi, R.id.video_zan_num);
                    if (tv_zan2 != null) {
                        tv_zan2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.index_zan, 0, 0, 0);
                        tv_zan2.setText(Integer.parseInt(tv_zan2.getText().toString().trim()) - 1 + "");
                    }

                    // Back to 0, so the next tap on this row sends a like again.
                    datas.get(mZanPosi).setIs_zan(0);
                    isZaning = false;
                    break;
                case 10005:
                    adsDatas = (List<AdsModel>) msg.obj;
                    // Each ad's photo is appended to banner_list, whose entries the ImageLoader
                    // above casts to String before loading.
                    for (AdsModel ad : adsDatas) {
                        banner_list.add(ad.getPhoto());
                    }
                    banner.setImages(banner_list);
                    banner.start();
                    break;
                case 10000:
                    ErrModel em = (ErrModel) msg.obj;
                    // Every error reply clears isZaning, whichever request it belongs to.
                    isZaning = false;
                    // Only when a list request was pending: a failed load-more rolls page back,
                    // e.g. 3 to 2, so the next attempt asks for the same page, and refresh and
                    // load-more are usable again.
                    if (!isLoadDataOver) {
                        if (page > 1) {
                            page = page - 1;
                            adapter.loadMoreComplete();
                        }
                        isLoadDataOver = true;
                        swipelayout.setRefreshing(false);
                        swipelayout.setEnabled(true);
                        adapter.setEnableLoadMore(true);
                    }
                    // -11 is silent, 10013 and 60004 show the server message, and any other code
                    // shows nothing.
                    switch (em.getError_code()) {
                        case -11:
                            break;
                        case 10013:
                            MToastHelper.showShort(mActivity, em.getMessage());
                            break;
                        case 60004:
                            MToastHelper.showShort(mActivity, em.getMessage());
                            break;
                    }
                    break;

            }
        }
    };

    boolean isZaning = false;

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void onRefresh() {
        // isLoadDataOver blocks a refresh while a page request is in flight; it becomes true again
        // when a 10071 reply or an error reply arrives.
        if (isLoadDataOver) {
            // Load-more is off while page 1 is refetched so the two requests do not overlap; the
            // 10071 reply turns it back on.
            adapter.setEnableLoadMore(false);
            page = 1;
            HttpTasks.getInfoList(handler, page, per_page, cate_id, null , null);
            isLoadDataOver = false;
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onLoadMoreRequested() {
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }
        // Pull-to-refresh is blocked while paging; each branch that sends no request turns it back
        // on, and the reply does so otherwise.
        swipelayout.setEnabled(false);
        // Fewer than 8 items means the first page was short, so loading ends at once, e.g. with 5
        // items.
        if (adapter.getData().size() < per_page) {
            adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
        } else {
            // Paging also stops when the adapter holds mTotalCount items, e.g. 16 of 16; with 16
            // of 20, page 3 is requested.
            if (adapter.getData().size() >= mTotalCount) {
                adapter.loadMoreEnd(false);
                swipelayout.setEnabled(true);
            } else {
                page = page + 1;
                if (isLoadDataOver) {
                    HttpTasks.getInfoList(handler, page, per_page, cate_id, null, null);
                    isLoadDataOver = false;
                }
            }
        }
    }
}
