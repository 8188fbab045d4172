package com.zenmeto.distribution.custom.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing of the given pixels around the cells of a grid.
 */
public class FragHomeTypeDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public FragHomeTypeDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}
