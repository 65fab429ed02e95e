/*
 * A form row with an editable input, an optional header, an error line and an OK button. The init
 * block blanks the header, marks the row complete and hides the OK button. The broadcasting flag
 * lets setText fill the input while the OK listener ignores clicks. Completion drives the
 * background and FormComponent's isComplete, and unlike EditSection an error leaves the input
 * visible.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class InlineEditSection(viewGroup: ViewGroup,
                        component: ActivityComponent)
    : UiComponent(R.layout.c_inline_edit_section, viewGroup, component),
      FormComponent {

    private val vContent: View = getView(R.id.vContent)
    private val vHeader: TextView = getView(R.id.vHeader)
    private val vInput: EditText = getView(R.id.vInput)
    private val vError: TextView = getView(R.id.vError)
    private val vOkButton: View = getView(R.id.vOkButton)

    private var hasError = false
    /**
     * This starts true, and init also calls setComplete(true), so a new row counts as complete.
     */
    private var complete = true
    /**
     * This is false only during the vInput.setText call in setText, and the OK listener checks it
     * before forwarding a click.
     */
    private var broadcasting = true

    init {
        setHeader("")
        setComplete(true)
        onOkClick(null)
    }

    private fun onOkClick(l: ((v: View) -> Unit)? = null): InlineEditSection {
        // The button shows only when there is a listener, so the null passed from init hides it.
        vOkButton.visible(null != l)
        if (null != l) vOkButton.setOnClickListener { v -> if (broadcasting) l(v) }
        return this
    }

    fun setHeader(header: String?): InlineEditSection {
        vHeader.text = header
        // A blank header, such as the empty string from init, hides the header view completely.
        vHeader.visible(!vHeader.text.toString().isBlank())
        return this
    }

    fun setHeader(id: Int): InlineEditSection = setHeader(resources.getString(id))

    fun setText(text: String?): InlineEditSection {
        // Turning this off around the write marks the change as programmatic rather than
        // user-driven.
        broadcasting = false
        vInput.setText(text)
        broadcasting = true
        return this
    }

    fun setText(id: Int): InlineEditSection = setText(resources.getString(id))

    fun setHint(text: String?): InlineEditSection {
        vInput.hint = text
        return this
    }

    fun setHint(id: Int): InlineEditSection = setHint(resources.getString(id))

    fun setError(text: String?): InlineEditSection {
        vError.text = text
        // Whitespace-only text counts as no error and hides the error view.
        hasError = !vError.text.isNullOrBlank()
        vError.visibility = if (hasError) View.VISIBLE else View.GONE
        return this
    }

    fun setError(id: Int): InlineEditSection = setError(resources.getString(id))

    fun setComplete(complete: Boolean): InlineEditSection {
        this.complete = complete
        vContent.setBackgroundResource(
            if (complete) R.color.background_color else R.drawable.red_border_left)
        return this
    }

    override fun isComplete(): Boolean = complete
}
