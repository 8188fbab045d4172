/*
 * Shows the shop's category screen: a vertical category list and a detail pane in the
 * goods_sort_detail container. initView sets up the title bar and list, opens a loading dialog and
 * asks HttpTasks for the categories. The reply comes back through handler, which fills the list
 * and puts a Frag_fenlei_detail into the pane. Tapping a different row moves the highlight and
 * swaps in a fresh Frag_fenlei_detail through selectFragment.
 */
package com.zenmeto.distribution.fragment;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.base.BaseFragment;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.FenLeiLeftAdapter;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.GoodsSortModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.List;

 /*
* 商城分类
*/

public class SortFragment extends BaseFragment implements View.OnClickListener {

    RecyclerView recycler;
    FenLeiLeftAdapter leftRecyclerAdapter;

    ImageView left_icon;
    TextView middle_text1;
    FrameLayout fl_content;

    LinearLayout ll_titleBar;

    FragmentManager fragmentManager;
    DialogPlus loadDia;

    /**
     * Null until the 10038 reply stores the fetched list here; the adapter is built before that
     * and only receives the list through setNewData.
     */
    public List<GoodsSortModel> data; //建联左边数据
    public List<GoodsModel> content_data;
    /**
     * Index of the selected row. It starts at 0, so the first row counts as selected and a tap on
     * it is ignored until another row has been chosen.
     */
    public int post;

    @Override
    public int setLayoutId() {
        return R.layout.frag_sort;//页面
    }


    @Override
    public void initView() {

        initTitle();

        recycler = (RecyclerView) findViewById(R.id.store_sort_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        leftRecyclerAdapter = new FenLeiLeftAdapter(R.layout.left_recycler_item, data ,this);
        leftRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(position != post){
                    post = position;
                    // reset every row, then highlight the clicked one
                    for(int i = 0; i < leftRecyclerAdapter.holders.size(); i++){
                        MLogHelper.i("FenLeiLeftAdapter","dianji");
                        // holders is the adapter's list of row holders; every row and its side
                        // line go white before the tapped row gets back_gray and a title_back
                        // line.
                        leftRecyclerAdapter.holders.get(i).setBackgroundColor(R.id.ll_left_item, ActivityCompat.getColor(mActivity,R.color.white));
                        leftRecyclerAdapter.holders.get(i).setBackgroundColor(R.id.left_cy_line, ActivityCompat.getColor(mActivity,R.color.white));
                    }
                    ((LinearLayout)view.findViewById(R.id.ll_left_item)).setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.back_gray));
                    view.findViewById(R.id.left_cy_line).setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
                    // Passing true keeps the swap out of the back stack, so Back does not step
                    // through earlier categories.
                    selectFragment(new Frag_fenlei_detail(), true);
                }
            }
        });
        recycler.setAdapter(leftRecyclerAdapter);
        fl_content = (FrameLayout) findViewById(R.id.goods_sort_detail);
        // The child manager keeps the detail fragments inside this fragment's goods_sort_detail
        // container.
        fragmentManager = getChildFragmentManager();
        // The dialog is dismissed by Back, by the 10038 reply or by a failed request.
        loadDia = MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
            @Override
            public void onBackPressed(DialogPlus dialog) {
                dialog.dismiss();
            }
        });
        HttpTasks.getGoodsSorts(handler);

    }

    private void initTitle(){
        left_icon =  (ImageView) findViewById(org.dync.giftlibrary.R.id.left_icon);
        middle_text1 =  (TextView) findViewById(org.dync.giftlibrary.R.id.middle_text1);
        ll_titleBar = (LinearLayout) findViewById(org.dync.giftlibrary.R.id.titleBar);
        // The back icon is hidden; its image and click listener are still set, and onClick has no
        // case for it.
        left_icon.setVisibility(View.GONE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("商城分类");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity,R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
        }
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * The no-argument constructor binds this to the looper of the thread that creates the
     * fragment, normally the main thread, where views can be changed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 10038 carries the category list and 10000 an ErrModel whose message becomes a toast;
            // either closes the loading dialog.
            if(msg.what == 10038){
                loadDia.dismiss();
                data = (List<GoodsSortModel>) msg.obj;

                leftRecyclerAdapter.setNewData(data);
                selectFragment(new Frag_fenlei_detail(), true);
            } else if (msg.what == 10000) {
                loadDia.dismiss();
                MToastHelper.showShort(mActivity, ((ErrModel) msg.obj).getMessage());
            }
        }
    };

    /**
     * Replaces whatever sits in goods_sort_detail; only a false firstSelect adds the change to the
     * back stack, and both callers pass true.
     */
    private void selectFragment(Fragment fragment, boolean firstSelect) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.goods_sort_detail ,fragment);
        if (!firstSelect)
            fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }


}
