/*
 * Registers an account with a phone number, an SMS code and a password entered twice. Tapping the
 * code button validates the phone, disables the button, starts a 60-second countdown driven by
 * delayed messages on handler, and asks HttpTasks to send an SMS. The register button validates
 * every field and passes handler to HttpTasks.regist, whose results arrive on that same handler.
 * On success the token is saved, user info is fetched with it, and the app moves to MainActivity.
 * Back navigation from the title bar or the system back button opens LoginActivity. An inner
 * ContentObserver reads unread SMS from one fixed sender.
 */
package com.zenmeto.distribution.views;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.ResultModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.OtherUtils;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.https.HttpApi;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.https.NetWorkModel;
import com.zenmeto.distribution.mvp.model.entity.TempTokenModel;

import java.util.HashMap;
import java.util.Map;

public class RegistActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_phone;
    private EditText et_pwd1;
    private EditText et_pwd2;
    private EditText et_security;
    private TextView tv_security;
    private TextView regist;
    private LinearLayout go_login, pro_text_1;
    TextView secruity;

    /**
     * 短信收件箱监听
     **/
    class SmsContent extends ContentObserver {
        private Cursor cursor = null;

        public SmsContent(Handler handler) {
            super(handler);
        }

        /**
         * On each change, queries the inbox for unread messages from one fixed sender, newest
         * first, and logs the sender address of the newest one.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            MLogHelper.i("onChange", "onChange");
            //读取收件箱中指定号码的未读短信
            Uri built = Uri.parse("content://sms/inbox");
            // managedQuery ties the cursor to the activity's lifecycle; the explicit close below
            // runs only under API 14.
            cursor = managedQuery(built, new String[]{"_id", "address", "read", "body"},
                    " address=? and read=?", new String[]{"106590219111319184", "0"}, "_id desc");
            MLogHelper.i("短信查询情况", "查询条数 = " + cursor.getCount());
            if (cursor != null && cursor.getCount() > 0) {
                ContentValues values = new ContentValues();
                values.put("read", "1");
                cursor.moveToNext();
                int smsbodyColumn = cursor.getColumnIndex("address");
                String smsAddress = cursor.getString(smsbodyColumn);
                MLogHelper.i("短信内容", "smsAddress = " + smsAddress);
            }
            if (Build.VERSION.SDK_INT < 14) {
                cursor.close();
            }
        }
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_regist;
    }

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.arrow_return);
        middle_text1.setText("注册");
        middle_text1.setTextColor(ActivityCompat.getColor(mActivity, R.color.white));
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        et_phone = (EditText) findViewById(R.id.act_regist_phone);
        et_pwd1 = (EditText) findViewById(R.id.act_regist_pwd1);
        et_pwd2 = (EditText) findViewById(R.id.act_regist_pwd2);
        et_security = (EditText) findViewById(R.id.act_regist_et_security);
        tv_security = (TextView) findViewById(R.id.act_regist_tv_security);
        regist = (TextView) findViewById(R.id.act_regist_regist);
        go_login = (LinearLayout) findViewById(R.id.act_regist_go_login);
        pro_text_1 = (LinearLayout) findViewById(R.id.pro_text_1);
        pro_text_1.setOnClickListener(this);
        tv_security.setOnClickListener(this);
        regist.setOnClickListener(this);
        go_login.setOnClickListener(this);
    }

    /**
     * COUNT_DOWN is the message code for one countdown tick; count_down_time is the start value
     * and count_down is the value shown on the next tick.
     */
    public final int COUNT_DOWN=0;
    int count_down_time = 60;
    int count_down = count_down_time;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COUNT_DOWN://计时
                    // Each tick shows the current value and then decrements, so starting from 60
                    // the label reads 60s down to 1s, one second apart. The tick that shows 0s
                    // drops count_down to -1, so the label is restored at once and the counter
                    // resets to 60.
                    tv_security.setText(count_down + "s");
                    count_down--;
                    if (count_down < 0) {
                        tv_security.setText("获取验证码");
                        tv_security.setEnabled(true);
                        count_down = count_down_time;
                    } else {
                        // Each tick schedules only the next one, so a single chain of messages
                        // runs; the button stays disabled throughout, so no second chain can
                        // start.
                        handler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                    }
                    break;
                // The codes 10000, 10001 and 10002 are what HttpTasks sends back on this handler;
                // on success msg.obj must be a TempTokenModel.
                case 10002://注册成功
                    MToastHelper.showShort(mActivity,
                            "注册成功");
                    TempTokenModel refArrayList = (TempTokenModel) msg.obj;
                    // The token is stored before the user-info request and is also sent as that
                    // request's parameter.
                    SPHelper.put(RegistActivity.this, "token", refArrayList.getToken());
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", refArrayList.getToken());
                    NetWorkModel.reqDataByGet(HttpApi.GET_USER_INFO_NEW, map, new NetWorkModel.DataInterface() {
                        @Override
                        public void onGetData(Object result) {
                            // Only a ResultModel's data is stored, under newUser, but the callback
                            // closes this screen and opens MainActivity whatever the result type.
                            if(result instanceof ResultModel)
                                SPHelper.put(RegistActivity.this, "newUser",(String) ((ResultModel)result).getData());
                            AppMgr.getInstance().closeAct(mActivity);
                            GActHelper.startAct(RegistActivity.this, MainActivity.class);
                        }
                    });


                    break;
                case 10000:
                    ErrModel err = (ErrModel) msg.obj;
                    if (err.getError_code() == -11)
                        MToastHelper.errToast(mActivity, err.getMessage(), 2000);
                    else
                        MToastHelper.errToast(mActivity, err.getMessage(), 2000);
                    break;
                case 10001:
                    MToastHelper.showShort(mActivity,
                            "短信已下发……");
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case org.dync.giftlibrary.R.id.left_icon:
                // The title-bar back icon behaves like system back: this screen closes and
                // LoginActivity opens.
                AppMgr.getInstance().closeAct(RegistActivity.this);
                GActHelper.startAct(RegistActivity.this, LoginActivity.class);
                break;
            case R.id.act_regist_tv_security://获取短信验证码
                String phone = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    et_phone.setError("手机号不能为空！");
                    return;
                }
                if (!OtherUtils.checkPhone(phone)) {
                    et_phone.setError("手机号格式错误！");
                    return;
                }
                // The button is disabled before the first tick so repeated taps cannot restart the
                // countdown; the countdown starts without waiting for the SMS request's result.
                tv_security.setEnabled(false);
                handler.sendEmptyMessage(COUNT_DOWN);
                HttpTasks.getSecurity(handler, phone);
                break;
            case R.id.act_regist_regist:
                String phone_1 = et_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phone_1)) {
                    et_phone.setError("手机号不能为空！");
                    return;
                }
                if (!OtherUtils.checkPhone(phone_1)) {
                    et_phone.setError("手机号格式错误！");
                    return;
                }
                // Checks run in order (phone, code, passwords) and stop at the first failure; the
                // code check uses a toast instead of a field error.
                String security = et_security.getText().toString().trim();
                if (TextUtils.isEmpty(security)) {
                    MToastHelper.showShort(mActivity,
                            "验证码不能为空！");
                    return;
                }
                String pwd1 = et_pwd1.getText().toString().trim();
                String pwd2 = et_pwd2.getText().toString().trim();
                // Both password checks show their error on the first password field.
                if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
                    et_pwd1.setError("密码不能为空！");
                    return;
                }
                if (!pwd1.equals(pwd2)) {
                    et_pwd1.setError("两次密码不一致！");
                    return;
                }
                // Once both passwords match, only the first is sent.
                HttpTasks.regist(handler, phone_1, pwd1, security);
                break;
            case R.id.act_regist_go_login:
                AppMgr.getInstance().closeAct(mActivity);
                GActHelper.startAct(mContext, LoginActivity.class);
                break;
            case R.id.pro_text_1:
                GActHelper.startAct(mActivity, UserProtocolActivity.class);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        GActHelper.startAct(RegistActivity.this, LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
