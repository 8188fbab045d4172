/*
 * Clickable text span drawn in the paint's link color with no underline; subclasses supply
 * onClick.
 */
package com.zenmeto.distribution.utils.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * TextView 部分文字点击事件，并去掉下划线
 */

public abstract class NoLineClickSpan extends ClickableSpan {

    /**
     * 消除下划线
     */

    @Override

    public void updateDrawState(TextPaint ds) {

        ds.setColor(ds.linkColor);

        // The superclass method is not called, so its underline is never applied.
        ds.setUnderlineText(false);

    }





    @Override

    public abstract void onClick(View v);
}
