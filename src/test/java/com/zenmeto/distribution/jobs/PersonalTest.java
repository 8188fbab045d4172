/*
 * Drives the personal centre and the screens it opens under Robolectric, against the fake server
 * reached through TestSupport. Each test logs in with a phone number, opens the personal tab with
 * personalCentre, then clicks header views or rows and follows each started screen with next. The
 * helpers all work on the same RecyclerView: header reads from adapter position 0, item scrolls to
 * a row and waits for its holder, and row clicks that row's wrap view. The assertions check what
 * the screens show and also the server's user record through OrderTest.user, so the steps must run
 * in order; for example, the upgrade works only after the order is marked paid.
 */
package com.zenmeto.distribution.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.https.HttpTasks;
import com.zenmeto.distribution.model.OrderModel;
import com.zenmeto.distribution.model.TempOrderModel;
import com.zenmeto.distribution.mvp.ui.activity.MyFansActivity;
import com.zenmeto.distribution.mvp.ui.activity.MyScoreActivity;
import com.zenmeto.distribution.views.AddAddressActivity;
import com.zenmeto.distribution.views.AddressListActivity;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.PersonalActivity;
import com.zenmeto.distribution.views.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.snackbar;
import static com.zenmeto.distribution.TestSupport.shows;
import static com.zenmeto.distribution.TestSupport.tap;
import static com.zenmeto.distribution.TestSupport.text;
import static com.zenmeto.distribution.TestSupport.toast;
import static com.zenmeto.distribution.TestSupport.type;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static com.zenmeto.distribution.jobs.OrderTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre, upgrade, profile, addresses, fans, share and points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PersonalTest {

    /** Logs in and opens the personal tab; it loads when shown again after another tab. */
    static RecyclerView personalCentre(MainActivity main) {
        // The tab is clicked, left for home and clicked again because the list only loads when the
        // tab is shown a second time; with a single click the wait below would never be met.
        main.findViewById(R.id.button_personal).performClick();
        main.findViewById(R.id.button_home).performClick();
        main.findViewById(R.id.button_personal).performClick();
        waitFor("the personal centre", () -> {
            RecyclerView rv = main.findViewById(R.id.mRvTitle);
            // Ready means six adapter items (the header plus five rows) and six attached children,
            // so every position already has a holder; the tall h1500dp screen is what lets all six
            // be laid out at once.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6 && rv.getChildCount() == 6;
        });
        return main.findViewById(R.id.mRvTitle);
    }

    /**
     * Position 0 is the header; this relies on the holder already being bound, which
     * personalCentre waits for, otherwise it throws a NullPointerException.
     */
    static View header(RecyclerView rv, int id) {
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    /**
     * An off-screen position has no view holder until the list scrolls to it, and the scroll lays
     * out later, hence the wait before reading it.
     */
    static View item(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the row's inner wrap view rather than the row itself; position 2 opens the addresses,
     * 3 the fans and 4 the share screen.
     */
    static void row(RecyclerView rv, int position) {
        item(rv, position).findViewById(R.id.arl_person_bt_wrap).performClick();
    }

    /** Saves the address form and hands its result back to the list, as Android would. */
    static void save(AddressListActivity list, AddAddressActivity form, String shown) {
        // Submitting finishes the form when the save succeeds, which the wait below detects.
        form.findViewById(R.id.add_addr_submit_addr).performClick();
        waitFor("the address to be saved", form::isFinishing);
        // Robolectric does not pass results between activities, so the form's result is handed to
        // the list by hand, with the intent that started the form.
        shadowOf(list).receiveResult(form.getIntent(), Activity.RESULT_OK, shadowOf(form).getResultIntent());
        waitFor(shown, () -> shows(list, shown));
    }

    @Test
    public void personalCentreShowsTheUserOnceTheTabIsShownAgain() {
        // This number's user is 王五 with ID 3 and referrer 张三.
        RecyclerView rv = personalCentre(TestSupport.login("13800138002"));
        String header = text(rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(header, header.contains("王五") && header.contains("ID：3") && header.contains("推荐人：张三") && header.contains("V1店铺"));
        // The newline-joined check fixes the four rows in this order: addresses, fans, share,
        // settings.
        assertTrue(text(rv), text(rv).contains("系统消息\n") && text(rv).contains("收货地址\n我的粉丝\n我的分享\n系统设置"));
    }

    @Test
    public void upgradeIsRefusedWhileThePackIsUnpaidAndShownOnceItIsPaid() throws Exception {
        ShadowChoreographer.setPaused(true); // the overlay's endless rotation would keep idleFor running
        MainActivity main = TestSupport.login("13714200001");
        RecyclerView rv = personalCentre(main);
        View overlay = main.findViewById(R.id.rl_level_up);
        header(rv, R.id.btn_level_up).performClick();
        // Before the member pack is paid, the button only shows a snackbar and the overlay stays
        // hidden.
        assertEquals("请先购买会员礼包", snackbar(main));
        assertEquals(View.GONE, overlay.getVisibility());

        // A one-element array, because the handler lambda can only write through an effectively
        // final variable.
        List<?>[] placed = new List<?>[1];
        // Places the order straight through HttpTasks, and the main-looper handler receives the
        // created orders as m.obj.
        HttpTasks.orderGoods(new Handler(Looper.getMainLooper(), m -> {
            placed[0] = (List<?>) m.obj;
            return true;
        }), Collections.singletonList(new TempOrderModel(9, 1, 39900, "19")), 0, 0);
        waitFor("the order", () -> placed[0] != null);
        // Marks the first returned order paid on the fake server, using its order_id as a string;
        // the second click below only opens the overlay because of this.
        server().markPaid(String.valueOf(((OrderModel) placed[0].get(0)).getOrder_id()));
        header(rv, R.id.btn_level_up).performClick();
        waitFor("the upgrade", () -> overlay.getVisibility() == View.VISIBLE);
        assertEquals("用户0001", ((TextView) main.findViewById(R.id.tv_level_up_name)).getText().toString());
        // The upgrade is also stored on the server, where the user's level becomes "1".
        assertEquals("1", user("13714200001").level);
    }

    @Test
    public void editProfileUploadsTheAvatarAndSavesNicknameAndSex() throws Exception {
        RecyclerView rv = personalCentre(TestSupport.login("13714200002"));
        header(rv, R.id.iv_person_info).performClick();
        PersonalActivity edit = next((Activity) rv.getContext(), PersonalActivity.class);
        // The photo and sex choosers are found in the screen's own decor view, since they are
        // shown inside its window.
        View decor = edit.getWindow().getDecorView();

        EditText nickname = edit.findViewById(R.id.per_info_nickname);
        // A single space counts as empty, so the commit is refused with a toast.
        nickname.setText(" ");
        edit.findViewById(R.id.bt_person_info_commit).performClick();
        assertEquals("昵称不能为空！", toast());

        edit.findViewById(R.id.per_info_icon).performClick();
        decor.findViewById(R.id.photo_select_album).performClick();
        // Writes a real 40x30 PNG to the cache so the picked URI points to a file that can be
        // decoded and uploaded.
        File png = new File(edit.getCacheDir(), "face.png");
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        // Answers the album request the chooser started with the file's URI, as a gallery app
        // would.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        waitFor("the upload", () -> toast().equals("头像上传成功"));

        nickname.setText("小明");
        edit.findViewById(R.id.per_info_sex).performClick();
        // Choosing woman shows 女 here and is saved as sex "2" below.
        decor.findViewById(R.id.dia_sex_woman).performClick();
        assertEquals("女", ((TextView) edit.findViewById(R.id.per_info_sex)).getText().toString());
        edit.findViewById(R.id.bt_person_info_commit).performClick();
        waitFor("the screen to close", edit::isFinishing);
        // The user is saved as JSON under "newUser"; the uploaded avatar path contains "/img/up-".
        String saved = (String) SPHelper.get(edit, "newUser", "");
        assertTrue(saved, saved.contains("\"nickname\":\"小明\"") && saved.contains("\"sex\":\"2\"") && saved.contains("/img/up-"));
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultPickedAndDeleted() {
        MainActivity main = TestSupport.login("13714200003");
        row(personalCentre(main), 2);
        AddressListActivity list = next(main, AddressListActivity.class);
        RecyclerView rv = list.findViewById(R.id.address_recycler);

        list.findViewById(R.id.add_address).performClick();
        AddAddressActivity add = next(list, AddAddressActivity.class);
        // An empty form is refused before any field is checked.
        add.findViewById(R.id.add_addr_submit_addr).performClick();
        assertEquals("内容不能为空", toast());
        type(add, R.id.add_addr_name, "李雷");
        // A 7-digit number: with all the other fields filled and the area picked, it fails the
        // format check.
        type(add, R.id.add_addr_phone, "1371420");
        type(add, R.id.add_addr_detail, "人民路8号");
        add.findViewById(R.id.add_addr_select_area).performClick();
        // Accepts the area picker's defaults, which the saved address shows as 北京市北京市东城区.
        waitFor("确定", () -> tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        add.findViewById(R.id.add_addr_submit_addr).performClick();
        assertEquals("手机号格式不对", toast());
        type(add, R.id.add_addr_phone, "13714200003");
        save(list, add, "北京市北京市东城区人民路8号");

        // Editing the first address opens the same form again, then saves through the same result
        // path.
        item(rv, 0).findViewById(R.id.address_list_edit).performClick();
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        type(edit, R.id.add_addr_detail, "人民路9号");
        save(list, edit, "北京市北京市东城区人民路9号");

        item(rv, 0).findViewById(R.id.address_list_is_default).performClick();
        // Making an address the default is checked on the server, where the first address gets
        // is_default 1.
        waitFor("the default", () -> user("13714200003").addresses.get(0).is_default == 1);

        // pick mode is opened by the checkout screen
        AddressListActivity pick = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("message", "order")).setup().get();
        waitFor("the addresses to pick", () -> shows(pick, "人民路9号"));
        item(pick.findViewById(R.id.address_recycler), 0).performClick();
        // In pick mode a tap finishes the list and returns the chosen address as JSON under
        // "addressModel".
        assertTrue(pick.isFinishing());
        assertTrue(shadowOf(pick).getResultIntent().getStringExtra("addressModel").contains("\"detail\":\"人民路9号\""));

        // a tap lands once the loading dialog has closed: DialogPlus shows no second dialog meanwhile
        waitFor("the closed loading dialog", () -> list.findViewById(com.orhanobut.dialogplus.R.id.dialogplus_outmost_container) == null);
        item(rv, 0).findViewById(R.id.address_list_delete).performClick();
        // The delete confirmation is drawn in the list's own window, so 确定 is tapped there.
        waitFor("确定", () -> tap(list.getWindow().getDecorView(), "确定"));
        // Deletion must clear both the server record and the visible row.
        waitFor("the deletion", () -> user("13714200003").addresses.isEmpty() && !shows(list, "人民路9号"));
    }

    @Test
    public void myFansAreListedFilteredAndOpenAFansPage() {
        MainActivity main = TestSupport.login("13800138000");
        // Row 3 opens the fans.
        row(personalCentre(main), 3);
        MyFansActivity fans = next(main, MyFansActivity.class);
        // By default only direct fans are listed: 王五 and 李四, not 赵六.
        waitFor("the fans", () -> shows(fans, "王五") && shows(fans, "李四") && !shows(fans, "赵六"));

        fans.findViewById(R.id.right_text).performClick();
        // The option list may still be loading, so the tap is retried until 间推用户 is found.
        waitFor("间推用户", () -> tap(fans.findViewById(R.id.rv_fans_option), "间推用户"));
        fans.findViewById(R.id.tv_confirm_select).performClick();
        waitFor("the indirect fans", () -> shows(fans, "赵六") && !shows(fans, "李四"));

        item(fans.findViewById(R.id.rv_fans), 2).findViewById(R.id.view_item_click).performClick();
        // The page opens after a delay, so the wait ensures next finds a started screen.
        waitFor("the fan's page", () -> shadowOf(fans).peekNextStartedActivity() != null);
        MyFansActivity page = next(fans, MyFansActivity.class);
        // A fan's page is another MyFansActivity, here showing 赵六 and 王五.
        waitFor("the fan's page", () -> shows(page, "赵六") && shows(page, "王五"));
    }

    @Test
    public void shareIsRefusedToFansAndGivesMembersThePosterAndQrCode() {
        MainActivity fan = TestSupport.login("13714200005");
        row(personalCentre(fan), 4);
        // A non-member stays on the main screen, which shows the refusal.
        waitFor("the refusal", () -> shows(fan, "请先消费升级成为我们的会员"));

        MainActivity main = TestSupport.login("13800138002");
        row(personalCentre(main), 4);
        ShareActivity share = next(main, ShareActivity.class);
        waitFor("the poster", () -> {
            // The click is repeated on every poll, because the save only succeeds once the poster
            // has loaded.
            share.findViewById(R.id.down_bill).performClick();
            return toast().equals("海报已成功保存至您的相册");
        });
        assertTrue(((ImageView) share.findViewById(R.id.share_img)).getDrawable() != null);
        waitFor("the QR code", () -> {
            share.findViewById(R.id.down_qrcode).performClick();
            return toast().equals("二维码已成功保存至您的相册");
        });
        share.findViewById(R.id.share_firend).performClick();
        // Sharing to a friend leaves the screen open.
        assertFalse(share.isFinishing());
    }

    @Test
    public void pointsHistoryShowsTheTotalAndSignedRows() {
        MainActivity main = TestSupport.login("13800138000");
        // The points entry sits in the header rather than in a row.
        header(personalCentre(main), R.id.ll_my_score).performClick();
        MyScoreActivity score = next(main, MyScoreActivity.class);
        waitFor("the points", () -> shows(score, "注册赠送"));
        // The total shown must equal the server's integral for this user, and the history shows a
        // signed +100 row.
        assertEquals(String.valueOf(user("13800138000").integral), ((TextView) score.findViewById(R.id.tv_my_score)).getText().toString());
        assertTrue(shows(score, "+100"));
    }
}
