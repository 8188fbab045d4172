package com.zenmeto.distribution.custom.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider gap of the given pixels between the rows of a vertical list.
 */
public class FragTotalListDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public FragTotalListDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no gap, so the list starts flush; a view with NO_POSITION (-1) gets none
        // either.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = space;
    }
}
