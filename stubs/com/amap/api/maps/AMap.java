// Stand-in for AMap's com.amap.api.maps.AMap (the served map SDK has a native engine).
package com.amap.api.maps;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller of a MapView. It keeps in memory what the map shows (markers, circles, the
 * camera) and reports camera changes and marker taps to the listeners the app sets. Like the real
 * map, a moveCamera reports onCameraChange / onCameraChangeFinish later on the main looper (moves
 * made in one turn of the looper are reported once, with the final camera).
 */
public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final Projection projection = new Projection(this);
    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.9087, 116.3975), 10);
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private int mapType = MAP_TYPE_NORMAL;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private boolean cameraChangePending;
    private boolean destroyed;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = clampZoom(update.apply(camera, width(), height()));
        if (cameraChangeListener != null && !cameraChangePending) {
            cameraChangePending = true;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    cameraChangePending = false;
                    if (destroyed || cameraChangeListener == null) return;
                    cameraChangeListener.onCameraChange(camera);
                    cameraChangeListener.onCameraChangeFinish(camera);
                }
            });
        }
    }

    /** The stand-in draws no frames, so an animated move ends where moveCamera would. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, projection);
        markers.add(marker);
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Every marker on the map, bottom first. */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** Every circle on the map, oldest first (no member of the real API lists circles; for tests). */
    public List<Circle> getCircles() {
        return new ArrayList<>(circles);
    }

    public void clear() {
        markers.clear();
        circles.clear();
    }

    /** The stand-in draws no own-location layer, so keeping it or not clears the same things. */
    public void clear(boolean keepMyLocationOverlay) {
        clear();
    }

    /** Nothing to reload: the stand-in has no tiles or render state. */
    public void reloadMap() {
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    /** A tap at view pixel (x, y): the topmost marker whose icon covers it is clicked. */
    boolean tap(int x, int y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            Point anchor = projection.toScreenLocation(marker.getPosition());
            int w = marker.getIcon() != null && marker.getIcon().getWidth() > 0 ? marker.getIcon().getWidth() : 48;
            int h = marker.getIcon() != null && marker.getIcon().getHeight() > 0 ? marker.getIcon().getHeight() : 48;
            // The icon's bottom centre stands on the marker's point.
            if (Math.abs(x - anchor.x) <= w / 2 && y <= anchor.y && y >= anchor.y - h) {
                if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
                return true;
            }
        }
        return false;
    }

    /** A finger drag by (dx, dy) pixels moves the map with the finger. */
    void dragBy(float dx, float dy) {
        Point centre = new Point(Math.round(width() / 2f - dx), Math.round(height() / 2f - dy));
        camera = new CameraPosition(projection.fromScreenLocation(centre), camera.zoom);
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
    }

    void dragEnded() {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    void restoreCamera(CameraPosition saved) {
        camera = saved;
    }

    void destroy() {
        destroyed = true;
    }

    private static CameraPosition clampZoom(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        return zoom == position.zoom ? position : new CameraPosition(position.target, zoom);
    }
}
