/*
 * Shows banner images fetched from the server as a slideshow the user swipes by hand, then hands
 * over to the main screen. initViews sets up the banner with auto-play off and asks HttpTasks for
 * the images, passing the handler. When message 10005 arrives, the handler collects each ad's
 * photo URL into picList and starts the banner. The save_image button opens MainActivity and
 * closes this screen, while tapping a banner image only closes it.
 */
package com.zenmeto.distribution.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.custom.PhotoViewImageLoader;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.AdsModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShowIndicationActivity extends BaseActivity implements View.OnClickListener,OnBannerListener {

    Banner big_pic_banner;
    ImageView save_image;
    List<String> picList = new ArrayList<>();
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
        // Auto-play stays off here, so pages change only when the user swipes.
        big_pic_banner.isAutoPlay(false);
        big_pic_banner.setOnBannerListener(this);
        save_image.setOnClickListener(this);
        // The reply comes back later through handler as message 10005, and the banner has no
        // images until then.
        HttpTasks.getBannerImages(handler,7);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save_image:
                GActHelper.startAct(mActivity,MainActivity.class);
                AppMgr.getInstance().closeAct(mActivity);
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        AppMgr.getInstance().closeAct(mActivity);
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_show_indication;
    }

    /**
     * Created when the activity object is constructed, so it exists before initViews passes it to
     * HttpTasks.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 10005://广告列表
                    List<AdsModel> datas = new ArrayList<AdsModel>();
                    datas = (List<AdsModel>)msg.obj;
                    // Each reply appends to picList without clearing it, then the whole list is
                    // handed to the banner and playback is started.
                    for(AdsModel ad: datas){
                        picList.add(ad.getPhoto());
                    }
                    big_pic_banner.setImages(picList);
                    big_pic_banner.start();
                    break;
            }
        }
    };
}
