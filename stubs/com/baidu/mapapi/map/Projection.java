// Stand-in for the Baidu Map SDK's Projection (com.baidu.mapapi.map, native SDK, not served): geographic point to screen pixel.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * A Web Mercator projection around the map's current target: at zoom z the world is
 * 256 dp * 2^z wide, and the target sits at the centre of the map view.
 */
public final class Projection {
    private static final double EARTH_RADIUS_M = 6378137.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        float[] xy = toScreen(latLng);
        return new Point(Math.round(xy[0]), Math.round(xy[1]));
    }

    float[] toScreen(LatLng latLng) {
        MapStatus status = map.getMapStatus();
        double world = worldSize(status.zoom);
        double dx = worldX(latLng.longitude, world) - worldX(status.target.longitude, world);
        double dy = worldY(latLng.latitude, world) - worldY(status.target.latitude, world);
        return new float[] {(float) (map.viewWidth() / 2.0 + dx), (float) (map.viewHeight() / 2.0 + dy)};
    }

    LatLng fromScreen(float x, float y) {
        MapStatus status = map.getMapStatus();
        double world = worldSize(status.zoom);
        double wx = worldX(status.target.longitude, world) + (x - map.viewWidth() / 2.0);
        double wy = worldY(status.target.latitude, world) + (y - map.viewHeight() / 2.0);
        double lng = wx / world * 360.0 - 180.0;
        lng = ((lng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double n = Math.PI * (1.0 - 2.0 * wy / world);
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(clampLatitude(lat), lng);
    }

    /** Ground metres covered by one screen pixel at the given latitude. */
    double metersPerPixel(double latitude) {
        double world = worldSize(map.getMapStatus().zoom);
        return Math.cos(Math.toRadians(clampLatitude(latitude))) * 2.0 * Math.PI * EARTH_RADIUS_M / world;
    }

    /** Degrees of longitude covered by one screen pixel. */
    double degreesPerPixel() {
        return 360.0 / worldSize(map.getMapStatus().zoom);
    }

    private double worldSize(float zoom) {
        return 256.0 * map.density() * Math.pow(2.0, zoom);
    }

    private static double worldX(double longitude, double world) {
        return (longitude + 180.0) / 360.0 * world;
    }

    private static double worldY(double latitude, double world) {
        double sin = Math.sin(Math.toRadians(clampLatitude(latitude)));
        return (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * world;
    }

    private static double clampLatitude(double latitude) {
        return Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
    }
}
