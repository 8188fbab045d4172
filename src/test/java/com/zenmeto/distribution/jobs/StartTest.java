/*
 * Checks the app's start under Robolectric. A first launch passes the guide to MainActivity,
 * clears the first-run flag and shows five tabs with home checked. A second SplashActivity goes
 * straight to MainActivity. A denied permission shows a dialog whose negative button finishes the
 * splash screen without starting another screen.
 */
package com.zenmeto.distribution.jobs;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cwc.mylibrary.utils.SPHelper;
import com.zenmeto.distribution.R;
import com.zenmeto.distribution.TestSupport;
import com.zenmeto.distribution.config.Constans;
import com.zenmeto.distribution.views.MainActivity;
import com.zenmeto.distribution.views.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the first-run guide and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartPassesTheGuideAndASecondGoesStraightToTheMainScreen() {
        MainActivity main = TestSupport.launch();
        // The flag is read with a default of true, so false proves that the first launch stored
        // it.
        assertFalse((Boolean) SPHelper.get(main, "isFirst", true));
        RadioGroup tabs = main.findViewById(R.id.group);
        assertEquals(5, tabs.getChildCount());
        assertTrue(((RadioButton) main.findViewById(R.id.button_home)).isChecked());
        TestSupport.waitFor("the home page", () -> TestSupport.text(main.getWindow().getDecorView()).contains("每日推荐"));

        // setup() drives the splash activity through create, start and resume. TestSupport.next
        // then expects it to have started MainActivity.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.next(again, MainActivity.class);
    }

    @Test
    public void aDeniedPermissionShowsTheDialogWhoseButtonsFinish() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A new int array is all zeros, which equals PERMISSION_GRANTED. Only the first permission
        // is marked denied.
        int[] results = new int[Constans.needPermissions.length];
        results[0] = PackageManager.PERMISSION_DENIED;
        splash.onRequestPermissionsResult(0, Constans.needPermissions, results);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor("the splash screen to finish", splash::isFinishing);
        // Every intent the splash screen started is drained, and each must have no component, so
        // no explicit screen was opened.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNull("only the permission request is started", started.getComponent());
        }
    }
}
