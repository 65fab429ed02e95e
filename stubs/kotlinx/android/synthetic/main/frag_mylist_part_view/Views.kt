// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_mylist_part_view.
package kotlinx.android.synthetic.main.frag_mylist_part_view

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

val Fragment.vErrorMsg get() = requireView().findViewById<TextView>(R.id.vErrorMsg)
val Fragment.vLoadingContainer get() = requireView().findViewById<LinearLayout>(R.id.vLoadingContainer)
val Fragment.vColumn1 get() = requireView().findViewById<LinearLayout>(R.id.vColumn1)
