/*
 * Shows a list of image URLs full screen in a swipeable banner, starting at a chosen picture, and
 * lets the user save the visible picture or close the screen by tapping it. initViews reads the
 * list and the start index from the intent and lets the banner auto-play quickly until it reaches
 * that index, then turns auto-play off. The page listener keeps mPosition in step with the visible
 * picture, and the save button uses it to pick the URL.
 */
package com.zenmeto.distribution.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.PhotoViewImageLoader;
import com.zenmeto.distribution.utils.OtherUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class ShowBigPicActivity extends BaseActivity implements View.OnClickListener,OnBannerListener {

    Banner big_pic_banner;
    ImageView save_image;
    List<String> picList;
    /**
     * Index into picList of the picture on screen, set by the page listener as the banner position
     * minus one.
     */
    int mPosition;

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        fl_title_bar.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        save_image = (ImageView)findViewById(R.id.save_image);
        big_pic_banner = (Banner) findViewById(R.id.big_pic_banner);
        big_pic_banner.setBannerStyle(2);
        big_pic_banner.setImageLoader(new PhotoViewImageLoader(){
            @Override
            public void displayImage(Context context, Object path, PhotoView imageView) {
                MyApp.getImageLoader().displayImage((String) path, new ImageViewAware(imageView, false));
            }
        });
        // The intent must carry a bundle named "message" holding the start index "posi" and the
        // string list "picList".
        Bundle message = getIntent().getBundleExtra("message");
        final int posi = message.getInt("posi");
        picList = message.getStringArrayList("picList");
        // With this tiny delay, auto-play runs through the pages almost at once until
        // onPageSelected stops it at the chosen picture.
        big_pic_banner.setDelayTime(1);
        big_pic_banner.setImages(picList);
        big_pic_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions here are one ahead of list indexes. For posi 2, auto-play stops when
                // position 3 is selected, and mPosition becomes 2.
                if(position==posi+1){//滚动到所选图片时停止自动播放
                    big_pic_banner.isAutoPlay(false);
                }
                mPosition = position-1;
                MLogHelper.i("onPageSelected",""+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        big_pic_banner.setOnBannerListener(this);
        big_pic_banner.start();
        save_image.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save_image:
                // The bounds check covers an mPosition of -1 (position 0 selected) or one past the
                // end of the list; in those cases nothing is saved.
                if(picList!=null && picList.size()>0 && mPosition>=0 && mPosition< picList.size()){
                    OtherUtils.saveImageToLocal(mActivity,picList.get(mPosition));
                }
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        AppMgr.getInstance().closeAct(mActivity);
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_show_big_pic;
    }
}
