/*
 * Stand-in for the unserved com.github.chrisbanes:PhotoView library: the full-screen photo view,
 * here a plain ImageView that fits the whole image inside its bounds.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
