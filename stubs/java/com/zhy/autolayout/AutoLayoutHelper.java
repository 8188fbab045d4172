// Replacement for AutoLayout (com.zhy.autolayout): scales a child's px sizes and margins from the design size
// (manifest meta-data design_width / design_height) to the screen.
package com.zhy.autolayout;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;

final class AutoLayoutHelper {
    /** Sorted, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft, android.R.attr.layout_marginTop,
            android.R.attr.layout_marginRight, android.R.attr.layout_marginBottom};

    private AutoLayoutHelper() {
    }

    /**
     * Only layout_width, layout_height and the margins given in px are scaled. AutoLayout also
     * scales padding, text size and other px attributes, and it throws when the
     * design_width/design_height meta-data is missing. In that case this method returns and leaves
     * the params as they were.
     */
    static void adjust(Context context, AttributeSet attrs, ViewGroup.LayoutParams lp) {
        Bundle meta;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        if (meta == null || meta.getInt("design_width") <= 0 || meta.getInt("design_height") <= 0) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float sx = (float) dm.widthPixels / meta.getInt("design_width");
        float sy = (float) dm.heightPixels / meta.getInt("design_height");
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        lp.width = scaled(a, 0, sx, lp.width);
        lp.height = scaled(a, 1, sy, lp.height);
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            int all = scaled(a, 2, sx, Integer.MIN_VALUE);
            if (all != Integer.MIN_VALUE) m.setMargins(all, scaled(a, 2, sy, all), all, scaled(a, 2, sy, all));
            else m.setMargins(scaled(a, 3, sx, m.leftMargin), scaled(a, 4, sy, m.topMargin),
                    scaled(a, 5, sx, m.rightMargin), scaled(a, 6, sy, m.bottomMargin));
        }
        a.recycle();
    }

    /** The attribute scaled if it was given in px, else the value it has. */
    private static int scaled(TypedArray a, int index, float scale, int value) {
        TypedValue v = a.peekValue(index);
        if (v == null || v.type != TypedValue.TYPE_DIMENSION
                || v.getComplexUnit() != TypedValue.COMPLEX_UNIT_PX) return value;
        return Math.round(TypedValue.complexToFloat(v.data) * scale);
    }
}
