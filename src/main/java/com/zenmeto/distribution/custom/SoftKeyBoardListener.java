/*
 * Registers a global layout callback on the activity's decor view and compares each layout's
 * visible window height with a stored baseline; a shrink of more than 200 pixels is reported as
 * keyBoardShow and a growth as keyBoardHide, each with the pixel difference.
 */
package com.zenmeto.distribution.custom;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes, from the height change of the window's visible area.
 */
public class SoftKeyBoardListener {
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero marks the baseline as unset, so the first layout only records it and fires
                // no event.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // Example: baseline 1800, visible 1000 gives diff 800 and keyBoardShow(800); back
                // to 1800 gives diff -800 and keyBoardHide(800).
                int diff = rootViewVisibleHeight - visibleHeight;
                // A change under 200px is a bar or a resize, not the keyboard.
                if (listener != null && Math.abs(diff) > 200) {
                    if (diff > 0) listener.keyBoardShow(diff);
                    else listener.keyBoardHide(-diff);
                }
                // The baseline moves only after a change above 200, so smaller changes stay
                // measured against the old height.
                if (Math.abs(diff) > 200) rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // The instance is reachable only through the callback its constructor just registered, and
        // the listener is set right after that registration.
        new SoftKeyBoardListener(activity).listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
