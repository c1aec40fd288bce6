// Stand-in for the Baidu Map SDK's MarkerOptions (com.baidu.mapapi.map, native SDK, not served).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean perspective;
    private int yOffset;
    private Point fixedScreenPosition;
    private Bundle extraInfo;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    /** Lifts the icon by this many pixels above its anchor point. */
    public MarkerOptions yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    /** Pins the marker to this screen point, so it stays there while the map moves under it. */
    public MarkerOptions fixedScreenPosition(Point point) {
        this.fixedScreenPosition = point;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("BDMapSDKException: when you add marker, you must set the position");
        }
        if (icon == null) {
            throw new IllegalArgumentException("BDMapSDKException: when you add marker, you must set the icon");
        }
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.perspective = perspective;
        marker.yOffset = yOffset;
        marker.fixedScreenPosition = fixedScreenPosition == null ? null : new Point(fixedScreenPosition);
        marker.extraInfo = extraInfo;
        return marker;
    }
}
