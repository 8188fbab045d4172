/*
 * Drives the account screens end to end under Robolectric against the server behind
 * TestSupport.server(). That server's shared state is read or seeded only while holding the
 * state's own monitor. Most tests start from the logged-out main screen and follow the personal
 * tab to the login screen. From there they type into fields, click, and wait for a toast or a
 * started activity before next steps to it. Results are checked twice: on the device through the
 * stored preferences (token, newUser, usermodel) and on the server through its user records. The
 * package-level settings helper is reused by SettingsTest.
 */
package com.zenmeto.distribution.jobs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.cwc.mylibrary.utils.SPHelper;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.mvp.model.entity.NewUserModel;
import com.zenmeto.distribution.server.State;
import com.zenmeto.distribution.views.BindPhotoActivity;
import com.zenmeto.distribution.views.ChangePwdActivity;
import com.zenmeto.distribution.views.ForgetPwdActivity;
import com.zenmeto.distribution.views.HasBindPhotoActivity;
import com.zenmeto.distribution.views.LoginActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.RegistActivity;
import com.zenmeto.distribution.views.SettingActivity;
import com.zenmeto.distribution.views.UserProtocolActivity;
import com.zenmeto.distribution.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in (SMS, WeChat), registering, the agreement, passwords, logging out, binding a phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Test
    public void smsLoginRefusesAnEmptyPhoneAndAWrongCodeThenLogsIn() {
        String mobile = "13911000201";
        LoginActivity login = loginScreen();
        EditText phone = login.findViewById(R.id.act_login_two_phone), code = login.findViewById(R.id.act_login_et_security);
        // With the phone field empty, the code button only sets an error on that field; the same
        // click is repeated once a number is typed.
        login.findViewById(R.id.act_login_tv_security).performClick();
        assertEquals("手机号不能为空！", String.valueOf(phone.getError()));
        phone.setText(mobile);
        login.findViewById(R.id.act_login_tv_security).performClick();
        waitForToast("短信已下发……");
        // Prefixing the real code with "x" gives a code that cannot match, so the server's refusal
        // toast is checked before the right code is sent.
        code.setText("x" + server().lastSmsCode(mobile));
        login.findViewById(R.id.act_login_two_login).performClick();
        waitForToast("验证码错误");
        code.setText(server().lastSmsCode(mobile));
        login.findViewById(R.id.act_login_two_login).performClick();
        // Login answers asynchronously, so the test waits until the login screen has started an
        // activity before next takes it as the main screen.
        waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        next(login, MainActivity.class);
        // storedUser parses the JSON the app saved under "newUser", so this checks that the number
        // reached local storage, not only the server.
        assertEquals(mobile, storedUser().getMobile());
    }

    @Test
    public void weChatAuthorisationLogsTheUserIn() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.act_login_weixin).performClick();
        // WeChat would now start its callback activity with its answer; the host has no WeChat app.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A success response carrying the code "acct-3"; the lookup below expects the server to
        // record the account under the openid "wx-acct-3".
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "acct-3";
        entry.onResp(resp);
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        waitFor("the main screen", () -> shadowOf(entry).peekNextStartedActivity() != null);
        next(entry, MainActivity.class);
        // A non-empty token shows the callback screen stored the login.
        assertFalse(((String) SPHelper.get(entry, "token", "")).isEmpty());
        String id = null;
        // The user list is searched under the state's lock; if no user has that openid, id stays
        // null and the next assertion fails.
        synchronized (server().state) {
            for (State.User u : server().state.users) if ("wx-acct-3".equals(u.openid)) id = u.user_id;
        }
        // String.valueOf turns whatever getUser_id returns into text, so it can be compared with
        // the server's string id.
        assertEquals(id, String.valueOf(((UserModel) SPHelper.readObj(entry, "usermodel")).getUser_id()));
    }

    @Test
    public void registeringChecksThePasswordsAndLogsIn() {
        String mobile = "13911000401";
        LoginActivity login = loginScreen();
        login.findViewById(R.id.go_regist).performClick();
        RegistActivity reg = next(login, RegistActivity.class);
        EditText pwd1 = reg.findViewById(R.id.act_regist_pwd1), pwd2 = reg.findViewById(R.id.act_regist_pwd2);
        ((EditText) reg.findViewById(R.id.act_regist_phone)).setText(mobile);
        reg.findViewById(R.id.act_regist_tv_security).performClick();
        waitForToast("短信已下发……");
        ((EditText) reg.findViewById(R.id.act_regist_et_security)).setText(server().lastSmsCode(mobile));
        pwd1.setText("abc123");
        pwd2.setText("abc124");
        // Mismatched passwords are caught on the device: the error lands on the first password
        // field, and the second click sends the matching pair.
        reg.findViewById(R.id.act_regist_regist).performClick();
        assertEquals("两次密码不一致！", String.valueOf(pwd1.getError()));
        pwd2.setText("abc123");
        reg.findViewById(R.id.act_regist_regist).performClick();
        waitFor("the main screen", () -> shadowOf(reg).peekNextStartedActivity() != null);
        next(reg, MainActivity.class);
        assertEquals(mobile, storedUser().getMobile());
        synchronized (server().state) {
            // The server keeps the password as typed, so the plain value is compared.
            assertEquals("abc123", server().state.byMobile(mobile).password);
        }
    }

    @Test
    public void theAgreementShowsTheServersText() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.pro_text).performClick();
        UserProtocolActivity page = next(login, UserProtocolActivity.class);
        WebView web = page.findViewById(R.id.im_detail_webview);
        // The page loads its HTML through loadDataWithBaseURL after the server answers, so the
        // test waits until the shadow WebView has recorded such a call.
        waitFor("the agreement", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Besides the agreement text, the loaded HTML must contain an img tag with width="100%".
        assertTrue(html.contains("注册即表示您同意遵守本协议") && html.contains("<img width=\"100%\""));
    }

    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() {
        String mobile = "13911000601";
        // Seeds the account with a known old password so the reset has a user to change.
        newUser(mobile, "old601");
        LoginActivity login = loginScreen();
        login.findViewById(R.id.act_login_two_forget).performClick();
        ForgetPwdActivity forget = next(login, ForgetPwdActivity.class);
        ((EditText) forget.findViewById(R.id.act_forget_pwd_phone)).setText(mobile);
        forget.findViewById(R.id.act_forget_pwd_tv_security).performClick();
        waitForToast("短信已下发……");
        ((EditText) forget.findViewById(R.id.act_forget_pwd_et_security)).setText(server().lastSmsCode(mobile));
        ((EditText) forget.findViewById(R.id.act_forget_pwd_pwd1)).setText("new601");
        ((EditText) forget.findViewById(R.id.act_forget_pwd_pwd2)).setText("new602");
        forget.findViewById(R.id.act_forget_pwd_ok).performClick();
        // Unlike registration, this screen reports mismatched passwords as a toast rather than a
        // field error.
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        ((EditText) forget.findViewById(R.id.act_forget_pwd_pwd2)).setText("new601");
        forget.findViewById(R.id.act_forget_pwd_ok).performClick();
        // A successful reset sends the user back to the login screen instead of logging in.
        waitFor("the login screen", () -> shadowOf(forget).peekNextStartedActivity() != null);
        next(forget, LoginActivity.class);
        synchronized (server().state) {
            assertEquals("new601", server().state.byMobile(mobile).password);
        }
    }

    @Test
    public void loggingOutForgetsTheUser() {
        SettingActivity settings = settings(TestSupport.login("13911003201"));
        settings.findViewById(R.id.logout).performClick();
        // Confirms the logout through the right button, which is looked up from the window's decor
        // view rather than the content layout.
        settings.getWindow().getDecorView().findViewById(R.id.lib_dia_right).performClick();
        next(settings, LoginActivity.class);
        // Both the token and the saved user must be reset to empty strings, the same default
        // passed to SPHelper.get here.
        assertEquals("", SPHelper.get(settings, "token", ""));
        assertEquals("", SPHelper.get(settings, "newUser", ""));
    }

    @Test
    public void changingThePasswordNeedsTheCurrentOne() {
        String mobile = "13911003301";
        newUser(mobile, "old331");
        SettingActivity settings = settings(TestSupport.login(mobile));
        settings.findViewById(R.id.account_change_pwd).performClick();
        ChangePwdActivity change = next(settings, ChangePwdActivity.class);
        EditText old = change.findViewById(R.id.act_change_pwd_old);
        ((EditText) change.findViewById(R.id.act_change_pwd_new1)).setText("new331");
        change.findViewById(R.id.act_change_pwd_ok).performClick();
        // An empty current password is refused on the field itself before anything is sent.
        assertEquals("请填写当前密码！", String.valueOf(old.getError()));
        old.setText("wrong");
        change.findViewById(R.id.act_change_pwd_ok).performClick();
        // A wrong current password is only detected by the server, hence the wait for its toast.
        waitForToast("当前密码不正确");
        old.setText("old331");
        change.findViewById(R.id.act_change_pwd_ok).performClick();
        waitForToast("修改成功");
        // After the change the user must log in again, and the stored token is cleared.
        next(change, LoginActivity.class);
        assertEquals("", SPHelper.get(change, "token", ""));
        synchronized (server().state) {
            assertEquals("new331", server().state.byMobile(mobile).password);
        }
    }

    @Test
    public void bindingAnotherPhoneMovesTheAccountToIt() {
        String mobile = "13911003401", other = "13911003402";
        SettingActivity settings = settings(TestSupport.login(mobile));
        String id = storedUser().getUser_id();
        settings.findViewById(R.id.bind_phone).performClick();
        HasBindPhotoActivity bound = next(settings, HasBindPhotoActivity.class);
        // The bound screen shows the current number among the text gathered under its content
        // view.
        assertTrue(TestSupport.text(bound.findViewById(android.R.id.content)).contains("绑定的手机为: " + mobile));
        bound.findViewById(R.id.reset_phone).performClick();
        BindPhotoActivity bind = next(bound, BindPhotoActivity.class);
        EditText pwd2 = bind.findViewById(R.id.bind1_phone_password_1);
        ((EditText) bind.findViewById(R.id.bind1_phone_phone)).setText(other);
        bind.findViewById(R.id.bind1_phone_tv_security).performClick();
        waitFor("the SMS code", () -> server().lastSmsCode(other) != null); // this screen shows no toast for it
        ((EditText) bind.findViewById(R.id.bind1_phone_et_security)).setText(server().lastSmsCode(other));
        ((EditText) bind.findViewById(R.id.bind1_phone_password)).setText("pw341");
        pwd2.setText("pw342");
        bind.findViewById(R.id.bind1_phone_ok).performClick();
        // The two new password fields must match; a mismatch is reported on the second field.
        assertEquals("密码不正确", String.valueOf(pwd2.getError()));
        pwd2.setText("pw341");
        bind.findViewById(R.id.bind1_phone_ok).performClick();
        waitForToast("绑定成功");
        next(bind, LoginActivity.class);
        synchronized (server().state) {
            // The new number maps to the same user_id the old one had, so the account moved rather
            // than a second one being created.
            assertEquals(id, server().state.byMobile(other).user_id);
        }
    }

    /** The login screen as a logged-out user reaches it: the personal tab's "请先登录" redirect. */
    private static LoginActivity loginScreen() {
        // A fresh main screen with no stored login.
        MainActivity main = TestSupport.launch();
        main.findViewById(R.id.button_personal).performClick();
        // The personal tab, when logged out, shows this toast and starts the login screen, which
        // next then returns.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        return next(main, LoginActivity.class);
    }

    /** Settings through the personal tab's row "系统设置". */
    static SettingActivity settings(MainActivity main) {
        main.findViewById(R.id.button_personal).performClick();
        // The personal rows arrive asynchronously; six rows means the list is complete, with the
        // settings row last.
        waitFor("the personal rows", () -> {
            RecyclerView r = main.findViewById(R.id.mRvTitle);
            return r != null && r.getAdapter() != null && r.getAdapter().getItemCount() == 6;
        });
        RecyclerView rows = main.findViewById(R.id.mRvTitle);
        // Measuring and laying out the list by hand on a 1080 by 5000 area makes it bind its rows,
        // so findViewHolderForAdapterPosition can find position 5; the tall height lets all six
        // fit.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 5000);
        // Position 5 is the sixth and last row; the click goes to the row's wrapping view.
        rows.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.arl_person_bt_wrap).performClick();
        return next(main, SettingActivity.class);
    }

    private static void waitForToast(String text) {
        // Only the latest toast's text is compared, so an earlier toast with the same text that is
        // still the latest already satisfies the wait.
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static NewUserModel storedUser() {
        // Reads the saved user from the application's preferences; an absent entry yields "", for
        // which Gson returns null.
        return new Gson().fromJson((String) SPHelper.get(RuntimeEnvironment.getApplication(), "newUser", ""), NewUserModel.class);
    }

    private static void newUser(String mobile, String password) {
        synchronized (server().state) {
            // The record is created with the mobile and password as given, under the state's lock.
            server().state.newUser(mobile, password);
        }
    }
}
