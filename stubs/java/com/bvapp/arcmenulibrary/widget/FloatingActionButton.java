/*
 * Stand-in for the unserved com.bvapp:arcmenulibrary library: a round button showing an icon,
 * used for the ArcMenu's own button and for its items.
 */
package com.bvapp.arcmenulibrary.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

public class FloatingActionButton extends ImageView {

    /** The small size, 40dp across. Any other value given to setSize is a diameter in pixels. */
    public static final int SIZE_MINI = 1;

    private static final int NORMAL_DP = 56;
    private static final int MINI_DP = 40;
    private static final int SHADOW_DP = 6;

    private final GradientDrawable circle = new GradientDrawable();
    private int diameter;

    public FloatingActionButton(Context context) {
        super(context);
        circle.setShape(GradientDrawable.OVAL);
        setBackground(circle);
        setScaleType(ScaleType.CENTER);
        setClickable(true);
        diameter = dp(NORMAL_DP);
    }

    public void setSize(int size) {
        diameter = size == SIZE_MINI ? dp(MINI_DP) : size;
        requestLayout();
    }

    public void setShadow(boolean shadow) {
        setElevation(shadow ? dp(SHADOW_DP) : 0);
    }

    public void setIcon(int drawableRes) {
        setImageResource(drawableRes);
    }

    /** Colours the circle, keeping the button round. */
    @Override
    public void setBackgroundColor(int color) {
        circle.setColor(color);
    }

    /** The diameter in pixels. */
    public int getIntrinsicHeight() {
        return diameter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(diameter, diameter);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
