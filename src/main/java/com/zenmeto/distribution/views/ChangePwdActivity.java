/*
 * Changes the password: the user types the current and a new password, a loading dialog is shown
 * while HttpTasks.changePwd runs, and the handler reacts to its reply. On error the dialog is
 * hidden and the server message shown; on success the stored session is cleared and the login
 * screen opened. A forgot-password link opens ForgetPwdActivity instead.
 */
package com.zenmeto.distribution.views;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cwc.mylibrary.Toast.MToastHelper;
import com.cwc.mylibrary.app.AppMgr;
import com.cwc.mylibrary.base.BaseActivity;
import com.cwc.mylibrary.dialog.MDiaLogHelper;
import com.cwc.mylibrary.model.ErrModel;
import com.cwc.mylibrary.utils.GActHelper;
import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.app.MyApp;
import com.zenmeto.distribution.https.HttpTasks;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {


    @Override
    protected int loadTitleBarXml() {
        return 0;
    }

    @Override
    protected int loadContentXml() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initTitleBar() {
        left_icon.setVisibility(View.VISIBLE);
        middle_text1.setVisibility(View.VISIBLE);
        left_icon.setImageResource(R.drawable.back);
        middle_text1.setText("修改密码");
        ll_titleBar.setBackgroundColor(ActivityCompat.getColor(mActivity, R.color.title_back));
        left_icon.setOnClickListener(this);
    }

    EditText pwd_old;
    EditText pwd_new1;
    EditText pwd_new2;

    TextView pwd_ok;
    TextView ll_forget;

    @Override
    protected void initViews() {

        pwd_old = (EditText) findViewById(R.id.act_change_pwd_old);
        pwd_new1 = (EditText) findViewById(R.id.act_change_pwd_new1);
        pwd_ok = (TextView) findViewById(R.id.act_change_pwd_ok);

        // The forgot-password link opens ForgetPwdActivity and leaves this screen open underneath.
        ll_forget = (TextView) findViewById(R.id.act_login_two_forget1);

        ll_forget.setOnClickListener(this);//忘记密码
        pwd_ok.setOnClickListener(this);//修改密码
    }

    DialogPlus dialogPlus;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.left_icon:
                AppMgr.getInstance().closeAct(this);
                break;
            case R.id.act_change_pwd_ok:

                // Both passwords are trimmed and must be non-empty; the first empty one gets an
                // error mark and nothing is sent.
                String old_pwd = pwd_old.getText().toString().trim();
                if (TextUtils.isEmpty(old_pwd)) {
                    pwd_old.setError("请填写当前密码！");
                    return;
                }
                String new_pwd = pwd_new1.getText().toString().trim();
                if (TextUtils.isEmpty(new_pwd)) {
                    pwd_new1.setError("请填写新密码！");
                    return;
                }
                // A new loading dialog is created for each submit and stored in dialogPlus, which
                // the handler dismisses on both error and success.
                dialogPlus = MDiaLogHelper.showLoadingDia(mActivity, "", new OnBackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dialog.dismiss();
                    }
                });
                HttpTasks.changePwd(handler, old_pwd, new_pwd);

                break;
            case R.id.act_login_two_forget1:
                GActHelper.startAct(mActivity, ForgetPwdActivity.class);
                break;

        }
    }

    /**
     * 10000 carries an ErrModel shown as a toast; 10068 is the successful change.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 10000:
                    dialogPlus.dismiss();
                    ErrModel em = (ErrModel) msg.obj;
                    MToastHelper.showShort(mActivity, em.getMessage());

                    break;

                case 10068:
                    // A changed password invalidates the session: the remember flag is cleared and
                    // the stored user model, new-user flag and token removed before LoginActivity
                    // is started and closeAllActs is called.
                    SPHelper.put(mActivity, "isRemb", false);
                    SPHelper.remove(MyApp.mContext, "usermodel");
                    SPHelper.remove(MyApp.mContext, "newUser");
                    SPHelper.remove(MyApp.mContext, "token");
                    MToastHelper.showShort(mActivity, "修改成功");
                    dialogPlus.dismiss();
                    GActHelper.startAct(mActivity, LoginActivity.class);
                    AppMgr.getInstance().closeAllActs();

                    break;

            }
        }
    };
}
