/*
 * Shows the user's orders as four swipeable tabs, each an OrderManagerFragment given its order
 * state through a "state" argument. It opens on the tab chosen by the launching intent. Fragments
 * pass tracking lookups to showExpresses, which stores the result and opens the tracking screen.
 * Activity results are passed down to every fragment.
 */
package com.zenmeto.distribution.views;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.fragment.OrderManagerFragment;
import com.zenmeto.distribution.model.ExpressModel;
import com.zenmeto.distribution.mvp.contract.ShowExpressesInterface;

/**
 * My orders: one OrderManagerFragment tab per order state; the int extra "message" (0-3) picks the
 * first tab shown.
 */
public class OrderManagerActivity extends BaseActivity implements View.OnClickListener, ShowExpressesInterface {
    /**
     * titles and states are paired by index and must stay the same length: tab i shows titles[i]
     * and loads states[i].
     */
    String[] titles = {"待付款", "待发货", "已发货", "已完成"};
    String[] states = {"unpaid", "paid", "delivered", "received"};

    @Override
    protected int loadContentXml() {
        return R.layout.activity_order_manager;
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
        middle_text1.setText("我的订单");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        SmartTabLayout tabs = (SmartTabLayout) findViewById(R.id.order_manager_tabs);
        ViewPager pager = (ViewPager) findViewById(R.id.order_manager_viewpager);
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(mActivity);
        for (int i = 0; i < states.length; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("state", states[i]);
            creator.add(titles[i], OrderManagerFragment.class, bundle);
        }
        pager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), creator.create()));
        // Keeps all four tabs alive, so switching tabs does not recreate them.
        pager.setOffscreenPageLimit(states.length);
        tabs.setViewPager(pager);
        // ViewPager clamps an out-of-range index to the nearest valid tab.
        pager.setCurrentItem(getIntent().getIntExtra("message", 0));
    }

    @Override
    public void showExpresses(Message msg) {
        ExpressModel expressModel = (ExpressModel) msg.obj;
        if (expressModel != null) {
            SPHelper.savObj(mActivity, "expressModel", expressModel);
            GActHelper.startAct(mActivity, ExpressDetailActivity.class);
        } else {
            MToastHelper.showShort(mActivity, "暂无物流信息");
        }
    }

    /** The tabs start the payment screen through this activity, so its result goes on to them. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment gets the call, so each one has to check the request code itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_icon) AppMgr.getInstance().closeAct(mActivity);
    }
}
