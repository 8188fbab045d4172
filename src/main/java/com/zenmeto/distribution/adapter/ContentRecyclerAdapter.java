/*
 * Shows goods categories as square picture tiles with a centred name. Each image is sized from the
 * screen width so two tiles fit side by side, and the goods_recom_ll part of the shared item
 * layout is hidden.
 */
package com.zenmeto.distribution.adapter;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.GoodsSortModel;

import java.util.List;

public class ContentRecyclerAdapter extends BaseQuickAdapter<GoodsSortModel,BaseViewHolder> {

    public ContentRecyclerAdapter(int layoutResId, List<GoodsSortModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GoodsSortModel item) {
        ImageView imageView = (ImageView) helper.getView(R.id.goods_recom_icon);
        // The screen width, minus ScreenHelper.dp2px(100) and 30 more pixels, is halved: on a
        // 1080-pixel screen where dp2px(100) returns 300, (1080 - 300 - 30) / 2 = 375, so each
        // image is 375 by 375.
        int width = (ScreenHelper.getScreenWidth(MyApp.mContext) - ScreenHelper.dp2px(MyApp.mContext,100) - 20 - 10 )/ 2;
        int height = width;
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width,height));
        helper.setImageWithImageLoader(R.id.goods_recom_icon,item.getPic());
        TextView tv = (TextView) helper.getView(R.id.goods_recom_intro);
        tv.setGravity(Gravity.CENTER);
        helper.setText(R.id.goods_recom_intro,item.getCate_name());
        helper.setVisible(R.id.goods_recom_ll,false);
    }
}
