/*
 * Stand-in for com.daimajia.swipelayout:library's SwipeLayout. The served 1.2.0 is built on the
 * pre-AndroidX support library and can't be inflated next to AndroidX. This one does what the app
 * asks of it: its last child (the surface) is dragged to the left, revealing the child beneath it
 * (the bottom), and the listeners hear each step.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean rightSwipeEnabled = true;
    private boolean open;
    private float downX;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightSwipeEnabled(boolean enabled) {
        rightSwipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int openOffset() {
        return -getChildAt(0).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && rightSwipeEnabled
                && Math.abs(event.getX() - downX) > 16) {
            dragging = true;
            for (SwipeListener listener : listeners) {
                if (open) listener.onStartClose(this); else listener.onStartOpen(this);
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        int base = open ? openOffset() : 0;
        int left = (int) Math.max(openOffset(), Math.min(0, base + event.getX() - downX));
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            surface().setTranslationX(left);
            for (SwipeListener listener : listeners) listener.onUpdate(this, left, 0);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            // The release speeds are always 0 in this stub, unlike the library, which passes the
            // measured fling velocity.
            for (SwipeListener listener : listeners) listener.onHandRelease(this, 0, 0);
            if (left < openOffset() / 2) open(); else close();
        }
        return true;
    }

    /**
     * The surface jumps open at once here, while the library's open() slides it over by default.
     */
    public void open() {
        open = true;
        surface().setTranslationX(openOffset());
        for (SwipeListener listener : listeners) listener.onOpen(this);
    }

    /**
     * The surface jumps shut at once here, while the library's close() slides it back by default.
     */
    public void close() {
        open = false;
        surface().setTranslationX(0);
        for (SwipeListener listener : listeners) listener.onClose(this);
    }
}
