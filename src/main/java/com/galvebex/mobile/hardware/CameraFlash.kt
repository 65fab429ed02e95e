package com.galvebex.mobile.hardware

/**
 * Enumerated flash states, does not reflect what states are supported
 */
 enum class CameraFlash {
    /**
     * Capture without flash
     */
    Off,

    /**
     * Flash is always on even when the torch has to to enabled.
     */
    On,

    /**
     * Use flash when necessary, perhaps as determined dynamically by the camera system
     */
    Auto,

    /**
     * Flash is always on and the torch is active for continuous illumination (for video recording)
     */
    Torch
}
