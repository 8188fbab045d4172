/*
 * Fills a message row with the message content, title and creation time, formatting the timestamp
 * as a year-month-day date through MTimeHelper.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.MTimeHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.IMMessageModel;

import java.util.List;

public class IMMessageAdapter extends BaseQuickAdapter<IMMessageModel,BaseViewHolder>{

    public IMMessageAdapter(int layoutResId, List<IMMessageModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IMMessageModel data) {
        holder.setText(R.id.im_message_id,data.getContent());
        // Only the date part is shown, so two messages from the same day display the same time
        // text.
        holder.setText(R.id.im_message_time, MTimeHelper.time2Str(data.getCreate_time(),"yyyy-MM-dd"));
        holder.setText(R.id.im_message_title,data.getTitle());

    }

}
