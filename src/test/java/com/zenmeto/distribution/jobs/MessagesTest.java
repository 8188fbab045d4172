/*
 * Robolectric tests for the system messages, the suggestion form, the points goods list, and the
 * older personal, payment, points, favourites and message screens. Most tests log in, reach a
 * screen through a row of the personal centre or start it directly, and poll with waitFor until
 * the server's data appears. Several tests read or add to the shared server state under its lock,
 * either to check what a screen sent or to give a list enough rows to page. The personal-page test
 * undoes its sign-in in a finally block so later runs find user 1 not yet signed today.
 */
package com.zenmeto.distribution.jobs;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.utils.SPHelper;
import com.google.gson.Gson;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.fragment.PersonalFragment;
import com.zenmeto.distribution.model.UserModel;
import com.zenmeto.distribution.mvp.ui.activity.MessageDetailActivity;
import com.zenmeto.distribution.mvp.ui.activity.ScoreGoodsActivity;
import com.zenmeto.distribution.mvp.ui.activity.SuggestActivity;
import com.zenmeto.distribution.mvp.ui.activity.SystemMessageActivity;
import com.zenmeto.distribution.server.State;
import com.zenmeto.distribution.views.GoodsDetailActivity;
import com.zenmeto.distribution.views.IMMessageDetailActivity;
import com.zenmeto.distribution.views.InMessageActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.MyCollectActivity;
import com.zenmeto.distribution.views.ScoreDetailListActivity;
import com.zenmeto.distribution.views.SettingActivity;
import com.zenmeto.distribution.views.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static com.zenmeto.distribution.jobs.WalletTest.personal;
import static com.zenmeto.distribution.jobs.WalletTest.row;
import static com.zenmeto.distribution.TestSupport.shows;
import static com.zenmeto.distribution.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** System messages, the suggestion, points goods and the older personal pages. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void systemMessagesListAndOpenADetail() {
        MainActivity main = TestSupport.login("13900470001");
        // Row 1 of the personal centre's list holds the button that opens the system messages.
        row(personal(main), 1).findViewById(R.id.arl_person_bt_wrap).performClick();
        SystemMessageActivity list = next(main, SystemMessageActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_system_message);
        // The list is ready once both seeded titles are shown, and the detail opened from row 1 is
        // the one with the holiday notice.
        waitFor("the messages", () -> shows(list, "欢迎加入") && shows(list, "发货时间调整"));
        row(rows, 1).performClick();
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        waitFor("the detail", () -> shows(detail, "节假日期间订单将在节后48小时内发出。"));
    }

    @Test
    public void aSuggestionIsSentAndAnEmptyOneRefused() {
        MainActivity main = TestSupport.login("13900480001");
        // Row 5 of the personal centre's list opens the settings, where the suggestion form is
        // reached.
        row(personal(main), 5).findViewById(R.id.arl_person_bt_wrap).performClick();
        SettingActivity settings = next(main, SettingActivity.class);
        settings.findViewById(R.id.all_setting_suggest).performClick();
        SuggestActivity suggest = next(settings, SuggestActivity.class);
        // Submitting with an empty field is refused on the screen, and nothing is sent.
        suggest.findViewById(R.id.bt_suggest_submit).performClick();
        waitFor("the refusal", () -> shows(suggest, "请输入内容"));
        type(suggest, R.id.et_suggest, "希望增加夜间模式");
        suggest.findViewById(R.id.bt_suggest_submit).performClick();
        // Closing the screen follows a successful send, after which the server's first stored
        // suggestion must hold the typed text.
        waitFor("the screen to close", suggest::isFinishing);
        synchronized (server().state) {
            assertEquals("希望增加夜间模式", server().state.suggestions.get(0).content);
        }
    }

    @Test
    public void thePointsGoodsListLeadsToTheGoods() {
        // TestSupport.launch() is called before the screen is built by hand, in place of the login
        // the other tests use.
        TestSupport.launch();
        // Nothing in the app starts this screen.
        ScoreGoodsActivity goods = Robolectric.buildActivity(ScoreGoodsActivity.class).setup().get();
        RecyclerView rows = goods.findViewById(R.id.rv_score_goods);
        waitFor("the goods", () -> shows(goods, "保温杯（积分兑换）"));
        assertTrue(shows(goods, "100积分"));
        // Tapping a goods picture starts GoodsDetailActivity with the goods id as the "message"
        // extra, the same extra OrderTest.detail uses, here "7".
        row(rows, 0).findViewById(R.id.iv_score_goods).performClick();
        Intent started = shadowOf(goods).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("message"));
    }

    @Test
    public void theOldPersonalPageShowsTheUserAndLeadsToItsRecords() {
        MainActivity main = TestSupport.login("13800138000");
        // The fragment takes its user from the "usermodel" object in SPHelper, so saving user_id 1
        // makes it show user 1, whose name and ID the next wait checks.
        SPHelper.savObj(main, "usermodel", new Gson().fromJson("{\"user_id\":1}", UserModel.class));
        // Nothing hosts this fragment; a plain activity does, as MainActivity hosts its tabs.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersonalFragment()).commitNow();
        waitFor("the user", () -> shows(host, "张三") && shows(host, "ID:1"));

        // Adding 21 payment records to the ones user 1 already has pushes the list past 20
        // entries, so scrolling to the end must load a second page.
        synchronized (server().state) {
            for (int i = 0; i < 21; i++) {
                State.Log older = new State.Log();
                older.remark = "购物";
                older.amount = -100;
                server().state.user("1").payments.add(older);
            }
        }
        host.findViewById(R.id.frag_per_ll_pay_detail).performClick();
        ScoreDetailListActivity pay = next(host, ScoreDetailListActivity.class);
        waitFor("the payments", () -> shows(pay, "支付记录") && shows(pay, "支付金额:299.0"));
        RecyclerView payments = pay.findViewById(R.id.sdl_recycler);
        // Scrolling to the last row asks for the next page, and the wait passes once more than 20
        // records are held.
        payments.scrollToPosition(payments.getAdapter().getItemCount() - 1);
        waitFor("the second page of 20", () -> ((BaseQuickAdapter<?, ?>) payments.getAdapter()).getData().size() > 20);
        host.findViewById(R.id.frag_per_ll_score).performClick();
        ScoreDetailListActivity score = next(host, ScoreDetailListActivity.class);
        waitFor("the points", () -> shows(score, "我的积分") && shows(score, "注册赠送"));
        // right_text opens the points explanation in WebActivity, and the last URL loaded in its
        // WebView ends with "/newexplain.html".
        score.findViewById(R.id.right_text).performClick();
        WebView explain = next(score, WebActivity.class).findViewById(R.id.web_webview);
        assertTrue(shadowOf(explain).getLastLoadedUrl().endsWith("/newexplain.html"));
        synchronized (server().state) {
            // Favouring goods 6 in the server state is what makes it appear in the favourites
            // list, and its delete button must take it out again.
            server().state.user("1").collected.add(6);
        }
        host.findViewById(R.id.frag_per_ll_collect).performClick();
        MyCollectActivity collect = next(host, MyCollectActivity.class);
        waitFor("the favourites", () -> shows(collect, "高山绿茶"));
        row(collect.findViewById(R.id.my_collect_recycler), 0).findViewById(R.id.collect_btn_delete).performClick();
        waitFor("the removal", () -> !shows(collect, "高山绿茶"));
        host.findViewById(R.id.frag_per_message).performClick();
        next(host, SystemMessageActivity.class);

        // Tapping sign-in records today's sign and points on the server, and the finally block
        // undoes that whether or not the wait passes.
        try {
            host.findViewById(R.id.frag_per_ll_sign).performClick();
            waitFor("the sign dialog", () -> shows(host, "今日已签到"));
        } finally {
            synchronized (server().state) {
                State.User u = server().state.user("1");
                // The date is formatted as yyyy-MM-dd to match the sign entries. Only when one was
                // removed are the points given back, taking the first points record as the one
                // added by this sign-in.
                if (u.signs.remove(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
                    u.integral -= u.points.remove(0).integral;
                }
            }
        }
    }

    @Test
    public void theOldMessagePagesListAndShowADetail() {
        TestSupport.login("13800138000");
        // Nothing starts these two screens; neither reads an extra.
        InMessageActivity notes = Robolectric.buildActivity(InMessageActivity.class).setup().get();
        waitFor("the notifications", () -> shows(notes, "您的提现申请已通过"));
        // This is the older SystemMessageActivity in the views package, not the mvp one used
        // above, with its own list and detail screens.
        com.zenmeto.distribution.views.SystemMessageActivity list =
                Robolectric.buildActivity(com.zenmeto.distribution.views.SystemMessageActivity.class).setup().get();
        waitFor("the messages", () -> shows(list, "发货时间调整"));
        row(list.findViewById(R.id.im_message_recycler), 1).performClick();
        IMMessageDetailActivity detail = next(list, IMMessageDetailActivity.class);
        WebView web = detail.findViewById(R.id.im_detail_webview);
        // The detail page loads HTML with loadDataWithBaseURL, so the wait is for that call, and
        // then the loaded data is checked for the holiday notice.
        waitFor("the detail", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("节假日期间"));
    }
}
