package com.galvebex.mobile.hardware

import android.graphics.Bitmap
import android.hardware.camera2.CameraAccessException
import android.util.Size
import android.view.Display
import android.view.Surface

/**
 * Basic interface to establish a common API for camera capture devices.
 */
interface SupportCamera {
    /**
     * Briefly describes the direction this camera points relative to the device itself.
     */
    fun direction(): CameraDirection

    /**
     * Tells if flash is available on this camera.
     */
    fun flashSupported(): Boolean

    /**
     * Tells if this camera is external to the device.
     */
    fun isExternal(): Boolean

    /**
     * Tells if the camera is currently connected and ready to use.
     */
    fun isReady(): Boolean

    /**
     * Get the rotation of this camera from it's native hardware implementation.
     */
    fun orientation(): Int

    /**
     * Get the flash state.
     */
    fun flashState(): CameraFlash

    /**
     * Set the flash state.
     */
    fun setFlash(mode: CameraFlash): SupportCamera

    /**
     * Get the capture sizes supported by this system.
     */
    fun getCaptureSizes(): List<Size>

    /**
     * Opens the camera for use. onConnected or onError will be called depending on results.
     */
    @Suppress("AccidentalOverride")
    @Throws(CameraAccessException::class)
    fun open(): SupportCamera

    /**
     * Disconnects from the camera.
     */
    fun close(): SupportCamera

    /**
     * Called once a successful connection has been made to the camera.
     * It is safe to begin a preview capture.
     */
    fun onConnected(listener: (cameraDevice: SupportCamera) -> Unit): SupportCamera

    /**
     * Called once a successful disconnection has occured.
     * It is safe to open a new [SupportCamera].
     */
    fun onDisconnected(listener: (cameraDevice: SupportCamera) -> Unit): SupportCamera

    /**
     * Called when the [SupportCamera] encounters an error.
     */
    fun onError(listener: (cameraError: CameraError, errorCode: Throwable?) -> Unit): SupportCamera

    /**
     * Start a preview capture from the camera.
     * If the image makes it this far from the camera, [onError] won't be called if something goes wrong.
     * Instead the capture is effectively locked, and must be released via [stopPreviewCapture]
     */
    fun beginPreviewCapture(display: Display,
                            textureSurface: Surface,
                            pictureSize: Size): SupportCamera

    /**
     * Stops a preview capture from the camera.
     * It is best to stop a preview before initializing a still frame capture.
     */
    fun stopPreviewCapture(): SupportCamera

    /**
     * Requests the camera for a [Bitmap]. This can only be performed if the camera
     * is [isReady], and should be stopped with [stopPreviewCapture].
     */
    fun captureImage(imageCaptured: (bm: Bitmap) -> Unit): SupportCamera
}
