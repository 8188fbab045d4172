/*
 * Binds one video card: a title with an optional pinned icon, a cover image, the author's avatar
 * and name, like and comment counts, and a reward label. The like and reward states come from 0/1
 * flags on the model. Four child views are registered as click targets, so the adapter's
 * child-click handling receives their taps.
 */
package com.zenmeto.distribution.adapter;

import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.decoration.FragHomeTypeDecoration;
import com.zenmeto.distribution.model.InfomationModel;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<InfomationModel, BaseViewHolder> {
    public VideoListAdapter(int layoutResId, List<InfomationModel> data) {
        super(layoutResId, data);
    }

    FragHomeTypeDecoration decoration = new FragHomeTypeDecoration(ScreenHelper.dp2px(MyApp.mContext, 10));

    @Override
    protected void convert(BaseViewHolder helper, InfomationModel item) {
        TextView title = helper.getView(R.id.video_title);
        if ("1".equals(item.getIstop())) {
            // The placeholder "[.TOP.]" is exactly seven characters long. The span over 0 to 7
            // replaces it with the icon and leaves the space before the title as text.
            SpannableString spannableString = new SpannableString("[.TOP.] " + item.getTitle());
            Drawable drawable = MyApp.mContext.getResources().getDrawable(R.drawable.icon_set_top);
            // The bounds start at 8 and 10 but end at the intrinsic size, so the drawn icon is
            // narrower and shorter than its intrinsic size by those offsets.
            drawable.setBounds(8, 10, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        } else {
            title.setText(item.getTitle());
        }
        helper.setImageWithImageLoader(R.id.video_back_pic, item.getCover_url());
        helper.setCircleWithImageLoader(R.id.video_icon, item.getAuthor().getFace());
        helper.setText(R.id.video_name, item.getAuthor().getNickname());

        TextView zan_num = helper.getView(R.id.video_zan_num);
        helper.setText(R.id.video_zan_num, item.getZan() + "");
        helper.setText(R.id.video_comm_num, item.getComments_count() + "");
        // Values other than 0 and 1 leave the icon, and below it the reward label, as the recycled
        // holder last set them.
        if (item.getIs_zan() == 0) {
            zan_num.setCompoundDrawablesWithIntrinsicBounds(R.drawable.index_zan, 0, 0, 0);
        } else if (1 == item.getIs_zan()) {
            zan_num.setCompoundDrawablesWithIntrinsicBounds(R.drawable.index_zan_ed, 0, 0, 0);
        }

        if (item.getIs_rewarded() == 0) {
            helper.setText(R.id.video_reward, "打赏");
            helper.setTextColor(R.id.video_reward, ActivityCompat.getColor(MyApp.mContext, R.color.explain));
        } else if (1 == item.getIs_rewarded()) {
            helper.setText(R.id.video_reward, "已打赏");
            helper.setTextColor(R.id.video_reward, ActivityCompat.getColor(MyApp.mContext, R.color.red));
        }

        // These registrations let the owner tell a like, comment, avatar or reward tap apart by
        // view id.
        helper.addOnClickListener(R.id.video_zan_num);
        helper.addOnClickListener(R.id.video_comm_num);
        helper.addOnClickListener(R.id.video_icon);
        helper.addOnClickListener(R.id.video_reward);
    }

}
