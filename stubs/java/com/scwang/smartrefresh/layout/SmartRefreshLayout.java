// Replacement for SmartRefreshLayout 1.0 (com.scwang.smartrefresh.layout): pulling the content down past its top
// refreshes, pulling it up past its end loads more; finishRefresh/finishLoadmore end the state.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float trigger;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean refreshing;
    private boolean loading;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pull;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        loading = false;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** A drag starts when the content cannot scroll further in the pulled direction and that pull has a listener. */
    private int pull(float dy) {
        View content = content();
        if (content == null || !isEnabled() || refreshing || loading) return 0;
        if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) return 1;
        if (dy < -touchSlop && loadmoreListener != null && !content.canScrollVertically(1)) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pull = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull == 0) {
            pull = pull(ev.getY() - downY);
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) pull = pull(ev.getY() - downY);
                // This stub draws no header or footer: a pull only moves the content, by half the
                // finger travel, so with trigger at 60 dp a drag of 120 dp past the edge starts a
                // refresh or a load.
                if (pull != 0) content.setTranslationY(pull * Math.max(0, pull * (ev.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    pull = 0;
                    float offset = ev.getActionMasked() == MotionEvent.ACTION_UP ? content.getTranslationY() : 0;
                    // Unlike the library, which keeps its header open until finishRefresh, this
                    // stub slides the content straight back on release, whether or not a refresh
                    // or a load starts.
                    content.animate().translationY(0).start();
                    if (offset >= trigger) {
                        refreshing = true;
                        refreshListener.onRefresh(this);
                    } else if (offset <= -trigger) {
                        loading = true;
                        loadmoreListener.onLoadmore(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
