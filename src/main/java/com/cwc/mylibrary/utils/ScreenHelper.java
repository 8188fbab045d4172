/*
 * Reads screen width and converts dp and sp to pixels from the display metrics, rounding to the
 * nearest pixel.
 */
package com.cwc.mylibrary.utils;

import android.content.Context;

/**
 * Screen size and unit conversions.
 */
public class ScreenHelper {

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context ctx, float dp) {
        // Adding 0.5 before truncation rounds: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5 px.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context ctx, float sp) {
        return (int) (sp * ctx.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
