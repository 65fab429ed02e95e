/*
 * A checkout form for phone, email and notes that reports each edit to a Listener and shows a
 * status icon for whether the required fields are filled. Phone and email changes forward the text
 * and refresh the icon. Notes changes only forward the text. Listener calls are guarded by the
 * notify flag, which populate clears while it writes loaded values into the fields. Because of
 * this, loading data does not send those values back to the listener. The loading view and the
 * content are shown one at a time.
 */
package com.galvebex.mobile.ui.components.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.FormComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.RequiredWatcher
import com.galvebex.mobile.ui.util.SimpleTextWatcher
import com.galvebex.mobile.ui.util.visible

class ContactSection(viewGroup: ViewGroup, component: ActivityComponent, val listener: Listener)
    : UiComponent(R.layout.checkout_contact, viewGroup, component), LoadComponent, FormComponent {

    private val vContent: View = getView(R.id.content)
    private val vLoading: View = getView(R.id.loading)
    private val vStatus: ImageView = getView(R.id.vStatus)
    private val vPhone: EditText = getView(R.id.vPhone)
    private val vEmail: EditText = getView(R.id.vEmail)
    private val vNotes: EditText = getView(R.id.vNotes)
    /**
     * Public so callers can also mute listener calls around their own programmatic edits. populate
     * sets it false and then true again.
     */
    var notify : Boolean = true

    init {
        loading(true)
        // The asterisk appended to the hint marks the phone as required, matching the check in
        // isComplete.
        vPhone.hint = vPhone.context.getString(R.string.Phone) + vPhone.context.getString(R.string.asterisk)
        vPhone.addTextChangedListener(RequiredWatcher(vPhone, resources.getString(R.string.RequiredPhone)))
        vPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (notify) {
                    // A null CharSequence is passed to the listener as an empty string, so
                    // listeners never receive null.
                    listener.phoneUpdated(if (s != null) s.toString() else "")
                    updateStatus()
                }
            }
        })
        vEmail.addTextChangedListener(RequiredWatcher(vEmail, resources.getString(R.string.RequiredEmail)))
        vEmail.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (notify) {
                    listener.emailUpdated(if (s != null) s.toString() else "")
                    updateStatus()
                }
            }
        })
        // Notes are optional, so a notes edit does not refresh the status icon.
        vNotes.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (notify) {
                    listener.notesUpdated(if (s != null) s.toString() else "")
                }
            }
        })
    }

    override fun loading(loading: Boolean) {
        vLoading.visible(loading)
        vContent.visible(! loading)
    }

    override fun isComplete(): Boolean {
        // Blank counts as missing. For example, a phone of "  " makes the form incomplete even
        // though the field is not empty.
        return ! vPhone.text.isBlank() && ! vEmail.text.isBlank()
    }

    /**
     * A null shipping, address or notes leads to setText(null), which TextView treats as empty, so
     * the field is cleared.
     */
    fun populate(shipping: Shipping?, notes: CartNotes?) {
        notify = false
        vPhone.setText(shipping?.address?.phone)
        vEmail.setText(shipping?.address?.email)
        vNotes.setText(notes?.note)
        // Refreshed explicitly because the text watchers skip updateStatus while notify is false.
        updateStatus()
        loading(false)
        notify = true
    }

    private fun updateStatus() {
        // Shows a green done icon when both phone and email are non-blank, and a red error icon
        // otherwise.
        vStatus.setImageResource(if (isComplete()) R.drawable.ic_done_green_700_24dp else R.drawable.ic_error_red_600_24dp)
    }

    /**
     * Each method receives the full current text of its field after every user edit.
     */
    interface Listener {
        fun phoneUpdated(phone: String)
        fun emailUpdated(email: String)
        fun notesUpdated(notes: String)
    }
}
