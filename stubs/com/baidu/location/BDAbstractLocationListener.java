// Stand-in for the Baidu Location SDK's BDAbstractLocationListener (com.baidu.location, native SDK, not served): receives fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
