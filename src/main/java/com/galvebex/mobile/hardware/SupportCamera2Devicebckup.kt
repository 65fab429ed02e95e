/*
 * Wraps a Camera2 CameraDevice behind the SupportCamera interface and runs preview and still
 * capture on backgroundHandler. open() asks CameraManager for the device, and stateCallback stores
 * it and fires the registered connect, disconnect or error listener. beginPreviewCapture builds a
 * PrecaptureState and a JPEG ImageReader, and renewCaptureSequence opens a session on both
 * surfaces and starts the repeating preview. captureImage drives the CameraState machine:
 * lockFocus, then captureCallback with optional AE precapture, then captureStillPicture, then
 * unlockFocus. The JPEG reaches onImageAvailable and is handed as a Bitmap to the one-shot
 * onImageCaptured listener. Calls must go open, wait for onConnected, beginPreviewCapture, then
 * captureImage.
 */
package com.galvebex.mobile.hardware

import android.content.Context.CAMERA_SERVICE
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCharacteristics.FLASH_INFO_AVAILABLE
import android.hardware.camera2.CameraCharacteristics.LENS_FACING
import android.hardware.camera2.CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
import android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraDevice.TEMPLATE_PREVIEW
import android.hardware.camera2.CameraDevice.TEMPLATE_STILL_CAPTURE
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON
import android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH
import android.hardware.camera2.CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH
import android.hardware.camera2.CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE
import android.hardware.camera2.CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START
import android.hardware.camera2.CameraMetadata.CONTROL_AE_STATE_CONVERGED
import android.hardware.camera2.CameraMetadata.CONTROL_AE_STATE_FLASH_REQUIRED
import android.hardware.camera2.CameraMetadata.CONTROL_AE_STATE_PRECAPTURE
import android.hardware.camera2.CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE
import android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED
import android.hardware.camera2.CameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
import android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_CANCEL
import android.hardware.camera2.CameraMetadata.CONTROL_AF_TRIGGER_START
import android.hardware.camera2.CameraMetadata.LENS_FACING_EXTERNAL
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureRequest.CONTROL_AE_MODE
import android.hardware.camera2.CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
import android.hardware.camera2.CaptureRequest.CONTROL_AF_MODE
import android.hardware.camera2.CaptureRequest.CONTROL_AF_TRIGGER
import android.hardware.camera2.CaptureRequest.JPEG_ORIENTATION
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.CaptureResult.CONTROL_AE_STATE
import android.hardware.camera2.CaptureResult.CONTROL_AF_STATE
import android.hardware.camera2.TotalCaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.util.Size
import android.view.Display
import android.view.Surface

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.galvebex.mobile.hardware.CameraError.AccessError
import com.galvebex.mobile.hardware.CameraError.ConnectionFailed
import com.galvebex.mobile.hardware.CameraError.ImageBufferOverflow
import com.galvebex.mobile.hardware.CameraError.Permissions
import com.galvebex.mobile.hardware.CameraError.PreviewFailed
import com.galvebex.mobile.hardware.SupportCamera2Devicebckup.CameraState.PictureTaken
import com.galvebex.mobile.hardware.SupportCamera2Devicebckup.CameraState.Preview
import com.galvebex.mobile.hardware.SupportCamera2Devicebckup.CameraState.WaitingLock
import com.galvebex.mobile.hardware.SupportCamera2Devicebckup.CameraState.WaitingNonPrecapture
import com.galvebex.mobile.hardware.SupportCamera2Devicebckup.CameraState.WaitingPrecapture
import com.galvebex.mobile.ktx.DisplayOrientation
import com.galvebex.mobile.ktx.asDisplayOrientation
import com.galvebex.mobile.ktx.direction
import com.galvebex.mobile.ktx.toJpegOrientationWith

import timber.log.Timber

/**
 * imageBufferSize is raised to at least 2 before use, and equality and hashing go by id alone.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class SupportCamera2Devicebckup(
		private val activity: AppCompatActivity,
		private val id: String,
		private val characteristics: CameraCharacteristics,
		internal val backgroundHandler: Handler,
		imageBufferSize: Int = 2
) : SupportCamera, ImageReader.OnImageAvailableListener {
	
	private val manager = activity.getSystemService(CAMERA_SERVICE) as CameraManager
	
	/**
	 * Non-null only between onOpened and a disconnect, error or close; isReady reads it.
	 */
	private var device: CameraDevice? = null
	/**
	 * Set in onConfigured, so it stays null until the first session is configured and again after
	 * close.
	 */
	internal var captureSession: CameraCaptureSession? = null
	/**
	 * Assigned in onConfigured; unlockFocus reads it, and it is only reached after a capture ran
	 * on a configured session.
	 */
	internal lateinit var previewRequest: CaptureRequest
	/**
	 * Its single preview builder is shared by renewCaptureSequence, lockFocus,
	 * runPrecaptureSequence and unlockFocus, so each build carries the last trigger value any of
	 * them set.
	 */
	private var precaptureState: PrecaptureState? = null
	/**
	 * Max images held by the ImageReader; for example 1 becomes 2 and 5 stays 5.
	 */
	private var maxImagesBufferSize: Int = Math.max(2, imageBufferSize)
	private var imageReader: ImageReader? = null
	private var onConnected: ((SupportCamera) -> Unit)? = null
	private var onDisconnected: ((SupportCamera) -> Unit)? = null
	private var onError: ((CameraError, Throwable?) -> Unit)? = null
	/**
	 * Non-null while a capture is pending; captureImage refuses a second request until delivery,
	 * an error or a preview call clears it.
	 */
	private var onImageCaptured: ((Bitmap) -> Unit)? = null
	private var captureSessionActive = false
	
	/**
	 * Read and advanced by captureCallback on the backgroundHandler thread.
	 */
	internal var state = CameraState.Preview
	/**
	 * Comparing with true turns a missing key into false.
	 */
	private val flashSupported = characteristics.get(FLASH_INFO_AVAILABLE) == true
	internal var flash = CameraFlash.Off
	/**
	 * Falls back to 0 degrees when the key is absent.
	 */
	private val sensorOrientationDegrees = characteristics.get(SENSOR_ORIENTATION) ?: 0
	/**
	 * Refreshed on each beginPreviewCapture and combined with the sensor angle for
	 * JPEG_ORIENTATION.
	 */
	private var displayOrientation = DisplayOrientation.ROTATION_0
	
	/**
	 * Steps of one still capture, from repeating preview through AF lock and AE precapture to the
	 * shot.
	 */
	enum class CameraState {
		Preview,
		WaitingLock,
		WaitingPrecapture,
		WaitingNonPrecapture,
		PictureTaken,
	}
	
	/**
	 * Only starts the connection; the device arrives later through stateCallback on
	 * backgroundHandler.
	 */
	@Throws(CameraAccessException::class)
	override fun open(): SupportCamera2Devicebckup {
		manager.openCamera(id, stateCallback, backgroundHandler)
		return this
	}
	
	private val stateCallback = object : CameraDevice.StateCallback() {
		override fun onOpened(camera: CameraDevice) {
			device = camera
			onConnected?.invoke(this@SupportCamera2Devicebckup)
		}
		
		override fun onDisconnected(camera: CameraDevice) {
			device = null
			onDisconnected?.invoke(this@SupportCamera2Devicebckup)
		}
		
		// The platform error code is dropped; the listener gets ConnectionFailed with no
		// throwable.
		override fun onError(camera: CameraDevice, error: Int) {
			device = null
			onError?.invoke(ConnectionFailed, null)
		}
	}
	
	/**
	 * Session is closed before the device and the reader; on a second call every field is already
	 * null, so nothing is closed twice.
	 */
	override fun close(): SupportCamera2Devicebckup {
		precaptureState = null
		captureSession?.close()
		captureSession = null
		device?.close()
		device = null
		imageReader?.close()
		imageReader = null
		
		return this
	}
	
	override fun beginPreviewCapture(display: Display, surface: Surface, size: Size): SupportCamera2Devicebckup {
		onImageCaptured = null
		// Without an opened device the call only logs and returns, leaving earlier preview state
		// as it was.
		val camera = device ?: run {
			Timber.e("Cannot begin preview capture before camera is opened")
			return this
		}
		
		displayOrientation = display.rotation.asDisplayOrientation()
		// An existing reader is reused, so it keeps the size it was first created with until
		// close() releases it.
		var reader = imageReader
		if (reader == null) {
			reader = ImageReader.newInstance(size.width, size.height, ImageFormat.JPEG, maxImagesBufferSize)
			reader.setOnImageAvailableListener(this, backgroundHandler)
		}
		imageReader = reader
		
		// A fresh PrecaptureState gives a new TEMPLATE_PREVIEW builder with no trigger values left
		// from earlier captures.
		precaptureState = PrecaptureState(camera, surface, reader)
		renewCaptureSequence()
		
		return this
	}
	
	/**
	 * Only drops a pending capture callback; the session and repeating request keep running.
	 */
	override fun stopPreviewCapture(): SupportCamera2Devicebckup {
		onImageCaptured = null
		return this
	}
	
	override fun captureImage(imageCaptured: (Bitmap) -> Unit): SupportCamera {
		// Ignored when no device is open or a capture is already pending.
		if (!isReady || onImageCaptured != null) {
			return this
		}
		
		onImageCaptured = imageCaptured
		lockFocus()
		return this
	}
	
	/**
	 * Does nothing when flash is unsupported or unchanged; otherwise the whole session is rebuilt
	 * so previewRequest picks up the new AE mode.
	 */
	override fun setFlash(mode: CameraFlash): SupportCamera2Devicebckup {
		if (flashSupported && flash != mode) {
			flash = mode
			renewCaptureSequence()
		}
		return this
	}
	
	override fun flashState() = flash
	
	override fun flashSupported() = flashSupported
	
	override val isReady: Boolean
		get() = device != null
	
	override fun direction() = characteristics.direction()
	
	override val isExternal: Boolean
		get() {
			// LENS_FACING_EXTERNAL exists only from API 23, so older versions report false.
			if (SDK_INT >= Build.VERSION_CODES.M) {
				return characteristics.get(LENS_FACING)?.let { it == LENS_FACING_EXTERNAL } ?: false
			}
			
			return false
		}
	
	override fun orientation(): Int {
		return sensorOrientationDegrees
	}
	
	/**
	 * JPEG output sizes from the stream map, or an empty list when the map is absent.
	 */
	override val captureSizes: List<Size>
		get() = characteristics.get(SCALER_STREAM_CONFIGURATION_MAP)?.getOutputSizes(ImageFormat.JPEG)?.toList()
				?: emptyList()
	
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
	
	/**
	 * Needs precaptureState from beginPreviewCapture; without it nothing happens.
	 */
	private fun renewCaptureSequence() {
		precaptureState?.let { meta ->
			meta.device.createCaptureSession(
					listOf(meta.surface, meta.reader.surface),
					object : CameraCaptureSession.StateCallback() {
						override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
							// The camera was closed or lost while the session was configuring, so
							// this session is not used.
							if (device == null) {
								return
							}
							
							captureSession = cameraCaptureSession
							
							// AF and flash settings go into the shared builder, and previewRequest
							// is what unlockFocus later resumes.
							tryWithPermissions {
								meta.builder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_CONTINUOUS_PICTURE)
								setFlashAe(meta.builder, flash)
								previewRequest = meta.builder.build()
								
								// The session can be closed between configuration and this call,
								// which raises IllegalStateException.
								try {
									captureSession?.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler)
								} catch (e: IllegalStateException) {
									// the session was closed
								}
							}
						}
						
						override fun onConfigureFailed(session: CameraCaptureSession) {
							onError?.invoke(PreviewFailed, null)
						}
					}, null
			)
		}
	}
	
	/**
	 * State is set before the capture so its results are handled as WaitingPrecapture; the trigger
	 * is reset to IDLE afterward so later builds do not restart precapture.
	 */
	internal fun runPrecaptureSequence() = tryWithPermissions {
		precaptureState?.let { meta ->
			meta.builder.set(CONTROL_AE_PRECAPTURE_TRIGGER, CONTROL_AE_PRECAPTURE_TRIGGER_START)
			state = WaitingPrecapture
			captureSession?.capture(meta.builder.build(), captureCallback, backgroundHandler)
			meta.builder.set(CONTROL_AE_PRECAPTURE_TRIGGER, CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
		}
	}
	
	/**
	 * Partial and total results feed the same state machine, so a step may advance on a partial
	 * result.
	 */
	private val captureCallback = object : CaptureCallback() {
		
		override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
			process(partialResult)
		}
		
		override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
			process(result)
		}
		
		private fun process(result: CaptureResult) {
			when (state) {
				WaitingLock -> capturePicture(result)
				// Moves on once AE reports precapture running or flash required, or reports no AE
				// state.
				WaitingPrecapture -> {
					val aeState = result.get(CONTROL_AE_STATE)
					if (aeState == null ||
							aeState == CONTROL_AE_STATE_PRECAPTURE ||
							aeState == CONTROL_AE_STATE_FLASH_REQUIRED) {
						state = WaitingNonPrecapture
					}
				}
				// Shoots when AE leaves PRECAPTURE; for results PRECAPTURE, PRECAPTURE, CONVERGED
				// the still is taken on the third.
				WaitingNonPrecapture -> {
					val aeState = result.get(CONTROL_AE_STATE)
					if (aeState == null || aeState != CONTROL_AE_STATE_PRECAPTURE) {
						state = PictureTaken
						captureStillPicture()
					}
				}
				else -> {
					// In Preview and PictureTaken results are ignored, so repeating frames do
					// nothing.
					return
				}
			}
		}
		
		// No AF state shoots at once; a locked AF state shoots if AE is converged or unknown and
		// otherwise starts precapture; any other AF state waits for the next result.
		private fun capturePicture(result: CaptureResult) {
			val afState = result.get(CONTROL_AF_STATE)
			if (afState == null) {
				state = PictureTaken
				captureStillPicture()
			} else if (afState == CONTROL_AF_STATE_FOCUSED_LOCKED ||
					afState == CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
				val aeState = result.get(CONTROL_AE_STATE)
				if (aeState == null ||
						aeState == CONTROL_AE_STATE_CONVERGED) {
					state = PictureTaken
					captureStillPicture()
				} else {
					runPrecaptureSequence()
				}
			}
		}
	}
	
	/**
	 * The still request targets only the reader surface, so the preview surface gets no frame from
	 * it.
	 */
	internal fun captureStillPicture() = tryWithPermissions {
		device?.let { d ->
			val captureBuilder = d.createCaptureRequest(TEMPLATE_STILL_CAPTURE)
			imageReader?.surface?.let { captureBuilder.addTarget(it) }
			captureBuilder.set(JPEG_ORIENTATION, displayOrientation.toJpegOrientationWith(sensorOrientationDegrees))
			captureBuilder.set(CONTROL_AF_MODE, CONTROL_AF_MODE_CONTINUOUS_PICTURE)
			setFlashAe(captureBuilder, flash)
			
			// Repeating preview is stopped and queued requests aborted so the still is the next
			// capture.
			try {
				captureSession?.let { s ->
					s.stopRepeating()
					s.abortCaptures()
					// When the still completes, unlockFocus cancels the AF trigger and resumes
					// preview.
					s.capture(captureBuilder.build(), object : CaptureCallback() {
						override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
							Timber.d("On capture complete, unlocking focus, flash: ${request.get(CONTROL_AE_MODE)}")
							unlockFocus()
						}
					}, null)
				}
			} catch (e: IllegalStateException) {
				// Raised when the session was closed; reported as AccessError.
				Timber.e(e, "Tried to use closed capture session -> $captureSession")
				onError?.invoke(AccessError, e)
			}
		}
	}
	
	/**
	 * State is set to WaitingLock before the AF trigger is sent so its results are processed by
	 * capturePicture; with no session the pending callback is dropped.
	 */
	private fun lockFocus() = tryWithPermissions {
		val session = captureSession
		if (session == null) {
			onImageCaptured = null
			return@tryWithPermissions
		}
		precaptureState?.let {
			it.builder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_START)
			state = WaitingLock
			try {
				session.capture(it.builder.build(), captureCallback, backgroundHandler)
			} catch (e: CameraAccessException) {
				// Undoes the capture request, then rethrows so tryWithPermissions reports
				// Permissions.
				state = Preview
				onImageCaptured = null
				throw e
			}
		}
	}
	
	/**
	 * AF is cancelled in a one-shot capture, then the stored previewRequest repeats again; the
	 * shared builder keeps the CANCEL value.
	 */
	internal fun unlockFocus() = tryWithPermissions {
		precaptureState?.let {
			it.builder.set(CONTROL_AF_TRIGGER, CONTROL_AF_TRIGGER_CANCEL)
			setFlashAe(it.builder, flash)
			captureSession?.capture(it.builder.build(), captureCallback, backgroundHandler)
			state = Preview
			captureSession?.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler)
		}
	}
	
	override fun onImageAvailable(reader: ImageReader) {
		// With no pending capture the method returns without acquiring the image.
		if (onImageCaptured == null) {
			return
		}
		
		var image: Image? = null
		try {
			image = reader.acquireLatestImage()
			// JPEG bytes sit in the first plane; the whole buffer capacity is copied and decoded.
			val buffer = image.planes[0].buffer
			val bytes = ByteArray(buffer.capacity())
			buffer.get(bytes)
			val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
			// Delivery and clearing both run on the UI thread, so a new captureImage from that
			// thread sees the slot free only after delivery.
			activity.runOnUiThread {
				onImageCaptured?.invoke(bitmap)
				onImageCaptured = null
			}
		} catch (e: Exception) {
			// Any failure here, including exceeding the reader's maxImages, is reported as
			// ImageBufferOverflow and the pending capture is dropped.
			onError?.invoke(ImageBufferOverflow, e)
			onImageCaptured = null
		} finally {
			try {
				// Closing returns the slot to the reader so its maxImages limit is not used up.
				image?.close()
			} catch (e: Exception) {
				Timber.w(e, e.message)
			}
		}
	}
	
	override fun toString(): String {
		return "Camera2 Device [$id]"
	}
	
	/**
	 * Only CameraAccessException is mapped to Permissions; other exceptions pass through.
	 */
	private fun tryWithPermissions(block: () -> Unit) {
		try {
			block()
		} catch (e: CameraAccessException) {
			onError?.invoke(Permissions, e)
		}
	}
	
	/**
	 * For On and Auto the AE mode fires the flash; Torch keeps AE on and turns FLASH_MODE to
	 * torch. Without flash only AE on is set.
	 */
	internal fun setFlashAe(builder: CaptureRequest.Builder, flash: CameraFlash) {
		if (!flashSupported) {
			builder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON)
			return
		}
		
		when (flash) {
			CameraFlash.Off -> {
				builder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON)
				builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
			}
			CameraFlash.On -> {
				builder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON_ALWAYS_FLASH)
				builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
			}
			CameraFlash.Auto -> {
				builder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON_AUTO_FLASH)
				builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
			}
			CameraFlash.Torch -> {
				builder.set(CONTROL_AE_MODE, CONTROL_AE_MODE_ON)
				builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH)
			}
		}
	}
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Exact class match is required, so a subclass instance never equals this one.
		if (javaClass != other?.javaClass) return false
		
		other as SupportCamera2Devicebckup
		
		if (id != other.id) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		return id.hashCode()
	}
	
	class PrecaptureState(val device: CameraDevice, val surface: Surface, val reader: ImageReader) {
		
		/**
		 * Built at construction with the preview surface as its only target, so it needs an open
		 * device.
		 */
		val builder: CaptureRequest.Builder = device.createCaptureRequest(TEMPLATE_PREVIEW).apply {
			addTarget(surface)
		}
	}
}
