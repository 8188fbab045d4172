// Replacement for QMUI 1.x (com.qmuiteam.qmui): a Button on a pill-shaped background, filled with its background
// colour and edged in its text colour.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

public class QMUIRoundButton extends Button {
    private final GradientDrawable round = new GradientDrawable();

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // QMUI's qmui_backgroundColor, qmui_borderColor and qmui_radius attributes are not read
        // here.
        if (getBackground() instanceof ColorDrawable) {
            round.setColor(((ColorDrawable) getBackground()).getColor());
        }
        round.setStroke(1, getTextColors());
        setBackground(round);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        round.setCornerRadius(Math.min(w, h) / 2f);
    }
}
