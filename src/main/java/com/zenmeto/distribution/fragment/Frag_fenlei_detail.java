/*
 * Lists the subcategories of the category currently selected in the parent SortFragment, as a
 * two-column grid. initView reads the parent's post index and data list, takes that entry's
 * children, and gives them to ContentRecyclerAdapter. Tapping a cell opens GoodsListActivity with
 * type "sort" and the tapped GoodsSortModel.
 */
package com.zenmeto.distribution.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.base.BaseFragment;
import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.ContentRecyclerAdapter;
import com.zenmeto.distribution.custom.decoration.SpacesContentItemDecoration;
import com.zenmeto.distribution.model.GoodsSortModel;
import com.zenmeto.distribution.views.GoodsListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示父级 SortFragment 当前选中分类的子分类
 */
public class Frag_fenlei_detail extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    RecyclerView recycler;

    int position;

    ContentRecyclerAdapter cra;

    List<GoodsSortModel> temp;

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initView() {

        temp = new ArrayList<>();
        // Casts the parent, so this fragment must be hosted inside a SortFragment. When data is
        // non-empty, post must be a valid index into it.
        position = ((SortFragment) getParentFragment()).post;
        List<GoodsSortModel> data = ((SortFragment) getParentFragment()).data;
        // With null or empty data, temp stays an empty list and the grid shows nothing. Example:
        // if data has 3 items and post is 1, the second item's children are shown.
        if (data != null && data.size() > 0) {
            temp = data.get(position).getChildren();
        }

        recycler = (RecyclerView) findViewById(R.id.fenlei_detail);
        recycler.setLayoutManager(new GridLayoutManager(mActivity, 2));

        cra = new ContentRecyclerAdapter(R.layout.goods_recom_item, temp);
        cra.setOnItemClickListener(this);
        recycler.addItemDecoration(new SpacesContentItemDecoration(5));
        recycler.setAdapter(cra);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", "sort");
        // temp is the list passed to the adapter, so the clicked adapter position is used directly
        // as its index.
        bundle.putSerializable("model", temp.get(position));
        GActHelper.startAct(mActivity, GoodsListActivity.class, bundle);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_fenlei_fetail;
    }

}
