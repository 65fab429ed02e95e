/*
 * Reacts to system locale changes and ignores every other action. On ACTION_LOCALE_CHANGED, a
 * background coroutine refreshes app data, applies an empty session update and then clears the
 * cache. On API 26 and above, the notification channel is also refreshed right away on the calling
 * thread.
 */
package com.galvebex.mobile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.repository.session.UpdateSession
import com.galvebex.mobile.ui.Notifications
import com.galvebex.mobile.util.LocaleHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DkBroadcastReceiver : BroadcastReceiver() {

  init {
    // Injection runs in the initializer, so the lateinit fields are set before onReceive reads
    // them.
    GalveBexApp.appComponent.inject(this)
  }

  @Inject lateinit var app: GalveBexApp

  @Inject lateinit var sessionRepository: SessionRepository

  @Inject lateinit var localeHelper: LocaleHelper

  @Inject lateinit var notifications: Notifications

  override fun onReceive(context: Context, intent: Intent) {
    when (intent.action) {

      Intent.ACTION_LOCALE_CHANGED -> {

        // onReceive returns without waiting for this coroutine, while the three steps inside it
        // still run in order.
        GlobalScope.launch {
          withContext(Dispatchers.IO) {
            app.refreshData()
            // Update the session after the locale change, then clear the cache.
            sessionRepository.updateSession(UpdateSession.Empty).await()
            app.clearCache()
          }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          notifications.refreshChannel()
        }
      }
    }
  }
}
