/*
 * Dagger module built around the app instance that supplies system services, helpers and Realm
 * configurations and instances. Providers marked ApplicationScope give one shared object per
 * component, while unscoped ones such as resources, locale and the Realm providers run again on
 * each injection. The encrypted Realm is reached through a chain: the Key provider feeds the
 * encrypted configuration, which feeds the encrypted Realm. Several providers take nullable
 * parameters and unwrap them with !!, so a null there throws NullPointerException during
 * injection.
 */
package com.galvebex.mobile

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.galvebex.mobile.dagger.ApplicationScope
import com.galvebex.mobile.data.realm.RealmUtils
import com.galvebex.mobile.hardware.CameraHelper
import com.galvebex.mobile.ui.Notifications
import com.galvebex.mobile.ui.models.DkViewModelFactory
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.SecurityUtils
import com.galvebex.mobile.util.tracking.AnalyticsHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration
import java.security.Key
import java.util.Locale
import javax.inject.Named

@Module
class AppModule(private val app: GalveBexApp) {

    private var realmCount = 0

    @ApplicationScope
    @Provides
    fun app(): GalveBexApp {
        return app
    }

    @ApplicationScope
    @Provides
    fun galveBexTracker(): GalveBexTracker {
        return GalveBexTracker()
    }

    @ApplicationScope
    @Provides
    fun wtEventTracker(): AnalyticsHelper {
        return AnalyticsHelper()
    }

    @ApplicationScope
    @Provides
    fun localeHelper(resources: Resources?): LocaleHelper {
        // Resources must be non-null here, or the !! throws.
        return LocaleHelper(resources!!)
    }

    @ApplicationScope
    @Provides
    fun cameraHelper(): CameraHelper {
        return CameraHelper.newInstance()
    }

    @Provides
    fun resources(): Resources {
        return app.resources
    }

    @Provides
    fun locale(resources: Resources): Locale {
        // Read on each injection, so it reflects the configuration current at that moment.
        return resources.configuration.locale
    }

    @ApplicationScope
    @Provides
    fun layoutInflater(): LayoutInflater {
        return app.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    @ApplicationScope
    @Provides
    fun packageManager(): PackageManager {
        return app.packageManager
    }

    @ApplicationScope
    @Provides
    fun inputMethodManager(): InputMethodManager {
        return app.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @ApplicationScope
    @Provides
    fun connectivityManager(): ConnectivityManager {
        return app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @ApplicationScope
    @Provides
    fun notificationManager(): NotificationManager {
        return app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @ApplicationScope
    @Provides
    fun clipboardManager(): ClipboardManager {
        return app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Returns null below API 21, so anything injecting CameraManager must accept a nullable value.
     */
    @ApplicationScope
    @Provides
    fun cameraManager(): CameraManager? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            } else {
                null
            }

    @ApplicationScope
    @Provides
    fun notificationFactory(activityComponent: AppComponent?): Notifications {
        // The component is handed into the object it builds; a null component makes the !! throw.
        return Notifications(activityComponent!!)
    }

    @ApplicationScope
    @Provides
    fun dkViewModelFactory(component: AppComponent?): ViewModelProvider.Factory =
            DkViewModelFactory(component!!)

    @ApplicationScope
    @Provides
    fun key(app: GalveBexApp): Key {
        // Requires SecurityUtils.getRealmKey to return a key for REALM_KEY; a null result throws
        // and fails every injection that depends on Key.
        return SecurityUtils.getRealmKey(app, RealmUtils.REALM_KEY)!!
    }

    @ApplicationScope
    @Provides
    fun realmConfiguration(): RealmConfiguration {
        return RealmUtils.realmConfig
    }

    @ApplicationScope
    @Provides
    @Named(IN_MEMORY)
    fun inMemoryRealmConfig(): RealmConfiguration {
        return RealmUtils.inMemoryRealmConfig
    }

    /**
     * Yields null when no key is given, in which case encryptedRealm below throws on its !!.
     */
    @ApplicationScope
    @Provides
    @Named(ENCRYPTED)
    fun encryptedRealmConfig(key: Key?): RealmConfiguration? =
            key?.let { RealmUtils.getEncryptedRealmConfig(it) }

    /**
     * Unscoped, so each injection calls Realm.getInstance and opens another reference that the
     * receiving code has to close.
     */
    @Provides
    @Named(NEW_REALM)
    fun realm(config: RealmConfiguration): Realm {
        return Realm.getInstance(config)
    }

    @Provides
    @Named(IN_MEMORY)
    fun inMemoryRealm(@Named(IN_MEMORY) config: RealmConfiguration): Realm {
        return Realm.getInstance(config)
    }

    @Provides
    @Named(ENCRYPTED)
    fun encryptedRealm(@Named(ENCRYPTED) config: RealmConfiguration?): Realm {
        // Throws NullPointerException when the encrypted configuration is null.
        return Realm.getInstance(config!!)
    }

    @ApplicationScope
    @Provides
    fun appCache(appComponent: AppComponent?): AppCache {
        return AppCache(appComponent!!)
    }

    /**
     * Qualifier names that tell apart the RealmConfiguration and Realm bindings; NEW_REALM marks
     * the Realm opened from the default configuration.
     */
    companion object {

        const val IN_MEMORY = "IN_MEMORY"
        const val NEW_REALM = "NEW_REALM"
        const val ENCRYPTED = "ENCRYPTED"
    }

}
