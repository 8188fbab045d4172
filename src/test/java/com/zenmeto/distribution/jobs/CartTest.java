/*
 * Robolectric tests for the cart. They seed a user's cart straight into the shared server state,
 * log in, drive the cart tab of MainActivity or the GoodsCartActivity screen, and then check both
 * the screen and the server state. Loads finish asynchronously, so every step that waits on the
 * server polls with waitFor instead of asserting at once. The static helpers cartOf, cartTab and
 * checkOut are also called from OrderTest to set up orders. Each test uses its own mobile number,
 * so carts and orders from different tests do not mix in the shared state.
 */
package com.zenmeto.distribution.jobs;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.mvp.ui.fragment.ShopCartFragment;
import com.zenmeto.distribution.server.State;
import com.zenmeto.distribution.views.GoodsCartActivity;
import com.zenmeto.distribution.views.GoodsDetailActivity;
import com.zenmeto.distribution.views.LoginActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.text;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static com.zenmeto.distribution.TestSupport.decor;
import static com.zenmeto.distribution.jobs.OrderTest.detail;
import static com.zenmeto.distribution.jobs.OrderTest.order;
import static com.zenmeto.distribution.jobs.OrderTest.orderId;
import static com.zenmeto.distribution.jobs.OrderTest.row;
import static com.zenmeto.distribution.jobs.OrderTest.spec;
import static com.zenmeto.distribution.TestSupport.toast;
import static com.zenmeto.distribution.jobs.OrderTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding to the cart with the spec dialog, editing the cart and checking it out. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** Puts goods into the user's cart at the stand-in, as earlier visits would have. */
    static State.User cartOf(String mobile, int goodsId, String sku, int quantity) {
        // user() returns the existing user for this mobile or creates one, so two cartOf calls
        // with the same mobile append two lines to one cart.
        State.User u = user(mobile);
        State.Line l = new State.Line();
        l.goods_id = goodsId;
        l.sku = sku;
        l.quantity = quantity;
        // The add is made under the server state's lock, the same monitor that every other helper
        // takes before touching that state.
        synchronized (server().state) {
            u.cart.add(l);
        }
        return u;
    }

    /**
     * Opens the cart tab and returns the root view of its ShopCartFragment, or fails with an
     * AssertionError if no such fragment is attached.
     */
    static View cartTab(MainActivity main) {
        main.findViewById(R.id.button_car).performClick();
        // Idling the main looper runs the posted fragment transaction, so the fragment is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ShopCartFragment) return f.getView();
        throw new AssertionError("no cart tab");
    }

    /** Ticks every goods in the cart tab, once it lists the rows, and checks out; returns the order confirmation. */
    static OrderDetailActivity checkOut(MainActivity main, int rows) {
        // rows is the adapter count, not the number of cart lines. In these tests it is one more:
        // one cart line gives 2 and two lines give 3.
        View page = cartTab(main);
        waitFor("the cart", () -> ((RecyclerView) page.findViewById(R.id.recycler)).getAdapter().getItemCount() == rows);
        page.findViewById(R.id.all_check).performClick();
        // With everything ticked, submit sends the selection to the server. The confirmation
        // screen starts only after that reply, which is why the next line polls.
        page.findViewById(R.id.submit).performClick();
        waitFor("the order confirmation", () -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main, OrderDetailActivity.class);
    }

    /**
     * An empty string for a hidden badge makes the caller's equals check fail until the badge is
     * both visible and showing the expected count.
     */
    static String badge(MainActivity main) {
        TextView tips = main.findViewById(R.id.tv_tips);
        return tips.getVisibility() == View.VISIBLE ? tips.getText().toString() : "";
    }

    /**
     * Goods 1, traced step by step: picking only the first colour leaves a spec unchosen, so the
     * footer refuses. The second colour has stock 0, so it refuses again. Going back to the first
     * colour and tapping plus once gives quantity 2. The badge then counts one cart line, and the
     * stored line reads "1;3 x2".
     */
    @Test
    public void addToCartWithTheSpecDialogCountsOnTheTabBadge() {
        MainActivity main = TestSupport.login("13900130001");
        GoodsDetailActivity d = detail("1");
        spec(d, R.id.add_shop_car);
        View dia = decor(d);
        assertTrue(text(dia).contains("库存：10"));
        ViewGroup colours = ((RecyclerView) dia.findViewById(R.id.tags_recycler)).getChildAt(0).findViewById(R.id.item_flowlayout);
        colours.getChildAt(0).performClick();
        dia.findViewById(R.id.tv_footer).performClick();
        assertEquals("请选择完所有购买规格", toast());
        colours.getChildAt(1).performClick();
        assertTrue(text(dia).contains("库存：0"));
        dia.findViewById(R.id.tv_footer).performClick();
        assertEquals("没有库存", toast());
        colours.getChildAt(0).performClick();
        dia.findViewById(R.id.tag_item_jia).performClick();
        dia.findViewById(R.id.tv_footer).performClick();
        waitFor("the cart badge", () -> "1".equals(badge(main)));
        assertEquals("添加成功", toast());
        // user() locks only for the lookup. The cart read here happens after the badge wait, so
        // the add has already been stored.
        State.Line line = user("13900130001").cart.get(0);
        assertEquals("1;3 x2", line.sku + " x" + line.quantity);
    }

    /**
     * No login call is made, so adding to the cart is refused with a toast and the login screen is
     * started instead.
     */
    @Test
    public void addingToTheCartNeedsALogin() {
        GoodsDetailActivity d = detail("3");
        d.findViewById(R.id.add_shop_car).performClick();
        assertEquals("请先登录", toast());
        next(d, LoginActivity.class);
    }

    /**
     * Cart setup is goods 3 (¥59.0, qty 1) and goods 5 (qty 1), giving 3 adapter rows and a badge
     * of 2. Ticking goods 3 and tapping plus gives 2 × 59.0 = 118.0 for 1 item. Ticking all gives
     * 206.0, so the goods 5 line is 88.0. In edit mode, deleting goods 5 leaves one line and a
     * badge of 1.
     */
    @Test
    public void cartChangesAmountsTotalsTheSelectionAndDeletes() {
        State.User u = cartOf("13900130004", 3, "7;9", 1);
        cartOf("13900130004", 5, "13", 1);
        MainActivity main = TestSupport.login("13900130004");
        View page = cartTab(main);
        RecyclerView rv = page.findViewById(R.id.recycler);
        waitFor("the cart", () -> rv.getAdapter().getItemCount() == 3);
        waitFor("the badge", () -> "2".equals(badge(main)));
        // Position 0 holds no cart line in this adapter, so the first cart line is at position 1
        // and the second at position 2.
        View first = row(rv, 1);
        assertTrue(text(first).contains("纯棉T恤") && text(first).contains("¥59.0"));
        first.findViewById(R.id.goods_cart_item_check_box).performClick();
        first.findViewById(R.id.goods_cart_item_jia).performClick();
        // Plus writes the new amount to the server, and the test waits for the stored quantity
        // rather than the screen.
        waitFor("the new amount", () -> u.cart.get(0).quantity == 2);
        TextView total = page.findViewById(R.id.all_price), submit = page.findViewById(R.id.submit);
        assertEquals("总价：¥118.0 结算(1)", total.getText() + " " + submit.getText());
        page.findViewById(R.id.all_check).performClick();
        assertEquals("总价：¥206.0 结算(2)", total.getText() + " " + submit.getText());

        // right_text switches the page into edit mode, where the submit button deletes the ticked
        // rows instead of checking them out.
        page.findViewById(R.id.right_text).performClick();
        assertEquals("删除", submit.getText().toString());
        row(rv, 2).findViewById(R.id.goods_cart_item_check_box).performClick();
        submit.performClick();
        waitFor("the removal", () -> "移除成功".equals(toast()) && rv.getAdapter().getItemCount() == 2);
        assertEquals(1, u.cart.size());
        waitFor("the badge", () -> "1".equals(badge(main)));
    }

    @Test
    public void cartRefusesMoreThanTheStock() {
        // The stock read and the add run under one lock. The nested lock inside cartOf is
        // re-entrant, so both happen as one step.
        synchronized (server().state) {
            // The seeded quantity equals the stock of goods 4's second SKU, so any further
            // increase goes past the stock.
            cartOf("13900130011", 4, "12", Integer.parseInt(server().state.goods(4).skus.get(1).stock));
        }
        View page = cartTab(TestSupport.login("13900130011"));
        RecyclerView rv = page.findViewById(R.id.recycler);
        waitFor("the cart", () -> rv.getAdapter().getItemCount() == 2);
        // One more via plus is over the stock, so the server refuses it and the toast reports it.
        row(rv, 1).findViewById(R.id.goods_cart_item_jia).performClick();
        waitFor("the refusal", () -> "库存不足".equals(toast()));
    }

    @Test
    public void cartTabChecksOutTheSelectedGoods() {
        // Goods 6 at quantity 3 is the only cart line, which gives 2 adapter rows for checkOut.
        cartOf("13900130005", 6, "15", 3);
        OrderDetailActivity od = checkOut(TestSupport.login("13900130005"), 2);
        State.Order o = order(orderId(od));
        // The order is read back from the server through the id the confirmation screen saved, and
        // it stays unpaid until paid.
        assertEquals("6 x3 unpaid", o.items.get(0).goods_id + " x" + o.items.get(0).quantity + " " + o.status);
        assertTrue(text(decor(od)).contains("高山绿茶"));
    }

    @Test
    public void goodsDetailCartChecksOutAndCloses() {
        cartOf("13900130012", 5, "14", 1);
        TestSupport.login("13900130012");
        // This screen's cart button opens GoodsCartActivity, which has its own cart list and a
        // list of recommended goods.
        GoodsDetailActivity d = detail("5");
        d.findViewById(R.id.btn_cart).performClick();
        GoodsCartActivity cart = next(d, GoodsCartActivity.class);
        RecyclerView rv = cart.findViewById(R.id.goods_cart_recycler);
        waitFor("the cart", () -> rv.getAdapter().getItemCount() == 2);
        RecyclerView recom = cart.findViewById(R.id.act_recycler);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) recom.getAdapter();
        // Each poll scrolls to the last item, which asks for the next page of recommendations. The
        // wait ends once more than 6 goods are loaded and the item count equals the data size,
        // meaning no loading row is left.
        waitFor("the end of the recommendations", () -> {
            recom.scrollToPosition(goods.getItemCount() - 1);
            return goods.getData().size() > 6 && goods.getItemCount() == goods.getData().size();
        });
        row(rv, 1).findViewById(R.id.goods_cart_item_check_box).performClick();
        assertEquals("结算(1)", ((TextView) cart.findViewById(R.id.goods_cart_submit)).getText().toString());
        cart.findViewById(R.id.goods_cart_submit).performClick();
        // Submit closes the cart screen as it opens the confirmation, so the close is the sign
        // that the order was placed.
        waitFor("the order confirmation", () -> cart.isFinishing());
        OrderDetailActivity od = next(cart, OrderDetailActivity.class);
        // The first item of the new order carries SKU "14", the one seeded into the cart for goods
        // 5.
        assertEquals("14", order(orderId(od)).items.get(0).sku);
    }
}
