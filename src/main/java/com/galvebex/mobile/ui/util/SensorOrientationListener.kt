/*
 * Enables an OrientationEventListener at construction that forwards each orientation reading to
 * the callback. When the device cannot detect orientation, it calls the optional fallback once and
 * keeps no listener.
 */
package com.galvebex.mobile.ui.util

import android.content.Context
import android.hardware.SensorManager
import android.view.OrientationEventListener

class SensorOrientationListener(val context: Context,
                                onOrientationChange: (rotationDegrees: Int) -> Unit,
                                sensorNotAvailable: (() -> Unit)? = null) {

    private val sensorListener: OrientationEventListener?

    init {
        val listener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                // The value is in degrees, or OrientationEventListener.ORIENTATION_UNKNOWN when
                // the device lies roughly flat.
                onOrientationChange(orientation)
            }
        }

        // The listener is enabled only when a sensor exists, so sensorListener is null exactly
        // when the fallback ran.
        sensorListener = if (listener.canDetectOrientation()) {
            listener.enable()
            listener
        } else {
            sensorNotAvailable?.invoke()
            null
        }
    }

    /**
     * Stops listening to the sensor; does nothing when no sensor was found.
     */
    fun disable() {
        sensorListener?.disable()
    }
}
