/*
 * Binds each UserModel to an expert row with a circular avatar, the nickname and a fixed "邀约"
 * (invite) button whose taps go to the adapter's child-click listener.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.UserModel;

import java.util.List;

public class ExpertAdapter extends BaseQuickAdapter<UserModel,BaseViewHolder> {
    public ExpertAdapter(int layoutResId, List<UserModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        helper.setCircleWithImageLoader(R.id.expert_icon,item.getFace());
        helper.setText(R.id.expert_name,item.getNickname());
        helper.setText(R.id.expert_invist,"邀约");
        helper.addOnClickListener(R.id.expert_invist);
    }
}
