package com.zenmeto.distribution.custom.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing of the given pixels between the day cells of the sign-in grid.
 */
public class SignDetailDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SignDetailDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space / 2;
        outRect.right = space / 2;
        outRect.bottom = space;
    }
}
