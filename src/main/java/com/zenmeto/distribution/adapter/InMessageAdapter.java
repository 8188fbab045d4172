/*
 * Binds each InMessageModel to a row by copying its preformatted human-readable time and its body
 * text into two text views; nothing is computed here.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.InMessageModel;

import java.util.List;

public class InMessageAdapter extends BaseQuickAdapter<InMessageModel,BaseViewHolder>{

    public InMessageAdapter(int layoutResId, List<InMessageModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InMessageModel data) {
        holder.setText(R.id.in_message_time,data.getHuman_time());
        holder.setText(R.id.in_message_content,data.getBody());
    }
}
