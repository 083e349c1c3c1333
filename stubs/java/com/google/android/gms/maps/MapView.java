/*
 * Stand-in for Google Maps (play-services-maps), whose map renderer can't run here: a plain view
 * that hands out its GoogleMap through getMapAsync, draws the map's markers as dots with their
 * titles around the camera's centre, and passes taps to the map's click listener.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

public class MapView extends View {

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(12 * density);
        setBackgroundColor(Color.rgb(0xDD, 0xE8, 0xD0));
    }

    /** Nothing to restore: the map starts empty. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Calls back on the main thread, after the current work there. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (MarkerOptions marker : map.markers) {
            PointF at = map.toScreen(marker.getPosition());
            float x = getWidth() / 2f + at.x;
            float y = getHeight() / 2f + at.y;
            paint.setColor(Color.RED);
            canvas.drawCircle(x, y, 6 * density, paint);
            if (marker.getTitle() != null) {
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), x + 10 * density, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.clickListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            map.clickListener.onMapClick(map.fromScreen(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f));
        }
        return true;
    }
}
