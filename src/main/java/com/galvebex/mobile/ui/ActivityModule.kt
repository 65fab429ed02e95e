/*
 * Builds an activity's dependency bindings from the one FragmentActivity passed to the
 * constructor. It exposes that activity under several types and opens a Realm from the injected
 * configuration, which backs the AppStateCache. It also derives the intent, the fragment manager,
 * the activity info and helper objects from the same activity. @ActivityScope bindings are made
 * once per component instance, while hashLoader and intent are built anew on each request.
 */
package com.galvebex.mobile.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.AppStateCache
import com.galvebex.mobile.data.storage.HashLoader
import com.galvebex.mobile.data.storage.RealmAppStateCache
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.NavDrawerUtil
import com.galvebex.mobile.util.RuntimePermissions

import dagger.Module
import dagger.Provides

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Named

import timber.log.Timber

@Module
class ActivityModule(private val activity: FragmentActivity) {

    companion object {
        const val ACTIVITY_LIFECYCLE = "ACTIVITY_LIFECYCLE"
    }

    @ActivityScope
    @Provides
    fun activity(): FragmentActivity = activity

    @ActivityScope
    @Provides
    fun context(): Context = activity

    @ActivityScope
    @Provides
    fun appCompatActivity(): AppCompatActivity = activity as AppCompatActivity

    /**
     * NavDrawerUtil depends on this binding, so requesting NavDrawerUtil also fails on any
     * activity that is not a DkToolBarActivity.
     */
    @ActivityScope
    @Provides
    fun dkToolBarActivity(): DkToolBarActivity = activity as DkToolBarActivity

    @ActivityScope
    @Provides
    @Named(ACTIVITY_LIFECYCLE)
    fun getRealm(config: RealmConfiguration): Realm {
        return Realm.getInstance(config)
    }

    @ActivityScope
    @Provides
    fun getAppStateCache(@Named(ACTIVITY_LIFECYCLE) realm: Realm): AppStateCache {
        return RealmAppStateCache(realm)
    }

    @Provides
    fun hashLoader(context: Context): HashLoader {
        return HashLoader(context)
    }

    /**
     * This binding is unscoped, so it reads activity.intent at each injection and picks up any
     * intent set before that injection.
     */
    @Provides
    fun intent(): Intent = activity.intent

    @ActivityScope
    @Provides
    fun fragmentManager(): FragmentManager = activity.supportFragmentManager

    @ActivityScope
    @Provides
    fun activityInfo(): ActivityInfo? {
        return try {
            activity.packageManager.getActivityInfo(activity.componentName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e, "Could not find activity info for component name ${activity.componentName}")
            null
        }
    }

    @ActivityScope
    @Provides
    fun runtimePermissions(): RuntimePermissions = RuntimePermissions(activity)

    @ActivityScope
    @Provides
    fun navDrawerUtil(activity: DkToolBarActivity): NavDrawerUtil = NavDrawerUtil(activity)
}
