/*
 * Barcode-scanning screen that starts the back camera, returns the first decoded barcode to its
 * caller and then finishes. onCreate sets the layout, injects dependencies and prepares the beep
 * player. onResume configures and starts the camera, onPause stops it, and onDestroy releases the
 * player. A scan is delivered to handleResult, which returns the text and format as extras with
 * RESULT_OK. Back and home both finish with RESULT_CANCELED. The toolbar toggles the torch and the
 * beep, and the flashOn and beepOn flags survive recreation through the @State injector.
 */
package com.galvebex.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.google.zxing.Result
import icepick.State
import java.io.IOException
import kotlinx.android.synthetic.main.activity_scanner.*
import me.dm7.barcodescanner.zxing.ZXingScannerView
import me.dm7.barcodescanner.zxing.ZXingScannerView.ResultHandler
import timber.log.Timber

/**
 * Open, so a subclass can override setContentView to supply its own layout while reusing the
 * scanning, result and menu logic.
 */
@ActivityScope
open class ScannerActivity : DkToolBarActivity(), ResultHandler {
    // region State Variables ///////////////////////////////////////////////////////////////////////////////////////////
    @JvmField
	@State
    var beepOn: Boolean = false
    /**
     * Both flags start false and are restored before onResume, so initScanner and
     * onCreateOptionsMenu see the restored values and the torch and icons match the saved state.
     */
    @State
    @JvmField
    var flashOn: Boolean = false
    // endregion State Variables ////////////////////////////////////////////////////////////////////////////////////////

    // region Private Variables /////////////////////////////////////////////////////////////////////////////////////////
    private var mediaPlayer: MediaPlayer? = null // Beep player for scans.
    // endregion Private Variables //////////////////////////////////////////////////////////////////////////////////////

    // region Lifecycle Methods /////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView()
        component.inject(this)
        // initBeep runs after inject, so anything it reports through tracker goes to the injected
        // member.
        initBeep()

        if (firstLoad) {
            // Counted only when firstLoad is true, so recreating the screen does not record a
            // second view.
            analytics.viewPartScanner()
        }
    }

    /**
     * Called by onCreate before injection, so an override should only set the layout.
     */
    protected open fun setContentView() {
        setContentView(R.layout.activity_scanner)
    }

    /**
     * Initializes resources for the beep sound.
     */
    private fun initBeep() {
        // The player is built once and then reused, while the volume and stream setup below run on
        // every call.
        if (mediaPlayer == null) {
            try {
                mediaPlayer = MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                }
                // An asset descriptor points into the packaged file, so the player needs its start
                // offset and length as well as the raw descriptor.
                val file = assets.openFd("beep.mp3")
                try {
                    mediaPlayer?.setDataSource(file.fileDescriptor, file.startOffset, file.length)
                    mediaPlayer?.prepare()
                } finally {
                    // The descriptor is closed whether or not setDataSource or prepare fails.
                    file.close()
                }
            } catch (ioe: IOException) {
                // A missing or unreadable asset is only reported, and the screen keeps scanning
                // without sound.
                tracker.trackError(this, "Unable to initialize beep.mp3")
            }

        }

        // Scales the beep to 10% on both channels, and the safe call skips this when no player
        // exists.
        mediaPlayer?.setVolume(BEEP_VOLUME, BEEP_VOLUME)
        // The hardware volume keys then adjust the music stream, which is the stream the beep
        // plays on.
        volumeControlStream = AudioManager.STREAM_MUSIC
    }

    private fun initScanner() {
        if (vScanner != null) {
            vScanner?.setAutoFocus(true)
        }
        if (vScanner != null) {
            vScanner?.setFlash(flashOn)
        }
        if (vScanner != null) {
            // The handler is registered before startCamera, so decoded results reach handleResult.
            vScanner?.setResultHandler(this)
        }

        var cameraId: Int?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, any exception from the helper gives a null id, so the camera
            // still starts without an explicit id.
            try {
                cameraId = cameraHelper.getBackFacingCameraId21()

            } catch (e: Exception) {
                cameraId = null
            }

        } else {
            cameraId = cameraHelper.getBackFacingCameraId()
        }

        if (cameraId != null) {
            if (vScanner != null) {
                // Uses the back-facing id when one was found, and otherwise falls back to
                // startCamera() with no argument.
                vScanner?.startCamera(cameraId)
            }
        }
        else {
            if (vScanner != null) {
                vScanner?.startCamera()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The camera is restarted on every resume to match the stop in onPause, and the flash is
        // reapplied from flashOn each time.
        initScanner()
    }

    override fun onPause() {
        super.onPause()
        if (vScanner != null) {
            vScanner?.stopCamera() // Stop camera on pause
        }
    }

    override fun onDestroy() {
        // The player is released before super.onDestroy and then cleared, so playBeep's null check
        // skips it afterwards.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Overwrites any result with RESULT_CANCELED, so the caller never receives a scan from a
        // back press.
        finishWithCancelResult()
    }
    // endregion Lifecycle Methods //////////////////////////////////////////////////////////////////////////////////////

    // region Menu Overrides ////////////////////////////////////////////////////////////////////////////////////////////
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The icons follow the current flags, so they match the restored state after a rotation.
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_scanner)

        // Flash on/off icon
        val flashItem = menu.findItem(R.id.action_torch)
        if (flashItem != null) {
            if (flashOn) {
                flashItem.setIcon(R.drawable.ic_baseline_flash_on_24)
            } else {
                flashItem.setIcon(R.drawable.ic_baseline_flash_off_24)
            }
        }
        // Beep on/off icon
        val beepItem = menu.findItem(R.id.action_beep)
        if (beepItem != null) {
            if (beepOn) {
                beepItem.setIcon(R.drawable.ic_baseline_volume_up_24)
            } else {
                beepItem.setIcon(R.drawable.ic_baseline_volume_off_24)
            }
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // Both the platform home id and the app's own home id cancel the scan.
            android.R.id.home -> {
                finishWithCancelResult();
                return true
            }
            R.id.home -> {
                finishWithCancelResult();
                return true
            }
            R.id.action_beep -> {
                if (beepOn) {
                    beepOn = false
                    item.setIcon(R.drawable.ic_baseline_volume_off_24)
                    toastInfo(R.string.BeepOff)
                } else {
                    beepOn = true
                    item.setIcon(R.drawable.ic_baseline_volume_up_24)
                    toastInfo(R.string.BeepOn)

                    // Turning the beep on plays it once as an audible confirmation, and turning it
                    // off is silent.
                    playBeep()
                }

                return true
            }
            R.id.action_torch -> {
                // Without a scanner view the tap is still consumed, but the flag, icon and torch
                // stay unchanged.
                if (vScanner != null) {
                    if (flashOn) {
                        flashOn = false
                        item.setIcon(R.drawable.ic_baseline_flash_off_24)
                        toastInfo(R.string.LightOff)
                    } else {
                        flashOn = true
                        item.setIcon(R.drawable.ic_baseline_flash_on_24)
                        toastInfo(R.string.LightOn)
                    }

                    vScanner?.setFlash(flashOn)
                }

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    // endregion Menu Overrides /////////////////////////////////////////////////////////////////////////////////////////

    // region UI Events /////////////////////////////////////////////////////////////////////////////////////////////////
    override fun handleResult(rawResult: Result) {
        // Logs the decoded text and format at verbose level only.
        Timber.v("=== BARCODE SCANNED ===");
        Timber.v(rawResult.text) // Prints scan results
        Timber.v(rawResult.barcodeFormat.toString()) // Prints the scan format

        Timber.v("=======================");

        if (beepOn) {
            playBeep()
        }

        val returnIntent = Intent()
        returnIntent.putExtra(SCAN_RESULT, rawResult.text)
        // The format is stored as its enum name, for example "QR_CODE", which the caller reads
        // under SCAN_RESULT_FORMAT.
        returnIntent.putExtra(SCAN_RESULT_FORMAT, rawResult.getBarcodeFormat().name)

        setResult(Activity.RESULT_OK, returnIntent)
        // Finishing right after the first result means each launch returns at most one barcode.
        finish()
    }

    /**
     * Always return CANCELED if something goes wrong
     */
    private fun finishWithCancelResult() {
        val intent = intent
        // Returns the launching intent as the result data along with RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }
    // endregion UI Events //////////////////////////////////////////////////////////////////////////////////////////////

    // region Utility Methods ///////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Plays the beep sound on successful barcode scans.
     */
    protected fun playBeep() {
        if (mediaPlayer != null) {
            // A beep that is already playing is not restarted, so scans in quick succession do not
            // cut it off.
            if (!mediaPlayer!!.isPlaying) {
                mediaPlayer?.start()
            }
        }
    }
    // endregion Utility Methods ////////////////////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Callers read the scanned text under SCAN_RESULT and the format name under
         * SCAN_RESULT_FORMAT from the result intent.
         */
        const val SCAN_RESULT = "SCAN_RESULT"
        const val SCAN_RESULT_FORMAT = "SCAN_RESULT_FORMAT"
        private val BEEP_VOLUME = 0.10f
    }
}
