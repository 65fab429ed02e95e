/*
 * Fetches advertising-ID info on a background thread and passes it to a listener on the main
 * thread. Callers set the listener with the chainable setListener before starting the task. If
 * doInBackground returns null, onPostExecute calls nothing.
 */
package com.galvebex.mobile.tasks

import android.os.AsyncTask
import com.galvebex.mobile.GalveBexApp
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import timber.log.Timber

class GetAdvertiserId : AsyncTask<Void, Void, AdvertisingIdClient.Info>() {
    private var listener : ((AdvertisingIdClient.Info) -> Unit)? = null

    fun setListener(listener : (AdvertisingIdClient.Info) -> Unit) : GetAdvertiserId {
        this.listener = listener
        return this
    }

    override fun doInBackground(vararg params : Void?) : AdvertisingIdClient.Info? {
        val app           = GalveBexApp.appComponent.app()
        var adInfo        = null as AdvertisingIdClient.Info?
        val playSvcAvail  = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(app)

        // Any status other than SUCCESS skips the lookup, so adInfo stays null and the listener is
        // never called.
        if(playSvcAvail == ConnectionResult.SUCCESS) {
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(app)
            } catch(e : Exception) {
                // A failed lookup is only logged, and the task then returns null.
                Timber.e("An exception occurred while getting an advertising info:\n${e.message}")
            }
        }

        return adInfo
    }

    override fun onPostExecute(result : AdvertisingIdClient.Info?) {
        result?.let { listener?.invoke(it) }
    }
}
