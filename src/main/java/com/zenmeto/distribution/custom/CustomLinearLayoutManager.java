/*
 * A staggered-grid layout manager whose vertical scrolling is fixed on or off when it is
 * constructed. There is no setter, so the flag keeps the value passed in; horizontal scrolling is
 * left to the parent class.
 */
package com.zenmeto.distribution.custom;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

public class CustomLinearLayoutManager extends StaggeredGridLayoutManager {

    //用来控制是否 可以滚动
    private boolean isScrollEnabled = true;

    public CustomLinearLayoutManager(int spanCount, int orientation, boolean isScrollEnabled) {
        super(spanCount, orientation);
        this.isScrollEnabled = isScrollEnabled;
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean isScrollEnabled) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.isScrollEnabled = isScrollEnabled;
    }

    /**
     * Returns true only when the flag is set and the staggered grid itself would scroll
     * vertically.
     */
    @Override
    public boolean canScrollVertically() {
        //是否可滚动
        return isScrollEnabled && super.canScrollVertically();
    }
}
