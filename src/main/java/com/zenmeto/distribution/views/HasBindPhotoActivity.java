/*
 * Shows the phone number bound to the account, read from the "message" intent extra, with a back
 * button and a link for binding a different number. The reset link opens BindPhotoActivity and
 * then closes this screen.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.TextView;

import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;

/**
 * 手机绑定 已绑定时
 */
public class HasBindPhotoActivity extends BaseActivity implements View.OnClickListener {
    TextView reset_phone;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    @Override
    protected int loadContentXml() {
        return R.layout.activity_has_bind_phone;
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
        middle_text1.setText("手机绑定");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        String phone = getIntent().getStringExtra("message");
        TextView bind_phone = (TextView) findViewById(R.id.bind_phone);
        reset_phone = (TextView) findViewById(R.id.reset_phone);
        // If the extra is missing, string concatenation shows the word null after the label.
        bind_phone.setText("绑定的手机为: " + phone);
        reset_phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
            case R.id.reset_phone:
                // This screen is closed right after the bind screen is started, so the old number
                // is not shown again on return.
                GActHelper.startAct(mActivity, BindPhotoActivity.class);
                AppMgr.getInstance().closeAct(mActivity);
                break;
        }
    }
}
