/*
 * Plays one Brightcove video whose id arrives as the EXTRA_VIDEO_ID intent extra. onCreate reads
 * the Brightcove account id and policy key from the stored AppSettings. If they or the video id
 * are missing, it shows an error toast and finishes. Otherwise it asks a Catalog for the video and
 * starts playback when it arrives, with a spinner shown meanwhile. videoId survives recreation
 * through Icepick, and the Realm opened in onCreate is closed in onDestroy.
 */
package com.galvebex.mobile.ui.activity

import android.graphics.Color
import android.os.Bundle

import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcovePlayer
import com.brightcove.player.view.BrightcoveVideoView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.ui.dkprogressbar.DKLoadingIndicatorView
import com.galvebex.mobile.util.StringUtils
import com.muddzdev.styleabletoastlibrary.StyleableToast

import icepick.Icepick

import io.realm.Realm

import timber.log.Timber

@ActivityScope
class VideoActivity : BrightcovePlayer() {

    // icepick

    @JvmField
    var videoId: String? = null

    // members

    private var realm: Realm? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_video)
        // brightcoveVideoView is assigned before super.onCreate so the BrightcovePlayer base class
        // already has its view when its own onCreate runs.
        brightcoveVideoView = findViewById<BrightcoveVideoView>(R.id.vVideo)

        super.onCreate(savedInstanceState)

        Icepick.restoreInstanceState(this, savedInstanceState)

        // get the Brightcove account ID and policy key from Realm
        realm = GalveBexApp.appComponent.newRealmInstance()
        val appSettings: AppSettings? = realm?.getInstance(AppSettings::class.java)

        val accountID = appSettings?.brightcoveAccountId
        val policyKey = appSettings?.brightcovePolicyKey

        if (accountID.isNullOrEmpty() || policyKey.isNullOrEmpty()) {
            // Realm writes to the stored settings must run in a transaction; if appSettings is
            // null the block changes nothing.
            realm?.executeTransaction {
                appSettings?.lastUpdated = null
            }

            toastError(R.string.ErrorVideo)
            GalveBexApp.appComponent.tracker().trackError(this, "Brightcove policy key or policy ID was not present")
            finish()
            return
        }

        // On recreation videoId has already come back from Icepick, so the intent is read only on
        // a fresh start.
        if (savedInstanceState == null) {
            videoId = intent.getStringExtra(EXTRA_VIDEO_ID)
        }

        if (StringUtils.isNullOrEmpty(videoId)) {
            toastError(R.string.ErrorVideo)
            finish()
            return
        }

        val eventEmitter = brightcoveVideoView.eventEmitter
        findViewById<DKLoadingIndicatorView>(R.id.vSpinner)?.smoothToShow()

        // fetch the video for use with the Brightcove Player
        val catalog = Catalog(eventEmitter, accountID, policyKey)

        catalog.findVideoByID(videoId, object : VideoListener() {
            override fun onVideo(video: Video) {
                if (findViewById<DKLoadingIndicatorView>(R.id.vSpinner) == null) {
                    // ignore if the layout is no longer available
                    return
                }

                // hide the spinner and play the fetched video.
                findViewById<DKLoadingIndicatorView>(R.id.vSpinner)?.smoothToHide()

                brightcoveVideoView.add(video)
                brightcoveVideoView.start()
            }

            // A failed lookup logs the message, reports it (an empty string if null), shows the
            // toast and closes the screen.
            override fun onError(error: String?) {
                Timber.e(error)
                GalveBexApp.appComponent.tracker().trackError(this, error ?: "")
                toastError(R.string.ErrorVideo)
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        Icepick.saveInstanceState(this, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        realm?.let {
            it.close()
            realm = null
        }
    }

    /**
     * Resolves the string resource and shows it as a white-text toast with a close icon on the
     * primary color.
     */
    private fun toastError(stringId: Int) {
        val error = resources.getString(stringId)
        toastError(error)
    }

    private fun toastError(message: String) {
        val toast = StyleableToast
            .Builder(this, message)
            .withTextColor(Color.WHITE)
            .withIcon(R.drawable.ic_baseline_close_white_24)
            .withBackgroundColor(resources.getColor(R.color.primary))
            .build()
        toast.show()
    }

    companion object {
        const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"
    }
}
