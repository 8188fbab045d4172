/*
 * Sets only the top offset of each item to the stored pixels; the other sides stay zero, as
 * RecyclerView clears the rect before each call.
 */
package com.zenmeto.distribution.custom.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gap of the given pixels above every item.
 */
public class OnlyTopDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public OnlyTopDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The first item gets it too, so the list starts with a gap.
        outRect.top = space;
    }
}
