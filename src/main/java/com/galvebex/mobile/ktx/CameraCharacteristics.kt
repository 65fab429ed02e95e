/*
 * Maps the camera's reported lens facing to CameraDirection; an external lens or a missing value
 * gives Other.
 */
package com.galvebex.mobile.ktx

import android.hardware.camera2.CameraCharacteristics
import com.galvebex.mobile.hardware.CameraDirection

fun CameraCharacteristics.direction(): CameraDirection = when (get(CameraCharacteristics.LENS_FACING)) {
    CameraCharacteristics.LENS_FACING_FRONT -> CameraDirection.Front
    CameraCharacteristics.LENS_FACING_BACK -> CameraDirection.Back
    else -> CameraDirection.Other
}
