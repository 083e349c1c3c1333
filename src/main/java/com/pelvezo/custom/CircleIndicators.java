/*
 * A page indicator for a ViewPager: a row of unselected dots, with one slightly larger selected
 * dot layered on top that slides along the row as the pager scrolls. init reads the colours, dot
 * size and spacing from styled attributes, falling back to resources, and creates the row
 * container. setupWithViewPager then rebuilds every child from the adapter's page count and
 * attaches a scroll listener that moves the selected dot. Each dot is a bitmap drawn by
 * getCircleBitmap. A repeated setup call clears the old views, and the old listener on the pager
 * it is given, before building again.
 */
package com.pelvezo.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.pelvezo.R;

public class CircleIndicators extends FrameLayout {

    private ImageView slidingIndicator;
    private LinearLayout unselectedContainer;
    private ViewGroup.MarginLayoutParams params;
    private int selectedColor;
    private int unselectedColor;
    protected int displayWidth;
    private int indicatorsMargin;
    private int indicatorsSize;
    private ViewPager.OnPageChangeListener pageListener;

    public CircleIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        displayWidth = size.x;

        // The raw indices 0 to 3 pick the margin, size, selected colour and unselected colour by
        // their position in the CircleIndicators styleable.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleIndicators, 0, 0);
        try {
            selectedColor = typedArray.getColor(2, ContextCompat.getColor(getContext(), R.color.joinPelvezoGradientStart));
            unselectedColor = typedArray.getColor(3, ContextCompat.getColor(getContext(), R.color.joinPelvezoGradientEnd));
            indicatorsMargin = typedArray.getDimensionPixelSize(0, context.getResources().getDimensionPixelOffset(R.dimen.viewPagerIndicatorMargin));
            indicatorsSize = typedArray.getDimensionPixelSize(1, context.getResources().getDimensionPixelOffset(R.dimen.viewPagerIndicatorSize));
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            typedArray.recycle();
        }

        unselectedContainer = new LinearLayout(context, attrs);
        unselectedContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams containerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        containerParams.gravity = Gravity.CENTER_VERTICAL;
        params = containerParams;
        unselectedContainer.setLayoutParams(params);
    }

    public void setupWithViewPager(final ViewPager pager) {

        // Clearing both levels keeps repeated setup calls from stacking dots.
        removeAllViews();
        unselectedContainer.removeAllViews();
        if (pageListener != null) {
            pager.removeOnPageChangeListener(pageListener);
        }

        // One bitmap is shared by all unselected dots.
        Bitmap unselectedBitmap = getCircleBitmap(indicatorsSize, unselectedColor);
        params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Half the margin on each side puts neighbouring dots indicatorsMargin apart, so each dot
        // takes up indicatorsSize + indicatorsMargin.
        params.setMargins(indicatorsMargin / 2, 0, indicatorsMargin / 2, 0);

        // The pager must already have an adapter; with zero pages the row stays empty, but the
        // selected dot is still added.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            slidingIndicator = new ImageView(getContext());
            slidingIndicator.setImageBitmap(unselectedBitmap);
            unselectedContainer.addView(slidingIndicator, params);
        }

        slidingIndicator = new ImageView(getContext());
        // A diameter 3px larger lets the selected dot cover the unselected dot beneath it.
        slidingIndicator.setImageBitmap(getCircleBitmap(indicatorsSize + 3, selectedColor));

        // The row is added before the selected dot, so FrameLayout draws the selected dot on top.
        addView(unselectedContainer);

        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The dot is shifted 1px left of the first unselected dot's edge; with size 10 and margin
        // 8, the unselected dot spans 4 to 14 and the selected one spans 3 to 16.
        params.setMargins(indicatorsMargin / 2 - 1, 0, 0, 0);

        addView(slidingIndicator, params);

        // One dot step, the distance between the left edges of neighbouring dots.
        final int indicatorBacklash = indicatorsSize + indicatorsMargin;
        pager.addOnPageChangeListener(pageListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // move the selected dot along with the page scroll
                int distance = position * indicatorBacklash;
                // A full page scroll moves the dot exactly one dot step, whatever the pager width.
                float positionOffsetFraction = positionOffset * indicatorBacklash;
                slidingIndicator.setTranslationX(distance + positionOffsetFraction);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns a square ARGB_8888 bitmap, cleared to transparent, with a filled circle; integer
     * halves keep the circle inside, e.g. diameter 13 gives centre 6 and radius 6.
     */
    public Bitmap getCircleBitmap(int diameter, int color) {

        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.TRANSPARENT);
        canvas.drawPaint(paint);
        canvas.drawBitmap(output, 0, 0, paint);

        paint.setColor(color);
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);

        return output;
    }

}
