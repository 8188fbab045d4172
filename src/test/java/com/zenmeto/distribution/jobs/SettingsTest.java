/*
 * Reaches the settings screen as a logged-in user through AccountTest.settings and exercises its
 * rows. Those are cache clearing, the service call, the update check, about, feedback, the help
 * centre and the service's replies. Each test logs in with its own number, so a server record such
 * as the feedback list is read for a user no other test in the class uses. Server-side effects are
 * read under the server state's lock. Screens that load asynchronously are awaited with waitFor
 * before their text is checked.
 */
package com.zenmeto.distribution.jobs;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.mvp.ui.activity.CSReplyActivity;
import com.zenmeto.distribution.mvp.ui.activity.HelpCenterActivity;
import com.zenmeto.distribution.mvp.ui.activity.HelpDetailActivity;
import com.zenmeto.distribution.views.RelativeWeActivity;
import com.zenmeto.distribution.views.RetroactionActivity;
import com.zenmeto.distribution.views.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.text;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings screen, about, feedback, the help centre and the service's replies. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void settingsClearTheCacheCallTheServiceAndCheckForUpdates() throws Exception {
        SettingActivity settings = settings("13922003101");
        File cached = new File(settings.getCacheDir(), "img/a.png");
        // A file in a subdirectory of the cache gives the clear something to delete; mkdirs
        // returns false if that directory already exists, which fails this assertion.
        assertTrue(cached.getParentFile().mkdirs() && cached.createNewFile());
        settings.findViewById(R.id.clear_cache).performClick();
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // After clearing, the shown size is recomputed as "0B".
        assertEquals("0B", ((TextView) settings.findViewById(R.id.cache_size)).getText().toString());

        settings.findViewById(R.id.customer).performClick();
        // The same right button is clicked twice below, so the test relies on the confirmation's
        // view still taking the click after the refusal.
        View yes = settings.getWindow().getDecorView().findViewById(R.id.lib_dia_right);
        yes.performClick();
        // Without CALL_PHONE granted, the click only shows this toast.
        assertEquals("请先设置您的拨打电话权限", ShadowToast.getTextOfLatestToast());
        shadowOf(settings.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        yes.performClick();
        // Once the permission is granted, the same click starts a direct call to the service
        // number.
        Intent call = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02000000000", call.getDataString());

        // The update state is shown before any check is run.
        assertEquals("你已经是最新版本了", ((TextView) settings.findViewById(R.id.update_state)).getText().toString());
        settings.findViewById(R.id.check_update).performClick(); // Bugly is never initialised: its check does nothing here
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void aboutShowsThePlatformsDetails() {
        SettingActivity settings = settings("13922003501");
        settings.findViewById(R.id.we).performClick();
        RelativeWeActivity about = next(settings, RelativeWeActivity.class);
        TextView phone = about.findViewById(R.id.tv_about_phone);
        // The details come from the server, so the phone field is awaited before anything is
        // compared.
        waitFor("the platform's details", () -> phone.getText().length() > 0);
        assertEquals("020-00000000", phone.getText().toString());
        assertEquals("service@shop.example", ((TextView) about.findViewById(R.id.tv_about_email)).getText().toString());
        assertTrue(text(about.findViewById(R.id.tv_about_us)).contains("本平台是一家自营购物商城"));
        // The version text is shown with a space after the "v".
        assertEquals("v 1.0", ((TextView) about.findViewById(R.id.version_num)).getText().toString());
    }

    @Test
    public void feedbackIsSent() {
        String mobile = "13922003601";
        SettingActivity settings = settings(mobile);
        settings.findViewById(R.id.retroaction).performClick();
        RetroactionActivity feedback = next(settings, RetroactionActivity.class);
        ((EditText) feedback.findViewById(R.id.text_edit)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.text_submit).performClick();
        // The toast alone is not enough; the screen must also finish, and the server must hold the
        // text.
        waitFor("the toast", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        synchronized (server().state) {
            // The text is stored as the first entry of this user's feedback list.
            assertEquals("希望增加夜间模式", server().state.byMobile(mobile).feedback.get(0).content);
        }
    }

    @Test
    public void feedbackRefusesEmptyTextAndCutsLongText() {
        SettingActivity settings = settings("13922003602");
        settings.findViewById(R.id.retroaction).performClick();
        RetroactionActivity feedback = next(settings, RetroactionActivity.class);
        EditText edit = feedback.findViewById(R.id.text_edit);
        // Whitespace-only text counts as empty and is refused with a toast.
        edit.setText("   ");
        feedback.findViewById(R.id.text_submit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // new char[121] is 121 NUL characters, each replaced by one Chinese character; the field
        // keeps only 120 and shows the limit toast at once, without a submit.
        edit.setText(new String(new char[121]).replace('\0', '好'));
        assertEquals(120, edit.length());
        assertEquals("已超过字数限制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHelpCentreListsQuestionsAndOpensOne() {
        SettingActivity settings = settings("13922003701");
        settings.findViewById(R.id.all_help_center).performClick();
        HelpCenterActivity help = next(settings, HelpCenterActivity.class);
        RecyclerView rows = help.findViewById(R.id.rv_help_center);
        // Three questions come from the server; the list is then laid out by hand on a 1080 by
        // 2000 area so its view holders exist.
        waitFor("the questions", () -> rows.getAdapter().getItemCount() == 3);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        // Position 1 is the second question.
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(text(second).contains("如何申请退款"));
        second.performClick();
        HelpDetailActivity detail = next(help, HelpDetailActivity.class);
        TextView body = detail.findViewById(R.id.tv_help_detail_content);
        waitFor("the answer", () -> body.getText().toString().contains("在订单详情中点击申请退款"));
        // The detail's title matches the question clicked.
        assertEquals("如何申请退款", ((TextView) detail.findViewById(R.id.tv_help_detail_title)).getText().toString());
    }

    @Test
    public void myFeedbackShowsTheServicesReplies() {
        // Unlike the other tests, this number is expected to already have feedback with a reply on
        // the server.
        SettingActivity settings = settings("13800138000");
        settings.findViewById(R.id.all_setting_show_suggest).performClick();
        CSReplyActivity replies = next(settings, CSReplyActivity.class);
        // The reply and the original question appear in the same list.
        waitFor("the replies", () -> text(replies.findViewById(R.id.rv_cs_reply)).contains("您好，付款后48小时内发货。"));
        assertTrue(text(replies.findViewById(R.id.rv_cs_reply)).contains("什么时候发货？"));
    }

    /** Settings as a logged-in user reaches it (AccountTest's way: personal tab, row "系统设置"). */
    private static SettingActivity settings(String mobile) {
        return AccountTest.settings(TestSupport.login(mobile));
    }
}
