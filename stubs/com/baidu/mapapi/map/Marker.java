// Stand-in for the Baidu Map SDK's Marker (com.baidu.mapapi.map, native SDK, not served): an icon at a point.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    // Perspective scaling only shows on a tilted map; the flat stand-in keeps the setting as given.
    boolean perspective;
    int yOffset;
    Point fixedScreenPosition;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }
}
