/*
 * Gives each item left, right and bottom offsets of the stored pixels and no top offset.
 */
package com.zenmeto.distribution.custom.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of the given pixels around the cells of a grid.
 */
public class SpacesContentItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesContentItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring cells add their offsets: with space 10 two side-by-side cells sit 20 px
        // apart but only 10 px from the parent's sides.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
