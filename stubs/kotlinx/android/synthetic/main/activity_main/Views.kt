// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout activity_main.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.galvebex.mobile.R

/**
 * Each read calls findViewById again, while the plugin's Activity properties cached a view after
 * its first lookup.
 */
val Activity.vCartItemCount get() = findViewById<TextView>(R.id.vCartItemCount)
val Activity.vCartItemCountLoading get() = findViewById<View>(R.id.vCartItemCountLoading)
val Activity.vCarts get() = findViewById<LinearLayout>(R.id.vCarts)
val Activity.vCategories get() = findViewById<LinearLayout>(R.id.vCategories)
val Activity.vDatasheets get() = findViewById<LinearLayout>(R.id.vDatasheets)
val Activity.vDebugText get() = findViewById<TextView>(R.id.vDebugText)
val Activity.vDrawerLayout get() = findViewById<DrawerLayout>(R.id.vDrawerLayout)
val Activity.vProfile get() = findViewById<LinearLayout>(R.id.vProfile)
val Activity.vProfileTabText get() = findViewById<TextView>(R.id.vProfileTabText)
val Activity.vToolbarLogo get() = findViewById<View>(R.id.vToolbarLogo)
val Activity.vTools get() = findViewById<LinearLayout>(R.id.vTools)
