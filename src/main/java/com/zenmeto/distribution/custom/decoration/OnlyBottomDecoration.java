/*
 * Sets only the bottom offset of each item to the stored pixels; the other sides stay zero, as
 * RecyclerView clears the rect before each call.
 */
package com.zenmeto.distribution.custom.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of the given pixels below every item.
 */
public class OnlyBottomDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public OnlyBottomDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets the gap too, leaving space after the list end.
        outRect.bottom = space;
    }
}
