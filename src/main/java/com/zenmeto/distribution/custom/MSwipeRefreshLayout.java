/*
 * A SwipeRefreshLayout that stops intercepting a gesture once it turns mainly horizontal, so a
 * child view can handle the sideways drag. The down event records the start point. Each move event
 * compares the distance travelled against the touch slop, and once the gesture is judged
 * horizontal it stays that way until up or cancel.
 */
package com.zenmeto.distribution.custom;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class MSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The system touch slop, scaled for the screen density, is read once in the constructor.
     */
    private  final  int mTouchSlop;
    private float startX,startY;
    /**
     * True once the current gesture has been judged horizontal; it is cleared on down, up and
     * cancel.
     */
    private boolean mIsVpDragger;
    public MSwipeRefreshLayout(Context context,AttributeSet attrs) {
        super(context,attrs);
        final ViewConfiguration configuration =
                ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is recorded on every down event, so later distances are measured
                // from where the finger first touched.
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:  //横向滑动时不拦截事件，将事件交给child
                // Once a gesture has been judged horizontal, later moves skip the distance check
                // and go straight to the child.
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // Example with a slop of 24: a move from (100,100) to (140,110) gives dx 40 and dy
                // 10, so the layout does not intercept. A move to (120,150) gives dx 20 and dy 50,
                // so the decision falls to the refresh logic in the parent class.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL :
                mIsVpDragger = false;
                break;
        }
        // 其余情况交给父类处理
        return super.onInterceptTouchEvent(ev);
    }
}
