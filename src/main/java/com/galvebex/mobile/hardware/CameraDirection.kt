/*
 * Values returned by SupportCamera.direction() for where a camera points.
 */
package com.galvebex.mobile.hardware

enum class CameraDirection {
    Front,
    Back,
    Other
}
