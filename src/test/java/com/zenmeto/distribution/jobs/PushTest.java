package com.zenmeto.distribution.jobs;

import android.content.Intent;
import android.view.View;

import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.components.push.MyReceiver;
import com.zenmeto.distribution.views.LoginActivity;
import com.zenmeto.distribution.views.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The push receiver: a certification result pushed by JPush reaches the main screen's dialog. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void aRejectionShowsItsReasonAndAPassAsksForANewLogin() {
        MainActivity main = TestSupport.launch();
        View decor = main.getWindow().getDecorView();
        System.out.println("DBG has=" + org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(com.zenmeto.distribution.model.InMessageItemModel.class));
        com.zenmeto.distribution.model.InMessageItemModel mm = new com.google.gson.Gson().fromJson("{\"action\":\"reject\",\"data\":{\"msg\":\"x\"}}", com.zenmeto.distribution.model.InMessageItemModel.class);
        System.out.println("DBG before=" + decor.findViewById(com.orhanobut.dialogplus.R.id.dialogplus_outmost_container));
        push(main, "{\"action\":\"reject\",\"data\":{\"msg\":\"营业执照不清晰\"}}");
        System.out.println("DBG after=" + decor.findViewById(com.orhanobut.dialogplus.R.id.dialogplus_outmost_container));
        dump(decor, "");
        assertTrue(TestSupport.text(decor).contains("审核情况\n营业执照不清晰"));
        decor.findViewById(R.id.lib_dia_right).performClick();

        push(main, "{\"action\":\"pass\",\"data\":{}}");
        assertTrue(TestSupport.text(decor).contains("恭喜！你的认证已经通过\n请重新登录"));
        decor.findViewById(R.id.lib_dia_right).performClick();
        TestSupport.next(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getVisibility() + " " + (v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() : ""));
        if (v instanceof android.view.ViewGroup && ind.length() < 12) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
    }

    private static void push(MainActivity main, String extra) {
        new MyReceiver().onReceive(main, new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.EXTRA", extra));
        TestSupport.waitFor("the dialog", () -> true);
    }
}
