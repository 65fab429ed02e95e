/*
 * Sets up the application process and holds app-wide helpers. The init block fixes the startup
 * flags during construction. onCreate then builds the Dagger component, injects the fields, opens
 * and prepares the Realm database, and starts Firebase, date-time support, icons, logging,
 * tracking, analytics and the EvreRen SDK, and finally registers a locale receiver. The static
 * appComponent is the shared handle that clearCache and refreshData rely on, so it must be set
 * before anything reads it. Sift tracking stays off until startSiftTracking attaches a lifecycle
 * handler that follows every activity.
 */
package com.galvebex.mobile

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.galvebex.mobile.dagger.ApplicationScope
import com.galvebex.mobile.data.contracts.AppStateCache
import com.galvebex.mobile.data.realm.getInstance
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.getAppInfoInt
import com.galvebex.mobile.data.realm.domain.setAppInfoInt
import com.galvebex.mobile.data.realm.domain.AppSettingKeys
import com.galvebex.mobile.data.realm.domain.AppSettings
import com.galvebex.mobile.data.storage.RealmAppStateCache
import com.galvebex.mobile.repository.history.RealmHistoryRepository
import com.galvebex.mobile.tasks.RefreshAppSettingsTask
import com.galvebex.mobile.util.AppVersionUtil
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.SharedPrefsUtils
import com.galvebex.mobile.util.logging.CrashReportingTree
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.jakewharton.threetenabp.AndroidThreeTen
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.evreren.mobile_sdk.EvreRen
import com.evreren.mobile_sdk.EvreRenDelegate
import com.evreren.mobile_sdk.main.PXPolicy
import io.realm.Realm
import java.io.File
import javax.inject.Inject
import okhttp3.logging.HttpLoggingInterceptor
import siftscience.android.Sift
import timber.log.Timber

@ApplicationScope
class GalveBexApp : MultiDexApplication(), EvreRenDelegate {
    /**
     * Built in the init block, so it is ready before onCreate reads its flags and logging level.
     */
    private val initConfig: AppInitConfig

    @Inject lateinit var localeHelper: LocaleHelper
    @Inject lateinit var cache: AppCache
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var connectivityManager: ConnectivityManager

    /**
     * Read from string resources on each access, so a resource change is picked up without
     * caching.
     */
    private val webHost: String
        get() = resources.getString(R.string.digikeywebhost)

    val mobileHost: String
        get() = resources.getString(R.string.digikeymobilehost)

    /**
     * Built from the app-private files directory plus a "datasheet" child, and recomputed on each
     * read.
     */
    val datasheetsDirectory: String
        get() = "${this.filesDir.path}${File.separator}datasheet"

    val context: Context
        get() = this

    init {
        // isProductionRelease always returns true here, so every Boolean argument is true and the
        // logging level resolves to NONE.
        initConfig = AppInitConfig(isProductionRelease,
                true,
                true,
                isProductionRelease,
                if (isProductionRelease) HttpLoggingInterceptor.Level.NONE else HttpLoggingInterceptor.Level.BASIC)
    }

    companion object {
        /**
         * Both this property and productionRelease() simply forward to isProduction, which is
         * fixed to true.
         */
        @JvmStatic
        val isProductionRelease: Boolean
            get() = isProduction

        @JvmStatic @JvmName("productionRelease")
        fun isProductionRelease() = isProduction

        fun fromAppStore(): AppStore {
            return AppStore.GooglePlay
        }

        @JvmStatic
        val isInternal: Boolean
            get() = false

        @JvmStatic
        val isProduction: Boolean
            get() = true

        /**
         * split always returns at least one element, so lastOrNull is never null here. With no
         * dash in the version this gives "com.galvebex.android/4.34.0".
         */
        val USER_AGENT = "com.galvebex.android/" + "4.34.0".split('-').lastOrNull()
        /**
         * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException, and
         * only this class can assign it.
         */
        lateinit var appComponent: AppComponent
            private set
    }

    /**
     * The EvreRen delegate callbacks do nothing, so challenge, header and block events are ignored
     * at the app level.
     */
    override fun evrerenChallengeCancelledHandler(appId: String) {}
    override fun evrerenChallengeSolvedHandler(appId: String) {}
    override fun evrerenHeadersWereUpdated(headers: HashMap<String, String>, appId: String) {}
    override fun evrerenRequestBlockedHandler(url: String?, appId: String) {}

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

        val appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .build()
        // Published before inject and initDatabase so that code reached from those calls can
        // already use the static component.
        Companion.appComponent = appComponent
        // Fills the @Inject fields, which the later steps in onCreate depend on.
        appComponent.inject(this)
        initDatabase(initConfig, appComponent)
        FirebaseApp.initializeApp(this)
        // The token is only logged on success and not stored here. A failed fetch logs the
        // exception and returns early.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.i(task.exception.toString())
                return@OnCompleteListener
            }
            val token = task.result
            if (token != null) {
                Timber.i("Got FCM token")
            }

        })

        AndroidThreeTen.init(this)
        setTheme(R.style.AppTheme)
        initFolderStructure()
        Iconify.with(FontAwesomeModule())

        // With the level at NONE, HTTP traffic is not logged.
        appComponent.httpLoggingInterceptor().level = initConfig.httpLoggingLevel
        // CrashReportingTree is planted when crash reporting is on; otherwise the debug tree is
        // planted.
        Timber.plant(if (initConfig.useCrashReporting) CrashReportingTree() else Timber.DebugTree())

        if (initConfig.useCrashReporting || initConfig.useAnalytics) {
            // Activation happens if either flag is set. The argument is true only when analytics
            // is off.
            tracker.activate(!initConfig.useAnalytics)
        }

        if (initConfig.useAnalytics) {
            appComponent.analytics().activate()
        }

        /* EvreRen setup */
        val config = PXPolicy()
        // Because isProduction is true, the production id is the one passed on.
        val appId = if (isProduction) "PX_APP_ID_PRODUCTION" else "PX_APP_ID_TEST"
        config.setDomains(arrayListOf("mobiletest.parts.example", "mobile.parts.example"), appId)
        config.isDoctorCheckEnabled = false
        try {
            // A start failure is only printed, so app startup goes on without EvreRen.
            EvreRen.start(this, appId, this, config)
        } catch(e: Exception) {
            val message = "failed to start. error: ${e.message}"
            println(message)
        }
        /* End EvreRen setup */

        registerReceivers()
    }

    /**
     * Call this method to reset any data cached in memory
     */
    fun clearCache() {
        cache.invalidateCache()
        val realm = appComponent.newRealmInstance()
        appStateCache(realm).clear()
        realm.close()
    }

    /**
     * Method to call in the case that the data in the app needs to be refreshed
     */
    fun refreshData() {
        localeHelper.refresh()
        // Every AppSettingKeys value is passed as a vararg. The thread-pool executor lets the task
        // run alongside other AsyncTasks rather than queued behind them.
        RefreshAppSettingsTask(appComponent)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *AppSettingKeys.values().map { it.value }.toTypedArray())
    }

    /**
     * If the database cannot be opened, the error is logged, the Realm file may be deleted
     * depending on the config, and the failure is tracked. The finally block then opens a fresh
     * instance, which starts empty after a deletion, so the post-init tasks still run on either
     * path.
     */
    private fun initDatabase(config: AppInitConfig, appComponent: AppComponent) {
        val tracker = appComponent.tracker()

        Realm.init(this)
        var realm: Realm? = null
        try {
            realm = appComponent.newRealmInstance()
        } catch (e: Exception) {
            Timber.e(e, e.message)
            if (config.deleteDbOnMigrationFailure) Realm.deleteRealm(appComponent.realmConfiguration)
            tracker.trackError(this, "DATA MIGRATION FAIL! -> ${e.message}")
        } finally {
            (realm ?: appComponent.newRealmInstance()).let { r ->
                afterDbInitTasks(r)
                r.close()
            }
        }
    }

    /**
     * A plain file sitting at the datasheet path is deleted first so that mkdir can create a
     * directory there. mkdir creates only the last path level.
     */
    private fun initFolderStructure() {
        val datasheetDirectory = File(this.datasheetsDirectory)
        if (datasheetDirectory.exists() && !datasheetDirectory.isDirectory) {
            datasheetDirectory.delete()
        }
        if (!datasheetDirectory.exists()) {
            datasheetDirectory.mkdir()
        }
    }

    fun isOnline(): Boolean {
        // When there is no active network, the result is null and the method returns false.
        val ni = connectivityManager.activeNetworkInfo
        return ni?.isConnected ?: false
    }

    /**
     * Returns true if the screen size is extra large
     */
    fun isTablet(): Boolean {
        // Masks out the size bits of screenLayout and compares them to XLARGE. For example, a
        // LARGE layout falls below XLARGE and gives false.
        return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_XLARGE
    }

    val isTablet: Boolean @JvmName("tablet") get() = isTablet()

    fun getWebHostUrl(tld: String): String {
        // tld is appended directly after the host with no separator, so the caller must supply any
        // leading dot or slash.
        return "https://$webHost$tld"
    }

    /**
     * Registers BroadcastReceivers for the Application.
     */
    private fun registerReceivers() {
        // The receiver is registered on the Application context, so it stays active for the life
        // of the process.
        val localeBroadcastReceiver = DkBroadcastReceiver()
        val localeFilter = IntentFilter(Intent.ACTION_LOCALE_CHANGED)
        registerReceiver(localeBroadcastReceiver, localeFilter)
    }

    private fun appStateCache(realm: Realm): AppStateCache =
        RealmAppStateCache(realm)

    /**
     * Runs once per process start on the Realm supplied by initDatabase, which closes it
     * afterwards.
     */
    private fun afterDbInitTasks(realm: Realm) {
        realm.getInstance(AppSettings::class.java)
        // App state from the previous run is cleared on every launch.
        appStateCache(realm).clear()
        // Adds one to the stored start count; for example, a stored 4 becomes 5.
        setAppInfoInt(realm, AppInfoKey.AppStartCount, getAppInfoInt(realm, AppInfoKey.AppStartCount) + 1)
        
        // Once the version code reaches this threshold, history is wiped a single time. The
        // shared-preference flag stops the wipe from repeating on later starts.
        if (AppVersionUtil.appVersionCode >= 1901250012) {
            if (!SharedPrefsUtils.getBooleanPreference(baseContext, "clear_history_flag", false)) {
                RealmHistoryRepository().removeAllHistory()
                SharedPrefsUtils.setBooleanPreference(baseContext, "clear_history_flag", true)
            }
        }
    }

    fun startSiftTracking(siftAccountId: String, siftBeaconId: String) {
        // Each call adds another handler, so calling it twice would make two handlers drive Sift
        // for every activity.
        registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksHandler(siftAccountId, siftBeaconId))
    }
    
    /**
     * Mirrors activity lifecycle events onto Sift: open and collect on create, resume and pause as
     * focus changes, close on destroy. The account and beacon ids are fixed when the handler is
     * created.
     */
    class ActivityLifecycleCallbacksHandler(
        private val siftAccountId: String,
        private val siftBeaconId: String
    ) : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Sift.open(activity, Sift.Config.Builder()
                .withAccountId(siftAccountId)
                .withBeaconKey(siftBeaconId)
                .build())
            Sift.collect()
        }

        override fun onActivityDestroyed(activity: Activity) {
            Sift.close()
        }

        override fun onActivityStarted(activity: Activity) {
            //no op
        }

        override fun onActivityResumed(activity: Activity) {
            Sift.resume(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            Sift.pause()
        }

        override fun onActivityStopped(activity: Activity) {
            //no op
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            //no op
        }
    }

}
