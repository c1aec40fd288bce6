// Stand-in for the Baidu Map SDK's OverlayOptions (com.baidu.mapapi.map, native SDK, not served): the description of an overlay to add.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {
    }

    /** The overlay these options describe, not yet on a map. */
    abstract Overlay createOverlay();
}
