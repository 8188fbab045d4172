/*
 * Signs a user in with a phone number and SMS code, or through a third-party platform callback,
 * and then opens MainActivity. onClick validates input, starts the code countdown or sends the
 * login request through HttpTasks with the shared handler. Replies come back as handler messages
 * keyed by msg.what. A successful login stores the token under "token" with SPHelper and then
 * fetches user data, either through HttpTasks.getUserInfo (stored as "usermodel") or through
 * saveUserModel (stored as "newUser"). After that, MainActivity is started and closeAllActs is
 * called. loadDia, created when the login request is sent, is dismissed by the error replies.
 */
package com.zenmeto.distribution.views;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.model.ResultModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.JsonHelper;
import com.cwc.mylibrary.utils.OtherUtils;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.fragment.NullFragment;
import com.zenmeto.distribution.https.HttpApi;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.https.NetWorkModel;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.mvp.model.entity.TempTokenModel;
import com.zenmeto.distribution.wxapi.WXEntryActivity;
import com.jess.arms.utils.ArmsUtils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity implements View.OnClickListener, PlatformActionListener {

    EditText et_phone, et_pwd, act_login_et_security;
    TextView tx_login, act_login_tv_security, go_regist;
    LinearLayout ll_forget, third_login, act_login_weixin, pro_text;
    SmartTabLayout login_smart;
    ViewPager login_viewpager;

    /**
     * Mirrors the remember checkbox; written only by its change listener.
     */
    boolean isRemb;
    /**
     * Third-party profile values filled in by onComplete and sent with thirdLogin; after that
     * method, gender holds the mapped server code rather than the platform value.
     */
    String pwd, phone, security, login_type, openId, nickname, icon, gender, unionid;
    TempTokenModel ttm;
    DialogPlus loadDia, dia;
    CheckBox cb_remb;
    /**
     * Selects the login request and the registration screen: 0 for phone_security_login and
     * RegistActivity, 1 for company_login and SRegistActivity. It is set from the selected tab
     * page and starts at 0.
     */
    int loginType;

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_login;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initTitleBar() {

        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("登录");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));

        left_icon.setOnClickListener(this);
    }

    @Override
    protected void initViews() {

        login_smart = findViewById(R.id.login_smart);
        login_viewpager = findViewById(R.id.login_viewpager);


        et_phone = findViewById(R.id.act_login_two_phone);
        et_pwd = findViewById(R.id.act_login_two_pwd);
        act_login_et_security = findViewById(R.id.act_login_et_security);
        act_login_tv_security = findViewById(R.id.act_login_tv_security);
        ll_forget = findViewById(R.id.act_login_two_forget);
        tx_login = findViewById(R.id.act_login_two_login);
        go_regist = findViewById(R.id.go_regist);
        third_login = findViewById(R.id.third_login);
        act_login_weixin = findViewById(R.id.act_login_weixin);
        pro_text = findViewById(R.id.pro_text);

        // Tab pager with one page; its page listener below is where loginType is set.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(mActivity)
                .add("用户登录", NullFragment.class)
                .create());


        login_viewpager.setAdapter(adapter);
        login_smart.setViewPager(login_viewpager);
        login_smart.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected page index becomes loginType; third-party login is hidden for page
                // 1 and shown for page 0.
                switch (i) {
                    case 1:
                        loginType = 1;
                        third_login.setVisibility(View.INVISIBLE);
                        break;
                    case 0:
                        loginType = 0;
                        third_login.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        act_login_weixin.setOnClickListener(this);
        act_login_tv_security.setOnClickListener(this);
        pro_text.setOnClickListener(this);
        go_regist.setOnClickListener(this);
        ll_forget.setOnClickListener(this);
        tx_login.setOnClickListener(this);
        cb_remb = findViewById(R.id.act_login_two_remb);

        cb_remb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    isRemb = true;
                } else {
                    isRemb = false;
                }
            }
        });

    }

    /**
     * msg.what for one countdown tick; the handler reposts it every second until the count runs
     * out.
     */
    public final int COUNT_DOWN = 0;
    int count_down_time = 60;
    /**
     * Remaining seconds shown on the code button; reset to count_down_time once it drops below
     * zero.
     */
    int count_down = count_down_time;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {


            switch (msg.what) {
                case COUNT_DOWN:
                    // The value is shown before it is decremented. Starting at 60, ticks show 60s
                    // down to 0s; on the 0s tick the value falls to -1, so the prompt text
                    // replaces it at once and the button is enabled again.
                    act_login_tv_security.setText(count_down + "s");
                    count_down--;
                    Log.i("czq", "time:" + count_down);
                    if (count_down < 0) {
                        act_login_tv_security.setText("获取验证码");
                        act_login_tv_security.setEnabled(true);
                        count_down = count_down_time;
                    } else {
                        // Reposts with literal 0, which equals COUNT_DOWN.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                // new token received: store it and load the user profile
                case 10004:
                    // The token is written to preferences before the profile request is sent with
                    // that same token.
                    TempTokenModel mode = (TempTokenModel) msg.obj;
                    SPHelper.put(mActivity, "token", mode.getToken());
                    Toast.makeText(mContext, "登录成功", Toast.LENGTH_SHORT).show();
                    saveUserModel(mode.getToken());
                    break;
                case 10134:
                    // Stores the token and requests user info with this handler; the dialog stays
                    // open until the activities are closed.
                    ttm = (TempTokenModel) msg.obj;
                    SPHelper.put(mActivity, "token", ttm.getToken());
                    HttpTasks.getUserInfo(handler, 0, null);
                    break;
                case 10001:

                    MToastHelper.showShort(mActivity, "短信已下发……");
                    break;
                case 10000:
                    // 30001 and 30003 show the server message and close the loading dialog. -11
                    // shows an error toast for 2000 ms and leaves the dialog open. Any other code
                    // closes the dialog if it is showing, then shows the message.
                    ErrModel error_model = (ErrModel) msg.obj;
                    switch (error_model.getError_code()) {

                        case 30001:
                        case 30003:
                            MToastHelper.showShort(mActivity, error_model.getMessage());
                            if (loadDia != null) {
                                loadDia.dismiss();
                            }
                            break;
                        case -11:

                            MToastHelper.errToast(mActivity, error_model.getMessage(), 2000);

                            break;

                        default:
                            if (loadDia != null && loadDia.isShowing()) {
                                loadDia.dismiss();
                            }

                            MToastHelper.showShort(mActivity, error_model.getMessage());
                            break;
                    }


                    break;


                case 10024:
                    // User info reply: the model is persisted under "usermodel", then MainActivity
                    // is started and every managed activity is closed.
                    UserModel userModel = (UserModel) msg.obj;
                    MLogHelper.i("极光推送设置别名", "" + userModel.getUser_id());
                    SPHelper.savObj(mActivity, "usermodel", userModel);
                    GActHelper.startAct(mActivity, MainActivity.class);
                    AppMgr.getInstance().closeAllActs();
                    break;
                case 10025:
                    Log.d("czq", "handler开始执行成功的回调");
                    // Handled like 10134: save the token, then request user info with this
                    // handler.
                    ttm = (TempTokenModel) msg.obj;
                    SPHelper.put(mActivity, "token", ttm.getToken());

                    Log.d("czq", "已保存token");
                    HttpTasks.getUserInfo(handler,0,null);


                    break;


            }
        }
    };

    /**
     * Posts the token as the only form field to the newer user-info endpoint with tag 10144. An
     * ErrModel reply is shown in a snackbar, and the loading dialog is not dismissed. A
     * ResultModel with tag 10144 has its data stored under "newUser" before MainActivity opens.
     * Any other reply is ignored.
     */
    private void saveUserModel(String newToken) {
        Map<String, Object> tempmaps = new HashMap<>();
        tempmaps.put("token", newToken);
        NetWorkModel.reqDataByPost(10144, HttpApi.GET_USER_INFO_NEW, tempmaps, new NetWorkModel.DataInterface() {
            @Override
            public void onGetData(Object obj) {
                if (obj instanceof ErrModel) {
                    ErrModel error_model = (ErrModel) obj;
                    ArmsUtils.snackbarText(error_model.getMessage());
                } else if (obj instanceof ResultModel) {
                    ResultModel model = (ResultModel) obj;
                    // The tag must match the 10144 passed to reqDataByPost above; other tags do
                    // nothing.
                    if (model.getTag() == 10144) {
                        SPHelper.put(MyApp.mContext, "newUser", model.getData());
                        GActHelper.startAct(mActivity, MainActivity.class);
                        AppMgr.getInstance().closeAllActs();
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;

            case R.id.act_login_tv_security:
                // An empty or badly formatted number marks the field and sends nothing. A valid
                // one disables the button, starts the countdown and then sends the code request.
                String securityPhone = et_phone.getText().toString().trim();

                if (TextUtils.isEmpty(securityPhone)) {
                    et_phone.setError("手机号不能为空！");
                    return;
                }

                if (!OtherUtils.checkPhone(securityPhone)) {
                    et_phone.setError("手机号格式错误！");
                } else {
                    act_login_tv_security.setEnabled(false);
                    handler.sendEmptyMessage(COUNT_DOWN);
                    HttpTasks.getLoginSecurity(handler, securityPhone);
                }

                break;
            case R.id.act_login_two_login:
                // The phone must be present and well formed and the code must not be empty. Each
                // failed check marks its field and returns before any dialog or request; the
                // password is read but not checked.
                phone = et_phone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    et_phone.setError("手机号不能为空！");
                    return;
                }

                if (!OtherUtils.checkPhone(phone)) {
                    et_phone.setError("手机号格式错误！");
                    return;
                }

                pwd = et_pwd.getText().toString().trim();

                security = act_login_et_security.getText().toString().trim();
                if (TextUtils.isEmpty(security)) {
                    act_login_et_security.setError("验证码不能为空！");
                    return;
                }

                // Kept in loadDia so error replies can dismiss it; a back press only closes the
                // dialog and leaves the request running.
                loadDia = MDiaLogHelper.showLoadingDia(mActivity, null, new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialogPlus) {
                        dialogPlus.dismiss();
                    }
                });
                // loginType 0 sends phone_security_login and 1 sends company_login, both with the
                // phone and SMS code.
                switch (loginType) {
                    case 0:
                        HttpTasks.phone_security_login(handler, phone, security);
                        break;
                    case 1:
                        HttpTasks.company_login(handler, phone, security);
                        break;
                }

                break;
            case R.id.act_login_two_forget:
                GActHelper.startAct(mActivity, ForgetPwdActivity.class);
                break;
            case R.id.go_regist:
                // The registration screen follows loginType; only the type-0 path also closes this
                // activity.
                switch (loginType) {
                    case 0:
                        GActHelper.startAct(mActivity, RegistActivity.class);
                        AppMgr.getInstance().closeAct(mActivity);
                        break;
                    case 1:

                        GActHelper.startAct(mActivity, SRegistActivity.class);
                        break;
                }

                break;
            case R.id.act_login_weixin:


                // No loading dialog is shown for this path, so an onError later finds loadDia null
                // unless a phone login created one.
                WXEntryActivity.wxLogin();


                break;

            case R.id.pro_text:


                GActHelper.startAct(mActivity, UserProtocolActivity.class);

                break;
        }
    }


    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        MLogHelper.i("QQ账户授权返回信息", JsonHelper.mapToJsonStr(res));
        if ("QQ".equals(platform.getName())) {
            login_type = "qq";
        } else if ("Wechat".equals(platform.getName())) {
            login_type = "weixin";
        }

        // These values are read after login_type is set and before gender is mapped.
        openId = platform.getDb().getUserId();
        nickname = platform.getDb().getUserName();
        icon = platform.getDb().getUserIcon();
        gender = platform.getDb().getUserGender();
        unionid = platform.getDb().get("unionid");

        MLogHelper.i("unionid", unionid);



        // map the platform's gender value to the server's code
        if ("0".equals(gender)) {
            // For example, "0" becomes "1" and "1" becomes "2"; null or any other value also
            // becomes "1".
            gender = "1";
        } else if ("1".equals(gender)) {
            gender = "2";
        } else {
            gender = "1";
        }

        MLogHelper.i("nickname", nickname);

        HttpTasks.thirdLogin(handler, openId, login_type, nickname, icon, gender, unionid);
    }

    @Override
    public void onError(final Platform platform, int action, final Throwable throwable) {
        MLogHelper.i("出错", "onError -- " + action + " -- " + throwable.getMessage());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadDia != null) {
                    loadDia.dismiss();
                }
                if ("QQ".equals(platform.getName())) {
                    MToastHelper.showShort(mActivity, "QQ调起失败");
                } else if ("Wechat".equals(platform.getName())) {
                    MToastHelper.showShort(mActivity, "微信调起失败");
                }

            }
        }, 500);

    }

    @Override
    public void onCancel(Platform platform, int action) {
        MLogHelper.i("出错", "onCancel");

    }
}
