/*
 * Password-reset screen built on two user actions that share one handler. Tapping the code button
 * checks the phone number. It then disables the button for a 60-second countdown and asks
 * HttpTasks.getSecurityForgetPsw to send an SMS code. Tapping submit checks the phone again, then
 * the code, then both passwords, and only then calls HttpTasks.findPassWord. The handler shows the
 * server's error text or an "SMS sent" toast. On a successful reset it stores false under
 * "isRemb", opens LoginActivity and closes all activities tracked by AppMgr.
 */
package com.zenmeto.distribution.views;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.OtherUtils;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.https.HttpTasks;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    EditText et_phone, et_security, et_pwd1, et_pwd2;
    TextView tv_security, submit;

    @Override
    protected int loadContentXml() {
        return R.layout.activity_forget_pwd;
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
        middle_text1.setText("找回密码");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer stays null until the first accepted code request. Cancelling it stops onTick and
        // onFinish from touching views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void initViews() {
        et_phone = (EditText) findViewById(R.id.act_forget_pwd_phone);
        et_security = (EditText) findViewById(R.id.act_forget_pwd_et_security);
        tv_security = (TextView) findViewById(R.id.act_forget_pwd_tv_security);
        et_pwd1 = (EditText) findViewById(R.id.act_forget_pwd_pwd1);
        et_pwd2 = (EditText) findViewById(R.id.act_forget_pwd_pwd2);
        submit = (TextView) findViewById(R.id.act_forget_pwd_ok);
        tv_security.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    public final int COUNT_DOWN = 0;
    int count_down = 60;
    /**
     * Holds the latest countdown. tv_security is disabled while a countdown runs, so a new timer
     * is normally only created after the previous one has finished.
     */
    CountDownTimer timer;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.act_forget_pwd_tv_security) {
            String phone = et_phone.getText().toString().trim();
            // The phone is checked in order: empty first, then the format check in
            // OtherUtils.checkPhone. Either failure puts an error on the field and sends no
            // request.
            if (TextUtils.isEmpty(phone)) {
                et_phone.setError("手机号不能为空！");
            } else if (!OtherUtils.checkPhone(phone)) {
                et_phone.setError("手机号格式错误！");
            } else {
                //打开倒计时并请求验证码
                tv_security.setEnabled(false);
                // The timer runs for 60000 ms in 1000 ms steps.
                timer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        //倒计时更新时调用
                        tv_security.setEnabled(false);
                        // Integer division truncates the remaining time. For example, 42500 ms
                        // left shows "42s".
                        long num = millisUntilFinished / 1000;
                        tv_security.setText(num + "s");
                    }

                    @Override
                    public void onFinish() {
                        //倒计时完成时被调用
                        tv_security.setEnabled(true);
                        tv_security.setText("获取验证码");
                    }
                };
                timer.start();
                // The countdown is started before the request and does not depend on its result.
                // No handler branch touches tv_security, so the button stays locked until
                // onFinish.
                HttpTasks.getSecurityForgetPsw(handler, phone);
            }
        } else if (i == R.id.act_forget_pwd_ok) {
            // The phone is read and checked again here because the field may have changed since
            // the code was requested.
            String phone = et_phone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                et_phone.setError("手机号不能为空！");
            } else if (!OtherUtils.checkPhone(phone)) {
                et_phone.setError("手机号格式错误！");
            } else {
                //获取输入的验证码
                String security = et_security.getText().toString().trim();
                if (TextUtils.isEmpty(security)) {
                    MToastHelper.showShort(mActivity, "验证码不能为空！");
                } else {
                    //获取输入的两次密码
                    String psw1 = et_pwd1.getText().toString().trim();
                    String psw2 = et_pwd2.getText().toString().trim();
                    // Both passwords are trimmed before comparison, so they only need to match
                    // after trimming. The trimmed psw1 is what gets sent.
                    if (TextUtils.isEmpty(psw1)) {
                        et_pwd1.setError("新密码不能为空！");
                    } else if (TextUtils.isEmpty(psw2)) {
                        et_pwd2.setError("确认密码不能为空！");
                    } else if (!psw1.equals(psw2)) {
                        MToastHelper.showLong(mActivity, "两次密码不一致！");
                    } else {
                        //提交新密码
                        HttpTasks.findPassWord(handler, phone, security, psw1);
                    }
                }
            }
        } else if (i == R.id.left_icon) {
            AppMgr.getInstance().closeAct(ForgetPwdActivity.this);
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                // msg.obj is cast to ErrModel, and its message text is shown as a short toast.
                case 10000:
                    ErrModel err = (ErrModel) msg.obj;
                    Toast.makeText(mActivity, err.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
                case 10001:
                    MToastHelper.showShort(mActivity, "短信已下发……");
                    break;
                case 10020:
                    MToastHelper.errToast(mActivity, "修改密码成功！", 2000);
                    // false is stored under "isRemb" before leaving for the login screen.
                    SPHelper.put(mActivity, "isRemb", false);
                    // LoginActivity is started first, and then every activity tracked by AppMgr is
                    // closed.
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    AppMgr.getInstance().closeAllActs();
                    break;
            }
        }
    };
}
