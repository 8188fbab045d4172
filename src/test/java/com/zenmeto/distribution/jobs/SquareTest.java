/*
 * Drives the app under Robolectric from the main screen's square tab through composing a post and
 * browsing the square. Posts are composed with pictures or with a recorded video, and the test
 * checks that the two cannot be mixed. It follows a trend, an article and a search into the
 * screens they open. Every test starts with TestSupport.launch and showSquare. page waits until a
 * pager has created the fragment at a position, and laidOut forces a fixed layout so RecyclerView
 * rows exist before they are clicked. Each new screen is fetched with TestSupport.next, given the
 * activity that opened it and the class expected.
 */
package com.zenmeto.distribution.jobs;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.mvp.ui.activity.ArticleDetailActivity;
import com.zenmeto.distribution.mvp.ui.activity.CommentListActivity;
import com.zenmeto.distribution.mvp.ui.activity.MyAttentionActivity;
import com.zenmeto.distribution.mvp.ui.activity.MyHomeActivity;
import com.zenmeto.distribution.mvp.ui.activity.OtherAttentionActivity;
import com.zenmeto.distribution.mvp.ui.activity.OtherHomeActivity;
import com.zenmeto.distribution.mvp.ui.activity.PublishCommentActivity;
import com.zenmeto.distribution.mvp.ui.activity.RewardRecordActivity;
import com.zenmeto.distribution.mvp.ui.activity.SquareSearchActivity;
import com.zenmeto.distribution.mvp.ui.activity.TrendsDetailActivity;
import com.zenmeto.distribution.mvp.ui.fragment.ShrimpSquareFragment;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.PublishTrendsActivity;
import com.zenmeto.distribution.views.ShowBigPicActivity;
import com.zenmeto.distribution.views.VideoPlayActivity;
import com.zenmeto.distribution.views.VideoRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.time.Duration;

import static com.zenmeto.distribution.TestSupport.picture;
import static com.zenmeto.distribution.TestSupport.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Composing a post from the publish overlay, and the social square and the screens it leads to. */
@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    @Test
    public void aPostIsComposedFromThePublishOverlayWithTextAndPictures() throws Exception {
        MainActivity main = TestSupport.launch();
        showSquare(main);
        // The two tab buttons must differ in text colour after the square tab is chosen, which is
        // how the test sees the square button as selected.
        assertTrue(((RadioButton) main.findViewById(R.id.button_square)).getCurrentTextColor()
                != ((RadioButton) main.findViewById(R.id.button_home)).getCurrentTextColor());
        // The publish button opens a dark overlay, and its trends option starts
        // PublishTrendsActivity while the publish button stays visible.
        main.findViewById(R.id.iv_main_publish).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.arl_publish_black_view).getVisibility());
        main.findViewById(R.id.tv_main_trends).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_main_publish).getVisibility());
        PublishTrendsActivity pub = TestSupport.next(main, PublishTrendsActivity.class);
        ((EditText) pub.findViewById(R.id.video_et)).setText("新茶到了");
        // Without the explicit measure and layout the RecyclerView has no child views, and
        // getChildAt(0) would return null.
        RecyclerView pics = laidOut(pub.findViewById(R.id.publishing_pic_recycler));
        pics.getChildAt(0).findViewById(R.id.pub_pic_image).performClick();
        // The album option is looked up through the activity's decor view, so the chooser opened
        // by the picture cell is expected inside that window.
        pub.getWindow().getDecorView().findViewById(R.id.photo_select_album).performClick();
        Intent picked = new Intent();
        // The result carries two picture URIs in one ClipData, one from newRawUri and one added as
        // a second item.
        picked.setClipData(ClipData.newRawUri("", picture()));
        picked.getClipData().addItem(new ClipData.Item(picture()));
        shadowOf(pub).receiveResult(shadowOf(pub).getNextStartedActivity(), Activity.RESULT_OK, picked);
        // Three adapter items are expected after two pictures are picked, one more than the
        // pictures themselves.
        assertEquals(3, laidOut(pics).getAdapter().getItemCount());

        // Once pictures are chosen, asking for a video must be refused with a snackbar saying only
        // one of video or pictures can be chosen.
        pub.findViewById(R.id.video_pre_select).performClick();
        assertEquals("视频和图片只能选择一种", snackbar(pub));
    }

    @Test
    public void aRecordedVideoIsPreviewedButNotPlayed() throws Exception {
        MainActivity main = TestSupport.launch();
        showSquare(main);
        main.findViewById(R.id.iv_main_publish).performClick();
        main.findViewById(R.id.tv_main_trends).performClick();
        PublishTrendsActivity first = TestSupport.next(main, PublishTrendsActivity.class);
        ((EditText) first.findViewById(R.id.video_et)).setText("开箱");
        first.findViewById(R.id.video_pre_select).performClick();
        first.getWindow().getDecorView().findViewById(R.id.photo_take_photo).performClick();
        VideoRecordActivity record = TestSupport.next(first, VideoRecordActivity.class);
        // The temp file has no real video content. Registering a 4 by 4 frame at time 1 for its
        // path lets the shadow MediaMetadataRetriever hand a preview frame back for it.
        File video = File.createTempFile("video", ".mp4");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        // Returning RESULT_OK with the file's Uri from the recorder makes it open a new
        // PublishTrendsActivity, which is fetched from the recorder rather than from the first
        // publish screen.
        shadowOf(record).receiveResult(shadowOf(record).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        PublishTrendsActivity pub = TestSupport.next(record, PublishTrendsActivity.class);
        // The text typed on the first publish screen must reach the new one, so the draft survives
        // the trip through the recorder.
        assertEquals("开箱", ((EditText) pub.findViewById(R.id.video_et)).getText().toString());
        assertEquals(View.VISIBLE, pub.findViewById(R.id.video_pre_rl).getVisibility());
        // With a video chosen, the picture cell must give the same refusal as the video option did
        // in the picture test.
        laidOut(pub.findViewById(R.id.publishing_pic_recycler)).getChildAt(0).findViewById(R.id.pub_pic_image).performClick();
        assertEquals("视频和图片只能选择一种", snackbar(pub));

        pub.findViewById(R.id.video_pre_pic).performClick();
        VideoPlayActivity play = TestSupport.next(pub, VideoPlayActivity.class);
        // Idling the main looper for one second runs the playback screen's posted work. The cover
        // must still be visible afterwards, which is how the test sees that the video was not
        // played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, play.findViewById(R.id.video_play_cover).getVisibility());
    }

    @Test
    public void theSquareShowsTrendsWhoseDetailLeadsToRewardsCommentsAndHomes() {
        MainActivity main = TestSupport.launch();
        Fragment square = showSquare(main);
        // Each of the three outer square pages holds its own inner pager under a different id, so
        // the ids are listed in page order.
        int[] pagers = {R.id.vp_child_square, R.id.vp_child_square2, R.id.vp_child_square3};
        for (int i = 0; i < 3; i++) {
            // Two page calls are chained: outer page i first, then page 0 of that page's inner
            // pager. Every first list must hold four items.
            Fragment first = page(page(square.getView(), R.id.vp_shrimp_square, i).getView(), pagers[i], 0);
            assertEquals(4, ((RecyclerView) first.getView().findViewById(R.id.rv_child_square_list)).getAdapter().getItemCount());
        }
        RecyclerView rows = laidOut(page(page(square.getView(), R.id.vp_shrimp_square, 0).getView(), R.id.vp_child_square, 0)
                .getView().findViewById(R.id.rv_child_square_list));
        // On the first row, the head image opens the poster's OtherHomeActivity, and the detail
        // link opens TrendsDetailActivity.
        rows.getChildAt(0).findViewById(R.id.iv_adapter_child_square_list_head_img).performClick();
        TestSupport.next(main, OtherHomeActivity.class);
        rows.getChildAt(0).findViewById(R.id.tv_adapter_child_square2_detail).performClick();
        TrendsDetailActivity detail = TestSupport.next(main, TrendsDetailActivity.class);
        assertTrue(TestSupport.text(detail.getWindow().getDecorView()).contains("动态详情"));
        RecyclerView items = laidOut(detail.findViewById(R.id.rv_trends_detail_trends));
        // The detail list must hold eight items. Item 0 carries the link to more rewards, and item
        // 4 carries the link to more comments.
        assertEquals(8, items.getAdapter().getItemCount());
        items.getChildAt(0).findViewById(R.id.tv_adapter_trends_detail_reward_more).performClick();
        // getChildCount counts laid-out rows rather than adapter items, so the 4000 pixel height
        // must be tall enough to show all three records.
        assertEquals(3, laidOut(TestSupport.next(detail, RewardRecordActivity.class).findViewById(R.id.rv_reward_record)).getChildCount());
        items.getChildAt(4).findViewById(R.id.tv_adapter_trends_detail_comment_more).performClick();
        assertTrue(TestSupport.text(TestSupport.next(detail, CommentListActivity.class).getWindow().getDecorView()).contains("全部评论"));
        detail.findViewById(R.id.tv_trends_detail_comment).performClick();
        TestSupport.next(detail, PublishCommentActivity.class);

        // Tapping the picture at grid index 2 must leave the big-picture pager on item 3 once the
        // looper has idled. The pager is the first child of the banner view.
        laidOut(detail.findViewById(R.id.rv_trends_detail_img)).getChildAt(2).performClick();
        ViewPager pictures = (ViewPager) ((ViewGroup) TestSupport.next(detail, ShowBigPicActivity.class).findViewById(R.id.big_pic_banner)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, pictures.getCurrentItem());

        // The author icon on the detail screen opens OtherHomeActivity with four trends. Its
        // audience and attention links lead to two lists of three rows each.
        detail.findViewById(R.id.iv_adapter_child_square2_icon).performClick();
        OtherHomeActivity other = TestSupport.next(detail, OtherHomeActivity.class);
        assertEquals(4, laidOut(other.findViewById(R.id.rv_other_home_trends)).getAdapter().getItemCount());
        other.findViewById(R.id.tv_other_home_audience).performClick();
        assertEquals(3, laidOut(TestSupport.next(other, OtherAttentionActivity.class).findViewById(R.id.rv_other_attention)).getChildCount());
        other.findViewById(R.id.tv_other_home_attention).performClick();
        assertEquals(3, laidOut(TestSupport.next(other, MyAttentionActivity.class).findViewById(R.id.rv_my_attention)).getChildCount());
    }

    @Test
    public void anArticleOfTheSquareLeadsToMyHomeWithMyAndCollectedPosts() {
        MainActivity main = TestSupport.launch();
        // The article sits on the third inner page, index 2, under the first outer page.
        Fragment bar = page(page(showSquare(main).getView(), R.id.vp_shrimp_square, 0).getView(), R.id.vp_child_square, 2);
        laidOut(bar.getView().findViewById(R.id.rv_child_square_list)).getChildAt(0).findViewById(R.id.tv_adapter_child_square_detail).performClick();
        ArticleDetailActivity article = TestSupport.next(main, ArticleDetailActivity.class);
        RecyclerView comments = laidOut(article.findViewById(R.id.rv_article_detail_comment));
        // The reply checked is the second row of the first comment's nested reply list.
        TextView reply = (TextView) laidOut(comments.getChildAt(0).findViewById(R.id.rv_adapter_article_detail_comment_reply))
                .getChildAt(1).findViewById(R.id.tv_adapter_article_detail_comment_list_reply);
        assertEquals("西瓜郎 回复 白马非马：今天心情不美丽，一直在下雨。", reply.getText().toString());
        // The reply text is a Spanned with clickable name spans. Clicking the second one must open
        // MyHomeActivity.
        ClickableSpan[] names = ((Spanned) reply.getText()).getSpans(0, reply.length(), ClickableSpan.class);
        names[1].onClick(reply);
        MyHomeActivity home = TestSupport.next(article, MyHomeActivity.class);
        int[] lists = {R.id.rv_my_trends, R.id.rv_collect_trends, R.id.rv_child_square_list3};
        for (int i = 0; i < 3; i++) {
            // The my-home pager has three pages, each showing its own list id, and every list must
            // hold four items.
            assertEquals(4, laidOut(page(home.getWindow().getDecorView(), R.id.vp_my_home, i).getView().findViewById(lists[i])).getAdapter().getItemCount());
        }
    }

    @Test
    public void theSquareSearchShowsItsSections() {
        MainActivity main = TestSupport.launch();
        Fragment news = page(showSquare(main).getView(), R.id.vp_shrimp_square, 0);
        ((EditText) news.getView().findViewById(R.id.et_child_square_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SquareSearchActivity search = TestSupport.next(main, SquareSearchActivity.class);
        // The search screen fills its sections after it opens, so the first section is polled and
        // the second is checked once that one shows.
        TestSupport.waitFor("the sections", () -> TestSupport.text(search.getWindow().getDecorView()).contains("今日资讯"));
        assertTrue(TestSupport.text(search.getWindow().getDecorView()).contains("秀场"));
    }

    /** Opens the square tab, which shows the publish button that the other tabs hide. */
    private static Fragment showSquare(MainActivity main) {
        // The home tab is chosen first so the test can see the publish button hidden before the
        // square tab shows it.
        main.findViewById(R.id.button_home).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.iv_main_publish).getVisibility());
        main.findViewById(R.id.button_square).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_main_publish).getVisibility());
        // The lambda can only capture effectively final locals, so a one-slot array carries the
        // fragment it finds out of waitFor.
        Fragment[] square = new Fragment[1];
        TestSupport.waitFor("the square", () -> {
            // Only a ShrimpSquareFragment whose view exists and already shows its loaded text is
            // accepted. waitFor repeats the scan until one qualifies.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof ShrimpSquareFragment && f.getView() != null && TestSupport.text(f.getView()).contains("秀场")) square[0] = f;
            return square[0] != null;
        });
        return square[0];
    }

    private static Fragment page(View in, int pager, int i) {
        ViewPager vp = in.findViewById(pager);
        // getPage returns null until the adapter has created the fragment at that position, so the
        // call is polled before its result is returned.
        TestSupport.waitFor("page " + i, () -> ((FragmentPagerItemAdapter) vp.getAdapter()).getPage(i) != null);
        return ((FragmentPagerItemAdapter) vp.getAdapter()).getPage(i);
    }

    /**
     * Exact specs of 1080 by 4000 make the RecyclerView bind and attach enough rows for the tests'
     * indices. The same view is returned so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }
}
