/*
 * Builds one row of the expert list from a UserModel: avatar, nickname, intro, follower and answer
 * counts, a follow button styled by is_like and a badge chosen by role. Follow, chat and avatar
 * taps go out through the adapter's child-click listener, so the owning screen decides what they
 * do.
 */
package com.zenmeto.distribution.adapter;

import android.support.v4.app.ActivityCompat;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.UserModel;

import java.util.List;

public class ExpertListAdapter extends BaseQuickAdapter<UserModel,BaseViewHolder> {

    public ExpertListAdapter(int layoutResId, List<UserModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        helper.setCircleWithImageLoader(R.id.item_expert_icon,item.getFace());
        helper.setText(R.id.item_expert_name,item.getNickname());
        TextView attention = (TextView) helper.getView(R.id.item_expert_attention);
        // is_like 0 gives the "关注" (follow) style and 1 gives the "已关注" (followed) style; any
        // other value leaves the text, colour and icon the recycled view last had.
        if (item.getIs_like() == 0){//关注
            attention.setText("关注");
            attention.setBackgroundColor(ActivityCompat.getColor(MyApp.mContext,R.color.title_back ));
            attention.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_un_concern,0,0,0);
        }else if (item.getIs_like() == 1){
            attention.setText("已关注");
            attention.setBackgroundColor(ActivityCompat.getColor(MyApp.mContext,R.color.explain ));
            attention.setCompoundDrawablesWithIntrinsicBounds(R.drawable.btn_ed_concern,0,0,0);
        }
        // Role 1 hides the badge, and roles 2 and 3 show it with an image URL kept in string
        // resources; any other role leaves the badge as the recycled view had it.
        if (item.getRole() == 1){//未认证
            helper.setVisible(R.id.item_expert_level_icon,false);
        }else if (item.getRole() == 2){//V认证
            helper.setVisible(R.id.item_expert_level_icon,true);
            helper.setCircleWithImageLoader(R.id.item_expert_level_icon,mContext.getString(R.string.real_name_url_v));
        }else if (item.getRole() == 3){//达人
            helper.setVisible(R.id.item_expert_level_icon,true);
            helper.setCircleWithImageLoader(R.id.item_expert_level_icon,mContext.getString(R.string.real_name_url_e));

        }
        helper.setText(R.id.item_expert_content,item.getIntro());
        // Each count is the number followed by its label, so 12 followers shows as "12粉丝".
        helper.setText(R.id.item_expert_fans_num,item.getFollowers_count() + "粉丝");
        helper.setText(R.id.item_expert_answers_num,item.getAnswers_count() + "回答");
        helper.addOnClickListener(R.id.item_expert_attention);
        helper.addOnClickListener(R.id.item_expert_chat);
        helper.addOnClickListener(R.id.item_expert_icon);
    }
}
