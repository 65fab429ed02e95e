// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_lead_time_dialog.
package kotlinx.android.synthetic.main.frag_lead_time_dialog

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

val Fragment.vQuantity get() = requireView().findViewById<EditText>(R.id.vQuantity)
val Fragment.vLeadTimes get() = requireView().findViewById<LinearLayout>(R.id.vLeadTimes)
val Fragment.vOkButton get() = requireView().findViewById<TextView>(R.id.vOkButton)
