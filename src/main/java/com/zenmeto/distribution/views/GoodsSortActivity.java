/*
 * Shows product categories in a vertical list on the left and a detail fragment in the
 * goods_sort_detail frame on the right. initViews shows a loading dialog and requests the
 * categories; when message 10038 arrives, the handler closes the dialog, fills the left adapter
 * and shows a new Frag_fenlei_detail. Tapping a different category stores its index in post,
 * repaints the highlight and swaps in another new detail fragment.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.FenLeiLeftAdapter;
import com.zenmeto.distribution.fragment.Frag_fenlei_detail;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.GoodsSortModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.List;

/**
 * 商品分类详情
 */
public class GoodsSortActivity extends BaseActivity implements View.OnClickListener {

    DialogPlus loadDia;
    RecyclerView recycler;
    /**
     * Index of the highlighted category; it starts at 0, so a tap on the first row before any
     * other row has been chosen counts as already selected.
     */
    public int post;

    public List<GoodsModel> content_data;
    public List<GoodsSortModel> data;
    FenLeiLeftAdapter leftRecyclerAdapter;
    FrameLayout fl_content;
    FragmentManager fragmentManager;


    @Override
    protected int loadContentXml() {
        return R.layout.activity_goods_sort;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {

        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("商城分类");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);

    }

    @Override
    protected void initViews() {
        recycler = (RecyclerView) findViewById(R.id.store_sort_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        leftRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the current row neither repaints the rows nor replaces the fragment.
                if (position != post) {
                    post = position;
                    // Every holder the adapter has kept is painted white first, clearing the old
                    // highlight, before the tapped row gets a gray background and a title_back
                    // colored line.
                    for (int i = 0; i < leftRecyclerAdapter.holders.size(); i++) {
                        MLogHelper.i("FenLeiLeftAdapter", "dianji");
                        leftRecyclerAdapter.holders.get(i).setBackgroundColor(R.id.ll_left_item, ActivityCompat.getColor(mActivity, R.color.white));
                        leftRecyclerAdapter.holders.get(i).setBackgroundColor(R.id.left_cy_line, ActivityCompat.getColor(mActivity, R.color.white));
                    }
                    ((LinearLayout) view.findViewById(R.id.ll_left_item)).setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.back_gray));
                    view.findViewById(R.id.left_cy_line).setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
                    // Passing true replaces the fragment without a back stack entry, so Back
                    // leaves the screen instead of stepping through earlier categories.
                    selectFragment(new Frag_fenlei_detail(), true);
                }
            }
        });
        recycler.setAdapter(leftRecyclerAdapter);

        fl_content = (FrameLayout) findViewById(R.id.goods_sort_detail);
        fragmentManager = getSupportFragmentManager();

        // Back while loading only closes the dialog; the request keeps running and its reply is
        // still handled.
        loadDia = MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
            @Override
            public void onBackPressed(DialogPlus dialog) {
                dialog.dismiss();
            }
        });
        HttpTasks.getGoodsSorts(handler);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10038://商城商品分类
                    loadDia.dismiss();
                    data = (List<GoodsSortModel>) msg.obj;
                    leftRecyclerAdapter.setNewData(data);
                    selectFragment(new Frag_fenlei_detail(), true);
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
        }
    }

    /**
     * Replaces whatever fragment sits in goods_sort_detail; only when top is false is the change
     * added to the back stack, and both calls here pass true.
     */
    private void selectFragment(Fragment fragment, boolean top) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.goods_sort_detail, fragment);
        if (!top) {
            ft.addToBackStack(null);
        }
        ft.commit();
    }
}
