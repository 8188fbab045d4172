/*
 * Binds a phone number to the account: the user enters the phone, requests a verification code,
 * types the code and a password twice, and submits. The code button starts a 60-second countdown
 * that keeps it disabled, and onDestroy cancels that timer. Replies from HttpTasks come back to
 * handler; after a successful bind the stored session is cleared and the login screen is opened.
 * An intent flag decides whether the back arrow or a skip link to MainActivity is offered.
 */
package com.zenmeto.distribution.views;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.OtherUtils;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.UserModel;

/**
 * 绑定手机
 */
public class BindPhotoActivity extends BaseActivity implements View.OnClickListener {

    UserModel um;


    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("手机绑定");
        right_text.setVisibility(View.GONE);
        // The skip text starts hidden; initViews shows it when the intent flag is "1".
        right_text.setText("跳过");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
        right_text.setOnClickListener(this);


    }

    Button tv_ok;
    TextView tv_ok2;
    TextView tv_security;
    EditText et_phone, et_phone2;
    EditText et_password, et_password_1;
    EditText et_security, et_security2;
    LinearLayout ll_bind_1, ll_bind_2;
    String phone2;

    @Override
    protected void initViews() {

        // "0" keeps the back arrow and hides skip, "1" hides the back arrow and shows skip; any
        // other value or a missing extra leaves the title bar as initTitleBar set it.
        String message = getIntent().getStringExtra("message");
        if("0".equals(message)){
           left_icon.setVisibility(View.VISIBLE);
            right_text.setVisibility(View.GONE);
        }else if("1".equals(message)){
            left_icon.setVisibility(View.GONE);
            right_text.setVisibility(View.VISIBLE);
        }



        ll_bind_1 = (LinearLayout) findViewById(R.id.ll_bind_1);
        et_password = (EditText) findViewById(R.id.bind1_phone_password);
        et_password_1 = (EditText) findViewById(R.id.bind1_phone_password_1);
        et_phone = (EditText) findViewById(R.id.bind1_phone_phone);
        et_security = (EditText) findViewById(R.id.bind1_phone_et_security);
        tv_security = (TextView) findViewById(R.id.bind1_phone_tv_security);
        tv_ok = (Button) findViewById(R.id.bind1_phone_ok);

        ll_bind_1.setVisibility(View.VISIBLE);
        tv_security.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

    }

    public final int COUNT_DOWN = 100;//倒计时
    int count_down_time = 60;
    int count_down = count_down_time;//倒计时

    CountDownTimer timer;

    @Override
    public void onClick(View v) {

        int vid = v.getId();

        switch (vid) {
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(mActivity);
                break;
            case R.id.right_text:

                // Skipping opens MainActivity and closes this screen without binding.
                GActHelper.startAct(mActivity, MainActivity.class);
                AppMgr.getInstance().closeAct(mActivity);

                break;
            case R.id.bind1_phone_tv_security:

                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    et_phone.setError("手机号不能为空！");
                    return;
                }
                if (!OtherUtils.checkPhone(phone)) {
                    et_phone.setError("手机号格式错误！");
                    return;
                }
                // The button is disabled before the request and stays so for 60 000 ms; each
                // one-second tick shows the whole seconds left, e.g. 42 000 ms remaining shows
                // "42s", and onFinish restores the label and re-enables it.
                tv_security.setEnabled(false);
                timer = new CountDownTimer(1 * 60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        tv_security.setEnabled(false);
                        tv_security.setText(millisUntilFinished / 1000 + "s");
                    }

                    @Override
                    public void onFinish() {
                        tv_security.setEnabled(true);
                        tv_security.setText("获取验证码");

                    }
                }.start();
                // The code request is sent after the countdown starts; if it fails the handler
                // only shows a toast and the countdown keeps running.
                HttpTasks.getSecurity(handler, phone);

                break;
            case R.id.bind1_phone_ok:

                // Kept in a field, unlike the code request's local phone value.
                phone2 = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone2)) {
                    et_phone.setError("手机号不能为空！");
                    return;
                }
                if (!OtherUtils.checkPhone(phone2)) {
                    et_phone.setError("手机号格式错误！");
                    return;
                }
                String security_two = et_security.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                String password2 = et_password_1.getText().toString().trim();

                if (TextUtils.isEmpty(security_two)) {
                    MToastHelper.showShort(mActivity, "验证码不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    et_password.setError("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password2)) {
                    et_password_1.setError("密码不能为空");
                    return;
                }
                // Both password fields must match exactly after trimming before bindPhone is
                // called.
                if (!password.equals(password2)) {
                    et_password_1.setError("密码不正确");
                    return;
                }

                HttpTasks.bindPhone(handler, phone2, security_two, password);

                break;

        }
    }

    private android.os.Handler handler = new android.os.Handler() {


        @Override
        public void handleMessage(Message msg) {

            // 10000 carries an ErrModel whose message is shown as a toast; 10062 is the successful
            // bind.
            switch (msg.what) {
                case 10000:
                    ErrModel em = (ErrModel) msg.obj;
                    MToastHelper.showShort(mActivity, em.getMessage());
                    break;
                case 10062:
                    MToastHelper.showShort(mActivity, "绑定成功");
                    // After binding, the remember flag is cleared and the stored user model,
                    // new-user flag and token are removed, so the user must sign in again;
                    // LoginActivity is started before closeAllActs is called.
                    SPHelper.put(mActivity, "isRemb", false);
                    SPHelper.remove(MyApp.mContext, "usermodel");
                    SPHelper.remove(MyApp.mContext, "newUser");
                    SPHelper.remove(MyApp.mContext, "token");
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    AppMgr.getInstance().closeAllActs();


                    break;

            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The timer exists only after a code was requested; cancelling it stops ticks from
        // updating the button once the screen is gone.
        if (timer != null)
            timer.cancel();
    }
}
