// Stand-in for the removed kotlinx.android.synthetic compiler plugin: views of layout add_to_list_layout.
package kotlinx.android.synthetic.main.add_to_list_layout.view

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.galvebex.mobile.R

val View.vAddExistingListOption get() = findViewById<RadioButton>(R.id.vAddExistingListOption)
val View.vExistingListSpinner get() = findViewById<Spinner>(R.id.vExistingListSpinner)
val View.vAddNewListOption get() = findViewById<RadioButton>(R.id.vAddNewListOption)
val View.vNewListInput get() = findViewById<EditText>(R.id.vNewListInput)
val View.vVisibilityOptions get() = findViewById<RadioGroup>(R.id.vVisibilityOptions)
val View.vVisibilityPrivateButton get() = findViewById<RadioButton>(R.id.vVisibilityPrivateButton)
val View.vVisibilityReadButton get() = findViewById<RadioButton>(R.id.vVisibilityReadButton)
val View.vVisibilityReadWriteButton get() = findViewById<RadioButton>(R.id.vVisibilityReadWriteButton)
val View.vLoading get() = findViewById<View>(R.id.vLoading)
val View.vAddButton get() = findViewById<TextView>(R.id.vAddButton)
val View.vCancelButton get() = findViewById<TextView>(R.id.vCancelButton)
