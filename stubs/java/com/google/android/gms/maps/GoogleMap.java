/*
 * Stand-in for Google Maps (play-services-maps), whose map renderer can't run here: the map of a
 * MapView. It keeps its markers and its camera (centre and zoom), has its view redraw them, and
 * turns a tap on the view into the LatLng under it for the click listener. The projection is
 * plain: at zoom z the world is 256 * 2^z dp wide, in equal steps of latitude and longitude.
 */
package com.google.android.gms.maps;

import android.graphics.PointF;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    final List<MarkerOptions> markers = new ArrayList<>();
    OnMapClickListener clickListener;
    private final View view;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;

    GoogleMap(View view) {
        this.view = view;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
    }

    /** Removes every marker. */
    public void clear() {
        markers.clear();
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        view.invalidate();
    }

    /** Moves the camera at once: the stand-in has nothing to animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public interface OnMapClickListener {

        void onMapClick(LatLng latLng);
    }

    /** Where latLng is, in pixels from the view's centre. */
    PointF toScreen(LatLng latLng) {
        double perDegree = pixelsPerDegree();
        return new PointF((float) ((latLng.longitude - target.longitude) * perDegree),
                (float) ((target.latitude - latLng.latitude) * perDegree));
    }

    /** The point dx, dy pixels from the view's centre. */
    LatLng fromScreen(float dx, float dy) {
        double perDegree = pixelsPerDegree();
        double latitude = Math.max(-90, Math.min(90, target.latitude - dy / perDegree));
        double longitude = ((target.longitude + dx / perDegree + 540) % 360) - 180;
        return new LatLng(latitude, longitude);
    }

    private double pixelsPerDegree() {
        return 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom) / 360;
    }
}
