// Stand-in for the support library's android.support.v4.view.ViewCompat, which Iconify's IconTextView calls
// (a device build's Jetifier points that call at androidx.core.view.ViewCompat).
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    public static boolean isAttachedToWindow(View view) {
        return androidx.core.view.ViewCompat.isAttachedToWindow(view);
    }
}
