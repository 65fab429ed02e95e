/*
 * Shows a single-choice dialog with one RadioButton per option and reports the chosen option text
 * to the listener on OK. The dialog and the arguments bundle are both injected in onCreateDialog.
 * Options and title are read from that injected bundle only on first creation; after that the
 * fields keep what they already hold.
 */
package com.galvebex.mobile.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.RadioButton
import android.widget.RadioGroup
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import javax.inject.Inject
import javax.inject.Named

class RadioDialogFragment : DkDialogFragment() {

    companion object {
        private const val ARG_RADIO_OPTIONS = "ARG_RADIO_OPTIONS"
        private const val ARG_RADIO_TITLE = "ARG_RADIO_TITLE"
    }

    private var listener: Listener? = null
    @JvmField @Inject var app: GalveBexApp? = null
    @Inject @field:Named("Windowed") internal lateinit var dialog: Dialog
    @JvmField @Inject var args: Bundle? = null
    @JvmField var options: ArrayList<String>? = null
    @JvmField var selected: Int = 0
    @JvmField var title: String? = null

    private var unbinder: Unbinder? = null

    @JvmField @BindView(R.id.radio_group) var vRadioGroup: RadioGroup? = null
    @JvmField @BindView(R.id.ok) var vOk: View? = null
    @JvmField @BindView(R.id.cancel) var vCancel: View? = null

    fun setArgs(options: List<String>?, title: String?) {
        val bundle = arguments ?: Bundle()
        // An ArrayList is stored as is and any other list is copied; options must not be null.
        val arrayList: ArrayList<String> = options as? ArrayList ?: ArrayList<String>(options!!)
        bundle.putStringArrayList(ARG_RADIO_OPTIONS, arrayList)
        bundle.putString(ARG_RADIO_TITLE, title)
        arguments = bundle
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)

        component.inject(this)

        // On recreation, options, title and selected keep whatever values the fields already hold.
        if (savedInstanceState == null) {
            options = args?.getStringArrayList(ARG_RADIO_OPTIONS)
            title = args?.getString(ARG_RADIO_TITLE)
        }

        // The window feature is requested before the content view is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setDialogContentView(R.layout.frag_radio_dialog, dialog)

        title?.let { dialogTitle(it) }

        unbinder = ButterKnife.bind(this, dialog)

        options?.let {
            for (option in it) {
                val radio = RadioButton(dkActivity)
                radio.text = option
                radio.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // Before addView, childCount equals this button's future index, so with selected =
                // 2 the third button starts checked.
                radio.isChecked = vRadioGroup != null && vRadioGroup!!.childCount == selected
                // The index is captured per button so each click handler knows its own position.
                val index = vRadioGroup?.childCount
                radio.setOnClickListener {
                    index?.let { selected = it }
                    // Each child is rechecked by hand so that only the clicked index stays
                    // checked.
                    for (i in 0 until vRadioGroup?.childCount!!) {
                        val check = vRadioGroup?.getChildAt(i) as RadioButton
                        check.isChecked = i == selected
                    }
                }
                vRadioGroup?.addView(radio)
            }
        }

        return dialog
    }

    @OnClick(R.id.ok)
    fun onOkClick() {
        // selected starts at 0, so tapping OK without choosing reports the first option. If
        // options is null, null is reported.
        listener?.radioItemSelected(options?.get(selected))
        dismiss()
    }

    @OnClick(R.id.cancel)
    fun onCancelClick() {
        listener?.radioDialogDismiss()
        dismiss()
    }

    override fun trackPageView() {

    }

    interface Listener {
        fun radioItemSelected(item: String?)
        fun radioDialogDismiss()
    }
}
