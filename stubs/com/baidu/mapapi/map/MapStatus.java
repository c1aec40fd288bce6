// Stand-in for the Baidu Map SDK's MapStatus (com.baidu.mapapi.map, native SDK, not served): the camera, a target point and a zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    // A status built with only some fields set changes only those fields when applied.
    final boolean hasTarget;
    final boolean hasZoom;

    MapStatus(LatLng target, float zoom, boolean hasTarget, boolean hasZoom) {
        this.target = target;
        this.zoom = zoom;
        this.hasTarget = hasTarget;
        this.hasZoom = hasZoom;
    }

    @Override
    public String toString() {
        return "MapStatus{target=" + target + ", zoom=" + zoom + "}";
    }

    public static final class Builder {
        private LatLng target;
        private float zoom;
        private boolean hasZoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            this.hasZoom = true;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, target != null, hasZoom);
        }
    }
}
