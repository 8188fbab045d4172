/*
 * Binds each GoodsModel into a recommended-goods cell. Each cell gets a square image sized to half
 * the screen width minus spacing, the first photo, a price converted from cents, the title and a
 * sold count. The user model is read from shared preferences once, when the adapter is created.
 */
package com.zenmeto.distribution.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.SPHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.utils.OtherUtils;

import java.util.List;

public class GoodsRecomItemAdapter extends BaseQuickAdapter<GoodsModel,BaseViewHolder>{

    UserModel um = (UserModel) SPHelper.readObj(MyApp.mContext,"usermodel");

    public GoodsRecomItemAdapter(int layoutResId, List<GoodsModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsModel data) {
        ImageView iv = holder.getView(R.id.goods_recom_icon);
        // Two columns share the screen width after 24dp of spacing; on a 1080px screen at 3x
        // density, (1080 - 72) / 2 = 504px per side.
        int itemWidth = (ScreenHelper.getScreenWidth(MyApp.mContext) - ScreenHelper.dp2px(MyApp.mContext,24))/2;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemWidth,itemWidth);
        iv.setLayoutParams(lp);

        // get(0) needs at least one photo; an empty photo list throws here.
        holder.setImageWithImageLoader(R.id.goods_recom_icon,data.getPhoto().get(0));
        // The price is held in cents, so 1999 is formatted from 19.99.
        holder.setText(R.id.goods_recom_price, "¥ "+OtherUtils.doubleToString(data.getPrice()/100.0));
        holder.setText(R.id.goods_recom_intro,data.getTitle());
        holder.setText(R.id.goods_recom_num,"已售"+data.getSold_num()+"件");
    }


}
