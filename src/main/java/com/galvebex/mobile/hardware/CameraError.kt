package com.galvebex.mobile.hardware

/**
 * Error categories passed to SupportCamera onError listeners, together with the Throwable that
 * caused them.
 */
enum class CameraError {
    /**
     * The camera device could not be connected to. The device may be disconnected or in use
     */
    ConnectionFailed,

    /**
     * A preview capture session could not be initialized on the camera device.
     */
    PreviewFailed,

    /**
     * The users is intentionally blocking access to the camera.
     */
    AccessError,

    /**
     * The user has rejected permissions for the camera or similar.
     */
    Permissions,

    /**
     * The capture buffer has overflowed before its data could be synced and processed
     */
    ImageBufferOverflow
}
