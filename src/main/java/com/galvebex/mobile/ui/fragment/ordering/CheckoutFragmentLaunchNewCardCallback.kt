/*
 * A callback that takes a list of exceptions. On KitKat or later it asks the fragment's listener
 * to open the embedded card page at the URL. On older devices it shows an error instead.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Build
import com.galvebex.mobile.AppStore
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.Package
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.util.startGooglePlayIntent

private class CheckoutFragmentLaunchNewCardCallback(
    private val activity: DkToolBarActivity,
    private val fragment: CheckoutFragment,
    private val url: String
) : (List<Exception>) -> Unit {
    override fun invoke(it: List<Exception>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (GalveBexApp.fromAppStore() == AppStore.GooglePlay) {
                activity.startGooglePlayIntent(Package.Chrome.appId)
            }

            // This error toast shows on every pre-KitKat path, including after the Play Store page
            // for Chrome has been opened.
            activity.toastError(R.string.ErrorNoAppFound)
        } else {
            fragment.listener.requestEmbeddedCCPage(url)
        }
    }
}
