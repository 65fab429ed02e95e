/*
 * Requests the POST_NOTIFICATIONS permission on API 33 and above and does nothing on older
 * versions. The launcher is registered in the constructor, so the handler must be created before
 * its activity is started; the result is only logged. checkPermissions stops if the permission is
 * already granted. Otherwise it runs the optional rationale block when the system asks for one, or
 * else requests the permission directly.
 */
package com.galvebex.mobile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import timber.log.Timber

class PushNotificationPermissionsHandler(activity: ComponentActivity) {

  private var activityLauncher: ActivityResultLauncher<String> = activity.registerForActivityResult(
      ActivityResultContracts.RequestPermission()) { isGranted ->
    Timber.i("Push notifications permission granted=$isGranted")
  }

  fun checkPermissions(activity: Activity, context: Context, rationaleBlock: (() -> Unit)? = null) {
    if (Build.VERSION.SDK_INT < 33) return

    when {
      ContextCompat.checkSelfPermission(
          context,
          Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED -> {
        // Already granted, nothing to do.
      }

      ActivityCompat.shouldShowRequestPermissionRationale(
          activity, Manifest.permission.POST_NOTIFICATIONS) -> {
        // Without a rationale block nothing is requested here; callers can call acceptPermissions
        // after showing their rationale.
        rationaleBlock?.invoke()
      }

      else -> {
        acceptPermissions()
      }
    }
  }

  fun acceptPermissions() {
    if (Build.VERSION.SDK_INT < 33) return
    activityLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
  }
}
