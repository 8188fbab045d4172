// This project's replacement for the MVPArms API: messages, screen starts and sizes.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    /** Shows text in a short Snackbar on the activity in front; dropped while none is. */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity != null) {
            Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<?> cls) {
        startActivity(new Intent(AppManager.getAppManager().getApplication(), cls));
    }

    /** Starts cls with data as the extra "message". */
    public static void startActWithData(Class<?> cls, int data) {
        startActivity(new Intent(AppManager.getAppManager().getApplication(), cls).putExtra("message", data));
    }

    /** Starts cls with data as the extra "message". */
    public static void startActWithData(Class<?> cls, String data) {
        startActivity(new Intent(AppManager.getAppManager().getApplication(), cls).putExtra("message", data));
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
