// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_invoice_detail.
package kotlinx.android.synthetic.main.frag_invoice_detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

/**
 * Each access here searches anew and throws IllegalStateException when the fragment has no view,
 * unlike the plugin, which cached lookups and returned null.
 */
val Fragment.vHeader get() = requireView().findViewById<TextView>(R.id.vHeader)
val Fragment.vStatus get() = requireView().findViewById<TextView>(R.id.vStatus)
val Fragment.vReleaseStatus get() = requireView().findViewById<TextView>(R.id.vReleaseStatus)
val Fragment.vLoadingWheel get() = requireView().findViewById<View>(R.id.vLoadingWheel)
val Fragment.vShipmentContainer get() = requireView().findViewById<LinearLayout>(R.id.vShipmentContainer)
val Fragment.vShipmentLabel get() = requireView().findViewById<TextView>(R.id.vShipmentLabel)
val Fragment.vShipmentDate get() = requireView().findViewById<TextView>(R.id.vShipmentDate)
val Fragment.vShipmentRowContainer get() = requireView().findViewById<LinearLayout>(R.id.vShipmentRowContainer)
val Fragment.vPackListBtn get() = requireView().findViewById<LinearLayout>(R.id.vPackListBtn)
val Fragment.vPackListBtnIcon get() = requireView().findViewById<ImageView>(R.id.vPackListBtnIcon)
val Fragment.vPricingSection get() = requireView().findViewById<LinearLayout>(R.id.vPricingSection)
val Fragment.vPriceTable get() = requireView().findViewById<LinearLayout>(R.id.vPriceTable)
