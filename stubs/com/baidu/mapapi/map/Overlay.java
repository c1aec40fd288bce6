// Stand-in for the Baidu Map SDK's Overlay (com.baidu.mapapi.map, native SDK, not served): something drawn on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    boolean visible = true;
    Bundle extraInfo;

    Overlay() {
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed();
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    /** Redraws the map this overlay is on. */
    void changed() {
        if (map != null) {
            map.redraw();
        }
    }
}
