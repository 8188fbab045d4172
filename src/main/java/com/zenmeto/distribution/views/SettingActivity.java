/*
 * Settings screen that sends each row's tap to the matching action. initViews loads the saved user
 * from SPHelper key "newUser" into um. It registers this activity as the click listener on every
 * row, and fills in the cache size and the upgrade line from Bugly Beta. onClick switches on the
 * view id. Logout, after confirmation, removes the stored session keys and returns to
 * LoginActivity. The customer row places a phone call only if CALL_PHONE is granted. Clearing the
 * cache re-reads its size. The bind-phone row picks its target screen from the mobile stored in
 * um. The handler, on what 10003, stores a token and the user decoded from it, then goes to login.
 */
package com.zenmeto.distribution.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.JWTHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.TemporaryTokenModel;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.mvp.model.entity.NewUserModel;
import com.zenmeto.distribution.mvp.ui.activity.CSReplyActivity;
import com.zenmeto.distribution.mvp.ui.activity.HelpCenterActivity;
import com.zenmeto.distribution.mvp.ui.activity.SuggestActivity;
import com.zenmeto.distribution.utils.CacheUtils;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.zhy.autolayout.AutoLinearLayout;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Row containers found in initViews; each has this activity as its click listener, so a new
     * row also needs a case in onClick.
     */
    LinearLayout customer, change_pwd, clear_cache, we, check_update, retroaction,bind_phone,help;
    TextView cache_size, update_state;
    Button logout;
    /**
     * Row that opens UserProtocolActivity.
     */
    private AutoLinearLayout use_protocol;

    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("系统设置");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        // Reads the user saved under "newUser"; if that entry is missing, Gson returns null for
        // the empty default and the bind-phone click then treats the mobile number as empty.
        um =new Gson().fromJson((String)SPHelper.get(mActivity,"newUser",""),NewUserModel.class);
        customer = (LinearLayout) findViewById(R.id.customer);
        change_pwd = (LinearLayout) findViewById(R.id.account_change_pwd);
        clear_cache = (LinearLayout) findViewById(R.id.clear_cache);
        cache_size = (TextView) findViewById(R.id.cache_size);
        we = (LinearLayout) findViewById(R.id.we);
        check_update = (LinearLayout) findViewById(R.id.check_update);
        update_state = (TextView) findViewById(R.id.update_state);
        logout = (Button) findViewById(R.id.logout);
        retroaction = (LinearLayout) findViewById(R.id.retroaction);
        bind_phone = (LinearLayout) findViewById(R.id.bind_phone);
        use_protocol = (AutoLinearLayout) findViewById(R.id.use_protocol);
        // Every listener registered here leads to the switch in onClick, whose cases must match
        // these view ids.
        use_protocol.setOnClickListener(this);
        //帮助中心
        AutoLinearLayout all_help_center = (AutoLinearLayout) findViewById(R.id.all_help_center);
        //意见反馈
        AutoLinearLayout all_setting_suggest = (AutoLinearLayout) findViewById(R.id.all_setting_suggest);
        AutoLinearLayout all_setting_show_suggest=(AutoLinearLayout)findViewById(R.id.all_setting_show_suggest);
        all_setting_show_suggest.setOnClickListener(this);
        all_setting_suggest.setOnClickListener(this);
        all_help_center.setOnClickListener(this);
        bind_phone.setOnClickListener(this);
        retroaction.setOnClickListener(this);
        customer.setOnClickListener(this);
        change_pwd.setOnClickListener(this);
        clear_cache.setOnClickListener(this);
        we.setOnClickListener(this);
        check_update.setOnClickListener(this);
        logout.setOnClickListener(this);
        // Reading the cache size may throw; the exception is caught so the screen still opens, and
        // cache_size keeps its layout text.
        try {
            cache_size.setText(CacheUtils.getCacheSize(mActivity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A non-null UpgradeInfo means Beta knows of a newer build and its versionName is shown. A
        // null one is shown as already up to date. No network check is made here.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo != null) {
            update_state.setText("有新版本:" + upgradeInfo.versionName);
        } else {
            update_state.setText("你已经是最新版本了");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.logout:
                // Confirmation dialog: the left button only dismisses, and the right button
                // performs the logout.
                MDiaLogHelper.showTipDia(mActivity, "注销", "你确定要退出么？(Y/N)", "取消", "确定", false, new MDiaLogHelper.OnMyTipDiaListener() {
                    @Override
                    public void OnLeftClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void OnRightClick(DialogPlus dialog, View view) {
                        // Removes the three stored entries, "usermodel", "token" and "newUser";
                        // the last also feeds the bind-phone row here and the share link in
                        // ShareActivity.
                        SPHelper.remove(mActivity, "usermodel");
                        SPHelper.remove(mActivity, "token");
                        SPHelper.remove(mActivity,"newUser");
                        // LoginActivity is started before AppMgr closes all tracked activities.
                        GActHelper.startAct(mActivity, LoginActivity.class);
                        AppMgr.getInstance().closeAllActs();
                    }
                }, null);

                break;
            case R.id.customer:
                MDiaLogHelper.showTipDia(
                        mActivity,
                        "拨打客服电话",
                        "(Y/N?)",
                        "取消",
                        "确定",
                        true,
                        new MDiaLogHelper.OnMyTipDiaListener() {

                            @Override
                            public void OnLeftClick(DialogPlus dialog, View view) {
                                dialog.dismiss();
                            }

                            @Override
                            public void OnRightClick(DialogPlus dialog, View view) {
                                Intent intent = new Intent(
                                        Intent.ACTION_CALL,
                                        Uri.parse("tel:02000000000"));
                                // Without CALL_PHONE granted, starting an ACTION_CALL intent would
                                // throw a SecurityException. Here a toast is shown and the dialog
                                // stays open.
                                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    MToastHelper.showShort(mActivity, "请先设置您的拨打电话权限");
                                    return;
                                }
                                startActivity(intent);
                                // Dismissed only after the call intent has been started.
                                dialog.dismiss();
                            }

                        }, new OnBackPressListener() {
                            @Override
                            public void onBackPressed(DialogPlus dialog) {
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.account_change_pwd:
                GActHelper.startAct(mActivity, ChangePwdActivity.class);
                break;
            case R.id.clear_cache:
                // clearAppCache reports success as a boolean, which picks the toast.
                if (CacheUtils.clearAppCache(mActivity)) {
                    MToastHelper.showShort(mActivity, "缓存清理成功");
                } else {
                    MToastHelper.showShort(mActivity, "缓存清理失败");
                }
                try {
                    // The size is re-read whether or not clearing succeeded, so the label shows
                    // what is actually left.
                    cache_size.setText(CacheUtils.getCacheSize(mActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.we:
                GActHelper.startAct(mActivity, RelativeWeActivity.class);
                break;
            case R.id.check_update:
                // Asks Bugly Beta for an upgrade check on demand; any result is shown by Beta, not
                // by this screen.
                Beta.checkUpgrade(true, false);
                break;
            case R.id.retroaction:
                GActHelper.startAct(mActivity, RetroactionActivity.class);
                break;
            case R.id.use_protocol:
                GActHelper.startAct(mActivity, UserProtocolActivity.class);
                break;
            // Back icon from the title bar, whose id comes from the giftlibrary R class; it closes
            // only this activity.
            case org.dync.giftlibrary.R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
            case R.id.bind_phone:
                // A missing user (um null) or an empty mobile opens BindPhotoActivity with "0".
                // Otherwise HasBindPhotoActivity opens with the stored mobile, so a user with
                // mobile "138..." goes to the already-bound screen.
                if (um == null || TextUtils.isEmpty(um.getMobile())){
                    GActHelper.startAct(mActivity, BindPhotoActivity.class,"0");
                }else {
                    GActHelper.startAct(mActivity, HasBindPhotoActivity.class,um.getMobile());
                }
                break;
            //帮助中心
            case R.id.all_help_center:
                GActHelper.startAct(mActivity, HelpCenterActivity.class);
                break;
            //意见反馈
            case R.id.all_setting_suggest:
                GActHelper.startAct(mActivity, SuggestActivity.class);
                break;
            case R.id.all_setting_show_suggest:
                GActHelper.startAct(mActivity, CSReplyActivity.class);
                break;
        }
    }
    /**
     * User read once in initViews; later changes to "newUser" are not seen until the screen is
     * created again.
     */
    private NewUserModel um;
    /**
     * Handles messages whose what is 10003 and whose obj is a TemporaryTokenModel.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 10003) {
                TemporaryTokenModel tm = (TemporaryTokenModel) msg.obj;
                TemporaryTokenModel tempModel = (TemporaryTokenModel) msg.obj;
                String jwtToken = tempModel.getAccess_token();
                MLogHelper.i("jwtToken", jwtToken);
                // The raw access token is stored under "token", one of the keys logout removes.
                SPHelper.put(mActivity, "token", tempModel.getAccess_token());
                // The JWT is turned into a JSON string, which Gson maps onto UserModel.
                String jsonString = JWTHelper.parseJwtToken(jwtToken);
                UserModel usermodel = new Gson().fromJson(jsonString,
                        UserModel.class);
                // Saved under "usermodel", the same key logout removes, and logged on the next
                // line.
                SPHelper.savObj(mActivity, "usermodel", usermodel);
                MLogHelper.i("usermodel", usermodel.toString());
                // Like logout, this starts LoginActivity and then closes all activities AppMgr
                // tracks.
                GActHelper.startAct(mActivity, LoginActivity.class);
                AppMgr.getInstance().closeAllActs();
            }
        }
    };
}
