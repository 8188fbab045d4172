/*
 * Shows each ActivityModel as a circular thumbnail with its name. The first thumb URL goes
 * straight into the CircleImageView through Universal Image Loader's shared instance.
 */
package com.zenmeto.distribution.adapter;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.ActivityModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FrahHomeClassAdapter extends BaseQuickAdapter<ActivityModel,BaseViewHolder> {
    public FrahHomeClassAdapter(int layoutResId, List<ActivityModel> data) {
        super(layoutResId, data);
    }

    /**
     * These run once per adapter, after the super constructor: with a 1080-pixel screen and
     * dp2px(10) = 30, width is (1080 - 90) / 2 = 495 and height is 495 * 9 / 16 = 278.
     */
    int screenWidth = ScreenHelper.getScreenWidth(MyApp.mContext);
    int width = (screenWidth - 3*(ScreenHelper.dp2px(MyApp.mContext,10))) /2;
    int height = width*9/16;

    @Override
    protected void convert(BaseViewHolder helper, ActivityModel item) {
        CircleImageView image = (CircleImageView) helper.getView(R.id.item_home_class_image);
        // getThumb() must hold a String first element, or the get or the cast throws.
        ImageLoader.getInstance().displayImage((String) item.getThumb().get(0),image);
        helper.setText(R.id.item_home_class_name,item.getName());
    }
}
