// Replacement for BadgeView (q.rorbin.badgeview): draws a round badge with a text over a corner of its target;
// bindTarget puts the target and the badge in a frame in the target's place.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class QBadgeView extends View implements Badge {
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private String badgeText;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offset;
    private float padding;
    private boolean showShadow = true;

    public QBadgeView(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        offset = 1 * density;
        padding = 5 * density;
        background.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        background.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        this.offset = isDpValue ? offset * density : offset;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? padding * density : padding;
        invalidate();
        return this;
    }

    /**
     * When the target has no ViewGroup parent, the badge stays unattached and nothing is thrown.
     * The library's QBadgeView throws IllegalStateException in that case.
     */
    @Override
    public Badge bindTarget(View target) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ViewParent parent = target.getParent();
        if (parent instanceof BadgeFrame) {
            ((BadgeFrame) parent).addView(this);
        } else if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            int index = group.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            group.removeView(target);
            BadgeFrame frame = new BadgeFrame(getContext());
            if (group instanceof RelativeLayout) frame.setId(target.getId());
            group.addView(frame, index, lp);
            frame.addView(target);
            frame.addView(this);
        }
        return this;
    }

    /** null hides the badge, "" shows a dot. */
    @Override
    public Badge setBadgeText(String text) {
        badgeText = text;
        invalidate();
        return this;
    }

    /**
     * The animate flag is ignored and the badge just stops drawing. The library's QBadgeView can
     * play a dismiss animation when it is true.
     */
    @Override
    public void hide(boolean animate) {
        setBadgeText(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (badgeText == null) return;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = badgeText.isEmpty() ? 8 * density : textHeight + padding;
        float width = Math.max(height, badgeText.isEmpty() ? 0 : textPaint.measureText(badgeText) + padding * 2);
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        float left = (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? offset
                : (absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                ? (getWidth() - width) / 2 : getWidth() - offset - width;
        float top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? getHeight() - offset - height
                : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL
                ? (getHeight() - height) / 2 : offset;
        if (showShadow) {
            background.setShadowLayer(density, 0, density, 0x55000000);
        } else {
            background.clearShadowLayer();
        }
        canvas.drawRoundRect(new RectF(left, top, left + width, top + height), height / 2, height / 2, background);
        canvas.drawText(badgeText, left + width / 2, top + (height - textHeight) / 2 - fm.ascent, textPaint);
    }

    /** Takes the target's place and layout params; it measures as its first child, the target, and the badge covers it. */
    private static class BadgeFrame extends FrameLayout {
        BadgeFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            View target = getChildAt(0);
            target.measure(widthMeasureSpec, heightMeasureSpec);
            int width = target.getMeasuredWidth(), height = target.getMeasuredHeight();
            for (int i = 1; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, height);
        }
    }
}
