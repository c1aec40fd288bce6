// Stand-in for the Baidu Location SDK's LocationClient (com.baidu.location, native SDK, not served): the device's position source.
package com.baidu.location

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * The device has no positioning hardware here, so the position is a setting: the system property
 * `smartgen.location`, as "latitude,longitude" with an optional ",radius" in metres and
 * ",direction" in degrees. [start] delivers that one fix to the registered listeners on the main
 * thread, unless [stop] comes first; with the property unset or unreadable no fix arrives at all,
 * as on a device without one.
 */
class LocationClient @Throws(Exception::class) constructor(context: Context) {
    var locOption: LocationClientOption = LocationClientOption()

    private val listeners = mutableListOf<BDAbstractLocationListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var started = false

    init {
        // The SDK refuses to build a client before the user has agreed to the privacy policy.
        if (!privacyAgreed) {
            throw Exception("The privacy policy has not been agreed: call LocationClient.setAgreePrivacy(true) first")
        }
    }

    fun registerLocationListener(listener: BDAbstractLocationListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun start() {
        if (started) return
        started = true
        // One fix per start whatever the scan span in locOption, unlike the SDK, which repeats
        // fixes at that span.
        val fix = readFix() ?: return
        mainHandler.post {
            if (started) listeners.toList().forEach { it.onReceiveLocation(fix) }
        }
    }

    /** Ends the fixes; one not yet delivered is dropped. */
    fun stop() {
        started = false
    }

    fun isStarted(): Boolean = started

    private fun readFix(): BDLocation? {
        val setting = System.getProperty(LOCATION_PROPERTY)?.trim().orEmpty()
        if (setting.isEmpty()) return null
        val parts = setting.split(',').map { it.trim().toDoubleOrNull() }
        val lat = parts.getOrNull(0)
        val lng = parts.getOrNull(1)
        if (parts.size > 4 || parts.any { it == null } || lat == null || lng == null ||
            lat !in -90.0..90.0 || lng !in -180.0..180.0
        ) {
            Log.w("LocationClient", "ignoring $LOCATION_PROPERTY=\"$setting\": expected \"latitude,longitude[,radius[,direction]]\"")
            return null
        }
        return BDLocation().apply {
            latitude = lat
            longitude = lng
            radius = parts.getOrNull(2)?.toFloat() ?: 0f
            direction = parts.getOrNull(3)?.toFloat() ?: 0f
        }
    }

    companion object {
        private const val LOCATION_PROPERTY = "smartgen.location"

        @Volatile
        private var privacyAgreed = false

        @JvmStatic
        fun setAgreePrivacy(agree: Boolean) {
            privacyAgreed = agree
        }
    }
}
