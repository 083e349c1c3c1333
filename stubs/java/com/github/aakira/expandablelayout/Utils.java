/*
 * Stand-in for the unserved com.github.aakira:expandable-layout library: the interpolator factory
 * the app's animations use.
 */
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.PathInterpolator;

public class Utils {

    private static final int FAST_OUT_SLOW_IN = 8;

    private Utils() {
    }

    /**
     * Type 8 is the Material fast-out-slow-in curve; any other type eases in and out.
     */
    public static TimeInterpolator createInterpolator(int type) {
        if (type == FAST_OUT_SLOW_IN) {
            return new PathInterpolator(0.4f, 0f, 0.2f, 1f);
        }
        return new AccelerateDecelerateInterpolator();
    }
}
