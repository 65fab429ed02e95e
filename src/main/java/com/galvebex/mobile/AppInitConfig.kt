/*
 * Holds startup switches for crash reporting, analytics, the Sift tracker, dropping the database
 * on failed migration, and HTTP logging level.
 */
package com.galvebex.mobile

import okhttp3.logging.HttpLoggingInterceptor

data class AppInitConfig(
        val useCrashReporting: Boolean,
        val useAnalytics: Boolean,
        val deleteDbOnMigrationFailure: Boolean,
        val useSiftTracker: Boolean,
        val httpLoggingLevel: HttpLoggingInterceptor.Level
)
