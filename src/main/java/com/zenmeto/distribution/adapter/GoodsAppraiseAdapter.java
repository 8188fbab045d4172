/*
 * Renders one product review: reviewer avatar and name, time text, body, and a row of up to three
 * square thumbnails. Tapping a thumbnail opens ShowBigPicActivity with the whole picture list and
 * the tapped index, so the viewer can start on that picture.
 */
package com.zenmeto.distribution.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.GoodsAppraiseModel;
import com.zenmeto.distribution.views.ShowBigPicActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsAppraiseAdapter extends BaseQuickAdapter<GoodsAppraiseModel,BaseViewHolder> {
    public GoodsAppraiseAdapter(int layoutResId, List<GoodsAppraiseModel> data) {
        super(layoutResId, data);
    }
    /**
     * The image views of the three thumbnail slots in display order; the resize loop indexes them
     * 0 to 2.
     */
    int[] picIds = {R.id.pic_image1_1,R.id.pic_image1_2,R.id.pic_image1_3};
    @Override
    protected void convert(BaseViewHolder helper, GoodsAppraiseModel item) {
        helper.setImageWithImageLoader(R.id.goods_appraise_item_icon,item.getUser().getFace());
        helper.setText(R.id.goods_appraise_item_name,item.getUser().getNickname());
        helper.setText(R.id.goods_appraise_item_time,item.getHuman_time());
        helper.setText(R.id.goods_appraise_item_content,item.getBody());
        // getPics() must return an ArrayList or null, because any other List type throws
        // ClassCastException; putStringArrayList below needs the ArrayList.
        final ArrayList<String> pics = (ArrayList<String>) item.getPics();
        // beyond the third picture the last image view is reused
        int id = 0;
        if (pics != null && pics.size()>0){
            helper.setVisible(R.id.goods_appraise_item_pic_ll,true);
            // The screen width, less four gaps, is split in three: on a 1080-pixel screen with
            // dp2px(10) = 30, (1080 - 120) / 3 = 320, so each thumbnail is 320 by 320.
            int width = (ScreenHelper.getScreenWidth(MyApp.mContext) - ScreenHelper.dp2px(MyApp.mContext,10) * 4)/3;
            int height = width;
            for (int i = 0; i < 3; i++) {
                ImageView iv = (ImageView) helper.getView(picIds[i]);
                iv.setLayoutParams(new LinearLayout.LayoutParams(width,height));
            }
            // Without this, a recycled row that showed more pictures would keep them.
            helper.setVisible(R.id.ll_pic_image1_1,false);
            helper.setVisible(R.id.ll_pic_image1_2,false);
            helper.setVisible(R.id.ll_pic_image1_3,false);
            // i runs from 1 to pics.size() to match the switch cases; posi turns it back into the
            // zero-based index into pics.
            for (int i = 1; i < pics.size() + 1; i++) {
                switch (i){
                    case 1:
                        id = R.id.pic_image1_1;
                        // Slots are hidden above and made visible here only for present pictures.
                        helper.setVisible(R.id.ll_pic_image1_1,true);
                        break;
                    case 2:
                        id = R.id.pic_image1_2;
                        helper.setVisible(R.id.ll_pic_image1_2,true);
                        break;
                    case 3:
                        id = R.id.pic_image1_3;
                        helper.setVisible(R.id.ll_pic_image1_3,true);
                        break;
                }
                final int posi = i-1;
                helper.setImageWithImageLoader(id,pics.get(i - 1));
                // Each slot captures its own posi, so tapping the second thumbnail opens the
                // viewer at index 1; the start goes through the application context
                // MyApp.mContext.
                helper.getView(id).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("posi",posi);
                        bundle.putStringArrayList("picList",pics);
                        GActHelper.startAct(MyApp.mContext, ShowBigPicActivity.class,bundle);
                    }
                });
            }
        }else {
            helper.setVisible(R.id.goods_appraise_item_pic_ll,false);
        }
    }
}
