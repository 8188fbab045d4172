/*
 * Shows a list of plain strings, one per item, by writing each string into the label view of the
 * given layout; no click handling is attached here.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;

import java.util.List;

public class HistoryTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistoryTagAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.label, item);
    }
}
