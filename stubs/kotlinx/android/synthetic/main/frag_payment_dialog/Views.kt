// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_payment_dialog.
package kotlinx.android.synthetic.main.frag_payment_dialog

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

val Fragment.vContainer get() = requireView().findViewById<LinearLayout>(R.id.vContainer)
val Fragment.vPaymentFrame get() = view?.findViewById<LinearLayout>(R.id.vPaymentFrame)
