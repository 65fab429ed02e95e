// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_credit_card.
package kotlinx.android.synthetic.main.frag_credit_card

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

val Fragment.vWebView get() = requireView().findViewById<WebView>(R.id.vWebView)
