/*
 * Shows a grid of pictures for publishing, sizing each image square to a third of the screen and
 * loading it with Glide. picType decides a cell's role. Type 0 hides the delete control and makes
 * the image clickable; type 1 shows delete and makes that clickable. Any other type loads nothing
 * and leaves visibility and click wiring as they were.
 */
package com.zenmeto.distribution.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.PubPicModel;

import java.util.List;

public class PublishingPicAdapter extends BaseQuickAdapter<PubPicModel,BaseViewHolder> {

    public PublishingPicAdapter(int layoutResId, List<PubPicModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PubPicModel item) {
        ImageView iv = helper.getView(R.id.pub_pic_image);
        // Three columns with four 10dp gaps; at 1080px and 3x density, (1080 - 120) / 3 = 320px.
        int width = (ScreenHelper.getScreenWidth(MyApp.mContext) - ScreenHelper.dp2px(MyApp.mContext,10)*4)/3;
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,width);
        iv.setLayoutParams(lp);

        if (item.getPicType() == 0){
            Log.d("dbg",""+item.getPicPath());
            Glide.with(MyApp.mContext).load(item.getPicPath()).into(iv);
        }else if (item.getPicType()==1){
            Glide.with(MyApp.mContext).load(item.getPicPath()).into(iv);
        }

        if (item.getPicType()==0){
            helper.setVisible(R.id.pub_pic_delete,false);
            // The registered click goes to the adapter's child-click listener, not to code in this
            // class.
            helper.addOnClickListener(R.id.pub_pic_image);
        }else if (item.getPicType()==1){
            helper.setVisible(R.id.pub_pic_delete,true);
            // Only the delete control is clickable for type 1; the image itself gets no click
            // registration here.
            helper.addOnClickListener(R.id.pub_pic_delete);
        }

    }

}
