package com.zenmeto.distribution.custom.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Spacing of the given pixels in a two-column goods grid: outer edges and the middle gap are equal.
 */
public class SpacesStoreItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesStoreItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int col = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        outRect.left = col == 0 ? space : space / 2;
        outRect.right = col == 0 ? space / 2 : space;
        outRect.bottom = space;
    }
}
