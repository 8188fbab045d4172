/*
 * Shows the first thumbnail of each ActivityModel as a 16:9 image whose width lets two images fit
 * across the screen with three gaps of dp2px(10).
 */
package com.zenmeto.distribution.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.ActivityModel;

import java.util.List;

public class FrahHomeTypeAdapter extends BaseQuickAdapter<ActivityModel,BaseViewHolder> {
    public FrahHomeTypeAdapter(int layoutResId, List<ActivityModel> data) {
        super(layoutResId, data);
    }

    int screenWidth = ScreenHelper.getScreenWidth(MyApp.mContext);
    /**
     * Computed once per adapter: with a 1080-pixel screen and dp2px(10) = 30, width = (1080 - 90)
     * / 2 = 495 and height = 495 * 9 / 16 = 278 after integer division.
     */
    int width = (screenWidth - 3*(ScreenHelper.dp2px(MyApp.mContext,10))) /2;
    int height = width*9/16;

    @Override
    protected void convert(BaseViewHolder helper, ActivityModel item) {
        ImageView image = (ImageView) helper.getView(R.id.item_home_type_image);
        image.setLayoutParams(new LinearLayout.LayoutParams(width,height));
        helper.setImageWithImageLoader(R.id.item_home_type_image,(String) item.getThumb().get(0));
    }
}
