/*
 * Stand-in for the unserved com.roughike:bottom-bar library: one tab of a BottomBar, declared as
 * its child in the layout with android:id (the tab id the listeners get), android:text (the title)
 * and optionally android:drawableTop (the icon). Shows a badge with a count above 0.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BottomBarTab extends FrameLayout {

    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.drawableTop};

    private final TextView title;
    private final TextView badge;

    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setText(a.getText(0));
        title.setCompoundDrawablesWithIntrinsicBounds(null, a.getDrawable(1), null, null);
        a.recycle();
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        float density = getResources().getDisplayMetrics().density;
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        badge = new TextView(context);
        badge.setBackground(dot);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth(Math.round(18 * density));
        badge.setMinHeight(Math.round(18 * density));
        badge.setVisibility(GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public String getTitle() {
        return String.valueOf(title.getText());
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /** Shows the count in the badge; 0 or less hides it. */
    public void setBadgeCount(int count) {
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
