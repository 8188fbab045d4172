/*
 * Binds one day of a sign-in grid as a square tile holding a picture, the score as "+n", and a
 * signed marker shown only when isSigned is "1".
 */
package com.zenmeto.distribution.adapter;

import android.widget.RelativeLayout;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.MySignModel;

import java.util.List;

public class SignDetailAdapter extends BaseQuickAdapter<MySignModel, BaseViewHolder> {
    public SignDetailAdapter(int layoutResId, List<MySignModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MySignModel item) {
        RelativeLayout back = helper.getView(R.id.size_control);
        int screenWidth = ScreenHelper.getScreenWidth(MyApp.mContext);
        int paddWidth = ScreenHelper.dp2px(MyApp.mContext, 20);
        // Four tiles share the screen after five 20dp gaps. At 1080px wide and density 3, each
        // side is (1080 - 300) / 4 = 195px.
        int width = (screenWidth - paddWidth * 5) / 4;
        back.setLayoutParams(new RelativeLayout.LayoutParams(width, width));
        helper.setImageWithImageLoader(R.id.back, item.getPic());
        helper.setText(R.id.score, "+" + item.getScore());
        // Any value but "1", including null, hides the marker.
        helper.setVisible(R.id.is_sign, "1".equals(item.getIsSigned()) ? true : false);
        MLogHelper.i("每日签到情况", item.getIsSigned());
    }
}
