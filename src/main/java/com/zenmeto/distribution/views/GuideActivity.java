/*
 * Shows three full-screen guide images in a ViewPager and moves on to the main screen when the
 * last image is tapped. The pager's touch listener tells taps from swipes: a drag of more than 10
 * pixels to the right counts as a swipe, and anything else installs a click handler on the third
 * image. That handler stores isFirst as false, opens MainActivity and closes this screen. The
 * touch listener returns false, so the pager still handles paging itself.
 */
package com.zenmeto.distribution.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.adapter.MyPagerAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {

    ViewPager guide_viewPager;
    TextView guide_tv_enter;
    /**
     * Set by a rightward drag of more than 10 px since the last ACTION_DOWN; read on ACTION_MOVE
     * and ACTION_UP.
     */
    boolean isMove;
    int startX;
    ImageView iv1, iv2, iv3;
    private List<ImageView> mDataList;

    int mPosition;
    private static final float ROT_MAX = 20.0f;
    private float mRot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        initView();
    }

    private void initView() {
        AppMgr.getInstance().addAct(this);

        mDataList = new ArrayList<ImageView>();
        iv1 = new ImageView(this);
        iv2 = new ImageView(this);
        iv3 = new ImageView(this);
        iv1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each image is decoded through readBitMap in RGB_565 before it is set.
        iv1.setImageBitmap(readBitMap(this, R.drawable.img_guide_one));
        mDataList.add(iv1);
        iv2.setImageBitmap(readBitMap(this, R.drawable.img_guide_two));
        mDataList.add(iv2);
        iv3.setImageBitmap(readBitMap(this, R.drawable.img_guide_three));
        mDataList.add(iv3);

        guide_viewPager = (ViewPager) findViewById(R.id.guide_viewPager);
        guide_viewPager.setAdapter(new MyPagerAdapter(mDataList));
        guide_viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isMove = false;
                        startX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            float moveX = event.getX();
                            // Only rightward movement counts: with startX 300, x at 315 gives 15
                            // and marks a swipe, while x at 200 gives -100 and does not.
                            if ((moveX - startX) > 10)
                                isMove = true;
                        }
                        if (isMove) {
                            guide_viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                }

                                @Override
                                public void onPageSelected(int position) {
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {
                                }
                            });
                        } else {
                            // Reached whenever no rightward drag was seen, on ACTION_MOVE as well
                            // as ACTION_UP; setting the same kind of listener again just replaces
                            // the previous one.
                            iv3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    SPHelper.put(GuideActivity.this, "isFirst", false);
                                    GActHelper.startAct(GuideActivity.this, MainActivity.class);
                                    AppMgr.getInstance().closeAct(GuideActivity.this);
                                }
                            });
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still scrolls
                // between pages.
                return false;
            }
        });

    }

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    public static Bitmap readBitMap(Context context, int resId) {
        // RGB_565 stores 2 bytes per pixel with no alpha instead of 4, so a 1080 x 1920 image
        // takes about 4.1 MB rather than 8.3 MB.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        //获取资源图片
        InputStream is = context.getResources().openRawResource(resId);
        return BitmapFactory.decodeStream(is, null, opt);
    }

}
