/*
 * Fetches app settings for the given keys from the support service in the background and merges
 * them into the AppSettings record from getInstance inside one Realm transaction. On the main
 * thread it then reads that record to decide whether to start Sift tracking. The injected fields
 * are filled in the constructor from the passed component, so they are ready before execute runs.
 * onPostExecute ignores the success flag and always reads whatever settings are stored.
 */
package com.galvebex.mobile.tasks

import android.os.AsyncTask
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.support.SupportService
import com.galvebex.mobile.util.tracking.GalveBexTracker
import io.realm.Realm
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class RefreshAppSettingsTask(

        val component: AppComponent

) : AsyncTask<String, Void, Boolean>() {

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var supportService: SupportService

    @Inject
    lateinit var tracker: GalveBexTracker

    init {
        component.inject(this)
    }

    override fun doInBackground(vararg params: String): Boolean {
        var realm: Realm? = null
        try {
            val response = supportService.getAppSettings(listOf(*params)).execute()
            // A non-success HTTP response is parsed for errors and tracked, and the task returns
            // false without opening Realm.
            if (!response.isSuccessful) {
                val errors = errorHandler.parse(response)
                tracker.trackError(this, errors.toString())
                return false
            }
            val appSettings = response.body()
            realm = component.newRealmInstance()
            // The realm opened here is closed in the finally block on every path, including
            // exceptions thrown inside the transaction.
            realm.executeTransaction { realm ->
                val managedSettings = realm.getInstance(AppSettings::class.java)

                appSettings?.settings?.filter { it.hasKey() }?.forEach {
                    // Realm doesn't like null Strings. Have to do a null check/coalesce to ""
                    it.value = it.value.orEmpty()

                    realm.insertOrUpdate(it)
                    // Insert or update settings by key
                    if (managedSettings.settings.none { setting -> setting.key == it.key }) {
                        managedSettings.settings.add(it)
                    }
                }

                managedSettings.lastUpdated = Date()
            }
            return true

        } catch (e: Exception) {
            Timber.w(e, "App settings error")
            tracker.trackError(this, e.message
                    ?: "App settings task encountered an error")
        } finally {
            realm?.close()
        }
        return false
    }

    override fun onPostExecute(success: Boolean?) {
        val realm = component.newRealmInstance()
        try {
            val managedSettings = realm.getInstance(AppSettings::class.java)
            // Only enable sift tracking in production releases and if we have a key/id:
            if (GalveBexApp.isProductionRelease() && managedSettings.siftBeaconKey.isNotEmpty() && managedSettings.siftAccountId.isNotEmpty()) {
                app.startSiftTracking(managedSettings.siftAccountId, managedSettings.siftBeaconKey)
            }
        } finally {
            realm.close()
        }
    }
}
