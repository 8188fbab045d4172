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
import com.zenmeto.distribution.server.State;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import static com.zenmeto.distribution.TestSupport.next;
import static com.zenmeto.distribution.TestSupport.server;
import static com.zenmeto.distribution.TestSupport.text;
import static com.zenmeto.distribution.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20-J26: the personal centre, upgrade, profile, addresses, fans, share and points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PersonalTest {

    /** Logs in and opens the personal tab; it loads when shown again after another tab (J20). */
    static RecyclerView personalCentre(MainActivity main) {
        main.findViewById(R.id.button_personal).performClick();
        main.findViewById(R.id.button_home).performClick();
        main.findViewById(R.id.button_personal).performClick();
        waitFor("the personal centre", () -> {
            RecyclerView rv = main.findViewById(R.id.mRvTitle);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 6 && rv.getChildCount() == 6;
        });
        return main.findViewById(R.id.mRvTitle);
    }

    static View header(RecyclerView rv, int id) {
        return rv.findViewHolderForAdapterPosition(0).itemView.findViewById(id);
    }

    static void row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.arl_person_bt_wrap).performClick();
    }

    static State.User user(String mobile) {
        synchronized (server().state) {
            return server().state.byMobile(mobile);
        }
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalCentreShowsTheUserOnceTheTabIsShownAgain() {
        RecyclerView rv = personalCentre(TestSupport.login("13800138002"));
        String header = text(rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(header, header.contains("王五") && header.contains("ID：3") && header.contains("推荐人：张三") && header.contains("V1店铺"));
        assertTrue(text(rv), text(rv).contains("系统消息\n") && text(rv).contains("收货地址\n我的粉丝\n我的分享\n系统设置"));
    }

    @Test
    public void upgradeIsRefusedWhileThePackIsUnpaidAndShownOnceItIsPaid() throws Exception {
        ShadowChoreographer.setPaused(true); // the overlay's endless rotation would keep idleFor running
        MainActivity main = TestSupport.login("13714200001");
        RecyclerView rv = personalCentre(main);
        View overlay = main.findViewById(R.id.rl_level_up);
        header(rv, R.id.btn_level_up).performClick();
        for (int i = 0; i < 10; i++) waitFor("a moment", () -> true);
        assertEquals(View.GONE, overlay.getVisibility());

        List<?>[] placed = new List<?>[1];
        HttpTasks.orderGoods(new Handler(Looper.getMainLooper(), m -> {
            placed[0] = (List<?>) m.obj;
            return true;
        }), Collections.singletonList(new TempOrderModel(9, 1, 39900, "19")), 0, 0);
        waitFor("the order", () -> placed[0] != null);
        server().markPaid(String.valueOf(((OrderModel) placed[0].get(0)).getOrder_id()));
        header(rv, R.id.btn_level_up).performClick();
        waitFor("the upgrade", () -> overlay.getVisibility() == View.VISIBLE);
        assertEquals("用户0001", ((TextView) main.findViewById(R.id.tv_level_up_name)).getText().toString());
        assertEquals("1", user("13714200001").level);
    }

    @Test
    public void editProfileUploadsTheAvatarAndSavesNicknameAndSex() throws Exception {
        RecyclerView rv = personalCentre(TestSupport.login("13714200002"));
        header(rv, R.id.iv_person_info).performClick();
        PersonalActivity edit = next((Activity) rv.getContext(), PersonalActivity.class);
        View decor = edit.getWindow().getDecorView();

        EditText nickname = edit.findViewById(R.id.per_info_nickname);
        nickname.setText(" ");
        edit.findViewById(R.id.bt_person_info_commit).performClick();
        assertEquals("昵称不能为空！", toast());

        edit.findViewById(R.id.per_info_icon).performClick();
        decor.findViewById(R.id.photo_select_album).performClick();
        File png = new File(edit.getCacheDir(), "face.png");
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        waitFor("the upload", () -> toast().equals("头像上传成功"));

        nickname.setText("小明");
        edit.findViewById(R.id.per_info_sex).performClick();
        decor.findViewById(R.id.dia_sex_woman).performClick();
        assertEquals("女", ((TextView) edit.findViewById(R.id.per_info_sex)).getText().toString());
        edit.findViewById(R.id.bt_person_info_commit).performClick();
        waitFor("the screen to close", edit::isFinishing);
        String saved = (String) SPHelper.get(edit, "newUser", "");
        assertTrue(saved, saved.contains("\"nickname\":\"小明\"") && saved.contains("\"sex\":\"2\"") && saved.contains("/img/up-"));
    }
}
