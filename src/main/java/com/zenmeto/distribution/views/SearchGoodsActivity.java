/*
 * Runs the goods search screen: keyword history is read from the object stored under
 * "HistoryGoodsTag" and shown as a horizontal row of tags. A search is started from the search
 * button or by tapping a tag. Either way GoodsListActivity is opened with type "search" and the
 * keyword, and this screen is closed, so results are never shown here. Only the button adds the
 * keyword to history, after which it rereads the stored object to refresh the tags. Editing the
 * text shows the history bar again when it has tags, and the clear button deletes the stored
 * history and hides the bar.
 */
package com.zenmeto.distribution.views;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.GoodsRecomItemAdapter;
import com.zenmeto.distribution.adapter.HistoryTagAdapter;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.decoration.SpacesHItemDecoration;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.SearchHistoryModel;
import com.zenmeto.distribution.utils.SearchHistoryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索页面
 */
public class SearchGoodsActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    /**
     * Keyword input; this activity is its text watcher, so each edit can bring the history bar
     * back.
     */
    EditText search_edit;
    TextView search;
    LinearLayout history_ll;
    RecyclerView history_recycler;
    TextView clear_history;
    HistoryTagAdapter historyTagAdapter;
    /**
     * Starts as an empty list handed to the tag adapter, and is replaced by the stored tag list
     * when one exists.
     */
    List<String> tagList;

    View header;
    TextView tempTV;
    View footer;
    RecyclerView like_recycler;
    RecyclerView search_recycler;
    RecyclerView tuijian_recycler;
    List<GoodsModel> searchList;
    GoodsRecomItemAdapter searchVAdapter;
    List<GoodsModel> temp;
    /**
     * Paging state; in this screen only page is written, reset to 1 when a history tag is picked.
     */
    int page = 1;
    int per_page = 10;
    int mTotalCount = 0;

    @Override
    protected void initTitleBar() {
        // The back icon routes to the left_icon case in onClick, which closes this screen.
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("商品搜索");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected int loadTitleBarXml() {
        // Returns 0 for the title bar layout, while initTitleBar styles the inherited title views.
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_goods_search;
    }

    /**
     * Has no message cases, so any message sent to it is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };

    @Override
    protected void initViews() {
        // The lists are created before initSearchView because the tag adapter is built around
        // tagList.
        tagList = new ArrayList<>();
        searchList = new ArrayList<>();
        temp = new ArrayList<>();
        initSearchView();
    }

    private void initSearchView() {
        search_edit = (EditText) findViewById(R.id.goods_search_edit);
        search_edit.addTextChangedListener(this);
        search = (TextView) findViewById(R.id.goods_search_search);
        search.setOnClickListener(this);
        history_ll = (LinearLayout) findViewById(R.id.goods_search_history_ll);
        history_recycler = (RecyclerView) findViewById(R.id.goods_search_history_recycler);
        clear_history = (TextView) findViewById(R.id.goods_search_clear_history);
        clear_history.setOnClickListener(this);

        // Horizontal with reverseLayout true, so tags are laid out from the end of the row rather
        // than the start.
        history_recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, true));
        // Tag spacing of 10 sp, converted to pixels.
        history_recycler.addItemDecoration(new SpacesHItemDecoration(ScreenHelper.sp2px(MyApp.mContext, 10)));
        historyTagAdapter = new HistoryTagAdapter(R.layout.history_label_item, tagList);
        history_recycler.setAdapter(historyTagAdapter);
        historyTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String kw = (String) adapter.getData().get(position);
                search_edit.setText(kw);
                // Puts the cursor after the keyword.
                search_edit.setSelection(kw.length());
                history_ll.setVisibility(View.GONE);

                page = 1;

                // Tapping a tag opens the list directly and does not add the keyword to history
                // again.
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", "search");
                bundle.putSerializable("keyword", kw);
                GActHelper.startAct(mActivity, GoodsListActivity.class, bundle);
                // Closing after launching means going back from the goods list skips this screen.
                AppMgr.getInstance().closeAct(mActivity);

            }
        });
        // When nothing is stored the bar keeps its layout visibility, and an empty stored list
        // leaves it unchanged too.
        SearchHistoryModel model = (SearchHistoryModel) SPHelper.readObj(MyApp.mContext, "HistoryGoodsTag");
        if (model != null) {
            tagList = model.getTagList();
            MLogHelper.i("SearchHistory", tagList.toString());
            if (tagList.size() > 0) {
                history_ll.setVisibility(View.VISIBLE);
                historyTagAdapter.setNewData(tagList);
            }
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon: {
                AppMgr.getInstance().closeAct(this);
            }
            break;
            case R.id.goods_search_search: {
                // Trimmed, so input of only spaces counts as empty and only shows the toast.
                String kw = search_edit.getText().toString().trim();

                if (TextUtils.isEmpty(kw)) {
                    MToastHelper.showShort(mActivity, "请输入搜索关键字!");
                } else {

                    // Saves the keyword through SearchHistoryUtils, then reads the stored object
                    // back so the tags match what was saved.
                    boolean code = SearchHistoryUtils.addGoodsHistoryTag(kw);
                    MLogHelper.i("SearchHistory", "" + code);
                    //更新历史词组显示
                    SearchHistoryModel model = (SearchHistoryModel) SPHelper.readObj(MyApp.mContext, "HistoryGoodsTag");
                    historyTagAdapter.setNewData(model.getTagList());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("type", "search");
                    bundle.putSerializable("keyword", kw);
                    GActHelper.startAct(mActivity, GoodsListActivity.class, bundle);
                    AppMgr.getInstance().closeAct(mActivity);
                }

            }
            break;

            case R.id.goods_search_clear_history: {
                SPHelper.remove(mActivity, "HistoryGoodsTag");
                // Emptying the adapter makes its item count 0, so later edits do not reopen the
                // bar.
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

        // Edits can only reveal the history bar here, never hide it.
        if (historyTagAdapter.getItemCount() > 0) {
            history_ll.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    boolean isLoadDataOver = true;
}
