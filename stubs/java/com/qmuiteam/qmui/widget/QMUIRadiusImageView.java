// Replacement for QMUI 1.x (com.qmuiteam.qmui): an ImageView drawn with rounded corners (app:qmui_corner_radius)
// or as a circle (app:qmui_is_circle).
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView extends ImageView {
    private final Path clip = new Path();
    private boolean isCircle;
    private float cornerRadius;

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    /**
     * Only qmui_is_circle and qmui_corner_radius are read here; the border attributes that QMUI's
     * view takes, such as qmui_border_width and qmui_border_color, are ignored, so no border is
     * ever drawn.
     */
    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = attr(context, attrs, "qmui_is_circle");
        if (a != null) {
            isCircle = a.getBoolean(0, false);
            a.recycle();
        }
        a = attr(context, attrs, "qmui_corner_radius");
        if (a != null) {
            cornerRadius = a.getDimension(0, 0);
            a.recycle();
        }
    }

    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{id});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!isCircle && cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        float w = getWidth(), h = getHeight();
        float radius = isCircle ? Math.min(w, h) / 2 : cornerRadius;
        clip.reset();
        if (isCircle) {
            clip.addCircle(w / 2, h / 2, radius, Path.Direction.CW);
        } else {
            clip.addRoundRect(0, 0, w, h, radius, radius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
