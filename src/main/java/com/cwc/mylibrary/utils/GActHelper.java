/*
 * Starts screens with an optional extra, always stored under KEY. Every startAct overload builds
 * its Intent through intent(), so the receiving screen reads the extra with that key and the
 * getter matching the overload's type.
 */
package com.cwc.mylibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Starts screens; the extra always goes under "message".
 */
public class GActHelper {

    private static final String KEY = "message";

    private static Intent intent(Context ctx, Class<?> cls) {
        Intent intent = new Intent(ctx, cls);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the application.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startAct(Context ctx, Class<?> cls) {
        ctx.startActivity(intent(ctx, cls));
    }

    public static void startAct(Context ctx, Class<?> cls, String message) {
        ctx.startActivity(intent(ctx, cls).putExtra(KEY, message));
    }

    public static void startAct(Context ctx, Class<?> cls, Bundle message) {
        ctx.startActivity(intent(ctx, cls).putExtra(KEY, message));
    }

    public static void startAct(Context ctx, Class<?> cls, ArrayList<String> message) {
        ctx.startActivity(intent(ctx, cls).putStringArrayListExtra(KEY, message));
    }

    public static void startAct(Context ctx, Class<?> cls, Serializable message) {
        ctx.startActivity(intent(ctx, cls).putExtra(KEY, message));
    }

    /**
     * The context is cast to Activity, so a non-activity context throws ClassCastException. The
     * result comes back to that activity's onActivityResult under requestCode.
     */
    public static void startActForResult(Context ctx, Class<?> cls, int requestCode) {
        ((Activity) ctx).startActivityForResult(new Intent(ctx, cls), requestCode);
    }

    public static void startActForResult(Context ctx, Class<?> cls, int requestCode, Bundle message) {
        ((Activity) ctx).startActivityForResult(new Intent(ctx, cls).putExtra(KEY, message), requestCode);
    }
}
