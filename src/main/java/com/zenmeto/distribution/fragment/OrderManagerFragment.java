/*
 * Loads one status-filtered, paged list of the user's orders and runs the per-order actions behind
 * its buttons. Each request goes through NetWorkModel.reqDataByPost with a numeric tag. onGetData
 * turns the reply tag into a handler message code (10149 becomes 10052, 10155 becomes 10053, 10151
 * becomes 10055, and failures become 10000). The handler then updates datas, the adapter and the
 * loading dialog. Refresh, load-more, the EventBus event and the payment result all reset or
 * advance page and share the isLoadDataOver guard. Button handlers store the tapped row in posi
 * before sending, so the handler knows which row to remove.
 */
package com.zenmeto.distribution.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.base.BaseFragment;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.ResultModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.OrderManagerAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.OrderMoreEventMsg;
import com.zenmeto.distribution.custom.decoration.OnlyTopDecoration;
import com.zenmeto.distribution.https.HttpApi;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.https.NetWorkModel;
import com.zenmeto.distribution.model.ExpressModel;
import com.zenmeto.distribution.model.OrderListModel;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.PayModel;
import com.zenmeto.distribution.mvp.ui.activity.OrderAndScoreActivity;
import com.zenmeto.distribution.views.ExpressDetailActivity;
import com.zenmeto.distribution.views.OrderDetailActivity;
import com.zenmeto.distribution.views.OrderManagerActivity;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Expects a "state" string argument: getData sends "paid", "delivered" or "received" as given and
 * any other value as "unpaid". Only "unpaid" keeps the batch-settlement bar visible.
 */
public class OrderManagerFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, NetWorkModel.DataInterface {
    /**
     * Backing list for the adapter: the handler replaces its contents for page 1 and appends to it
     * for later pages.
     */
    List<OrderModel> datas;
    /**
     * Holds only the most recent page from the server until it is merged into datas.
     */
    List<OrderModel> tempDatas;
    MSwipeRefreshLayout swipelayout;
    RecyclerView recycler;
    OrderManagerAdapter adapter;
    /**
     * Built on the first button action and reused afterwards; the handler cases that answer button
     * requests dismiss it.
     */
    DialogPlus loadDia;
    public String state;
    /**
     * page is 1-based; per_page is both the request size and the threshold onLoadMoreRequested
     * uses to decide no second page exists.
     */
    int page = 1, per_page = 5;
    TextView order_to_more;
    /**
     * Sum of Total_price over the checked orders; it is divided by 100 only when shown.
     */
    int all_price;
    /**
     * Total_row from the last list reply; it is decremented on cancel and pay so the load-more end
     * check follows the removed rows.
     */
    int mTotalCount;
    /**
     * Adapter position of the row whose button was tapped last; successful replies remove the row
     * at this position.
     */
    int posi;

    /**
     * Runs on the posting thread and just calls onRefresh, so the event has no effect while a list
     * request is pending.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void orderMore(OrderMoreEventMsg msg) {
        onRefresh();
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        datas = new ArrayList<>();
        tempDatas = new ArrayList<>();
        // The arguments must carry "state"; if it is null, the equals calls below throw.
        state = getArguments().getString("state");
        // The first list request goes out before the views are bound. onGetData checks swipelayout
        // for null, and the end of this method clears isLoadDataOver to mark the request pending.
        getData();
        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.frag_order_manager_swipelayout);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(this);
        order_to_more = (TextView) findViewById(R.id.order_to_more);
        if (!state.equals("unpaid")) {
            order_to_more.setVisibility(View.GONE);
        }
        order_to_more.setOnClickListener(this);
        recycler = (RecyclerView) findViewById(R.id.frag_order_manager_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler.addItemDecoration(new OnlyTopDecoration(10));
        adapter = new OrderManagerAdapter(R.layout.order_manager_item, datas, 0);
        recycler.setAdapter(adapter);
        adapter.setEmptyView(R.layout.adapter_empty, recycler);

        // A row tap and a child-view tap both open OrderAndScoreActivity with the order id as a
        // string extra.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入商品列表界面
                MLogHelper.i("商品position", "" + ((OrderModel) adapter.getData().get(position)).getOrder_id());
                GActHelper.startAct(MyApp.mContext, OrderAndScoreActivity.class, "" + ((OrderModel) adapter.getData().get(position)).getOrder_id());
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GActHelper.startAct(MyApp.mContext, OrderAndScoreActivity.class, "" + ((OrderModel) adapter.getData().get(position)).getOrder_id());
                return false;
            }
        });
        // Load-more on this recycler is handled by onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recycler);

        adapter.setOrderBtnClickListener(new OrderManagerAdapter.OrderBtnClickListener() {
            @Override
            public void leftBtnClick(int posi, OrderModel model) {
                OrderManagerFragment.this.posi = posi;
                // The dialog is created once and shown again on later taps; back only dismisses it
                // and does not cancel the request.
                if (loadDia == null) {
                    loadDia =
                            MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
                                @Override
                                public void onBackPressed(DialogPlus dialogPlus) {
                                    dialogPlus.dismiss();
                                }
                            });
                } else {
                    loadDia.show();
                }
                // Unpaid rows cancel through tag 10155. Delivered and received rows query
                // logistics through tag 10159, whose reply goes to the host activity instead of
                // the handler.
                switch (model.getStatus()) {
                    case "unpaid"://未付款，左边为取消订单按钮
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", (String) SPHelper.get(MyApp.mContext, "token", ""));
                        map.put("order_id", model.getOrder_id());
                        NetWorkModel.reqDataByPost(10155, HttpApi.CANCEL_ORDER, map, OrderManagerFragment.this::onGetData);
                        break;
                    case "delivered":
                    case "received"://已发货、已收货，左边按钮为查看物流
                        getExpressesData(String.valueOf(model.getOrder_id()));
                        break;

                }

            }

            @Override
            public void rightBtnClick(int posi, OrderModel model) {
                // Payment shows no dialog here because it opens another screen rather than sending
                // a request.
                OrderManagerFragment.this.posi = posi;
                switch (model.getStatus()) {
                    case "unpaid"://未付款,右边为付款按钮
                        List<OrderModel> list = new ArrayList<>();
                        list.add(model);
                        // The single order is wrapped in a list and saved under the same
                        // "order_model_list" key that batch settlement uses; request code 666 is
                        // the one onActivityResult checks.
                        SPHelper.savObj(mActivity, "order_model_list", list);
                        GActHelper.startActForResult(mActivity, OrderDetailActivity.class, 666);
                        break;
                    case "delivered"://已发货,右边按钮为确认收货
                        if (loadDia == null) {
                            loadDia =
                                    MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
                                        @Override
                                        public void onBackPressed(DialogPlus dialogPlus) {
                                            dialogPlus.dismiss();
                                        }
                                    });
                        } else {
                            loadDia.show();
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put("token", (String) SPHelper.get(MyApp.mContext, "token", ""));
                        map.put("order_id", model.getOrder_id());
                        // A tag 10151 reply becomes handler message 10055, which removes the row
                        // at posi.
                        NetWorkModel.reqDataByPost(10151, HttpApi.RECEIVE_STATUS_ORDER, map, OrderManagerFragment.this::onGetData);
                        break;
                }

            }

            @Override
            public void orderSelect(int position, OrderModel model, CheckBox box) {
                MLogHelper.i("orderSelect", "position = " + position + "\nisChecked = " + box.isChecked());
                // The checked flag is stored on the item at this position in datas, and the item
                // is put back at the same index, so the list order does not change.
                OrderModel orderModel = datas.get(position);
                orderModel.setCheck(box.isChecked());
                datas.remove(orderModel);
                datas.add(position,orderModel);
                // orderModels and all_price change together. For example, checking orders priced
                // 1250 and 800 gives 2050, shown as ￥20.5; unchecking the first leaves 800, shown
                // as ￥8.0.
                if (box.isChecked()) {
                    orderModels.add(model);
                    all_price += model.getTotal_price();
                } else {
                    orderModels.remove(model);
                    all_price -= model.getTotal_price();
                }
                order_to_more.setText("批量结算(￥" + all_price * 1.0 / 100 + ")");
            }
        });
        isLoadDataOver = false;
    }


    /**
     * Orders checked for batch settlement, in the order they were checked; cleared on refresh and
     * after a 666 result.
     */
    List<OrderModel> orderModels = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.frag_order_manager;
    }

    private void initTitleBar() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left_image:
                break;
            case R.id.order_to_more:
                if (state.equals("unpaid")) {
                    // An empty selection only shows a toast. Otherwise the selection is saved and
                    // the detail screen opens without a request code, so onActivityResult does not
                    // reload the list on return.
                    if (orderModels.size() == 0) {
                        MToastHelper.showShort(mActivity, "请选择结算订单");
                        return;
                    }
                    SPHelper.savObj(mActivity, "order_model_list", orderModels);
                    GActHelper.startAct(mActivity, OrderDetailActivity.class);
                }
                break;
        }
    }

    /**
     * This is the single in-flight guard shared by refresh and load-more. It is true only while no
     * order-list request is pending. initView sets it false because it has already issued the
     * first getData, and handler cases 10052 and 10000 set it back to true.
     */
    boolean isLoadDataOver = true;

    @Override
    public void onLoadMoreRequested() {
        // While a request is pending, the load-more spinner is closed at once and nothing is
        // fetched.
        if (!isLoadDataOver) {
            adapter.loadMoreComplete();
            return;
        }
        // Pull-to-refresh is turned off while loading more, so the two cannot both change page.
        // Each early return re-enables it, and so do handler cases 10052 and 10000.
        swipelayout.setEnabled(false);
        // With 3 rows, fewer than per_page 5, the first page was already short, so no further page
        // is requested.
        if (adapter.getData().size() < per_page) {
            adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
            return;
        }
        // With 10 rows and mTotalCount 10, everything is loaded. With 10 of 12, page goes from 2
        // to 3 and the request asks for rows 11 onward.
        if (adapter.getData().size() >= mTotalCount) {
            adapter.loadMoreEnd(false);
            swipelayout.setEnabled(true);
            return;
        }
        page++;
        if (isLoadDataOver) {
            getData();
            isLoadDataOver = false;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh during a pending request is dropped; onGetData still stops the spinner when
        // the pending reply arrives.
        if (isLoadDataOver) {
            if (state.equals("unpaid")) {
                all_price = 0;
                orderModels.clear();
                order_to_more.setText("批量结算");
            }
            // Load-more stays off until the page-1 reply re-enables it in the handler, or until a
            // failure does in case 10000.
            adapter.setEnableLoadMore(false);
            page = 1;
            Log.d("czq", "刷新获取数据");
            getData();
            isLoadDataOver = false;

        }
    }

    /**
     * Reloads only on a successful return with request code 666 on the unpaid tab. It clears the
     * selection and fetches page 1 through HttpTasks with the handler instead of getData, setting
     * the guard without checking it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mActivity.RESULT_OK == resultCode) {//返回回来的时候刷新
            if (requestCode == 666 && "unpaid".equals(state)) {
                MLogHelper.i("66666", "666666");
                all_price = 0;
                orderModels.clear();
                order_to_more.setText("批量结算");
                page = 1;
                isLoadDataOver = false;
                HttpTasks.getOrders(handler, "", state, page, per_page);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取订单数据
     */
    private void getData() {
        // page is read when the request is sent, so callers set page before calling.
        Map<String, Object> parames = new HashMap<>();
        parames.put("token", (String) SPHelper.get(MyApp.mContext, "token", ""));
        parames.put("keyword", "");
        if (state.equals("paid")) {
            parames.put("status", "paid");
        } else if (state.equals("delivered")) {
            parames.put("status", "delivered");
        } else if (state.equals("received")) {
            parames.put("status", "received");
        } else {
            parames.put("status", "unpaid");
        }
        parames.put("page", page);
        parames.put("per_page", per_page);
        parames.put("orderby", "");
        parames.put("direction", "");
        parames.put("stime", "");
        parames.put("etime", "");
        // The reply comes back to onGetData with tag 10149.
        NetWorkModel.reqDataByPost(10149, HttpApi.GET_MY_ORDER_LIST, parames, this);
    }

    /**
     * 查询物流
     */
    private void getExpressesData(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", (String) SPHelper.get(MyApp.mContext, "token", ""));
        map.put("order_id", orderId);
        // onGetData parses the tag 10159 reply into an ExpressModel and casts getActivity() to
        // OrderManagerActivity, so this fragment must be hosted by that activity.
        NetWorkModel.reqDataByPost(10159, HttpApi.GET_EXPRESSES, map, this);
    }

    /**
     * 获取订单列表数据
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10052:

                    // A page-1 reply replaces datas and ends the refresh. Later pages are appended
                    // and close the load-more spinner. Both paths then release the guard and pass
                    // datas back to the adapter.
                    OrderListModel orderListModel = (OrderListModel) msg.obj;
                    tempDatas = orderListModel.getOrder();
                    // Total_row is the server's count across all pages; onLoadMoreRequested
                    // compares it with the number of loaded rows.
                    mTotalCount = orderListModel.getPagination().getTotal_row();
                    MLogHelper.i("订单总数", "" + mTotalCount);
                    if (page > 1) {
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(), tempDatas);
                    } else {
                        datas.clear();
                        datas.addAll(tempDatas);
                        swipelayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                    isLoadDataOver = true;
                    adapter.setNewData(datas);
                    adapter.setOrderList(datas);
                    break;

                case 10053://已取消订单的回调

                    // mTotalCount drops by one so the removed row does not make the end check
                    // expect one more row.
                    mTotalCount--;
                    loadDia.dismiss();
                    adapter.remove(posi);

                    break;

                case 10055://确认收货的回调

                    // Removes the row at posi and leaves mTotalCount unchanged.
                    loadDia.dismiss();
                    adapter.remove(posi);

                    break;

                case 10057:

                    loadDia.dismiss();
                    adapter.remove(posi);

                    break;

                case 10054:

                    // A null model only shows a toast. Otherwise the model is saved under the
                    // "expressModel" key before ExpressDetailActivity is opened.
                    ExpressModel expressModel = (ExpressModel) msg.obj;
                    loadDia.dismiss();
                    if (expressModel != null) {
                        SPHelper.savObj(mActivity, "expressModel", expressModel);
                        GActHelper.startAct(mActivity, ExpressDetailActivity.class);
                    } else {
                        MToastHelper.showShort(mActivity, "暂无物流信息");
                    }
                    break;

                case 10043://付款

                    // Logs the payment parameters, then removes the row at posi and lowers the
                    // total the same way a cancel does.
                    MToastHelper.showShort(mActivity, "付款成功");
                    PayModel payModel = (PayModel) msg.obj;
                    MLogHelper.i("支付参数", payModel.getParam_str());
                    MLogHelper.i("支付链接", payModel.getRedirect_url());
                    mTotalCount--;
                    adapter.remove(posi);
                    break;
                case 10000://请求失败的回调
                    // On any failure the dialog, guard, swipe and load-more are all restored. page
                    // is stepped back only while a list request is pending past page 1, so a
                    // failed page 3 fetch leaves page at 2 and the next load-more asks for page 3
                    // again.
                    if (loadDia != null)
                        loadDia.dismiss();
                    if (!isLoadDataOver && page > 1) page--;
                    isLoadDataOver = true;
                    swipelayout.setEnabled(true);
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                    ErrModel errModel = (ErrModel) msg.obj;
                    int code = errModel.getError_code();
                    // Only codes 90012 and 90014 show the server message; other failures show
                    // nothing.
                    switch (code) {
                        case 90012:
                        case 90014:
                            MToastHelper.showShort(mActivity, errModel.getMessage());
                            break;
                    }
                    break;
            }
        }
    };

    @Override
    public void onGetData(Object result) {
        // One Message is built per reply and filled only for the tags that carry a parsed object.
        Message msg = new Message();
        // Every reply, including failures and button actions, stops the pull-to-refresh spinner.
        if (swipelayout != null && swipelayout.isRefreshing()) {
            swipelayout.setRefreshing(false);
        }
        if (result instanceof ResultModel) {
            ResultModel resultModel = (ResultModel) result;
            switch (resultModel.getTag()) {
                case 10149://订单列表
                    // Gson parses the toString text of the reply data into OrderListModel.
                    OrderListModel orderListModel = new Gson().fromJson(resultModel.getData().toString(), OrderListModel.class);
                    msg.what = 10052;
                    msg.obj = orderListModel;
                    handler.sendMessage(msg);
                    break;
                case 10155://取消订单
                    handler.sendEmptyMessage(10053);
                    break;
                case 10159://物流
                    ExpressModel expressModel = new Gson().fromJson(resultModel.getData().toString(), ExpressModel.class);
                    // Logistics replies skip the handler and go straight to the host activity on
                    // the thread that delivered the reply; the dialog is then dismissed here.
                    msg.what = 10159;
                    msg.obj = expressModel;
                    ((OrderManagerActivity) getActivity()).showExpresses(msg);
                    if (loadDia != null && loadDia.isShowing()) {
                        loadDia.dismiss();
                    }
                    break;
                case 10151://确认收货
                    handler.sendEmptyMessage(10055);
                    break;
                case 10152:
                    handler.sendEmptyMessage(10152);
                    break;

            }

        } else {//异常处理
            // Results that are neither a ResultModel nor an ErrModel are ignored.
            if (result instanceof ErrModel) {
                msg.what = 10000;
                msg.obj = result;
                handler.sendMessage(msg);
            }

        }

    }
}
