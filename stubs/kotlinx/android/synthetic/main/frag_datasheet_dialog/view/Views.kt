// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_datasheet_dialog.
package kotlinx.android.synthetic.main.frag_datasheet_dialog.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.galvebex.mobile.R
import com.pnikosis.materialishprogress.ProgressWheel

val View.vDone get() = findViewById<TextView>(R.id.vDone)
val View.vProgressMessage get() = findViewById<TextView>(R.id.vProgressMessage)
val View.vProgressWheel get() = findViewById<ProgressWheel>(R.id.vProgressWheel)
val View.vSave get() = findViewById<TextView>(R.id.vSave)
val View.vView get() = findViewById<TextView>(R.id.vView)
val View.vWheelWrapper get() = findViewById<FrameLayout>(R.id.vWheelWrapper)
