/*
 * Renders a sectioned home list. Header entries show a section name and a clickable "more" view,
 * and body entries show one product's first photo, title and price. Cell size is computed once per
 * adapter from the screen width when the adapter is constructed.
 */
package com.zenmeto.distribution.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseSectionQuickAdapter;
import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseViewHolder;
import com.cwc.mylibrary.utils.SPHelper;
import com.cwc.mylibrary.utils.ScreenHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.model.HomeSection;
import com.zenmeto.distribution.model.UserModel;

import java.util.List;

public class HomeSectionAdapter extends BaseSectionQuickAdapter<HomeSection, BaseViewHolder> {
    int screenWidth = ScreenHelper.getScreenWidth(MyApp.mContext);
    /**
     * Three cells across after a 1dp gap, less 1dp each; for 1080px at 3x this gives (1080 - 3) /
     * 3 - 3 = 359 - 3 = 356px.
     */
    int width = (screenWidth - ScreenHelper.dp2px(MyApp.mContext,1))/3 - ScreenHelper.dp2px(MyApp.mContext,1);
    int height = width*9/16;


    UserModel um =  (UserModel) SPHelper.readObj(MyApp.mContext,"usermodel");

    public HomeSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);

    }

    @Override
    protected void convertHead(BaseViewHolder helper, HomeSection item) {
        helper.setText(R.id.header_name, item.header);
        // Clicks on header_more go to the child-click listener registered on the adapter, not to
        // code here.
        helper.addOnClickListener(R.id.header_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeSection item) {
        ImageView image = helper.getView(R.id.body_image);
        // The image is forced square at the computed width, whatever the layout declares.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
        image.setLayoutParams(lp);
        helper.setImageWithImageLoader(R.id.body_image, item.t.getPhoto().get(0));
        helper.setText(R.id.body_intro, item.t.getTitle());
        // The price is concatenated exactly as returned, with no scaling.
        helper.setText(R.id.body_price,"¥"+item.t.getPrice());
    }
}
