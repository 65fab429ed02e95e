/*
 * A form row shows a header, a text or an error, and an icon that acts as the click target.
 * Setters return this so calls can be chained. setError switches between the text and the error
 * view, and when blockOnError is true it also hides the icon and suppresses its click. setComplete
 * stores the flag that FormComponent reads through isComplete and marks incomplete rows with a red
 * left border.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class EditSection(viewGroup: ViewGroup,
                  component: ActivityComponent,
                  private val blockOnError: Boolean = true)
    : UiComponent(R.layout.edit_section, viewGroup, component),
      FormComponent {

    private val vContent: View = getView(R.id.vContent)
    private val vHeader: TextView = getView(R.id.vHeader)
    private val vText: TextView = getView(R.id.vText)
    private val vError: TextView = getView(R.id.vError)
    private val vIcon: ImageView = getView(R.id.vIcon)

    /**
     * Only setError sets this, from whether the error text is blank, and the icon listener reads
     * it at click time.
     */
    private var hasError = false
    /**
     * This starts false, so the row counts as incomplete until setComplete(true) is called.
     */
    private var complete = false

    fun onClick(l: (View) -> Unit): EditSection {
        // The check runs on each click, so a later setError takes effect without registering the
        // listener again.
        vIcon.setOnClickListener { v -> if (!blockOnError || !hasError) l(v) }
        return this
    }

    fun setHeader(header: String?): EditSection {
        vHeader.text = header
        return this
    }

    fun setHeader(id: Int): EditSection {
        vHeader.setText(id)
        return this
    }

    fun setText(text: String?): EditSection {
        vText.text = text
        return this
    }

    fun setText(id: Int): EditSection {
        vText.setText(id)
        return this
    }

    fun setError(text: String?): EditSection {
        vError.text = text
        // Blank or whitespace-only text clears the error state, so setError("  ") shows the normal
        // text again.
        hasError = !vError.text.isNullOrBlank()
        vError.visibility = if (hasError) View.VISIBLE else View.GONE
        vText.visibility = if (hasError) View.GONE else View.VISIBLE
        // With blockOnError false, the icon stays visible and clickable even while an error is
        // shown.
        vIcon.visibility = if (hasError && blockOnError) View.GONE else View.VISIBLE
        return this
    }

    fun setError(id: Int): EditSection = setError(resources.getString(id))

    fun setComplete(complete: Boolean): EditSection {
        this.complete = complete
        vContent.setBackgroundResource(
            if (complete) R.color.background_color else R.drawable.red_border_left)
        return this
    }

    override fun isComplete(): Boolean = complete
}
