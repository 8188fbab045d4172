/*
 * Shows system messages in the fixed item_sys_message layout, one row per SysMsg with its creation
 * time, title and content as plain text.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.SysMsg;

import java.util.List;

public class SysMsgListAdapter extends BaseQuickAdapter<SysMsg, BaseViewHolder> {
    public SysMsgListAdapter(List<SysMsg> mList){
        super(R.layout.item_sys_message, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsg item) {
        // setText returns the holder, which is what lets the three bindings chain.
        helper.setText(R.id.tv_sys_msg_time, item.getCreate_time())
                .setText(R.id.tv_sys_title, item.getTitle())
                .setText(R.id.tv_sys_msg_content, item.getContent());
    }
}
