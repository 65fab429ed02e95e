// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout invoice_summary.
package kotlinx.android.synthetic.main.invoice_summary.view

import android.view.View
import android.widget.TextView
import com.galvebex.mobile.R

val View.invoice_number get() = findViewById<TextView>(R.id.invoice_number)
val View.invoice_status get() = findViewById<TextView>(R.id.invoice_status)
