/*
 * Drives one Camera2 device behind the SupportCamera interface: opening it, streaming a repeating
 * preview to a caller's surface, and taking JPEG stills that come back as Bitmaps. open() is
 * asynchronous, and stateCallback stores the device once it arrives. beginPreviewCapture then
 * builds a PrecaptureState, and renewCaptureSequence configures a session over the preview and
 * reader surfaces and starts the repeating request. captureImage triggers autofocus, and
 * captureCallback moves state through lock and precapture to PictureTaken before
 * captureStillPicture fires. onImageAvailable decodes the JPEG on the handler thread and hands it
 * to the UI thread, and unlockFocus returns to Preview; failures go to the onError listener.
 */
package com.galvebex.mobile.hardware

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Display
import android.view.Surface

import androidx.appcompat.app.AppCompatActivity

import com.galvebex.mobile.ktx.DisplayOrientation
import com.galvebex.mobile.ktx.asDisplayOrientation
import com.galvebex.mobile.ktx.direction
import com.galvebex.mobile.ktx.toJpegOrientationWith

import kotlin.math.max

import timber.log.Timber

/**
 * backgroundHandler receives the device state callbacks, the repeating and trigger capture results
 * and the ImageReader callbacks, so most state here is touched on that thread.
 */
@Suppress("unused")
class SupportCamera2Device(
        private val activity: AppCompatActivity,
        private val id: String,
        private val characteristics: CameraCharacteristics,
        internal val backgroundHandler: Handler,
        imageBufferSize: Int = DEFAULT_BUFFER_SIZE
) : SupportCamera, ImageReader.OnImageAvailableListener {
    /**
     * Preview and PictureTaken ignore capture results; only the three waiting states make
     * captureCallback change anything.
     */
    enum class CameraState {
        Preview, WaitingLock, WaitingPrecapture, WaitingNonPrecapture, PictureTaken
    }

    /**
     * One PrecaptureState lives per beginPreviewCapture call, and its builder is shared and
     * mutated by onConfigured, lockFocus, runPrecaptureSequence and unlockFocus, so a trigger
     * value stays in it until one of them overwrites it.
     */
    class PrecaptureState(
            val device: CameraDevice,
            val surface: Surface,
            val reader: ImageReader
    ) {
        /**
         * The builder targets only the preview surface; the reader surface is added only by the
         * still request in captureStillPicture.
         */
        val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).also {
            it.addTarget(surface)
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2
    }

    private val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Example: passing 1 yields 2 and passing 4 keeps 4; the value becomes maxImages when the
     * reader is first created.
     */
    private var maxImagesBufferSize = max(2, imageBufferSize)

    /**
     * Set in onOpened and cleared on disconnect, error or close; isReady is simply whether this is
     * non-null.
     */
    private var device: CameraDevice? = null
            private set
    /**
     * Created by the first beginPreviewCapture and reused afterwards, so the size of that first
     * call stays in effect until close clears it.
     */
    private var imageReader: ImageReader? = null
            private set
    /**
     * Non-null from beginPreviewCapture until close; every helper that reads it does nothing while
     * it is null.
     */
    private var precaptureState: PrecaptureState? = null
    private var captureSessionActive = false

    private var onConnected: ((SupportCamera) -> Unit)? = null
    private var onDisconnected: ((SupportCamera) -> Unit)? = null
    private var onError: ((CameraError, Throwable?) -> Unit)? = null

    /**
     * Set when a session finishes configuring; every capture call goes through it with a safe
     * call, so requests are silently skipped while it is null.
     */
    internal var captureSession: CameraCaptureSession? = null

    /**
     * Built in onConfigured and reused by unlockFocus to restart the preview, so it must exist
     * before unlockFocus runs.
     */
    internal lateinit var previewRequest: CaptureRequest
            private set

    internal var state: CameraState = CameraState.Preview
            private set

    /**
     * Non-null while a still is pending; captureImage refuses new requests until delivery, capture
     * failure, an image error or a preview restart clears it.
     */
    private var onImageCaptured: ((Bitmap) -> Unit)? = null

    /**
     * A missing key counts as no flash, which makes setFlash a no-op and setFlashAe set only AE
     * ON.
     */
    private val flashSupported: Boolean =
            characteristics[CameraCharacteristics.FLASH_INFO_AVAILABLE] ?: false

    internal var flash: CameraFlash = CameraFlash.Off
            private set

    private val sensorOrientationDegrees: Int =
            characteristics[CameraCharacteristics.SENSOR_ORIENTATION] ?: 0

    /**
     * Read once per beginPreviewCapture, so a display rotation after that is not reflected in JPEG
     * orientation until preview begins again.
     */
    private var displayOrientation: DisplayOrientation = DisplayOrientation.ROTATION_0

    @Throws(CameraAccessException::class)
    override fun open(): SupportCamera2Device {
        // Returns before the device is open; isReady stays false until stateCallback.onOpened runs
        // on backgroundHandler.
        manager.openCamera(id, stateCallback, backgroundHandler)
        return this
    }

    override fun close(): SupportCamera2Device {
        // Teardown runs from precapture state to session to device and reader last, and precapture
        // is cleared first so helpers running later find nothing to act on.
        precaptureState = null
        captureSession?.close()
        captureSession = null

        device?.close()
        device = null

        imageReader?.close()
        imageReader = null
        return this
    }

    override fun beginPreviewCapture(display: Display, surface: Surface, size: Size): SupportCamera2Device {
        // Dropping the pending callback means any image from an earlier request is ignored by
        // onImageAvailable.
        onImageCaptured = null
        // Without an opened device only the log is written; orientation, reader and session stay
        // untouched.
        val captureDevice = device ?: run {
            Timber.e("Cannot begin preview capture before camera is opened")
            return this
        }
        displayOrientation = display.rotation.asDisplayOrientation()

        // The reader produces JPEGs at the requested size, and its listener runs on
        // backgroundHandler.
        val reader = imageReader ?: ImageReader.newInstance(
                size.width, size.height,
                ImageFormat.JPEG,
                maxImagesBufferSize).also {
            it.setOnImageAvailableListener(this, backgroundHandler)
        }
        imageReader = reader
        // A fresh PrecaptureState discards trigger values left in the previous preview builder.
        precaptureState = PrecaptureState(captureDevice, surface, reader)
        renewCaptureSequence()
        return this
    }

    override fun stopPreviewCapture(): SupportCamera2Device {
        onImageCaptured = null
        // Only the repeating preview stops; session and device stay open, so unlockFocus or
        // beginPreviewCapture can resume it.
        tryWithPermissions { captureSession?.stopRepeating() }
        return this
    }

    override fun captureImage(imageCaptured: (Bitmap) -> Unit): SupportCamera {
        // A request made while closed or while another capture is pending is dropped without
        // notice.
        if (isReady() && onImageCaptured == null) {
            onImageCaptured = imageCaptured
            lockFocus()
        }
        return this
    }

    override fun setFlash(mode: CameraFlash): SupportCamera2Device {
        // A flash change recreates the whole session so onConfigured rebuilds the preview request
        // with the new AE and flash settings.
        if (flashSupported && flash != mode) {
            flash = mode
            renewCaptureSequence()
        }
        return this
    }

    override fun flashState(): CameraFlash = flash

    override fun flashSupported(): Boolean = flashSupported

    override fun isReady(): Boolean = device != null

    override fun direction(): CameraDirection = characteristics.direction()

    /**
     * LENS_FACING_EXTERNAL exists from API 23, so older releases always report false.
     */
    override fun isExternal(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            characteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_EXTERNAL

    override fun orientation(): Int = sensorOrientationDegrees

    /**
     * Yields an empty list when the stream map is missing or lists no JPEG sizes.
     */
    override fun getCaptureSizes(): List<Size> =
            characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                    ?.getOutputSizes(ImageFormat.JPEG)
                    ?.toList() ?: emptyList()

    /**
     * Each listener setter replaces the previous listener; only one of each kind is kept.
     */
    override fun onConnected(l: (SupportCamera) -> Unit): SupportCamera {
        onConnected = l
        return this
    }

    override fun onDisconnected(l: (SupportCamera) -> Unit): SupportCamera {
        onDisconnected = l
        return this
    }

    override fun onError(l: (CameraError, Throwable?) -> Unit): SupportCamera {
        onError = l
        return this
    }

    private fun renewCaptureSequence() {
        // The session includes the reader surface so the still request can target it without
        // reconfiguring; the null handler delivers these callbacks on the calling thread's looper.
        precaptureState?.let { precapture ->
            precapture.device.createCaptureSession(
                    listOf(precapture.surface, precapture.reader.surface),
                    object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(session: CameraCaptureSession) {
                            // If the device was lost during configuration, the new session is
                            // neither stored nor used.
                            device ?: return
                            captureSession = session
                            tryWithPermissions {
                                // Resetting both triggers to idle clears any START left in the
                                // shared builder by an earlier capture.
                                precapture.builder[CaptureRequest.CONTROL_AF_MODE] = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                                precapture.builder[CaptureRequest.CONTROL_AF_TRIGGER] = CameraMetadata.CONTROL_AF_TRIGGER_IDLE
                                precapture.builder[CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER] = CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE
                                setFlashAe(precapture.builder, flash)
                                previewRequest = precapture.builder.build()
                                try {
                                    captureSession?.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler)
                                } catch (ise: IllegalStateException) {
                                    // The session may already be closed; ignored
                                }
                            }
                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) {
                            // Failure is reported with no throwable and nothing is retried.
                            onError?.invoke(CameraError.PreviewFailed, null)
                        }
                    }, null)
        }
    }

    /**
     * The numeric error code is not forwarded; every device error maps to ConnectionFailed.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(opened: CameraDevice) {
            device = opened
            onConnected?.invoke(this@SupportCamera2Device)
        }

        override fun onDisconnected(opened: CameraDevice) {
            device = null
            onDisconnected?.invoke(this@SupportCamera2Device)
        }

        override fun onError(opened: CameraDevice, error: Int) {
            device = null
            onError?.invoke(CameraError.ConnectionFailed, null)
        }
    }

    /**
     * Partial and total results feed the same state machine, so a transition may happen on a
     * partial result before its frame completes.
     */
    internal val captureCallback: CameraCaptureSession.CaptureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureProgressed(
                session: CameraCaptureSession,
                request: CaptureRequest,
                partialResult: CaptureResult
        ) {
            process(partialResult)
        }

        override fun onCaptureCompleted(
                session: CameraCaptureSession,
                request: CaptureRequest,
                result: TotalCaptureResult
        ) {
            process(result)
        }

        private fun process(result: CaptureResult) {
            when (state) {
                CameraState.Preview -> {
                }
                CameraState.WaitingLock -> capturePicture(result)
                CameraState.WaitingPrecapture -> {
                    // CONTROL_AE_STATE may be null
                    val afState: Int? = result.get(CaptureResult.CONTROL_AE_STATE)
                    // Leaves for WaitingNonPrecapture once AE reports precapture running or flash
                    // required, or reports no AE state at all.
                    if (afState == null || afState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE || afState == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        state = CameraState.WaitingNonPrecapture
                    }
                }
                CameraState.WaitingNonPrecapture -> {
                    // CONTROL_AE_STATE may be null
                    val afState: Int? = result.get(CaptureResult.CONTROL_AE_STATE)
                    // Setting PictureTaken before capturing keeps later results from firing a
                    // second still.
                    if (afState == null || afState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        state = CameraState.PictureTaken
                        captureStillPicture()
                    }
                }
                CameraState.PictureTaken -> {
                }
            }
        }

        // Example: AF state null fires at once; FOCUSED_LOCKED with AE CONVERGED fires; a lock
        // with AE still searching starts precapture; an AF state still scanning changes nothing
        // and waits for the next result.
        private fun capturePicture(result: CaptureResult) {
            val afState: Int? = result.get(CaptureResult.CONTROL_AF_STATE)
            if (afState == null) {
                state = CameraState.PictureTaken
                captureStillPicture()
            } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                // CONTROL_AE_STATE may be null
                val aeState: Int? = result.get(CaptureResult.CONTROL_AE_STATE)
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                    state = CameraState.PictureTaken
                    captureStillPicture()
                } else {
                    runPrecaptureSequence()
                }
            }
        }
    }

    /**
     * State is switched before the request goes out so its results are read as WaitingPrecapture.
     */
    internal fun runPrecaptureSequence() = tryWithPermissions {
        precaptureState?.let { precapture ->
            precapture.builder[CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER] = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
            state = CameraState.WaitingPrecapture
            captureSession?.capture(precapture.builder.build(), captureCallback, backgroundHandler)
        }
    }

    internal fun captureStillPicture() = tryWithPermissions {
        device?.let { capture ->
            val captureBuilder = capture.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                imageReader?.surface?.let { imageSurface ->
                    addTarget(imageSurface)
                }
                set(CaptureRequest.JPEG_ORIENTATION, displayOrientation.toJpegOrientationWith(sensorOrientationDegrees))
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                setFlashAe(builder = this, flash = flash)
            }

            // Success and failure both end in unlockFocus; only failure clears the pending
            // callback, because on success onImageAvailable clears it after delivery.
            val callback = object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureCompleted(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        result: TotalCaptureResult
                ) {
                    Timber.d("On capture complete, unlocking focus, flash: ${request[CaptureRequest.CONTROL_AE_MODE]}")
                    unlockFocus()
                }

                override fun onCaptureFailed(
                        session: CameraCaptureSession,
                        request: CaptureRequest,
                        failure: CaptureFailure
                ) {
                    onImageCaptured = null
                    unlockFocus()
                }
            }

            try {
                captureSession?.apply {
                    // Stopping the preview and aborting in-flight requests first lets the still be
                    // handled without waiting behind queued preview frames.
                    stopRepeating()
                    abortCaptures()
                    capture(captureBuilder.build(), callback, null)
                }
            } catch (e: IllegalStateException) {
                Timber.e(e, "Tried to use closed capture session -> $captureSession")
                onError?.invoke(CameraError.AccessError, e)
            }
        }
    }

    /**
     * Sends one AF START request and enters WaitingLock, so the following results are handled by
     * capturePicture.
     */
    private fun lockFocus() = tryWithPermissions {
        precaptureState?.let { precapture ->
            precapture.builder[CaptureRequest.CONTROL_AF_TRIGGER] = CameraMetadata.CONTROL_AF_TRIGGER_START
            state = CameraState.WaitingLock
            captureSession?.capture(precapture.builder.build(), captureCallback, backgroundHandler)
        }
    }

    internal fun unlockFocus() = tryWithPermissions {
        precaptureState?.let { precapture ->
            precapture.builder[CaptureRequest.CONTROL_AF_TRIGGER] = CameraMetadata.CONTROL_AF_TRIGGER_CANCEL
            setFlashAe(builder = precapture.builder, flash = flash)
            captureSession?.capture(precapture.builder.build(), captureCallback, backgroundHandler)
            state = CameraState.Preview
            captureSession?.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler)
        }
    }

    override fun onImageAvailable(reader: ImageReader) {
        // Images arriving while no capture is pending are not acquired here.
        if (onImageCaptured == null) return
        var image: Image? = null
        try {
            // acquireLatestImage returns the newest image and closes older queued ones, so a
            // backlog never yields a stale frame.
            image = reader.acquireLatestImage()
            // A JPEG image has a single plane holding the compressed bytes, which are copied out
            // and decoded whole.
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.capacity())
            buffer.get(bytes)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)

            // The callback is cleared on the UI thread only after it runs, so captureImage cannot
            // start another capture before this Bitmap is delivered.
            activity.runOnUiThread {
                onImageCaptured?.invoke(bitmap)
                onImageCaptured = null
            }
        } catch (e: Exception) {
            // Every exception in acquiring, copying or decoding is reported as
            // ImageBufferOverflow, whatever its actual cause.
            onError?.invoke(CameraError.ImageBufferOverflow, e)
            onImageCaptured = null
        } finally {
            // Closing in finally returns the image slot to the reader even after an error; a
            // failing close is only logged.
            try {
                image?.close()
            } catch (e: Exception) {
                Timber.w(e, e.message)
            }
        }
    }

    override fun toString(): String = "Camera2 Device [$id]"

    /**
     * Only CameraAccessException becomes a Permissions error; any other exception propagates to
     * the caller.
     */
    private fun tryWithPermissions(block: () -> Unit) {
        try {
            block()
        } catch (call: CameraAccessException) {
            onError?.invoke(CameraError.Permissions, call)
        }
    }

    /**
     * Mapping: no flash unit gives AE ON alone; Off gives AE ON with flash off; Auto and On hand
     * flash firing to AE via auto-flash and always-flash; Torch keeps AE ON and lights
     * FLASH_MODE_TORCH.
     */
    internal fun setFlashAe(builder: CaptureRequest.Builder, flash: CameraFlash) = if (!flashSupported) {
        builder[CaptureRequest.CONTROL_AE_MODE] = CaptureRequest.CONTROL_AE_MODE_ON
    } else {
        when (flash) {
            CameraFlash.Off -> {
                builder[CaptureRequest.CONTROL_AE_MODE] = CaptureRequest.CONTROL_AE_MODE_ON
                builder[CaptureRequest.FLASH_MODE] = CaptureRequest.FLASH_MODE_OFF
            }
            CameraFlash.Auto -> {
                builder[CaptureRequest.CONTROL_AE_MODE] = CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                builder[CaptureRequest.FLASH_MODE] = CaptureRequest.FLASH_MODE_OFF
            }
            CameraFlash.On -> {
                builder[CaptureRequest.CONTROL_AE_MODE] = CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                builder[CaptureRequest.FLASH_MODE] = CaptureRequest.FLASH_MODE_OFF
            }
            CameraFlash.Torch -> {
                builder[CaptureRequest.CONTROL_AE_MODE] = CaptureRequest.CONTROL_AE_MODE_ON
                builder[CaptureRequest.FLASH_MODE] = CaptureRequest.FLASH_MODE_TORCH
            }
        }
        // Makes both branches of the if-expression evaluate to Unit.
        Unit
    }

    /**
     * Equality and the hash use only the camera id, so two instances for the same camera are equal
     * whatever their state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupportCamera2Device

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()
}
