// This project's replacement for the MVPArms API: an MVP screen under the app's title bar, with
// its presenter injected before initView and destroyed with the screen.
package com.jess.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.zenmeto.distribution.R;

import javax.inject.Inject;

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {
    @Inject
    protected P mPresenter;
    protected Context mContext;
    protected FrameLayout fl_title_bar;
    protected LinearLayout ll_titleBar;
    protected ImageView left_icon;
    protected TextView middle_text1;
    protected TextView right_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        com.cwc.mylibrary.app.AppMgr.getInstance().addAct(this);
        setupActivityComponent(((App) getApplication()).getAppComponent());
        int layoutId = initView(savedInstanceState);
        setContentView(R.layout.lib_act_base);
        fl_title_bar = findViewById(R.id.fl_title_bar);
        getLayoutInflater().inflate(R.layout.lib_title_bar, fl_title_bar);
        if (layoutId != 0) {
            getLayoutInflater().inflate(layoutId, (ViewGroup) findViewById(R.id.fl_content));
        }
        ll_titleBar = findViewById(R.id.titleBar);
        left_icon = findViewById(R.id.left_icon);
        middle_text1 = findViewById(R.id.middle_text1);
        right_text = findViewById(R.id.right_text);
        initTitleBar();
        initData(savedInstanceState);
    }

    /** Default title bar: a back icon that closes the screen and an empty title. */
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        left_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        middle_text1.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        com.cwc.mylibrary.app.AppMgr.getInstance().removeAct(this);
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }

    /** Injects mPresenter through the screen's Dagger component. */
    public abstract void setupActivityComponent(AppComponent appComponent);

    /** Returns the layout of the content below the title bar. */
    public abstract int initView(Bundle savedInstanceState);

    public abstract void initData(Bundle savedInstanceState);
}
