/*
 * A ViewPager whose touch paging can be switched off. While allowSwipe is false, both touch hooks
 * return false without running the ViewPager logic, so drags neither start nor continue a page
 * change. Swiping is allowed by default.
 */
package com.pelvezo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BetterViewPager extends ViewPager {

    private boolean allowSwipe = true;

    public BetterViewPager(Context context) {
        super(context);
    }

    public BetterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowSwipe(boolean allowSwipe) {
        if (allowSwipe != this.allowSwipe) {
            this.allowSwipe = allowSwipe;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // In the disabled branch this returns allowSwipe itself, which is false there.
        return allowSwipe ? super.onInterceptTouchEvent(ev) : allowSwipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return allowSwipe ? super.onTouchEvent(ev) : allowSwipe;
    }

}
