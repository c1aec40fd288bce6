// Stand-in for the Baidu Map SDK's Polyline (com.baidu.mapapi.map, native SDK, not served): a line through points.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points;
    int width;
    int color;

    Polyline() {
    }
}
