/*
 * Stand-in for the unserved com.bvapp:arcmenulibrary library: a round menu button (fabMenu, with
 * its icon mIcon on top) that opens its items on an arc around itself and closes them again. A tap
 * on an item runs the item's listener and closes the menu. With tooltips on, each open item shows
 * its label beside it, styled by the tooltip settings made before the item was added. The arc
 * goes clockwise from the first angle to the second, in degrees from the right-hand side. It
 * leaves the menu's bounds, so the menu does not clip it (its parent must leave room or not clip).
 */
package com.bvapp.arcmenulibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bvapp.arcmenulibrary.widget.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ArcMenu extends FrameLayout {

    private final FloatingActionButton fabMenu;
    private final ImageView mIcon;
    private final List<View> items = new ArrayList<>();
    private final List<TextView> labels = new ArrayList<>();
    private final float density;

    private boolean open;
    private float fromDegrees = 180f;
    private float toDegrees = 270f;
    private int minRadius;
    private int childSize;
    private int duration = 300;
    private boolean showTooltip;
    private int toolTipSide = Gravity.LEFT;
    private int toolTipTextColor;
    private int toolTipBackColor;
    private int toolTipCorner;
    private int toolTipPadding;
    private int toolTipTextSize = 14;

    public ArcMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setClipChildren(false);
        fabMenu = new FloatingActionButton(context);
        fabMenu.setOnClickListener(v -> setOpen(!open));
        addView(fabMenu, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mIcon = new ImageView(context);
        mIcon.setImageResource(android.R.drawable.ic_input_add);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** The least distance, in dp, from the menu's centre to its items' centres. */
    public void setMinRadius(int minRadius) {
        this.minRadius = Math.round(minRadius * density);
    }

    public void setArc(float fromDegrees, float toDegrees) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    /** Gravity.RIGHT puts the labels right of their items; any other side puts them left. */
    public void setToolTipSide(int side) {
        toolTipSide = side;
    }

    public void setToolTipTextColor(int color) {
        toolTipTextColor = color;
    }

    public void setToolTipBackColor(int color) {
        toolTipBackColor = color;
    }

    /** Corner radius of the labels, in dp. */
    public void setToolTipCorner(int corner) {
        toolTipCorner = corner;
    }

    /** Padding inside the labels, in dp. */
    public void setToolTipPadding(int padding) {
        toolTipPadding = padding;
    }

    /** Label text size, in sp. */
    public void setToolTipTextSize(int size) {
        toolTipTextSize = size;
    }

    public void showTooltip(boolean show) {
        showTooltip = show;
    }

    public void setColorNormal(int color) {
        fabMenu.setBackgroundColor(color);
    }

    /** Length of the open and close animations, in ms. */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** Diameter of the items in pixels; the arc is made wide enough that they do not overlap. */
    public void setChildSize(int size) {
        childSize = size;
    }

    public void addItem(FloatingActionButton item, String label, View.OnClickListener listener) {
        item.setVisibility(INVISIBLE);
        item.setOnClickListener(v -> {
            listener.onClick(v);
            setOpen(false);
        });
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        items.add(item);

        TextView text = new TextView(getContext());
        text.setText(label);
        styleLabel(text);
        text.setVisibility(INVISIBLE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        labels.add(text);
    }

    private void setOpen(boolean open) {
        this.open = open;
        mIcon.animate().rotation(open ? 45f : 0f).setDuration(duration);
        int count = items.size();
        float sweep = ((toDegrees - fromDegrees) % 360f + 360f) % 360f;
        float step = count > 1 ? sweep / (count - 1) : 0f;
        double radius = minRadius;
        if (step > 0f) {
            radius = Math.max(radius, childSize / (2 * Math.sin(Math.toRadians(step) / 2)));
        }
        for (int i = 0; i < count; i++) {
            double angle = Math.toRadians(fromDegrees + step * i);
            float x = open ? (float) (radius * Math.cos(angle)) : 0f;
            float y = open ? (float) (radius * Math.sin(angle)) : 0f;
            move(items.get(i), x, y, open);

            TextView label = labels.get(i);
            float side = (toolTipSide & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? 1f : -1f;
            float shift = (childSize + label.getWidth()) / 2f + toolTipPadding * density;
            move(label, open ? x + side * shift : 0f, y, open && showTooltip);
        }
    }

    private void move(View view, float x, float y, boolean visible) {
        if (visible) {
            view.setVisibility(VISIBLE);
        }
        view.animate().translationX(x).translationY(y).setDuration(duration)
                .withEndAction(() -> view.setVisibility(visible ? VISIBLE : INVISIBLE));
    }

    private void styleLabel(TextView label) {
        GradientDrawable back = new GradientDrawable();
        back.setColor(toolTipBackColor);
        back.setCornerRadius(toolTipCorner * density);
        label.setBackground(back);
        label.setTextColor(toolTipTextColor);
        label.setTextSize(toolTipTextSize);
        int padding = Math.round(toolTipPadding * density);
        label.setPadding(padding, padding, padding, padding);
    }
}
