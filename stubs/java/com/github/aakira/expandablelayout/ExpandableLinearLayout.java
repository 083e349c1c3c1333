/*
 * Stand-in for the unserved com.github.aakira:expandable-layout library: a vertical LinearLayout
 * that shows its children when expanded and shrinks to no height when collapsed. toggle() animates
 * the height between the two and tells the listener first. Starts collapsed.
 */
package com.github.aakira.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {

    private boolean expanded;
    /** Share of the children's height shown: 1 when expanded, 0 when collapsed. */
    private float shown;
    private int duration = 300;
    private ExpandableLayoutListenerAdapter listener;
    private ValueAnimator animator;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * shown));
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Marks a layout in a RecyclerView row. Nothing differs here: the height is measured from the
     * children on every layout pass, in a list or not.
     */
    public void setInRecyclerView(boolean inRecyclerView) {
    }

    /** Shows or hides the children at once, without telling the listener. */
    public void setExpanded(boolean expanded) {
        if (animator != null) {
            animator.cancel();
        }
        this.expanded = expanded;
        shown = expanded ? 1f : 0f;
        requestLayout();
    }

    public void setListener(ExpandableLayoutListenerAdapter listener) {
        this.listener = listener;
    }

    /** Opens a closed layout or closes an open one, over the set duration. */
    public void toggle() {
        expanded = !expanded;
        if (listener != null) {
            if (expanded) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(shown, expanded ? 1f : 0f);
        animator.setDuration(duration);
        animator.setInterpolator(Utils.createInterpolator(8));
        animator.addUpdateListener(animation -> {
            shown = (float) animation.getAnimatedValue();
            requestLayout();
        });
        animator.start();
    }
}
