// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_log_in.
package kotlinx.android.synthetic.main.frag_log_in

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galvebex.mobile.R

/**
 * Unlike the plugin, which cached lookups and gave null without a view, each access here searches
 * anew and requireView throws.
 */
val Fragment.vLogo get() = requireView().findViewById<ImageView>(R.id.vLogo)
val Fragment.vMessage get() = requireView().findViewById<TextView>(R.id.vMessage)
val Fragment.vErrorMsg get() = requireView().findViewById<TextView>(R.id.vErrorMsg)
val Fragment.vUsername get() = requireView().findViewById<EditText>(R.id.vUsername)
val Fragment.vPassword get() = requireView().findViewById<EditText>(R.id.vPassword)
val Fragment.vLogInButton get() = requireView().findViewById<TextView>(R.id.vLogInButton)
val Fragment.vForgotUsernameButton get() = requireView().findViewById<TextView>(R.id.vForgotUsernameButton)
val Fragment.vForgotPasswordButton get() = requireView().findViewById<TextView>(R.id.vForgotPasswordButton)
val Fragment.vRegisterButton get() = requireView().findViewById<TextView>(R.id.vRegisterButton)
val Fragment.vLoading get() = requireView().findViewById<View>(R.id.vLoading)
