/*
 * Robolectric tests for buying now, the order confirmation with address, coupon, points and the
 * WeChat pay reply, the orders listed by state, exchanges, refunds, reviews and order search. Each
 * test seeds its user in the shared server state, logs in, and either buys a goods item or checks
 * out a cart to reach OrderDetailActivity. It then reads the new order's id from SPHelper and
 * moves the order on server-side with ship or markPaid before checking the later screens. The
 * static helpers user, detail, spec, order, orderId and row are also used by CartTest.
 * Asynchronous loads are awaited with waitFor.
 */
package com.zenmeto.distribution.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.cwc.mylibrary.utils.SPHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.fragment.OrderManagerFragment;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.TempOrderModel;
import com.zenmeto.distribution.mvp.ui.activity.ExchangeGoodsActivity;
import com.zenmeto.distribution.mvp.ui.activity.OrderAndScoreActivity;
import com.zenmeto.distribution.mvp.ui.activity.OrderCommentListActivity;
import com.zenmeto.distribution.server.State;
import com.zenmeto.distribution.views.AddressListActivity;
import com.zenmeto.distribution.views.AppraiseGoodsActivity;
import com.zenmeto.distribution.views.ExpressDetailActivity;
import com.zenmeto.distribution.views.GoodsDetailActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.OrderDetailActivity;
import com.zenmeto.distribution.views.OrderManagerActivity;
import com.zenmeto.distribution.views.SearchOrderActivity;
import com.zenmeto.distribution.views.SelectCouponActivity;
import com.zenmeto.distribution.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import static com.zenmeto.distribution.TestSupport.decor;
import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.snackbar;
import static com.zenmeto.distribution.TestSupport.text;
import static com.zenmeto.distribution.TestSupport.toast;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying now, confirming an order, the orders by state, exchanges, refunds, reviews, search. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /** The stand-in's user of the mobile, made now if it has not logged in yet. */
    static State.User user(String mobile) {
        // Lookup and creation happen under one lock, so two calls for the same mobile get the same
        // user and never create it twice.
        synchronized (server().state) {
            State.User u = server().state.byMobile(mobile);
            return u != null ? u : server().state.newUser(mobile, "");
        }
    }

    static State.Address address(State.User u, String name) {
        State.Address a = new State.Address();
        // Ids count up from 9000 by the number of addresses already held: the first is 9000, the
        // second 9001.
        a.addr_id = 9000 + u.addresses.size();
        a.name = name;
        a.mobile = u.mobile;
        a.province = "广东省";
        a.city = "深圳市";
        a.district = "南山区";
        // The detail embeds the name and id, for example "甲路9000号", so each address is found on
        // screen by its own text.
        a.detail = name + "路" + a.addr_id + "号";
        // Only a user's first address is made the default, which the confirmation screen picks up
        // before any choice is made.
        a.is_default = u.addresses.isEmpty() ? 1 : 0;
        synchronized (server().state) {
            u.addresses.add(a);
        }
        return a;
    }

    static State.Order order(String id) {
        synchronized (server().state) {
            // The id string comes from orderId or a field and is parsed as an int. A non-numeric
            // id throws NumberFormatException.
            return server().state.order(Integer.parseInt(id));
        }
    }

    /** Pays the order and moves it on as the shop does (ships it, or it is signed for): the app has no such step. */
    static void ship(String id, String status) {
        // markPaid runs first, then status, express number and delivery time are overwritten under
        // the lock. For example, order 12 gets express number "SF12".
        server().markPaid(id);
        synchronized (server().state) {
            State.Order o = order(id);
            o.status = status;
            o.express_no = "SF" + id;
            // The delivery time is in seconds and set one day (86400 s) back.
            o.deliveredAt = System.currentTimeMillis() / 1000 - 86400;
        }
    }

    /** GoodsDetailActivity as the goods lists open it (ShoppingTest). */
    static GoodsDetailActivity detail(String goodsId) {
        GoodsDetailActivity d = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent().putExtra("message", goodsId)).setup().get();
        // The "已售" label appears only once the goods data has come back and been shown.
        waitFor("the goods detail", () -> text(decor(d)).contains("已售"));
        return d;
    }

    /** Opens the spec dialog with the button and waits until its first SKU is picked. */
    static void spec(GoodsDetailActivity d, int button) {
        d.findViewById(button).performClick();
        // Both the footer and the stock label must be present before the dialog counts as ready.
        waitFor("the spec dialog", () -> decor(d).findViewById(R.id.tv_footer) != null && text(decor(d)).contains("库存："));
    }

    /** Buys the goods' first SKU now; returns the order confirmation screen. */
    static OrderDetailActivity buy(String goodsId, int button) {
        GoodsDetailActivity d = detail(goodsId);
        spec(d, button);
        // The footer is tapped with no further choice, so the order uses the SKU the dialog
        // already picked.
        decor(d).findViewById(R.id.tv_footer).performClick();
        waitFor("the order confirmation", () -> shadowOf(d).peekNextStartedActivity() != null);
        return next(d, OrderDetailActivity.class);
    }

    @SuppressWarnings("unchecked")
    static String orderId(Activity a) {
        // This reads the first order in the list the confirmation or order screens saved under
        // "order_model_list", so it suits screens that hold one order.
        return String.valueOf(((List<OrderModel>) SPHelper.readObj(a, "order_model_list")).get(0).getOrder_id());
    }

    static View row(RecyclerView rv, int position) {
        waitFor("row " + position, () -> {
            // Each poll measures and lays out the list by hand at 1080 px wide and at most 4000 px
            // high, so the holders for those positions get bound. A position lying lower than that
            // would never get a holder.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the personal tab (it loads when shown again after another tab) and taps the view in its header. */
    static void personal(MainActivity main, int view) {
        main.findViewById(R.id.button_personal).performClick();
        main.findViewById(R.id.button_home).performClick();
        main.findViewById(R.id.button_personal).performClick();
        waitFor("the personal centre", () -> {
            RecyclerView rv = main.findViewById(R.id.mRvTitle);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1;
        });
        // Position 0 of mRvTitle is the header row holding the order and exchange shortcuts.
        row(main.findViewById(R.id.mRvTitle), 0).findViewById(view).performClick();
    }

    /**
     * Goods 3 is bought now by a user with no address. The confirmation shows the item, its
     * colour, the prompt for an address and ¥67.00, and paying is refused until an address is
     * chosen.
     */
    @Test
    public void buyNowPlacesAnOrderWhoseConfirmationAsksForAnAddress() {
        TestSupport.login("13900130002");
        OrderDetailActivity od = buy("3", R.id.buy_now);
        String shown = text(decor(od));
        assertTrue(shown, shown.contains("纯棉T恤") && shown.contains("颜色:红") && shown.contains("请选择收货地址") && shown.contains("¥67.00"));
        assertEquals("unpaid", order(orderId(od)).status);
        od.findViewById(R.id.order_detail_pay).performClick();
        assertEquals("请选择收货地址", toast());
    }

    /**
     * Before logging in, the user gets two addresses (甲 as default), a coupon keyed "3" and 500
     * points. The total of ¥67.00 then drops to ¥63.00 after the -¥3.00 coupon and 100 points, so
     * those points count for ¥1.00.
     */
    @Test
    public void confirmOrderTakesAnAddressACouponAndPointsAndStaysUnpaid() {
        State.User u = user("13900130003");
        address(u, "甲");
        State.Address other = address(u, "乙");
        synchronized (server().state) {
            u.coupons.put("3", "0");
            u.integral = 500;
        }
        TestSupport.login("13900130003");
        OrderDetailActivity od = buy("3", R.id.buy_now);
        String id = orderId(od);
        assertTrue(text(decor(od)).contains("甲"));

        od.findViewById(R.id.order_detail_address).performClick();
        // The address list is started for a result, so the test builds it from the same intent and
        // feeds its result back to the confirmation by hand.
        ShadowActivity.IntentForResult asked = shadowOf(od).getNextStartedActivityForResult();
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, asked.intent).setup().get();
        // Row 1 is the second address, 乙 with id 9001, which the order must then hold as its
        // receiving address.
        row(list.findViewById(R.id.address_recycler), 1).performClick();
        shadowOf(od).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitFor("the new address", () -> text(decor(od)).contains(other.detail));
        assertEquals(other.addr_id, order(id).receive_addr.addr_id);

        od.findViewById(R.id.order_detail_coupon).performClick();
        SelectCouponActivity coupons = next(od, SelectCouponActivity.class);
        row(coupons.findViewById(R.id.act_get_coupon_recycler), 0).performClick();
        assertTrue(text(decor(od)).contains("-¥3.00"));

        od.findViewById(R.id.order_detail_score).performClick();
        waitFor("the points dialog", () -> text(decor(od)).contains("可用积分500"));
        ((EditText) decor(od).findViewById(R.id.score_edit)).setText("100");
        decor(od).findViewById(R.id.score_ok).performClick();
        String shown = text(decor(od));
        assertTrue(shown, shown.contains("使用100积分") && shown.contains("¥63.00"));

        // WeChat is not installed here, so the SDK sends nothing and the order stays unpaid.
        od.findViewById(R.id.order_detail_pay).performClick();
        // Tapping pay sends the order's choices to the server, and the stored usePoints of 100
        // shows the request arrived.
        waitFor("the payment request", () -> order(id).usePoints == 100);
        assertEquals("3 unpaid", order(id).voucher + " " + order(id).status);
        assertFalse(od.isFinishing());
        // only a test feeds WeChat's pay callback: a failure keeps the order open, a success closes it
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // Each reply is handled by a freshly built WXPayEntryActivity. A cancel shows the failure
        // toast and leaves the order screen open, while ERR_OK closes it.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        assertEquals("支付失败", toast());
        assertFalse(od.isFinishing());
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(resp);
        waitFor("the paid order's close", od::isFinishing);
    }

    /**
     * Returns the view of the OrderManagerFragment whose state field equals the given state. The
     * fragment must already be attached, or an AssertionError is thrown.
     */
    static View tab(OrderManagerActivity m, String state) {
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof OrderManagerFragment && state.equals(((OrderManagerFragment) f).state)) return f.getView();
        throw new AssertionError("no tab " + state);
    }

    @Test
    public void orderManagerPaysCancelsConfirmsAndShowsTheLogistics() {
        address(user("13900130006"), "丙");
        MainActivity main = TestSupport.login("13900130006");
        // Two orders are placed: goods 5 (坚果礼盒) stays unpaid, and goods 6 (高山绿茶) is paid and
        // marked delivered by ship.
        String unpaid = orderId(buy("5", R.id.buy_now)), sent = orderId(buy("6", R.id.buy_now));
        ship(sent, "delivered");
        personal(main, R.id.iv_pre_pay);
        OrderManagerActivity m = next(main, OrderManagerActivity.class);

        View unpaidTab = tab(m, "unpaid");
        RecyclerView rv = unpaidTab.findViewById(R.id.frag_order_manager_recycler);
        waitFor("the unpaid orders", () -> text(unpaidTab).contains("坚果礼盒"));
        assertTrue(text(row(rv, 0)).contains("待支付"));
        // The right button of an unpaid row opens its confirmation and saves that order, so
        // orderId on the manager screen gives the unpaid id.
        row(rv, 0).findViewById(R.id.tv_btn_right).performClick();
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertEquals(unpaid, orderId(m));
        // The left button cancels the order. The row leaves the unpaid tab, and the server marks
        // it cancelled.
        row(rv, 0).findViewById(R.id.tv_btn_left).performClick();
        waitFor("the cancel", () -> !text(unpaidTab).contains("坚果礼盒"));
        assertEquals("cancelled", order(unpaid).status);

        View sentTab = tab(m, "delivered");
        RecyclerView rv2 = sentTab.findViewById(R.id.frag_order_manager_recycler);
        waitFor("the sent orders", () -> text(sentTab).contains("高山绿茶"));
        // On a delivered row, the left button shows the logistics with the carrier and the "SF"
        // express number set by ship, and the right button confirms receipt.
        row(rv2, 0).findViewById(R.id.tv_btn_left).performClick();
        waitFor("the logistics", () -> shadowOf(m).peekNextStartedActivity() != null);
        String express = text(decor(next(m, ExpressDetailActivity.class)));
        assertTrue(express, express.contains("顺丰速运") && express.contains("SF" + sent));
        row(rv2, 0).findViewById(R.id.tv_btn_right).performClick();
        waitFor("the receipt", () -> !text(sentTab).contains("高山绿茶"));
        assertEquals("received", order(sent).status);
    }

    @Test
    public void exchangesShowTheLogisticsAndConfirmReceipt() {
        State.User u = user("13900130007");
        address(u, "丁");
        synchronized (server().state) {
            // Level "1" and 500 points are set before login so that the exchange on goods 7 (保温杯)
            // can be placed.
            u.level = "1";
            u.integral = 500;
        }
        MainActivity main = TestSupport.login("13900130007");
        String id = orderId(buy("7", R.id.exchange_now));
        ship(id, "delivered");
        personal(main, R.id.ll_my_exchange);
        ExchangeGoodsActivity e = next(main, ExchangeGoodsActivity.class);
        RecyclerView rv = e.findViewById(R.id.rv_exchange_goods);
        waitFor("the exchanges", () -> text(decor(e)).contains("保温杯"));
        assertTrue(text(row(rv, 0)).contains("已发货"));
        row(rv, 0).findViewById(R.id.tv_show_expresses).performClick();
        View panel = e.findViewById(R.id.rl_show_expresses);
        waitFor("the logistics", () -> panel.getVisibility() == View.VISIBLE);
        assertTrue(text(panel).contains("物流公司：顺丰速运") && text(panel).contains("已揽收"));
        // Confirming receipt reloads the list, and the row then shows as completed while the
        // server holds status "received".
        row(rv, 0).findViewById(R.id.tv_commit_goods).performClick();
        waitFor("the reloaded list", () -> text(row(rv, 0)).contains("已完成"));
        assertEquals("received", order(id).status);
        row(rv, 0).findViewById(R.id.ll_goods).performClick();
        // Tapping the goods opens OrderAndScoreActivity with the order id as its "message" extra.
        assertEquals(id, next(e, OrderAndScoreActivity.class).getIntent().getStringExtra("message"));
    }

    /** OrderAndScoreActivity as the order and exchange lists open it. */
    static OrderAndScoreActivity orderDetail(String id) {
        OrderAndScoreActivity os = Robolectric.buildActivity(OrderAndScoreActivity.class, new Intent().putExtra("message", id)).setup().get();
        // The screen is ready once the order number label is shown.
        waitFor("the order detail", () -> text(decor(os)).contains("订单编号：D"));
        return os;
    }

    static View itemButton(OrderAndScoreActivity os) {
        // The row's button does different things depending on the order: it asks for a refund on a
        // paid order, opens the review on a received one, and shows the comments once reviewed.
        return row(os.findViewById(R.id.rv_order_score), 0).findViewById(R.id.item_order_detail_backgoods);
    }

    /**
     * Goods 2 is paid but not shipped, so the item button offers a refund. An empty reason is
     * refused, and a reason stores refund_status 2 on the server.
     */
    @Test
    public void orderDetailTakesARefundRequestWithAReason() {
        address(user("13900130008"), "戊");
        TestSupport.login("13900130008");
        String id = orderId(buy("2", R.id.buy_now));
        server().markPaid(id);
        OrderAndScoreActivity os = orderDetail(id);
        assertTrue(text(decor(os)).contains("戊"));
        itemButton(os).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("申请退款原因不能为空", snackbar(os));
        os.getEt().setText("不想要了");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the refund request", () -> "退款申请提交成功".equals(toast()));
        assertEquals("2 不想要了", order(id).refund_status + " " + order(id).reason);
        // After the request the screen starts a new copy of itself, which shows the refunding
        // state and refuses a second request.
        OrderAndScoreActivity again = next(os, OrderAndScoreActivity.class);
        waitFor("the refund state", () -> text(decor(again)).contains("退款中"));
        itemButton(again).performClick();
        assertEquals("订单正在退款中，请耐心等待", snackbar(again));
    }

    @Test
    public void reviewAReceivedItemWithPicturesAndThenSeeTheReview() throws Exception {
        address(user("13900130009"), "己");
        CartTest.cartOf("13900130009", 4, "11", 1);
        CartTest.cartOf("13900130009", 6, "15", 1);
        // Two cart lines give 3 adapter rows for checkOut. Shipping with "received" lets the first
        // item be reviewed.
        String id = orderId(CartTest.checkOut(TestSupport.login("13900130009"), 3));
        ship(id, "received");
        OrderAndScoreActivity os = orderDetail(id);
        itemButton(os).performClick();
        AppraiseGoodsActivity review = next(os, AppraiseGoodsActivity.class);
        row(review.findViewById(R.id.publishing_pic_recycler), 0).findViewById(R.id.pub_pic_image).performClick();
        decor(review).findViewById(R.id.photo_select_album).performClick();
        Intent picked = new Intent();
        // The picker result carries two URIs in its ClipData, one from newRawUri and one added, so
        // the stored review must hold 2 pictures.
        picked.setClipData(ClipData.newRawUri("", TestSupport.picture()));
        picked.getClipData().addItem(new ClipData.Item(TestSupport.picture()));
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivity(), Activity.RESULT_OK, picked);
        review.findViewById(R.id.publishing_submit).performClick();
        // Submitting with pictures but no text is refused with a toast.
        assertEquals("说点什么吧…", toast());
        ((EditText) review.findViewById(R.id.publishing_ed)).setText("裙子很合身");
        review.findViewById(R.id.publishing_submit).performClick();
        waitFor("the review", () -> "评价成功".equals(toast()) && review.isFinishing());
        assertEquals(2, server().state.reviews.get(0).pics.size());

        OrderAndScoreActivity again = orderDetail(id);
        waitFor("the review button", () -> text(decor(again)).contains("查看评论"));
        RecyclerView rows = again.findViewById(R.id.rv_order_score);
        // Only the reviewed first item switches to the button that views comments, and the second
        // item still offers a review.
        assertEquals("评论", text(row(rows, 1).findViewById(R.id.item_order_detail_backgoods)).trim());
        itemButton(again).performClick();
        OrderCommentListActivity mine = next(again, OrderCommentListActivity.class);
        waitFor("my review", () -> text(decor(mine)).contains("裙子很合身"));
        // The reviewer shows as 用户0009, which matches the last four digits of the mobile used.
        assertTrue(text(decor(mine)).contains("用户0009"));
    }

    @Test
    public void aSearchPagesOnToEveryOrderAfterOneIsCancelled() throws Exception {
        TestSupport.login("13900130013");
        // Eleven orders are placed straight through HttpTasks, each waited on before the next, so
        // all exist before the search runs.
        for (int i = 0; i < 11; i++) {
            boolean[] placed = new boolean[1];
            // The handler callback sets the flag on any message it gets. The assignment's value,
            // true, is also returned as handled.
            HttpTasks.orderGoods(new Handler(Looper.getMainLooper(), m -> placed[0] = true),
                    Collections.singletonList(new TempOrderModel(5, 1, 8800, "14")), 0, 0);
            waitFor("order " + i, () -> placed[0]);
        }
        SearchOrderActivity s = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        ((EditText) s.findViewById(R.id.live_search_edit)).setText("坚果礼盒");
        s.findViewById(R.id.live_search_search).performClick();
        RecyclerView rv = s.findViewById(R.id.live_search_recycler);
        BaseQuickAdapter<OrderModel, ?> rows = (BaseQuickAdapter<OrderModel, ?>) rv.getAdapter();
        // The first page is waited for before one order is cancelled, and the search must then
        // page on to all 11 with the cancelled one first.
        waitFor("the first page", () -> rows.getData().size() >= 10);
        row(rv, 0).findViewById(R.id.tv_btn_left).performClick();
        waitFor("all eleven orders, the cancelled one too", () -> {
            rv.scrollToPosition(rows.getItemCount() - 1);
            return rows.getData().size() == 11 && "cancelled".equals(rows.getData().get(0).getStatus());
        });
    }

    @Test
    public void searchOrdersByKeywordAndSeeTheLogistics() {
        address(user("13900130010"), "庚");
        TestSupport.login("13900130010");
        String id = orderId(buy("6", R.id.buy_now));
        ship(id, "delivered");
        // nothing in the app starts the order search; it reads no extras
        SearchOrderActivity s = Robolectric.buildActivity(SearchOrderActivity.class).setup().get();
        EditText keyword = s.findViewById(R.id.live_search_edit);
        s.findViewById(R.id.live_search_search).performClick();
        // An empty keyword is refused, and an unknown one gets the not-found toast from the
        // server's empty reply.
        assertEquals("请输入搜索关键字!", toast());
        keyword.setText("没有这个");
        s.findViewById(R.id.live_search_search).performClick();
        waitFor("no result", () -> "找不到该订单".equals(toast()));
        // Searching by the exact order number gives one row, whose left button opens the logistics
        // of the shipped order.
        keyword.setText(order(id).order_no);
        s.findViewById(R.id.live_search_search).performClick();
        RecyclerView rv = s.findViewById(R.id.live_search_recycler);
        waitFor("the order", () -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() == 1);
        assertTrue(text(row(rv, 0)).contains("高山绿茶"));
        row(rv, 0).findViewById(R.id.tv_btn_left).performClick();
        waitFor("the logistics", () -> shadowOf(s).peekNextStartedActivity() != null);
        String express = text(decor(next(s, ExpressDetailActivity.class)));
        assertTrue(express, express.contains("物流公司：顺丰速运") && express.contains("快件运输中"));
    }
}
