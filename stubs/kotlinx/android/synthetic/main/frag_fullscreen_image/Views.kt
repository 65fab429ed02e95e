// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout frag_fullscreen_image.
package kotlinx.android.synthetic.main.frag_fullscreen_image

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galvebex.mobile.R

val Fragment.vPager get() = requireView().findViewById<ViewPager>(R.id.vPager)
val Fragment.vDotIndicatorWrapper get() = requireView().findViewById<LinearLayout>(R.id.vDotIndicatorWrapper)
