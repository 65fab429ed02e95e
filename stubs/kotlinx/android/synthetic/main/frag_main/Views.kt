// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_main.
package kotlinx.android.synthetic.main.frag_main

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvebex.mobile.R

/**
 * requireView throws when the fragment has no view, where the plugin returned null.
 */
val Fragment.vAccountSection get() = requireView().findViewById<LinearLayout>(R.id.vAccountSection)
val Fragment.vColumn1 get() = requireView().findViewById<LinearLayout>(R.id.vColumn1)
val Fragment.vLocationBanner get() = requireView().findViewById<LinearLayout>(R.id.vLocationBanner)
val Fragment.vLocationBannerText get() = requireView().findViewById<TextView>(R.id.vLocationBannerText)
val Fragment.vSwipeRefresh get() = requireView().findViewById<SwipeRefreshLayout>(R.id.vSwipeRefresh)
