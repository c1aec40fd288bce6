// Stand-in for the Baidu Map SDK's BaiduMap (com.baidu.mapapi.map, native SDK, not served): the state of one map view and its listeners.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the camera, the overlays and the location layer of its {@link MapView}, which draws them.
 * Camera changes made through the API are applied at once and reported to the status-change
 * listener afterwards on the main thread, as the SDK does from its render loop; a drag on the
 * view reports each step as it happens.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    // The SDK opens on central Beijing at zoom 12 until the app moves the camera.
    private static final LatLng DEFAULT_TARGET = new LatLng(39.914935, 116.403119);
    private static final float DEFAULT_ZOOM = 12f;

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings(this);
    private final Projection projection = new Projection(this);
    final List<Overlay> overlays = new ArrayList<>();

    private MapStatus status = new MapStatus(DEFAULT_TARGET, DEFAULT_ZOOM, true, true);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    MyLocationData locationData;

    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMarkerClickListener markerClickListener;
    boolean destroyed;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        redraw();
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        redraw();
    }

    /** Shown only while the location layer is enabled. */
    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        redraw();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update != null) {
            move(update, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
        }
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (destroyed || options == null) {
            return null;
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        redraw();
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        if (options == null) {
            return Collections.emptyList();
        }
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) {
            added.add(addOverlay(option));
        }
        return added;
    }

    /** Removes every overlay; the location layer stays. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        redraw();
    }

    // ---- used by MapView ----

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    void redraw() {
        view.invalidate();
    }

    /** Applies a camera change at once; the listener hears of it on the main thread afterwards. */
    void move(MapStatusUpdate update, final int reason) {
        if (destroyed) {
            return;
        }
        status = update.applyTo(status);
        redraw();
        final MapStatus changed = status;
        mainHandler.post(() -> {
            OnMapStatusChangeListener listener = statusListener;
            if (destroyed || listener == null) {
                return;
            }
            listener.onMapStatusChangeStart(changed);
            listener.onMapStatusChangeStart(changed, reason);
            listener.onMapStatusChange(changed);
            listener.onMapStatusChangeFinish(changed);
        });
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** A camera move made by the user: the listener hears each step, then the finish. */
    void moveByGesture(MapStatus newStatus, boolean first) {
        status = newStatus;
        redraw();
        OnMapStatusChangeListener listener = statusListener;
        if (listener == null) {
            return;
        }
        if (first) {
            listener.onMapStatusChangeStart(newStatus);
            listener.onMapStatusChangeStart(newStatus, OnMapStatusChangeListener.REASON_GESTURE);
        }
        listener.onMapStatusChange(newStatus);
    }

    void finishGesture() {
        OnMapStatusChangeListener listener = statusListener;
        if (listener != null) {
            listener.onMapStatusChangeFinish(status);
        }
    }

    void dispatchLoaded() {
        OnMapLoadedCallback callback = loadedCallback;
        if (!destroyed && callback != null) {
            callback.onMapLoaded();
        }
    }

    boolean dispatchMarkerClick(Marker marker) {
        OnMarkerClickListener listener = markerClickListener;
        return listener != null && listener.onMarkerClick(marker);
    }

    void destroy() {
        clear();
        destroyed = true;
        statusListener = null;
        loadedCallback = null;
        markerClickListener = null;
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
