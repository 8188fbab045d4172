/*
 * Shows a two-column, paged list of goods found either by category (type "sort", with a
 * GoodsSortModel) or by keyword (type "search"), both read from the "message" bundle of the
 * starting intent. Every query goes through HttpTasks.searchGoods with the handler as callback. A
 * page-1 reply replaces the shown list and a later page appends to it. Sort labels,
 * pull-to-refresh, load-more and the filter drawer change the shared fields page, tag, orderby,
 * maps and brand_id and then query again, so each request is built from whatever those fields hold
 * at that moment. isLoadDataOver is cleared by refresh, load-more and sort changes and set again
 * when a reply arrives, which keeps refresh and load-more from overlapping.
 */
package com.zenmeto.distribution.views;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GoodsRecomItemAdapter;
import com.zenmeto.distribution.adapter.SelectSectionAdapter;
import com.zenmeto.distribution.custom.JsonBean;
import com.zenmeto.distribution.custom.MSwipeRefreshLayout;
import com.zenmeto.distribution.custom.decoration.GoodsListDecoration;
import com.zenmeto.distribution.custom.decoration.OnlyBottomDecoration;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.AttrsModel;
import com.zenmeto.distribution.model.BrandModel;
import com.zenmeto.distribution.model.GoodsListModel;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.GoodsSortModel;
import com.zenmeto.distribution.model.MyGoodsListModel;
import com.zenmeto.distribution.model.RecommendListModel;
import com.zenmeto.distribution.model.SelectModel;
import com.zenmeto.distribution.model.SelectSection;
import com.zenmeto.distribution.utils.OtherUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends BaseActivity implements View.OnClickListener,BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener{
    /**
     * Latest goods reply; initDatas reads its brands and attributes from here.
     */
    MyGoodsListModel mglm;
    RecommendListModel rlm;
    GoodsListModel glm;

    /**
     * Category passed in for "sort" mode and null in keyword mode; later requests check it for
     * null to choose between the category query and the keyword query.
     */
    GoodsSortModel gsm;
    TextView type_01,type_02,type_03;
    OptionsPickerView pvOptions;
    protected View noDataView,noDataView2;
    MSwipeRefreshLayout swipelayout;
    RecyclerView recycler;
    GoodsRecomItemAdapter adapter;
    /**
     * datas is the list the adapter shows; temp holds the goods of the most recent reply.
     */
    List<GoodsModel> datas,temp;
    SelectSectionAdapter selectAdapter;
    DrawerLayout drawer_layout;
    LinearLayout drawer_view;
    RecyclerView drawer_recycler;
    TextView drawer_cannel;
    TextView drawer_ok;
    /**
     * selectDatas holds every drawer row, headers and options alike; selectSections holds the
     * checked options, at most one per group.
     */
    List<SelectSection> selectDatas,selectSections;

    String type;
    String keyWord;

    int page = 1;
    /**
     * Page size sent with every request; onLoadMoreRequested also treats fewer shown items than
     * this as the last page.
     */
    int per_page = 6;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies arrive here on the main thread. Message 10000 carries an ErrModel; it steps
            // page back after a failed load-more and lets the next refresh or load-more start.
            switch (msg.what){
                // Example: a failed request for page 3 sets page to 2, so the next load-more asks
                // for page 3 again; a failed page-1 request leaves page at 1.
                case 10000:
                    ErrModel em = (ErrModel)msg.obj;
                    int error_code = em.getError_code();
                    if(page>1)
                        page--;
                    // Ends both spinners and re-enables pull-to-refresh, which onLoadMoreRequested
                    // disables while a page loads.
                    adapter.loadMoreComplete();
                    adapter.setEnableLoadMore(true);
                    swipelayout.setRefreshing(false);
                    swipelayout.setEnabled(true);
                    isLoadDataOver = true;
                    break;
                case 10049:
                    mglm = (MyGoodsListModel)msg.obj;
                    temp = mglm.getDatas().getGoods();
                    // Runs before the page branches, so the drawer is filled from whichever reply
                    // arrives first.
                    initDatas();
                    // A non-empty page after the first is appended and an empty one ends paging.
                    // Page 1 replaces the whole list, which is how a reset to page 1 discards the
                    // old results.
                    if(page>1 && temp.size()> 0){
                        adapter.loadMoreComplete();
                        swipelayout.setEnabled(true);
                        datas.addAll(datas.size(),temp);
                    }else if(page>1){
                        // Shows the end-of-list state and leaves the switch early, so the shown
                        // list is not touched.
                        adapter.loadMoreEnd(true);
                        swipelayout.setEnabled(true);
                        isLoadDataOver = true;
                        break;
                    }else{
                        datas.clear();
                        datas.addAll(temp);
                        swipelayout.setRefreshing(false);
                        // onRefresh disabled load-more; a page-1 reply turns it back on.
                        adapter.setEnableLoadMore(true);
                    }
                    isLoadDataOver = true;
                    adapter.setNewData(datas);
                    if(datas == null || datas.size()==0){
                        recycler.removeView(noDataView);
                        adapter.setEmptyView(noDataView);
                    }
                    break;
            }
        }
    };
    /**
     * Sort key: starts as "price" and is set to "sold_num" or "comments_count" by the sort labels.
     * Only category-mode requests send it; keyword-mode requests pass an empty string.
     */
    String tag = "price";
    /**
     * Lets initDatas build the drawer once; it is cleared on the first goods reply.
     */
    boolean isFirst = true;

    @Override
    protected int loadContentXml() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        // The filter label gets its text and listener but is set to GONE.
        right_text.setVisibility(View.GONE);

        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("商品列表");
        right_text.setText("筛选");

        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity,R.color.title_back));

        left_icon.setOnClickListener(this);
        right_text.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        // Two empty views are inflated because a view can have only one parent: noDataView serves
        // the goods list and noDataView2 the drawer.
        noDataView = getLayoutInflater().inflate(R.layout.view_empty,null);
        noDataView.setBackgroundColor(ContextCompat.getColor(this,R.color.list_bg));
        noDataView2 = getLayoutInflater().inflate(R.layout.view_empty,null);
        noDataView2.setBackgroundColor(ContextCompat.getColor(this,R.color.list_bg));

        datas = new ArrayList<>();
        temp = new ArrayList<>();

        type_01 = (TextView)findViewById(R.id.type_01);
        type_02 = (TextView)findViewById(R.id.type_02);
        type_03 = (TextView)findViewById(R.id.type_03);
        type_01.setOnClickListener(this);
        type_02.setOnClickListener(this);
        type_03.setOnClickListener(this);

        initDrawerView();

        swipelayout = (MSwipeRefreshLayout) findViewById(R.id.goods_list_swipelayout);
        swipelayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipelayout.setOnRefreshListener(GoodsListActivity.this);

        recycler = (RecyclerView)findViewById(R.id.goods_list_recycler);
        recycler.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        recycler.addItemDecoration(new GoodsListDecoration(ScreenHelper.sp2px(mActivity,8)));
        // The adapter is given the same datas list that the handler later mutates before it calls
        // setNewData.
        adapter = new GoodsRecomItemAdapter(R.layout.goods_recom_item,datas);
        adapter.setOnLoadMoreListener(GoodsListActivity.this,recycler);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes datas directly; the goods id goes to the detail screen as a
                // string.
                int goods_id = datas.get(position).getGoods_id();
                GActHelper.startAct(mActivity, GoodsDetailActivity.class,goods_id+"");
            }
        });

        // The intent must carry a "message" bundle whose "type" is "sort" (with a GoodsSortModel
        // under "model") or "search" (with "keyword"). Page 1 is requested at once; any other type
        // sends no request.
        Bundle bundle = getIntent().getBundleExtra("message");
        type = bundle.getString("type");
        if("sort".equals(type)){
            gsm = (GoodsSortModel)bundle.getSerializable("model");
            middle_text1.setText(gsm.getCate_name());
            HttpTasks.searchGoods(handler,"",tag,page,per_page,gsm.getCate_id(),orderby, OtherUtils.mapToJsonStr(maps),brand_id);
        }else if("search".equals(type)){
            keyWord = bundle.getString("keyword");
            middle_text1.setText(keyWord);
            HttpTasks.searchGoods(handler,keyWord,"",page,per_page,0,orderby, OtherUtils.mapToJsonStr(maps),brand_id);
        }
    }

    /**
     * Stays null until the filter is confirmed, so the first requests pass null; after a confirm
     * it is either "" or the chosen brand's id.
     */
    String brand_id;
    private void initDrawerView(){
        selectDatas = new ArrayList<>();
        selectSections = new ArrayList<>();

        drawer_layout = (DrawerLayout)findViewById(R.id.drawer_layout);
        drawer_view = (LinearLayout)findViewById(R.id.drawer_view);
        drawer_recycler = (RecyclerView)findViewById(R.id.drawer_recycler);
        drawer_cannel = (TextView)findViewById(R.id.drawer_cannel);
        drawer_ok = (TextView)findViewById(R.id.drawer_ok);
        drawer_cannel.setOnClickListener(this);
        drawer_ok.setOnClickListener(this);

        // Locked closed so a swipe cannot open the drawer; only the openDrawer call in onClick
        // opens it.
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        drawer_recycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        drawer_recycler.addItemDecoration(new OnlyBottomDecoration(10));
        // The checkbox callback keeps each group single-choice. Checking an option unchecks its
        // siblings that share its parent name and replaces any earlier choice from that group in
        // selectSections; unchecking an option removes it.
        selectAdapter = new SelectSectionAdapter(R.layout.select_section_body, R.layout.select_section_head, selectDatas, new SelectSectionAdapter.MyCheckBoxListener() {
            @Override
            public void onClick(boolean b,int position) {
                SelectSection s = selectDatas.get(position);
                if(b){
                    SelectSectionAdapter.clearBrandCB(s.t.getParent_name(),s.t.getName());
                    for(SelectSection section:selectDatas){
                        if(!section.isHeader&&section.t.getParent_name().equals(s.t.getParent_name())){
                            if(s.t.getName().equals(section.t.getName())) {
                                section.t.setChecked(true);
                            }else if(!s.t.getName().equals(section.t.getName())){
                                section.t.setChecked(false);
                            }
                        }
                    }

                    // Iterator removal avoids a ConcurrentModificationException while dropping the
                    // group's earlier choice. Example: with brand A chosen, checking brand B
                    // removes A here and adds B below.
                    Iterator<SelectSection> it = selectSections.iterator();
                    while(it.hasNext()){
                        SelectSection x = it.next();
                        if(s.t.getParent_name().equals(x.t.getParent_name())){
                            it.remove();
                        }
                    }

                    selectSections.add(s);
                }else{
                    s.t.setChecked(false);
                    for(SelectSection section:selectDatas){
                        if(!section.isHeader&&section.t.getParent_name().equals(s.t.getParent_name())){
                            if(s.t.getName().equals(section.t.getName())) {
                                section.t.setChecked(false);
                            }
                        }
                    }
                    selectSections.remove(s);
                }
            }
        });
        drawer_recycler.setAdapter(selectAdapter);
        // The drawer has no rows until the first reply arrives, so it starts out showing the empty
        // view.
        if(selectDatas ==null || selectDatas.size()==0){
            drawer_recycler.removeView(noDataView2);
            selectAdapter.setEmptyView(noDataView2);
        }
    }
    /**
     * Builds the drawer rows from the first reply: a "品牌" header followed by one option per brand
     * carrying its id, then, for each attribute, a header with its name and one option per item.
     * isFirst is cleared before the null checks, so a first reply without brands or attributes
     * leaves the drawer empty, and later sorting or filtering never rebuilds it.
     */
    private void initDatas(){
        if(!isFirst)
            return;
        isFirst = false;

        selectDatas.clear();
        if(mglm.getDatas()==null || mglm.getDatas().getAttrs()==null || mglm.getDatas().getBrands()==null)
            return;

        selectDatas.add(new SelectSection(true,"品牌","品牌"));
        for(BrandModel brand:mglm.getDatas().getBrands()){
            selectDatas.add(new SelectSection(new SelectModel("品牌",brand.getName(),brand.getId())));
        }

        for(AttrsModel attrsModel:mglm.getDatas().getAttrs()){
            selectDatas.add(new SelectSection(true,attrsModel.getName(),attrsModel.getName()));
            for(String name:attrsModel.getItems()){
                selectDatas.add(new SelectSection(new SelectModel(attrsModel.getName(),name)));
            }
        }

        selectAdapter.setNewData(selectDatas);
        if(selectDatas ==null || selectDatas.size()==0){
            drawer_recycler.removeView(noDataView2);
            selectAdapter.setEmptyView(noDataView2);
        }
    }

    /**
     * Maps each attribute group name to its chosen option names; it is rebuilt on every confirm
     * and sent as a string with every request.
     */
    Map<String,List<String>> maps = new HashMap<>();
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
            case R.id.right_text:
                if(!drawer_layout.isDrawerOpen(drawer_view))
                    drawer_layout.openDrawer(drawer_view, true);
                else
                    drawer_layout.closeDrawer(drawer_view,true);
                break;
            case R.id.drawer_cannel:
                if(drawer_layout.isDrawerOpen(drawer_view))
                    drawer_layout.closeDrawer(drawer_view,true);
                break;
            case R.id.drawer_ok:
                // The filter is rebuilt from selectSections on each confirm, so unchecked choices
                // drop out. Example: a brand option with id "7" plus option "M" from a group
                // "Size" gives brand_id "7" and maps {"Size": ["M"]}.
                maps.clear();
                brand_id = "";
                for(SelectSection section:selectSections){
                    if("品牌".equals(section.t.getParent_name())){
                        brand_id = section.t.getBrand_id();
                    }else{
                        // Groups option names by parent name; because groups are single-choice,
                        // each list ends up with one entry.
                        List<String> temp;
                        if(!maps.containsKey(section.t.getParent_name()))
                            temp = new ArrayList<>();
                        else
                            temp = maps.get(section.t.getParent_name());
                        temp.add(section.t.getName());
                        maps.put(section.t.getParent_name(),temp);
                    }
                }
                MLogHelper.i("筛选","品牌ID= "+brand_id+"\n其他 = "+OtherUtils.mapToJsonStr(maps));
                // Restarting at page 1 makes the handler replace the list instead of appending to
                // it.
                page = 1;
                if("sort".equals(type)){
                    HttpTasks.searchGoods(handler,"",tag,page,per_page,gsm.getCate_id(),orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                }else if("search".equals(type)){
                    HttpTasks.searchGoods(handler,keyWord,"",page,per_page,0,orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                }
                if(drawer_layout.isDrawerOpen(drawer_view))
                    drawer_layout.closeDrawer(drawer_view,true);
                break;
            case R.id.type_01:
                ShowPickerView();
                break;
            case R.id.type_02:
                // The two sort labels highlight one at a time; the price label only changes its
                // text, through the picker.
                type_02.setTextColor(ActivityCompat.getColor(mActivity,R.color.orange));
                type_03.setTextColor(ActivityCompat.getColor(mActivity,R.color.text));
                tag = "sold_num";
                page = 1;
                // orderby goes back to 0 for these keys; only the picker's first option sets it to
                // 1.
                orderby = 0;
                // Marks a request as pending, so refresh and load-more wait for its reply.
                isLoadDataOver = false;
                if(gsm==null)
                    HttpTasks.searchGoods(handler,keyWord,"",page,per_page,0,orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                else
                    HttpTasks.searchGoods(handler,"",tag,page,per_page,gsm.getCate_id(),orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                break;
            case R.id.type_03:
                type_02.setTextColor(ActivityCompat.getColor(mActivity,R.color.text));
                type_03.setTextColor(ActivityCompat.getColor(mActivity,R.color.orange));
                tag = "comments_count";
                page = 1;
                orderby = 0;
                isLoadDataOver = false;
                if(gsm==null)
                    HttpTasks.searchGoods(handler,keyWord,"",page,per_page,0,orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                else
                    HttpTasks.searchGoods(handler,"",tag,page,per_page,gsm.getCate_id(),orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                break;
        }
    }


    /**
     * Builds a new one-column picker on every tap. A selection restarts at page 1 with tag
     * "price"; the first option sets orderby to 1 and the second to 0.
     */
    private void ShowPickerView() {// 弹出选择器
        final ArrayList<JsonBean> options1Items = new ArrayList<>();
        options1Items.add(new JsonBean("价格↑"));
        options1Items.add(new JsonBean("价格↓"));
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.get(options1).getPickerViewText();
                type_01.setText(tx);
                isLoadDataOver = false;
                page = 1;
                tag = "price";
                // Switching on the shown text means the case labels must match the strings added
                // above exactly.
                switch (tx){
                    case "价格↑":
                        orderby = 1;
                        if(gsm==null)
                            HttpTasks.searchGoods(handler,keyWord,"",page,per_page,0,orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                        else
                            HttpTasks.searchGoods(handler,"",tag,page,per_page,gsm.getCate_id(),orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                        break;
                    case "价格↓":
                        orderby = 0;
                        if(gsm==null)
                            HttpTasks.searchGoods(handler,keyWord,"",page,per_page,0,orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                        else
                            HttpTasks.searchGoods(handler,"",tag,page,per_page,gsm.getCate_id(),orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                        break;
                }
            }
        }).setTitleText("类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }


    /**
     * True when no refresh or load-more reply is outstanding; the handler sets it again when a
     * reply arrives.
     */
    boolean isLoadDataOver = true;
    @Override
    public void onLoadMoreRequested() {

        // A request is already pending, so this load-more is closed at once without asking for a
        // page.
        if(!isLoadDataOver){
            adapter.loadMoreComplete();
            return;
        }

        // Pull-to-refresh is disabled while a page loads; the handler or the end branch below
        // re-enables it.
        swipelayout.setEnabled(false);
        // Fewer shown items than a page means there is nothing more to fetch. Example: 4 items
        // after page 1 ends paging; 6 items moves page to 2 and requests it.
        if(adapter.getData().size() < per_page){
            adapter.loadMoreEnd(true);
            swipelayout.setEnabled(true);
        }else{
            page++;
            if(isLoadDataOver){
                if(gsm==null)
                    HttpTasks.searchGoods(handler,keyWord,"",page,per_page,0,orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                else
                    HttpTasks.searchGoods(handler,"",tag,page,per_page,gsm.getCate_id(),orderby,OtherUtils.mapToJsonStr(maps),brand_id);
                isLoadDataOver = false;
            }
        }
    }


    /**
     * Sort direction sent with every request; it is 1 only after the picker's first option.
     */
    int orderby = 0;
    @Override
    public void onRefresh() {
        // Ignored while a request is pending. Load-more stays disabled until the page-1 reply or
        // an error turns it back on.
        if(isLoadDataOver){
            adapter.setEnableLoadMore(false);
            page = 1;
            if(gsm==null)
                HttpTasks.searchGoods(handler,keyWord,"",page,per_page,0,orderby,OtherUtils.mapToJsonStr(maps),brand_id);
            else
                HttpTasks.searchGoods(handler,"",tag,page,per_page,gsm.getCate_id(),orderby,OtherUtils.mapToJsonStr(maps),brand_id);
            isLoadDataOver = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; the activity closes only when the drawer is already
        // shut.
        if(drawer_layout.isDrawerOpen(drawer_view))
            drawer_layout.closeDrawer(drawer_view,true);
        else
            super.onBackPressed();
    }
}
