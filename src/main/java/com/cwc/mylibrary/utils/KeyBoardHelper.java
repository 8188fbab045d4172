/*
 * Hides the soft keyboard using the window token of the focused view, or of the decor view when
 * nothing has focus.
 */
package com.cwc.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard.
 */
public class KeyBoardHelper {

    /**
     * Hides the soft keyboard of the activity.
     */
    public static void closeKeybord2(Activity act) {
        View focus = act.getCurrentFocus();
        // The decor view still has a window token when no view holds focus.
        View v = focus != null ? focus : act.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
