package com.cwc.mylibrary.Toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts; a null message shows as empty.
 */
public class MToastHelper {

    public static void showShort(Context ctx, CharSequence msg) {
        show(ctx, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context ctx, CharSequence msg) {
        show(ctx, msg, Toast.LENGTH_LONG);
    }

    /**
     * An error message, shown short up to 2000 ms and long beyond.
     */
    public static void errToast(Context ctx, CharSequence msg, int durationMs) {
        // Toast accepts only its two length constants, so the milliseconds are bucketed: 2000
        // shows short and 2001 shows long.
        show(ctx, msg, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    private static void show(Context ctx, CharSequence msg, int length) {
        Toast.makeText(ctx, msg == null ? "" : msg, length).show();
    }
}
