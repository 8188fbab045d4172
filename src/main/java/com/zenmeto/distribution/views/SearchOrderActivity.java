/*
 * Runs the order search screen, which loads matching orders a page at a time and lets each row act
 * on its order. HttpTasks.getOrders sends replies to the handler. A page-1 reply replaces the
 * list, and a later-page reply appends to it. onLoadMoreRequested asks for the next page only
 * while no request is in flight (isLoadDataOver true) and fewer rows are loaded than the server's
 * total. Row buttons record the row in posi and show loadDia before their request, and the handler
 * dismisses it. A reply that removes a row also restarts the search at page 1. Keyword history is
 * kept under "HistoryOrderTag" like the goods screen.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.HistoryTagAdapter;
import com.zenmeto.distribution.adapter.OrderManagerAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.decoration.OnlyTopDecoration;
import com.zenmeto.distribution.custom.decoration.SpacesHItemDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.ExpressModel;
import com.zenmeto.distribution.model.LiveListModel;
import com.zenmeto.distribution.model.OrderListModel;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.SearchHistoryModel;
import com.zenmeto.distribution.utils.SearchHistoryUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.ArrayList;
import java.util.List;

/**
 * RequestLoadMoreListener lets the results adapter call onLoadMoreRequested when the list is
 * scrolled to its end.
 */
public class SearchOrderActivity extends BaseActivity implements View.OnClickListener, TextWatcher, BaseQuickAdapter.RequestLoadMoreListener {

    EditText search_edit;
    TextView search;
    LinearLayout history_ll;
    RecyclerView history_recycler;
    TextView clear_history;
    HistoryTagAdapter historyTagAdapter;
    List<String> tagList;

    View header;
    TextView tempTV;
    View footer;
    RecyclerView like_recycler;
    RecyclerView search_recycler;
    RecyclerView tuijian_recycler;
    /**
     * Rows shown by searchVAdapter; temp holds just the rows of the latest reply.
     */
    List<OrderModel> searchList;
    OrderManagerAdapter searchVAdapter;
    List<OrderModel> temp;
    /**
     * page is the last page requested, per_page the page size sent to the server, and mTotalCount
     * the total row count from the last list reply.
     */
    int page = 1;
    int per_page = 10;
    int mTotalCount = 0;

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("订单搜索");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_live_search;
    }

    /**
     * Replies arrive by what code: 10052 is an order page and 10000 an error. 10053 and 10055
     * handle row-button replies, as does 10057. 10054 carries express details.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10052: {
                    OrderListModel olm = (OrderListModel) msg.obj;
                    temp = olm.getOrder();
                    // The server's total for the whole search, used by onLoadMoreRequested to tell
                    // when every row is loaded.
                    mTotalCount = olm.getPagination().getTotal_row();
                    MLogHelper.i("订单总数", "" + mTotalCount);
                    // Later pages append, and page 1 replaces. Example: with 10 rows shown, a
                    // page-2 reply of 10 rows grows the list to 20.
                    if (page > 1) {
                        searchVAdapter.loadMoreComplete();
                        searchList.addAll(searchList.size(), temp);
                    } else {
                        searchList.clear();
                        searchList.addAll(temp);
                        // An empty first page means no order matched the keyword.
                        if (searchList.size() == 0) {
                            MToastHelper.showShort(mActivity, "找不到该订单");
                        }
                        searchVAdapter.setNewData(searchList);
                        // Turns load-more back on after the search button had switched it off for
                        // page 1.
                        searchVAdapter.setEnableLoadMore(true);
                    }
                    // Marks the request finished so the next scroll to the end may request another
                    // page.
                    isLoadDataOver = true;
                    searchVAdapter.setNewData(searchList);
                }
                break;
                case 10000: {
                    ErrModel err = (ErrModel) msg.obj;
                    // Only these two error codes show the server's message; any other error stays
                    // silent but still ends the load.
                    if (err.getError_code() == -60004 || err.getError_code() == -11) {
                        MToastHelper.showShort(mActivity, err.getMessage());
                    }
                    if (loadDia != null) {
                        loadDia.dismiss();
                    }
                    // A failed next-page request rolls page back. Example: page goes 2 to 3 and
                    // the request fails, so page returns to 2 and the next scroll asks for 3
                    // again.
                    if (!isLoadDataOver && page > 1) {
                        page--;
                        searchVAdapter.loadMoreComplete();
                    }
                    isLoadDataOver = true;
                }
                break;
                case 10055: {
                    loadDia.dismiss();
                    // posi is the row whose button was tapped last; the reply removes that row
                    // from the list, and the search runs again to show the rows as they are now.
                    searchVAdapter.remove(posi);
                    searchAgain();
                }
                break;
                case 10053: {
                    // The cancel reply lowers the total as its row is removed.
                    mTotalCount--;
                    loadDia.dismiss();
                    searchVAdapter.remove(posi);
                    searchAgain();
                }
                break;
                case 10054: {
                    ExpressModel em = (ExpressModel) msg.obj;
                    loadDia.dismiss();
                    // Details are passed by saving them under "expressModel" before
                    // ExpressDetailActivity starts.
                    SPHelper.savObj(mActivity, "expressModel", em);
                    GActHelper.startAct(mActivity, ExpressDetailActivity.class);
                }
                break;
                case 10057: {
                    loadDia.dismiss();
                    searchVAdapter.remove(posi);
                    searchAgain();
                }
                break;
            }
        }
    };
    String image1 = "http://i1.973.com/c/1201141000.jpg";
    String image2 = "http://p4.so.qhimgs1.com/t01ee6f9e7789af9824.jpg";
    String image3 = "http://www.look58.cn/images/neytalrxgjts4y3pnu/201511/14466935121813.jpg";
    LiveListModel llm;

    @Override
    protected void initViews() {
        tagList = new ArrayList<>();
        searchList = new ArrayList<>();
        temp = new ArrayList<>();
        initSearchView();
    }

    private void initSearchView() {
        // The view ids and the layout are the live_search ones, reused for orders.
        search_edit = (EditText) findViewById(R.id.live_search_edit);
        search_edit.addTextChangedListener(this);
        search = (TextView) findViewById(R.id.live_search_search);
        search_recycler = (RecyclerView) findViewById(R.id.live_search_recycler);
        search.setOnClickListener(this);
        history_ll = (LinearLayout) findViewById(R.id.live_search_history_ll);
        history_recycler = (RecyclerView) findViewById(R.id.live_search_history_recycler);
        clear_history = (TextView) findViewById(R.id.live_search_clear_history);
        clear_history.setOnClickListener(this);

        history_recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true));
        history_recycler.addItemDecoration(new SpacesHItemDecoration(ScreenHelper.sp2px(MyApp.mContext, 10)));
        historyTagAdapter = new HistoryTagAdapter(R.layout.history_label_item, tagList);
        history_recycler.setAdapter(historyTagAdapter);
        historyTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String kw = (String) adapter.getData().get(position);
                search_edit.setText(kw);
                search_edit.setSelection(kw.length());
                history_ll.setVisibility(View.GONE);

                page = 1;
                // A picked tag runs page 1 of its search on this screen, without adding the
                // keyword to history again.
                HttpTasks.getOrders(handler, kw,"",page,per_page);


            }
        });
        SearchHistoryModel model = (SearchHistoryModel) SPHelper.readObj(MyApp.mContext, "HistoryOrderTag");
        if (model != null) {
            tagList = model.getTagList();
            MLogHelper.i("SearchHistory", tagList.toString());
            if (tagList.size() > 0) {
                history_ll.setVisibility(View.VISIBLE);
                historyTagAdapter.setNewData(tagList);
            }
        }

        search_recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        // Space of 10 above each order card.
        search_recycler.addItemDecoration(new OnlyTopDecoration(10));
        searchVAdapter = new OrderManagerAdapter(R.layout.order_manager_item, searchList, 1);
        search_recycler.setAdapter(searchVAdapter);

        searchVAdapter.setOrderBtnClickListener(new OrderManagerAdapter.OrderBtnClickListener() {
            @Override
            public void leftBtnClick(int posi, OrderModel order_Model) {
                MLogHelper.i("OrderModel_state", order_Model.getStatus());
                // Remembers the tapped row so the handler removes that row when the reply comes.
                SearchOrderActivity.this.posi = posi;
                // The loading dialog is created on first use and reshown afterwards, so one
                // instance serves all row actions.
                if (loadDia == null) {
                    loadDia = MDiaLogHelper.showLoadingDia(mActivity, "",
                            new OnBackPressListener() {
                                @Override
                                public void onBackPressed(DialogPlus dialog) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    loadDia.show();
                }

                // Left button by status: unpaid cancels the order, delivered shows its express
                // details, received deletes it, and paid sends nothing.
                switch (order_Model.getStatus()) {
                    case "unpaid":
                        //取消
                        HttpTasks.closeOrder(handler, order_Model.getOrder_id());
                        break;
                    case "paid":
                        break;
                    case "delivered":
                        //查看物流
                        HttpTasks.getExpressDetail(handler, order_Model.getOrder_id());
                        break;
                    case "received":
                        //删除订单
                        HttpTasks.deleteOrder(handler, order_Model.getOrder_id());
                        break;
                }
            }

            @Override
            public void rightBtnClick(int posi, OrderModel order_Model) {
                SearchOrderActivity.this.posi = posi;
                OrderModel orderModel = order_Model;

                MLogHelper.i("OrderModel_state", orderModel.getStatus());
                switch (order_Model.getStatus()) {
                    case "unpaid":
                        //去付款
                        List<OrderModel> orderModelList = new ArrayList<>();
                        orderModelList.add(orderModel);
                        SPHelper.savObj(mActivity, "order_model_list", orderModelList);
                        GActHelper.startActForResult(mActivity, OrderDetailActivity.class, 666);
                        break;
                    case "paid":
                        break;
                    case "delivered":
                        // Confirming receipt shows the loading dialog before the request, as the
                        // left button does.
                        if (loadDia == null) {
                            loadDia = MDiaLogHelper.showLoadingDia(mActivity, "",
                                    new OnBackPressListener() {
                                        @Override
                                        public void onBackPressed(DialogPlus dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            loadDia.show();
                        }
                        //确认收货
                        HttpTasks.affirmGetGoods(handler, orderModel.getOrder_id());
                        break;
                    case "received":
                        break;
                }
            }

            @Override
            public void orderSelect(int posi, OrderModel orderModel, CheckBox checkBox) {

            }
        });

        // Binds load-more to the results list so onLoadMoreRequested fires at its end.
        searchVAdapter.setOnLoadMoreListener(this, search_recycler);
    }

    /**
     * Shown before each row request and dismissed by the handler when its reply arrives.
     */
    DialogPlus loadDia;
    int posi;

    /**
     * A cancelled, received or deleted order changes the server's rows, so the loaded pages no
     * longer line up with its pages; the search starts again at page 1.
     */
    private void searchAgain() {
        // Clearing the flag blocks load-more requests until this page-1 reply is handled.
        page = 1;
        isLoadDataOver = false;
        HttpTasks.getOrders(handler, search_edit.getText().toString().trim(), "", page, per_page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon: {
                AppMgr.getInstance().closeAct(this);
            }
            break;
            case R.id.live_search_search: {
                String kw = search_edit.getText().toString().trim();

                if (TextUtils.isEmpty(kw)) {
                    MToastHelper.showShort(mActivity, "请输入搜索关键字!");
                } else {
                    // A new search restarts at page 1. Load-more is stopped and disabled until the
                    // first page arrives, and the handler turns it back on.
                    page=1;
                    searchVAdapter.loadMoreComplete();
                    searchVAdapter.setEnableLoadMore(false);
                    HttpTasks.getOrders(handler, kw,"",page,per_page);
                    isLoadDataOver=false;
                    history_ll.setVisibility(View.GONE);
                    // Saves the keyword to history, then reads the stored object back to refresh
                    // the tags.
                    boolean code = SearchHistoryUtils.addOrderHistoryTag(kw);
                    MLogHelper.i("SearchHistory", "" + code);
                    //更新历史词组显示
                    SearchHistoryModel model = (SearchHistoryModel) SPHelper.readObj(MyApp.mContext, "HistoryOrderTag");
                    historyTagAdapter.setNewData(model.getTagList());


                }
            }
            break;

            case R.id.live_search_clear_history: {
                // Deleting the stored history and emptying the adapter keeps later edits from
                // reopening the bar.
                SPHelper.remove(mActivity, "HistoryOrderTag");
                historyTagAdapter.setNewData(null);
                history_ll.setVisibility(View.GONE);
            }
            break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit empties the results, so rows from the previous keyword never sit under a
        // changed one.
        searchVAdapter.setNewData(null);
        if (historyTagAdapter.getItemCount() > 0) {
            history_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onLoadMoreRequested() {
        MLogHelper.i("onLoadMoreRequested", "1");
        // While a request is in flight, the load-more indicator is closed without asking again.
        if (!isLoadDataOver) {
            searchVAdapter.loadMoreComplete();
            return;
        }
        //判断是否大于10条了[代表可能后面还有数据]
        if (searchVAdapter.getData().size() < per_page) {
            searchVAdapter.loadMoreEnd(false);
            MLogHelper.i("onLoadMoreRequested", "2");
        } else {
            // All rows are loaded when the list reaches the total. Example: 20 rows of a total of
            // 20 ends loading, while 10 of 25 goes on to request page 2.
            if (searchVAdapter.getData().size() >= mTotalCount) {
                searchVAdapter.loadMoreEnd(false);
                MLogHelper.i("onLoadMoreRequested", "3");
            } else {
                page++;
                MLogHelper.i("onLoadMoreRequested", "4");
                //主动调用网络请求
                if (isLoadDataOver) {
                    String kw = search_edit.getText().toString().trim();
                    MLogHelper.i("onLoadMoreRequested", "5");
                    HttpTasks.getOrders(handler, kw,"",page,per_page);
                    // Set after sending, so the handler clears it on success or error.
                    isLoadDataOver = false;
                }
            }
        }
    }

    boolean isLoadDataOver = true;
}
