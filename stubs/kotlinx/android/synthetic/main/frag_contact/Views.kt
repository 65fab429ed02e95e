// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_contact.
package kotlinx.android.synthetic.main.frag_contact

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

/**
 * requireView throws IllegalStateException when the fragment has no view, where the plugin
 * returned null; the plugin also cached found views.
 */
val Fragment.vTopicSpinner get() = requireView().findViewById<Spinner>(R.id.vTopicSpinner)
val Fragment.vTopicError get() = requireView().findViewById<TextView>(R.id.vTopicError)
val Fragment.vName get() = requireView().findViewById<EditText>(R.id.vName)
val Fragment.vCompany get() = requireView().findViewById<EditText>(R.id.vCompany)
val Fragment.vEmail get() = requireView().findViewById<EditText>(R.id.vEmail)
val Fragment.vPhone get() = requireView().findViewById<EditText>(R.id.vPhone)
val Fragment.vMessage get() = requireView().findViewById<EditText>(R.id.vMessage)
val Fragment.vAddImageBtn get() = requireView().findViewById<TextView>(R.id.vAddImageBtn)
val Fragment.vImageSection get() = requireView().findViewById<LinearLayout>(R.id.vImageSection)
val Fragment.vImage get() = requireView().findViewById<ImageView>(R.id.vImage)
val Fragment.vImageTitle get() = requireView().findViewById<TextView>(R.id.vImageTitle)
val Fragment.vSendBtn get() = requireView().findViewById<TextView>(R.id.vSendBtn)
val Fragment.vLoadingOverlay get() = requireView().findViewById<View>(R.id.vLoadingOverlay)
