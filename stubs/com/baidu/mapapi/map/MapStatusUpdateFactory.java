// Stand-in for the Baidu Map SDK's MapStatusUpdateFactory (com.baidu.mapapi.map, native SDK, not served).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, 0f, false, 0f);
    }

    public static MapStatusUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new MapStatusUpdate(latLng, zoom, true, 0f);
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status.hasTarget ? status.target : null, status.zoom, status.hasZoom, 0f);
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(null, zoom, true, 0f);
    }

    /**
     * Package-private in this stub, unlike the Baidu SDK, where zoomBy is public to apps.
     */
    static MapStatusUpdate zoomBy(float amount) {
        return new MapStatusUpdate(null, 0f, false, amount);
    }
}
