/*
 * Shows the account's authentication review state. initView finds the three text views and asks
 * HttpTasks.getAuthInfo to fetch the auth info and post it to the handler. When a message whose
 * what is 10135 arrives, the handler stores the AuthInfoModel in aim and initDatas sets the text
 * by status. Clicks open either the resubmit screen or the login screen.
 */
package com.zenmeto.distribution.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.base.BaseFragment;
import com.cwc.mylibrary.utils.GActHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.AuthInfoModel;
import com.zenmeto.distribution.views.LoginActivity;
import com.zenmeto.distribution.views.ResetAuthActivity;

/**
 * 显示认证审核状态（审核中或被拒绝）
 */
public class BlankFragment extends BaseFragment implements View.OnClickListener {

    TextView desc;
    TextView reset;
    TextView to_login;

    /**
     * Handler() binds to the looper of the thread that creates the fragment. Messages with any
     * other what value are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10135:
                    aim = (AuthInfoModel) msg.obj;
                    initDatas();
                    break;
            }
        }
    };

    /**
     * Needs aim set by the handler and desc/reset found by initView. Status "1" or any unlisted
     * value changes nothing. A null status throws NullPointerException, because a switch on a
     * String cannot take null.
     */
    private void initDatas() {
        switch (aim.getStatus()) {
            case "0":
                desc.setText("你的认证还在审核中……");
                break;
            case "1":
                break;
            case "2":
                // Only the rejected case reveals the reset button, so resubmitting is offered only
                // after a rejection.
                desc.setText("你的认证被拒绝，原因：" + aim.getReject_reason());
                reset.setVisibility(View.VISIBLE);
                break;
        }
    }

    AuthInfoModel aim;

    @Override
    protected void lazyLoad() {
        MLogHelper.i("lazyLoad");
    }

    @Override
    public void initView() {

        initTitleBar();
        desc = (TextView) findViewById(R.id.desc);
        reset = (TextView) findViewById(R.id.reset);
        to_login = (TextView) findViewById(R.id.to_login);
        // Both views share this fragment's onClick, which tells them apart by view id.
        reset.setOnClickListener(this);
        to_login.setOnClickListener(this);

        //接口获取审核认证信息
        HttpTasks.getAuthInfo(handler);
    }

    @Override
    public int setLayoutId() {
        return R.layout.frag_blank;
    }

    @Override
    public void onClick(View v) {
        // Ids other than reset and to_login fall through without effect.
        switch (v.getId()) {
            case R.id.reset:
                //重新提交认证
                GActHelper.startAct(mActivity, ResetAuthActivity.class);
                break;
            case R.id.to_login:
                //重新登录
                GActHelper.startAct(mActivity, LoginActivity.class);
                break;
        }
    }

    private void initTitleBar() {
    }
}
