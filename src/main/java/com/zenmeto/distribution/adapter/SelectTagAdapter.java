/*
 * Binds one tag group per row: a name, plus a TagFlowLayout filled from the group's items. Each
 * bind builds a new MyTagAdapter and forwards its select and unselect callbacks to the listener
 * given at construction. It then marks position 0 as selected.
 */
package com.zenmeto.distribution.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.listener.MyTagSelectListener;
import com.zenmeto.distribution.model.SelectTagModel;
import com.zenmeto.distribution.model.TagModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SelectTagAdapter extends BaseQuickAdapter<SelectTagModel, BaseViewHolder> {
    MyTagSelectListener listener;

    public SelectTagAdapter(int layoutResId, List<SelectTagModel> data, MyTagSelectListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectTagModel item) {
        helper.setText(R.id.select_tag_name, item.getName());
        final TagFlowLayout flowlayout = helper.getView(R.id.item_flowlayout);
        // The anonymous listener passes on the position and TagModel exactly as MyTagAdapter
        // reports them.
        MyTagAdapter myTagAdapter = new MyTagAdapter(item.getItems(), item.getSelect_tag_id(), new MyTagSelectListener() {
            @Override
            public void onSelect(int pos, TagModel model) {
                listener.onSelect(pos, model);
            }

            @Override
            public void onUnSelect(int pos, TagModel model) {
                listener.onUnSelect(pos, model);
            }
        }) {

            @Override
            public View getView(FlowLayout parent, int position, TagModel tagModel) {
                // The view is inflated with attachToRoot false, so the TagFlowLayout adds it
                // itself when it lays out the tags.
                TextView tv = (TextView) LayoutInflater.from(MyApp.mContext).inflate(R.layout.tag_item, flowlayout, false);
                tv.setText(tagModel.getVal());
                return tv;
            }

        };
        flowlayout.setAdapter(myTagAdapter);
        // This call comes after setAdapter, so the selection applies to the adapter just attached.
        // Index 0 is marked on every bind, whatever the group's select_tag_id is.
        flowlayout.getAdapter().setSelectedList(new int[]{0});
    }
}
