// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout row_item.
package kotlinx.android.synthetic.main.row_item.view

import android.view.View
import android.widget.TextView
import com.galvebex.mobile.R

val View.vCell1 get() = findViewById<TextView>(R.id.vCell1)
val View.vCell2 get() = findViewById<TextView>(R.id.vCell2)
