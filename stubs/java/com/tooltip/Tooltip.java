/*
 * Stand-in for the unserved com.tooltip:tooltip library: a rounded box of text shown in a popup
 * just below its anchor view. A cancelable tooltip closes on a tap, on it or outside it.
 */
package com.tooltip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {

    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        Context context = builder.anchor.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(8 * density);

        GradientDrawable back = new GradientDrawable();
        back.setColor(builder.backgroundColor);
        back.setCornerRadius(builder.cornerRadius * density);
        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(builder.textColor);
        if (builder.textSizeRes != 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(builder.textSizeRes));
        }
        text.setBackground(back);
        text.setPadding(padding, padding, padding, padding);

        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.cancelable) {
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            text.setOnClickListener(v -> popup.dismiss());
        }
    }

    public static final class Builder {

        private final View anchor;
        private CharSequence text;
        private int backgroundColor;
        private int textSizeRes;
        private int textColor;
        private float cornerRadius;
        private boolean cancelable;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        /** The text size, given as a dimension resource. */
        public Builder setTextSize(int dimenRes) {
            textSizeRes = dimenRes;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        /** Corner radius in dp. */
        public Builder setCornerRadius(float radius) {
            cornerRadius = radius;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The tooltip library's Tooltip can also be dismissed or checked with isShowing; this one
         * offers neither, so only a cancelable tooltip ever closes, on a tap.
         */
        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            tooltip.popup.showAsDropDown(anchor);
            return tooltip;
        }
    }
}
