/*
 * Shows videos grouped by category in swipeable tabs. initViews only finds the tab strip and the
 * pager and asks HttpTasks.getInfoType for the categories; the tabs are built when message 10070
 * brings an InfoTagListModel to the handler. Each category becomes one VideoListItemFragment page,
 * titled with its name and given its cate_id as a string argument. The SmartTabLayout is then
 * bound to the pager so tabs and pages move together.
 */
package com.zenmeto.distribution.views;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.fragment.VideoListItemFragment;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.InfoTagListModel;
import com.zenmeto.distribution.model.InfoTagModel;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity implements View.OnClickListener {


    SmartTabLayout smart_layout;
    ViewPager viewpager;

    /**
     * Replaced by the server's category list on arrival; its size sets how many pages stay alive.
     */
    List<InfoTagModel> datas = new ArrayList<InfoTagModel>();


    @Override
    protected int loadContentXml() {
        return R.layout.activity_infomation;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {


        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);

        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("视频");

        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));

        left_icon.setOnClickListener(this);

    }

    @Override
    protected void initViews() {

        smart_layout = (SmartTabLayout) findViewById(R.id.info_smart_layout);
        viewpager = (ViewPager) findViewById(R.id.info_viewpager);


        // Nothing is shown until the reply arrives as message 10070.
        HttpTasks.getInfoType(handler, 1);


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
        }

    }


    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 10070:

                    InfoTagListModel infoTagListModel = (InfoTagListModel) msg.obj;
                    datas = infoTagListModel.getDatas();

                    FragmentPagerItems.Creator crea = FragmentPagerItems.with(mActivity);

                    Bundle bundle;
                    for (InfoTagModel data : datas) {
                        bundle = new Bundle();
                        // cate_id is stored as a String, so the fragment has to read it with
                        // getString.
                        bundle.putString("cate_id", "" + data.getCate_id());
                        crea.add(data.getCate_name(), VideoListItemFragment.class, bundle);
                    }

                    FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), crea.create());
                    viewpager.setAdapter(adapter);
                    // With n categories the limit is n, so no page is destroyed while swiping; an
                    // empty list gives 0, which ViewPager raises to its default of 1.
                    viewpager.setOffscreenPageLimit(datas.size());

                    // Comes after setAdapter because the tab strip takes its titles and page count
                    // from the pager's adapter.
                    smart_layout.setViewPager(viewpager);
                    smart_layout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

                    break;
            }
        }
    };

}
