/*
 * Checks and requests Android runtime permissions for either an activity or a fragment, whichever
 * constructor was used. checkPermissions runs each permission through isPermissionGranted, asks
 * the host to request only the missing ones, and reports whether all were already granted. Below
 * Marshmallow it always reports true.
 */
package com.galvebex.mobile.util

import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RuntimePermissions {

    /**
     * A constructor sets exactly one of these. If its argument was null, both are null: every
     * check then fails and nothing is requested.
     */
    private val activity: FragmentActivity?
    private val fragment: Fragment?

    constructor(activity: FragmentActivity?) {
        this.activity = activity
        fragment = null
    }

    constructor(fragment: Fragment?) {
        activity = null
        this.fragment = fragment
    }

    private val isPreMarshmallow: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M

    fun checkPermissions(requestCode: Int, vararg permissions: String): Boolean {
        if (isPreMarshmallow) {
            // Permissions are granted at install time.
            return true
        }
        val permissionsToRequest = ArrayList<String>()
        for (permission in permissions) {
            if (!isPermissionGranted(permission)) {
                permissionsToRequest.add(permission)
            }
        }
        // Example: if two of three permissions are granted, only the third is requested and false
        // is returned. The outcome arrives later through the host's permission-result callback
        // with requestCode.
        if (permissionsToRequest.size > 0) {
            if (activity != null) {
                activity.requestPermissions(
                    permissionsToRequest.toTypedArray(),
                    requestCode
                )
            } else if (fragment != null) {
                fragment.requestPermissions(
                    permissionsToRequest.toTypedArray(),
                    requestCode
                )
            }
            return false
        }
        return true
    }

    fun isPermissionGranted(permission: String?): Boolean {
        if (activity != null) {
            // A null permission makes let return null, which never equals PERMISSION_GRANTED, so
            // it counts as not granted.
            return permission?.let {
                activity.checkSelfPermission(it)
            } == PackageManager.PERMISSION_GRANTED
        } else if (fragment != null && fragment.activity != null) {
            return permission?.let {
                fragment.requireActivity().checkSelfPermission(it)
            } == PackageManager.PERMISSION_GRANTED
        }
        return false
    }
}
