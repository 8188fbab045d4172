/*
 * Tests the browsing screens as a guest, opened with launch rather than login, against the fake
 * server. Expected counts are read straight from server().state, and one test adds goods to it
 * under the same lock and removes them afterwards. The row helper forces a very tall layout so any
 * adapter position has a holder. started checks the next intent a screen sent without creating
 * that screen, while next creates it. titles reads the adapter's data rather than its views, and
 * shown reads all the text in a view's window.
 */
package com.zenmeto.distribution.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cwc.mylibrary.adapter.recyclerviewAdapter.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.model.GoodsModel;
import com.zenmeto.distribution.model.GoodsSortModel;
import com.zenmeto.distribution.server.State;
import com.zenmeto.distribution.views.GoodsAppraiseListActivity;
import com.zenmeto.distribution.views.GoodsDetailActivity;
import com.zenmeto.distribution.views.GoodsListActivity;
import com.zenmeto.distribution.views.LoginActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.SearchGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.zenmeto.distribution.TestSupport.launch;
import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.tap;
import static com.zenmeto.distribution.TestSupport.text;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page, categories, search with history, goods list sort and filter, goods detail, all reviews. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    /** Lays the list out tall enough for every row and returns the row at the position. */
    static View row(RecyclerView list, int position) {
        // Measured and laid out at 1080x20000 exact pixels, the list binds every row, not only
        // those that fit on screen; a row beyond 20000px would still have no holder and make the
        // call below throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen that `from` started next, as an intent, checked for its class. */
    static Intent started(Activity from, Class<?> cls) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call
        // returns the next screen started, not the same one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the wrong screen was started; if none was, the intent is null and this throws.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static List<String> titles(GoodsListActivity list) {
        RecyclerView recycler = list.findViewById(R.id.goods_list_recycler);
        List<String> out = new ArrayList<>();
        // Reads the adapter's data, so goods count even when their rows are not laid out.
        for (Object g : ((BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData())
            out.add(((GoodsModel) g).getTitle());
        return out;
    }

    /** The text shown in the window of the view. */
    static String shown(View v) {
        // The root view covers the whole window, so text outside the given view is included.
        return text(v.getRootView());
    }

    @Test
    public void homePageShowsBannerRecommendedGoodsAndCategorySections() {
        MainActivity main = launch();
        RecyclerView sections = main.findViewById(R.id.frag_home_recycler);
        // 纯棉T恤 is waited for as the sign that the sections have loaded.
        waitFor("the sections", () -> sections.getAdapter().getItemCount() > 0 && shown(sections).contains("纯棉T恤"));
        String home = shown(sections);
        // Home shows prices as raw integers (¥199900), while the detail page shows the same goods
        // as ¥ 1999.0.
        for (String t : new String[]{"星河手机 X1", "¥199900", "原价：¥259900", "已售12件", "无线耳机 B2", "已售40件", "已售85件"})
            assertTrue(t, home.contains(t));
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.frag_home_banner)).getChildAt(0);
        waitFor("the banner", () -> banner.getAdapter() != null);
        assertEquals("two app_index banners, looped", 4, banner.getAdapter().getCount());

        // Headers and goods alternate in the section list: position 0 is the 数码 header, 1 its
        // first goods, and 3 the 服饰 header.
        assertEquals("数码", ((TextView) row(sections, 0).findViewById(R.id.header_name)).getText());
        assertTrue(text(row(sections, 1)).contains("星河手机 X1\n¥199900"));
        row(sections, 2).performClick();
        // The goods id is passed as a string in "message": row 2 gives "2" and the second image
        // gives "3".
        assertEquals("2", started(main, GoodsDetailActivity.class).getStringExtra("message"));
        main.findViewById(R.id.iv_goods_img2).performClick();
        assertEquals("3", started(main, GoodsDetailActivity.class).getStringExtra("message"));
        row(sections, 3).findViewById(R.id.header_more).performClick();
        Bundle sort = started(main, GoodsListActivity.class).getBundleExtra("message");
        assertEquals("服饰", ((GoodsSortModel) sort.getSerializable("model")).getCate_name());

        SwipeRefreshLayout refresh = main.findViewById(R.id.frag_home_refrush);
        // Tapping the home tab again while on home starts a refresh, which must end by itself.
        main.findViewById(R.id.button_home).performClick();
        assertTrue(refresh.isRefreshing());
        waitFor("the refresh", () -> !refresh.isRefreshing());

        banner.getChildAt(0).performClick();
        // A guest tapping a banner gets a toast and is sent to login.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        started(main, LoginActivity.class);
    }

    @Test
    public void categoriesShowChildrenOfTheChosenParentAndOpenTheirGoods() {
        MainActivity main = launch();
        main.findViewById(R.id.button_sort).performClick();
        waitFor("the categories", () -> main.findViewById(R.id.fenlei_detail) != null);
        RecyclerView parents = main.findViewById(R.id.store_sort_recycler);
        // The first parent, 数码, is chosen at start, so its children 手机 and 耳机 are shown.
        assertTrue(shown(parents).contains("数码\n服饰\n食品\n生活"));
        assertTrue(text(main.findViewById(R.id.fenlei_detail)).contains("手机\n耳机"));

        row(parents, 1).performClick();
        waitFor("the children of 服饰", () -> text(main.findViewById(R.id.fenlei_detail)).contains("男装\n女装"));
        // Child row 1 of 服饰 is 女装, whose list holds exactly one goods.
        row(main.findViewById(R.id.fenlei_detail), 1).performClick();
        GoodsListActivity list = next(main, GoodsListActivity.class);
        waitFor("the goods of 女装", () -> titles(list).contains("碎花连衣裙"));
        assertEquals("女装", ((TextView) list.findViewById(R.id.middle_text1)).getText());
        assertEquals(1, titles(list).size());
    }

    @Test
    public void searchOpensTheListAndKeepsTheKeywordInHistory() {
        MainActivity main = launch();
        main.findViewById(R.id.frag_home_search).performClick();
        SearchGoodsActivity search = next(main, SearchGoodsActivity.class);
        ((EditText) search.findViewById(R.id.goods_search_edit)).setText("  ");
        search.findViewById(R.id.goods_search_search).performClick();
        // A keyword of only spaces is refused.
        assertEquals("请输入搜索关键字!", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.goods_search_edit)).setText("绿茶");
        search.findViewById(R.id.goods_search_search).performClick();
        // The search screen closes itself as it opens the results.
        assertTrue(search.isFinishing());
        GoodsListActivity list = next(search, GoodsListActivity.class);
        waitFor("the hits", () -> titles(list).size() == 2);
        assertTrue(titles(list).contains("高山绿茶") && titles(list).contains("绿茶试饮装（免费领取）"));

        main.findViewById(R.id.frag_home_search).performClick();
        SearchGoodsActivity again = next(main, SearchGoodsActivity.class);
        RecyclerView history = again.findViewById(R.id.goods_search_history_recycler);
        assertEquals(View.VISIBLE, again.findViewById(R.id.goods_search_history_ll).getVisibility());
        assertEquals("绿茶", text(row(history, 0)).trim());
        row(history, 0).performClick();
        // A history tap passes the keyword in the "message" bundle under "keyword".
        assertEquals("绿茶", started(again, GoodsListActivity.class).getBundleExtra("message").getString("keyword"));

        main.findViewById(R.id.frag_home_search).performClick();
        SearchGoodsActivity third = next(main, SearchGoodsActivity.class);
        // Clearing hides the history, and a new search screen opened afterwards has none to show.
        third.findViewById(R.id.goods_search_clear_history).performClick();
        assertEquals(View.GONE, third.findViewById(R.id.goods_search_history_ll).getVisibility());
        main.findViewById(R.id.frag_home_search).performClick();
        assertEquals(View.GONE, next(main, SearchGoodsActivity.class).findViewById(R.id.goods_search_history_ll).getVisibility());
    }

    @Test
    public void aListOfWholePagesKeepsItsGoodsWhenTheNextPageIsEmpty() {
        // Four copies of goods index 5 with ids 101 to 104, so that 绿茶 matches 2 + 4 = 6 goods;
        // the Gson round trip gives separate objects whose ids can be changed.
        List<State.Goods> copies = new ArrayList<>();
        // Changes are made under the state's lock, the same monitor the other tests take when they
        // read it.
        synchronized (server().state) {
            Gson gson = new Gson();
            for (int id = 101; id <= 104; id++) {
                State.Goods copy = gson.fromJson(gson.toJson(server().state.goods.get(5)), State.Goods.class);
                copy.goods_id = id;
                copies.add(copy);
            }
            server().state.goods.addAll(copies);
        }
        try {
            MainActivity main = launch();
            main.findViewById(R.id.frag_home_search).performClick();
            SearchGoodsActivity search = next(main, SearchGoodsActivity.class);
            ((EditText) search.findViewById(R.id.goods_search_edit)).setText("绿茶");
            search.findViewById(R.id.goods_search_search).performClick();
            GoodsListActivity list = next(search, GoodsListActivity.class);
            waitFor("one whole page of 6", () -> titles(list).size() == 6);
            RecyclerView recycler = list.findViewById(R.id.goods_list_recycler);
            // Scrolling to the last row asks for the next page, which is empty; the list must keep
            // its 6 goods rather than lose them.
            recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
            waitFor("the end of the list", () -> recycler.getAdapter().getItemCount() == 6);
            assertEquals(6, titles(list).size());
        } finally {
            // Removes the copies even if the test fails, so the other tests see the usual goods.
            synchronized (server().state) {
                server().state.goods.removeAll(copies);
            }
        }
    }

    @Test
    public void goodsListSortsByPriceAndSalesAndFilters() {
        MainActivity main = launch();
        RecyclerView sections = main.findViewById(R.id.frag_home_recycler);
        waitFor("the sections", () -> sections.getAdapter().getItemCount() > 6);
        // Row 6 is the 食品 header, whose list holds three goods.
        row(sections, 6).findViewById(R.id.header_more).performClick();
        GoodsListActivity list = next(main, GoodsListActivity.class);
        waitFor("the goods of 食品", () -> titles(list).size() == 3);
        assertEquals("price, high first", "[坚果礼盒, 高山绿茶, 绿茶试饮装（免费领取）]", titles(list).toString());
        assertTrue(text(row(list.findViewById(R.id.goods_list_recycler), 0)).contains("已售150件"));

        list.findViewById(R.id.type_01).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = findPicker(picker.getWindow().getDecorView());
        // Value 0 of the order wheel is low price first, which the label then shows as 价格↑.
        wheel.setValue(0);
        tap(picker.getWindow().getDecorView(), "确定");
        waitFor("price, low first", () -> titles(list).get(0).startsWith("绿茶试饮装"));
        assertEquals("价格↑", ((TextView) list.findViewById(R.id.type_01)).getText());

        list.findViewById(R.id.type_02).performClick();
        // Best sellers first gives a different order from both price orders.
        waitFor("best sellers first", () -> titles(list).toString().equals("[绿茶试饮装（免费领取）, 坚果礼盒, 高山绿茶]"));

        // The title's "筛选" button is hidden (GONE) by the screen; it still opens the drawer.
        list.findViewById(R.id.right_text).performClick();
        RecyclerView drawer = list.findViewById(R.id.drawer_recycler);
        assertTrue(text(drawer).contains("品牌"));
        for (int i = 0; i < drawer.getAdapter().getItemCount(); i++)
            if (tap(row(drawer, i), "250g")) break;
        list.findViewById(R.id.drawer_ok).performClick();
        waitFor("the filtered goods", () -> titles(list).size() == 1);
        assertEquals("高山绿茶", titles(list).get(0));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndTwoReviewsAndAllReviewsOpenFromIt() {
        MainActivity main = launch();
        RecyclerView sections = main.findViewById(R.id.frag_home_recycler);
        waitFor("the home page", () -> sections.getAdapter().getItemCount() > 9);
        main.findViewById(R.id.iv_top_img).performClick();
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        waitFor("the detail", () -> shown(detail.findViewById(R.id.goods_detail_title)).contains("星河手机 X1"));
        String page = shown(detail.findViewById(R.id.goods_detail_title));
        for (String t : new String[]{"¥ 1999.0", "原价：2599.00元", "运费：0.00元", "已售：12件", "采购价:¥ 259900", "产地:深圳", "加入购物车"})
            assertTrue(t + " in " + page, page.contains(t));
        long reviews;
        synchronized (server().state) {
            // The expected count comes from the server's reviews of goods 1.
            reviews = server().state.reviews.stream().filter(r -> r.goods_id == 1).count();
        }
        assertEquals("评价(" + reviews + ")", ((TextView) detail.findViewById(R.id.tv_appraise_count)).getText());
        // The detail page shows only two reviews, whatever the total.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.comm_recycler)).getAdapter().getItemCount());

        detail.findViewById(R.id.tv_appraise_show_more).performClick();
        GoodsAppraiseListActivity all = next(detail, GoodsAppraiseListActivity.class);
        RecyclerView list = all.findViewById(R.id.goods_appraise_list_recycler);
        waitFor("all reviews", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == reviews);
        // The first three rows together must hold these reviewers and texts.
        String rows = text(row(list, 0)) + text(row(list, 1)) + text(row(list, 2));
        for (String t : new String[]{"李四", "3天前", "手机很流畅，电池耐用。", "王五", "物流很快，包装完好。", "赵六"})
            assertTrue(t + " in " + rows, rows.contains(t));

        // Row 9 is the free goods, which shows 立即领取 and hides the usual buttons.
        row(sections, 9).performClick();
        GoodsDetailActivity free = next(main, GoodsDetailActivity.class);
        waitFor("the free goods", () -> shown(free.findViewById(R.id.goods_detail_title)).contains("绿茶试饮装"));
        assertEquals("立即领取", ((TextView) free.findViewById(R.id.exchange_now)).getText());
        assertEquals(View.GONE, free.findViewById(R.id.ll_btns).getVisibility());
    }

    @Test
    public void goodsTakenOffSaleCloseTheDetailAndFailTheReviews() {
        // Called only for its effect on the fake server, since this test builds its screens
        // directly instead of through launch.
        server();
        // No list shows goods 10 (off sale); a link kept from before, as the intent its callers send, opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("message", "10");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        waitFor("the refusal", () -> shown(detail.findViewById(R.id.goods_detail_title)).contains("该商品已下架"));
        assertTrue(tap(detail.getWindow().getDecorView(), "关闭"));
        assertTrue(detail.isFinishing());

        // The same "10" intent now opens all reviews of the off-sale goods, which the server
        // refuses, ending in the error toast.
        intent.setClass(RuntimeEnvironment.getApplication(), GoodsAppraiseListActivity.class);
        Robolectric.buildActivity(GoodsAppraiseListActivity.class, intent).setup();
        waitFor("the error toast", () -> "数据刷新错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    static NumberPicker findPicker(View v) {
        // Depth-first search that returns the first NumberPicker in the view tree, or null when
        // there is none.
        if (v instanceof NumberPicker) return (NumberPicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = findPicker(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }
}
