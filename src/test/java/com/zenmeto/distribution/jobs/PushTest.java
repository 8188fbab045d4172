/*
 * Feeds push intents straight into the receiver, with the main screen as context, and checks the
 * dialog each one opens there. A rejection shows its reason; a pass asks for a new login. Both
 * pushes run in order on one screen, so the first dialog is closed and its container awaited gone
 * before the second is sent.
 */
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
        push(main, "{\"action\":\"reject\",\"data\":{\"msg\":\"营业执照不清晰\"}}");
        assertTrue(TestSupport.text(decor), TestSupport.text(decor).contains("审核情况\n营业执照不清晰"));
        decor.findViewById(R.id.lib_dia_right).performClick();
        // Waiting for the dialog container to leave the decor view keeps the second push's text
        // check from reading the first dialog.
        TestSupport.waitFor("the closed dialog", () -> decor.findViewById(com.orhanobut.dialogplus.R.id.dialogplus_outmost_container) == null);

        push(main, "{\"action\":\"pass\",\"data\":{}}");
        assertTrue(TestSupport.text(decor).contains("恭喜！你的认证已经通过\n请重新登录"));
        decor.findViewById(R.id.lib_dia_right).performClick();
        TestSupport.next(main, LoginActivity.class);
        // Confirming the pass starts the login screen and finishes the main screen.
        assertTrue(main.isFinishing());
    }

    private static void push(MainActivity main, String extra) {
        // The extra holds the JSON payload whose action field, reject or pass, chooses the
        // dialog's text.
        new MyReceiver().onReceive(main, new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED").putExtra("cn.jpush.android.EXTRA", extra));
        TestSupport.waitFor("the dialog", () -> true);
    }
}
