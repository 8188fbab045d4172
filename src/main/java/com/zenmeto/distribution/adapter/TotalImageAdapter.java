/*
 * Shows picture thumbnails as square tiles, three per row. Their size comes from the screen width,
 * and each image loads through the holder's image loader.
 */
package com.zenmeto.distribution.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.PictureModel;

import java.util.List;

public class TotalImageAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> {
    public TotalImageAdapter(int layoutResId, List<PictureModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureModel item) {
        ImageView imageView = helper.getView(R.id.info_item_image);
        int screenWidth = ScreenHelper.getScreenWidth(MyApp.mContext);
        // A total of 2 * 5 = 10dp of spacing is removed before dividing by three. At 1080px and
        // density 3, that gives (1080 - 30) / 3 = 350px.
        int paddingWidth = ScreenHelper.dp2px(MyApp.mContext, 2 * 5);
        int width = (int) (screenWidth - paddingWidth) / 3;
        int height = width;
        // The height equals the width so each tile stays square.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        helper.setImageWithImageLoader(R.id.info_item_image, item.getThumbnail());
    }

}
