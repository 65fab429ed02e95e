/*
 * Lists camera ids with their characteristics, keeping cameras that are not front-facing and that
 * report a stream configuration map. Any exception while querying gives an empty list instead of a
 * partial one.
 */
@file:JvmName("VisualSearchActivityKt")

package com.galvebex.mobile.ui.activity

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

import com.galvebex.mobile.hardware.CameraDirection
import com.galvebex.mobile.ktx.direction

fun CameraManager.validVisualSearchCameras(): List<Pair<String, CameraCharacteristics>> {
    return try {
        cameraIdList.map { cameraId ->
            Pair(cameraId, getCameraCharacteristics(cameraId))
        }.filter { (_, characteristics) ->
            characteristics.direction() != CameraDirection.Front
        }.filter { (_, characteristics) ->
            val config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            config != null
        }
    } catch (e: Exception) {
        emptyList()
    }
}
