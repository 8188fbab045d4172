/*
 * Checks the shopping features that depend on a login. It drives the main screen, the goods detail
 * and the coupon screens, then reads the user's record on the server. user applies a reader
 * function to the record found by mobile, under the state's lock. size counts an adapter's data
 * list, and ticked counts the checked days on the weekly sign-in panel. Where no screen leads to a
 * state, the test builds the screen directly (mine) or writes the server state itself. row, shown
 * and started are shared with ShoppingTest.
 */
package com.zenmeto.distribution.jobs;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.server.State;
import com.zenmeto.distribution.views.GetCouponActivity;
import com.zenmeto.distribution.views.GoodsDetailActivity;
import com.zenmeto.distribution.views.LoginActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.UsedCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.Function;

import static com.zenmeto.distribution.TestSupport.launch;
import static com.zenmeto.distribution.TestSupport.login;
import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.text;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static com.zenmeto.distribution.jobs.ShoppingTest.row;
import static com.zenmeto.distribution.jobs.ShoppingTest.shown;
import static com.zenmeto.distribution.jobs.ShoppingTest.started;
import static com.zenmeto.distribution.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The shopping jobs of a logged-in user: daily sign-in, favourites, coupons (claim, mine, used). */
@RunWith(RobolectricTestRunner.class)
public class ShoppingAccountTest {

    static <T> T user(String mobile, Function<State.User, T> read) {
        // The read runs inside the lock, so a function returning server-owned collections copies
        // them there, as the tests do with new ArrayList.
        synchronized (server().state) {
            return read.apply(server().state.byMobile(mobile));
        }
    }

    static int size(RecyclerView list) {
        // Counts the adapter's data list rather than getItemCount, so only data items are counted,
        // whatever extra rows getItemCount might report.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static int ticked(RecyclerView week) {
        int n = 0;
        // Each of the seven day rows adds one when its tick icon is visible, so a fresh week gives
        // 0 and a single sign-in gives 1.
        for (int i = 0; i < 7; i++) n += row(week, i).findViewById(R.id.iv_sign_select).getVisibility() == View.VISIBLE ? 1 : 0;
        return n;
    }

    @Test
    public void aMemberSignsInOnceADayOnTheWeeklyPanel() {
        synchronized (server().state) {
            // The record gets an empty password and level "1" set directly, so the user counts as
            // a member who may sign in.
            server().state.newUser("13912070001", "").level = "1";
        }
        MainActivity main = login("13912070001");
        // For a member, the points button opens the weekly sign-in panel.
        main.findViewById(R.id.iv_score_goods).performClick();
        RecyclerView week = main.findViewById(R.id.rv_sign);
        waitFor("the week", () -> week.getAdapter() != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_sign).getVisibility());
        assertEquals(7, week.getAdapter().getItemCount());
        assertEquals(0, ticked(week));

        main.findViewById(R.id.btn_sign).performClick();
        waitFor("the snackbar", () -> shown(main.findViewById(R.id.rl_sign)).contains("签到成功"));
        // One sign-in earns 5 points on a new account.
        assertEquals(5, (int) user("13912070001", u -> u.integral));
        // Reopening the panel reloads the week, so today's tick appears.
        main.findViewById(R.id.iv_score_goods).performClick();
        waitFor("today ticked", () -> ticked(week) == 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7; adding 5 modulo 7 makes Monday row 0:
        // Monday 2 gives 0, Saturday 7 gives 5, Sunday 1 gives 6.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(View.VISIBLE, row(week, today).findViewById(R.id.iv_sign_select).getVisibility());

        main.findViewById(R.id.btn_sign).performClick();
        waitFor("the refusal", () -> shown(main.findViewById(R.id.rl_sign)).contains("今天已经签到过了"));
        // A second sign-in the same day is refused and leaves the points at 5.
        assertEquals(5, (int) user("13912070001", u -> u.integral));
        main.findViewById(R.id.rl_sign).performClick();
        // Tapping the panel's background hides it.
        assertEquals(View.GONE, main.findViewById(R.id.rl_sign).getVisibility());
    }

    @Test
    public void signingInAndPointsGoodsRefuseTheLoggedOutAndFans() {
        MainActivity out = launch();
        out.findViewById(R.id.iv_score_goods).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        started(out, LoginActivity.class);

        MainActivity main = login("13912070002");
        main.findViewById(R.id.iv_score_goods).performClick();
        // A logged-in user at the default level gets a dialog instead of the panel.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(dialog).contains("签到失败\n请先消费升级成为我们的会员"));
        dialog.findViewById(R.id.confirm_button).performClick();
        // The dialog's confirm button opens goods "9".
        assertEquals("9", started(main, GoodsDetailActivity.class).getStringExtra("message"));

        RecyclerView sections = main.findViewById(R.id.frag_home_recycler);
        // More than eleven sections must be present so that row 11 exists; that row opens the
        // points goods.
        waitFor("the sections", () -> sections.getAdapter().getItemCount() > 11);
        row(sections, 11).performClick();
        GoodsDetailActivity points = next(main, GoodsDetailActivity.class);
        TextView exchange = points.findViewById(R.id.exchange_now);
        waitFor("the points goods", () -> shown(exchange).contains("100积分"));
        // A user without the level sees the button refuse the purchase, and the button is
        // disabled.
        assertEquals("您没有权限购买此商品", exchange.getText());
        assertFalse(exchange.isEnabled());
    }

    @Test
    public void goodsAreFavouritedAndUnfavouritedFromTheirDetail() {
        MainActivity main = login("13912070003");
        waitFor("the recommended goods", () -> shown(main.findViewById(R.id.iv_goods_img)).contains("无线耳机 B2"));
        // The top image and the goods image open goods 1 and 2, each favourited in turn.
        for (int id : new int[]{R.id.iv_top_img, R.id.iv_goods_img}) {
            main.findViewById(id).performClick();
            GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
            TextView collect = detail.findViewById(R.id.btn_collect);
            waitFor("the detail", () -> shown(collect).contains("已售"));
            assertEquals("收藏", collect.getText());
            collect.performClick();
            waitFor("the favourite", () -> "已收藏".equals(collect.getText().toString()));
        }
        // Both ids are recorded as favourites, printed as "[1, 2]".
        assertEquals("[1, 2]", user("13912070003", u -> new ArrayList<>(u.collected)).toString());

        main.findViewById(R.id.iv_top_img).performClick();
        GoodsDetailActivity again = next(main, GoodsDetailActivity.class);
        TextView collect = again.findViewById(R.id.btn_collect);
        // Reopened, goods 1 shows as already favourited, so the click below removes it.
        waitFor("the detail, favourited", () -> "已收藏".equals(collect.getText().toString()));
        collect.performClick();
        waitFor("the favourite removed", () -> "收藏".equals(collect.getText().toString()));
        assertEquals("[2]", user("13912070003", u -> new ArrayList<>(u.collected)).toString());
    }

    @Test
    public void couponsAreClaimedThenListedAsMineAndAsUsed() {
        MainActivity main = login("13912070004");
        main.findViewById(R.id.frag_home_getCoupon).performClick();
        GetCouponActivity claim = next(main, GetCouponActivity.class);
        RecyclerView list = claim.findViewById(R.id.act_get_coupon_recycler);
        int all;
        synchronized (server().state) {
            // The claim list should show every coupon on the server, so the count is read under
            // the lock first.
            all = server().state.coupons.size();
        }
        waitFor("the coupons", () -> size(list) == all);
        String first = text(row(list, 0));
        // A missing fragment is reported together with the whole row text; the fragments cover the
        // button, amount, rule, threshold and expiry.
        for (String t : new String[]{"领取", "￥5.0", "满50减5", "满50.0可用", "有效期至20"}) assertTrue(t + " in " + first, first.contains(t));
        row(list, 0).findViewById(R.id.goupon_get).performClick();
        // A claimed coupon leaves the list, so the next coupon moves into row 0 and is claimed by
        // the same click.
        waitFor("the first claimed", () -> size(list) == all - 1);
        assertTrue(text(row(list, 0)).contains("满200减20"));
        row(list, 0).findViewById(R.id.goupon_get).performClick();
        waitFor("the second claimed", () -> size(list) == all - 2);
        // Claimed coupons are keyed by their ids.
        assertEquals("[1, 2]", user("13912070004", u -> new ArrayList<>(u.coupons.keySet())).toString());
        // Paid with coupon 2: the payment screen is missing, so its effect is set here.
        synchronized (server().state) {
            // With coupon 2's entry set to "2", the mine list below shows only coupon 1 and the
            // used list shows coupon 2.
            server().state.byMobile("13912070004").coupons.put("2", "2");
        }

        GetCouponActivity mine = mine();
        RecyclerView own = mine.findViewById(R.id.act_get_coupon_recycler);
        waitFor("my coupons", () -> size(own) == 1);
        assertTrue(shown(own).contains("我的优惠券"));
        assertTrue(text(row(own, 0)).contains("满50减5"));
        // Owned coupons have no claim button.
        assertEquals(View.GONE, row(own, 0).findViewById(R.id.goupon_get).getVisibility());
        // The title bar's right text opens the used coupons.
        mine.findViewById(R.id.right_text).performClick();
        UsedCouponActivity used = next(mine, UsedCouponActivity.class);
        RecyclerView usedList = used.findViewById(R.id.act_get_coupon_recycler);
        waitFor("the used coupons", () -> size(usedList) == 1);
        assertTrue(text(row(usedList, 0)).contains("满200减20"));
    }

    /** "My coupons", which only the old personal page opens and nothing starts that page: built with the intent it sends. */
    static GetCouponActivity mine() {
        // The boolean false under "message" selects the mine list; the claim screen is started
        // with true, as the last test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetCouponActivity.class).putExtra("message", false);
        return Robolectric.buildActivity(GetCouponActivity.class, intent).setup().get();
    }

    @Test
    public void favouritesAndClaimsAskForALoginAndNoCouponsOfferTheClaimScreen() {
        MainActivity out = launch();
        // Logged out, the home screen still loads the recommended goods.
        waitFor("the recommended goods", () -> shown(out.findViewById(R.id.iv_top_img)).contains("星河手机 X1"));
        out.findViewById(R.id.iv_top_img).performClick();
        GoodsDetailActivity detail = next(out, GoodsDetailActivity.class);
        waitFor("the detail", () -> shown(detail.findViewById(R.id.btn_collect)).contains("已售"));
        detail.findViewById(R.id.btn_collect).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        started(detail, LoginActivity.class);

        out.findViewById(R.id.frag_home_getCoupon).performClick();
        GetCouponActivity claim = next(out, GetCouponActivity.class);
        RecyclerView list = claim.findViewById(R.id.act_get_coupon_recycler);
        // At least one coupon must be listed before the first row's button can be clicked.
        waitFor("the coupons", () -> size(list) > 0);
        row(list, 0).findViewById(R.id.goupon_get).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        started(claim, LoginActivity.class);

        // login is called only for the login it stores; the main screen it returns is not used.
        login("13912070005");
        GetCouponActivity mine = mine();
        // A new user has no coupons, so the list shows the empty message.
        waitFor("the offer to claim", () -> shown(mine.findViewById(R.id.act_get_coupon_recycler)).contains("你还没有优惠券"));
        assertTrue(tap(mine.getWindow().getDecorView(), "确定"));
        assertEquals(true, started(mine, GetCouponActivity.class).getSerializableExtra("message"));
        // The empty mine screen finishes after starting the claim screen with message true.
        assertTrue(mine.isFinishing());
    }
}
