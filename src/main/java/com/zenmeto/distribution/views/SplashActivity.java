/*
 * Entry screen that makes sure the app's runtime permissions are granted, then routes to the guide
 * screen on first launch or to the main screen otherwise. initView registers the activity with
 * AppMgr and restores the saved user. On API 23 and later it runs checkPermissions, while older
 * versions go straight to enterGuide. The permission result either continues to enterGuide or
 * shows a dialog that sends the user to system settings and finishes the activity. The handler
 * offers the same continuation for countdown and token messages, storing tokens and user data in
 * SPHelper before moving on.
 */
package com.zenmeto.distribution.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.cwc.mylibrary.Log.MLogHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.JWTHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.config.Constans;
import com.zenmeto.distribution.model.TemporaryTokenModel;
import com.zenmeto.distribution.model.UserModel;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends Activity {
    private TextView splash_tv_time;
    private String time="3S";

    UserModel um;//用户信息
    TemporaryTokenModel ttm;//用于获取游客token
    DialogPlus loadDia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        initView();
    }


    /**
     * Reads the "isFirst" flag, which defaults to true when it was never stored. It opens
     * GuideActivity if the flag is set and MainActivity if not, and closes the splash in both
     * cases.
     */
    private void enterGuide(){//进入指示页面
        if((boolean)SPHelper.get(SplashActivity.this,"isFirst",true)){
            GActHelper.startAct(SplashActivity.this,GuideActivity.class);//进入指示页
            AppMgr.getInstance().closeAct(SplashActivity.this);
        }else{
            GActHelper.startAct(SplashActivity.this,MainActivity.class);
            AppMgr.getInstance().closeAct(SplashActivity.this);
        }
    }

    public void initView(){
        MLogHelper.i("测试啦啦啦啦","1");
        AppMgr.getInstance().addAct(this);
        um = (UserModel) SPHelper.readObj(this,"usermodel");
        // Runtime permission requests exist only from API 23, so earlier versions skip the check.
        // isNeedCheck starts as true, so on later versions the check always runs from here.
        if (Build.VERSION.SDK_INT >= 23) {
            if (isNeedCheck) {
                checkPermissions(Constans.needPermissions);
            }
        } else {
            enterGuide();
        }
    }

    /**
     * 倒计时
     */

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Messages 3, 2 and 1 each post the next lower code one second later, so a 3
                // reaches case 0 after about three seconds.
                case 1:
                    handler.sendEmptyMessageDelayed(0, 1000);
                    break;
                case 2:
                    handler.sendEmptyMessageDelayed(1, 1000);
                    break;
                case 3:
                    handler.sendEmptyMessageDelayed(2, 1000);
                    break;
                case 0:
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Same continuation as in initView, but once a refusal has set isNeedCheck to
                    // false, nothing further happens here on API 23 and later.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (isNeedCheck) {
                            checkPermissions(Constans.needPermissions);
                        }
                    } else {
                        enterGuide();
                    }
                    break;
                case 10000:
                    ErrModel err = (ErrModel)msg.obj;
                    err.getError_code();
                    break;
                case 10003://获取游客token
                    // The access token is saved under "token". Its payload is then turned into
                    // JSON by JWTHelper and parsed by Gson into a UserModel, which is stored under
                    // "usermodel", the key initView reads back.
                    ttm = (TemporaryTokenModel)msg.obj;
                    String jwtToken = ttm.getAccess_token();
                    MLogHelper.i("jwtToken","received");

                    SPHelper.put(SplashActivity.this, "token", jwtToken);
                    String userToken = JWTHelper.parseJwtToken(jwtToken);
                    Gson gson = new Gson();
                    um = gson.fromJson(userToken,UserModel.class);//解析用户信息
                    SPHelper.savObj(SplashActivity.this, "usermodel", um);

                    MLogHelper.i("usermodel",um.toString());
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (isNeedCheck) {
                            checkPermissions(Constans.needPermissions);
                        }
                    } else {
                        enterGuide();
                    }
                    break;
                case 10103://以游客身份登录
                    // Unlike 10003, only the token is saved; the stored user model is left as it
                    // is.
                    String jwtToken1 = ((TemporaryTokenModel)msg.obj).getAccess_token();
                    MLogHelper.i("jwtToken1","received");
                    SPHelper.put(SplashActivity.this, "token", jwtToken1);
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (isNeedCheck) {
                            checkPermissions(Constans.needPermissions);
                        }
                    } else {
                        enterGuide();
                    }
                    break;
            }
        }
    };
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * 判断是否需要检测，防止不停的弹框
     */
    private boolean isNeedCheck = true;


    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        // Requests only the permissions found by findDeniedPermissions, all in one system dialog
        // under PERMISSON_REQUESTCODE. When none remain, the app continues at once.
        if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]), PERMISSON_REQUESTCODE);
        }else{
            enterGuide();
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission is requested again if it is not granted, or if it is granted yet the
            // system still reports that a rationale should be shown.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(perm);
            } else {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        perm)) {
                    needRequestPermissonList.add(perm);
                }
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array passes this loop and counts as all granted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] paramArrayOfInt) {
        // Any refusal shows the settings dialog and clears isNeedCheck, so the handler paths do
        // not ask again. A full grant moves on to enterGuide.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(paramArrayOfInt)) {
                showMissingPermissionDialog();
                isNeedCheck = false;
            } else{
                enterGuide();
            }
        }
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
        builder.setTitle("提示");
        builder.setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。");
        builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton("设置",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                startAppSettings();
                finish();
            }
        });
    // Not cancelable, so the user must choose a button. Both buttons finish the splash, and the
    // positive one first opens this app's system settings page.
    builder.setCancelable(false);
    builder.show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI selects this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
