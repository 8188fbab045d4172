/*
 * Builds screens directly under Robolectric and checks what each shows against the server's data.
 * start wraps the build and puts the given string, possibly null, under the extra "message", which
 * those screens read as an id. Tests that need a user log in through TestSupport.login first. The
 * others call TestSupport.server() before building the screen, so whatever setup server() does
 * comes before the first request. Data arrives asynchronously, so most checks wait for expected
 * text to appear in the window before asserting.
 */
package com.zenmeto.distribution.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.mvp.ui.activity.HelloActivity;
import com.zenmeto.distribution.mvp.ui.activity.TestActivity;
import com.zenmeto.distribution.mvp.ui.activity.MessageDetailActivity;
import com.zenmeto.distribution.mvp.ui.activity.NewCommentGoodsActivity;
import com.zenmeto.distribution.views.ActActivity;
import com.zenmeto.distribution.views.GoodsDetailActivity;
import com.zenmeto.distribution.views.GoodsRecomActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.ResetAuthActivity;
import com.zenmeto.distribution.views.SRegistActivity;
import com.zenmeto.distribution.views.ShowIndicationActivity;
import com.zenmeto.distribution.views.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.zenmeto.distribution.TestSupport.picture;
import static com.zenmeto.distribution.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The present screens that nothing starts, each started with the extras its code reads. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void theVideoListShowsTheCategoriesArticlesAndLikes() {
        TestSupport.login("13900500001");
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        View root = videos.getWindow().getDecorView();
        // Waits for an article title from the server, then checks that the category name is shown
        // as well.
        TestSupport.waitFor("the articles", () -> TestSupport.text(root).contains("星河手机开箱"));
        assertTrue(TestSupport.text(root).contains("开箱"));
        RecyclerView list = root.findViewById(R.id.live_item_recycler);
        // The like count is read from the first row on screen; its text must parse as an integer
        // for the checks below.
        TextView likes = list.getChildAt(0).findViewById(R.id.video_zan_num);
        String before = likes.getText().toString();
        likes.performClick();
        TestSupport.waitFor("the like", () -> !likes.getText().toString().equals(before));
        // One click adds exactly one like, e.g. "3" becomes "4"; the second click must bring the
        // text back to the value read before.
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(likes.getText().toString()));
        likes.performClick();
        TestSupport.waitFor("the like taken back", () -> likes.getText().toString().equals(before));
    }

    @Test
    public void anActivityListsItsGoods() {
        TestSupport.server();
        // "16" is passed as the activity's id; the screen for that id is expected to list exactly
        // two goods.
        ActActivity act = start(ActActivity.class, "16");
        TestSupport.waitFor("the goods", () -> TestSupport.text(act.getWindow().getDecorView()).contains("无线耳机 B2"));
        RecyclerView goods = act.findViewById(R.id.recyclerview);
        assertEquals(2, goods.getAdapter().getItemCount());
        goods.getChildAt(0).performClick();
        // Clicking the first goods row starts the detail screen with that goods' id, "1", in its
        // own "message" extra.
        assertEquals("1", TestSupport.next(act, GoodsDetailActivity.class).getIntent().getStringExtra("message"));
    }

    @Test
    public void theRecommendedGoodsAreListed() {
        TestSupport.server();
        GoodsRecomActivity recom = Robolectric.buildActivity(GoodsRecomActivity.class).setup().get();
        TestSupport.waitFor("the goods", () -> TestSupport.text(recom.getWindow().getDecorView()).contains("纯棉T恤"));
    }

    @Test
    public void aCompanyRegistersAndResetsItsCertification() throws Exception {
        TestSupport.server();
        SRegistActivity reg = Robolectric.buildActivity(SRegistActivity.class).setup().get();
        type(reg, R.id.act_regist_phone, "13900500002");
        reg.findViewById(R.id.act_regist_tv_security).performClick();
        // Matched as a substring of the latest toast; String.valueOf turns a missing toast into
        // "null", so the check stays false instead of throwing.
        TestSupport.waitFor("the SMS code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("短信已下发"));
        type(reg, R.id.act_regist_et_security, TestSupport.server().lastSmsCode("13900500002"));
        type(reg, R.id.act_regist_pwd1, "pw123456");
        type(reg, R.id.act_regist_pwd2, "pw123456");
        type(reg, R.id.act_regist_com_name, "山茶贸易");
        type(reg, R.id.act_regist_com_contact, "王经理");
        reg.findViewById(R.id.act_regist_regist).performClick();
        // Submitting with every field filled but no picture is refused on the device with a toast.
        assertEquals("请先选择所需图片！", ShadowToast.getTextOfLatestToast());
        reg.findViewById(R.id.pic_one).performClick();
        // The album option is looked up through the decor view; clicking it starts a picker
        // activity whose result is delivered by hand below.
        reg.getWindow().getDecorView().findViewById(R.id.photo_select_album).performClick();
        // receiveResult answers the picker's intent with RESULT_OK and the test picture's URI as
        // data, after which the screen uploads it.
        shadowOf(reg).receiveResult(shadowOf(reg).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picture()));
        TestSupport.waitFor("the upload", () -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        reg.findViewById(R.id.act_regist_regist).performClick();
        TestSupport.waitFor("the registration", () -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful registration finishes the screen.
        assertTrue(reg.isFinishing());

        // Logging in with the number just registered lets the reset screen load that company's
        // certification.
        TestSupport.login("13900500002");
        ResetAuthActivity reset = Robolectric.buildActivity(ResetAuthActivity.class).setup().get();
        EditText name = reset.findViewById(R.id.act_reset_com_name);
        // The form is filled from the server asynchronously, so the name is awaited before it is
        // edited.
        TestSupport.waitFor("the certification", () -> name.getText().toString().equals("山茶贸易"));
        name.setText("山茶贸易有限公司");
        reset.findViewById(R.id.act_reset_submit).performClick();
        TestSupport.waitFor("the submission", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submission moves on to the main screen.
        TestSupport.next(reset, MainActivity.class);
    }

    @Test
    public void theIndicationShowsTheGuideBannerAndLeadsToTheMainScreen() {
        TestSupport.server();
        ShowIndicationActivity show = Robolectric.buildActivity(ShowIndicationActivity.class).setup().get();
        // The view is cast to ViewGroup to count the banner's children, which appear once the
        // guide images have loaded.
        TestSupport.waitFor("the banner", () -> ((android.view.ViewGroup) show.findViewById(R.id.big_pic_banner)).getChildCount() > 0);
        show.findViewById(R.id.save_image).performClick();
        TestSupport.next(show, MainActivity.class);
        assertTrue(show.isFinishing());
    }

    @Test
    public void aMessageDetailShowsTheMessage() {
        TestSupport.login("13900500003");
        // "2" is the id of the message to show.
        MessageDetailActivity detail = start(MessageDetailActivity.class, "2");
        TestSupport.waitFor("the message", () -> TestSupport.text(detail.getWindow().getDecorView()).contains("节假日期间订单将在节后48小时内发出。"));
        assertTrue(TestSupport.text(detail.getWindow().getDecorView()).contains("发货时间调整"));
    }

    @Test
    public void theStaticScreensOpen() {
        TestSupport.server();
        // The comment screen needs no extra, so start stores null under "message".
        assertTrue(TestSupport.text(start(NewCommentGoodsActivity.class, null).getWindow().getDecorView()).contains("发表评价"));
        for (Class<? extends Activity> scaffold : Arrays.asList(HelloActivity.class, TestActivity.class))
            assertTrue(start(scaffold, null).getWindow().getDecorView().findViewById(android.R.id.content).isShown());
    }

    private static <T extends Activity> T start(Class<T> cls, String message) {
        // putExtra with a String keeps a null value, so the built screen's
        // getStringExtra("message") returns null when no message is given.
        return Robolectric.buildActivity(cls, new Intent().putExtra("message", message)).setup().get();
    }
}
