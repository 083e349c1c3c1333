/*
 * A RecyclerView that tells a registered listener whether a downward drag has gone far enough to
 * allow a swipe. An item touch listener, added at construction, watches each gesture without
 * consuming it. On touch down it records the Y position and reports false; on each move it reports
 * true once the finger is more than 120 pixels below that start. When no listener is set, touches
 * are not tracked at all.
 */
package com.pelvezo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class BetterRecyclerView extends RecyclerView {

    public interface CanDoSwipeListener {
        void canDoSwipe(boolean value);
    }

    private CanDoSwipeListener canSwipeListener;

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        OnItemTouchListener onItemTouchListener = new OnItemTouchListener() {
            // Y position of the current gesture's touch down, in pixels, kept between events.
            float startY = 0;

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                        if (canSwipeListener != null) {
                            startY = e.getY();
                            canSwipeListener.canDoSwipe(false);
                        }

                        break;
                    case MotionEvent.ACTION_MOVE:

                        if (canSwipeListener != null) {

                            // a downward drag of more than 120px allows the swipe
                            if (e.getY() - startY > 120) {
                                canSwipeListener.canDoSwipe(true);
                            }
                        }

                        break;
                }
                // Returning false keeps the touch with the RecyclerView, so normal scrolling
                // continues while the listener only observes.
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };

        addOnItemTouchListener(onItemTouchListener);
    }


    /**
     * Takes effect from the next touch down; passing null stops all reporting.
     */
    public void setCanSwipeListener(CanDoSwipeListener canSwipeListener) {
        this.canSwipeListener = canSwipeListener;
    }


}
