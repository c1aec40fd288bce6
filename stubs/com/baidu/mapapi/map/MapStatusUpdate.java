// Stand-in for the Baidu Map SDK's MapStatusUpdate (com.baidu.mapapi.map, native SDK, not served): a change to apply to the camera.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final LatLng target;
    private final float zoom;
    private final boolean hasZoom;
    private final float zoomBy;

    MapStatusUpdate(LatLng target, float zoom, boolean hasZoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.hasZoom = hasZoom;
        this.zoomBy = zoomBy;
    }

    /** The camera after this update; fields the update does not name keep their current value. */
    MapStatus applyTo(MapStatus current) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = (hasZoom ? zoom : current.zoom) + zoomBy;
        return new MapStatus(newTarget, BaiduMap.clampZoom(newZoom), true, true);
    }
}
