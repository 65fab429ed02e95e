/*
 * Converts between BTU and joules in two linked text fields. Each edit recomputes the other field
 * through the injected WorkConverter and shows locale-formatted copies of both numbers in the hint
 * labels. Injection happens in onCreate, ButterKnife binds the views in onCreateView, and onResume
 * attaches the two TextWatchers and turns on the shared enableWatchers flag. Each watcher clears
 * that flag while it writes to the views, so its own writes do not fire the opposite watcher and
 * loop back. Clearing either field empties all four views.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.Resources
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.R
import com.galvebex.mobile.conversion.WorkConverter
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

@FragmentScope
class WorkConverterFragment : ToolFragment(), Titled {

    // Injection
    @Inject
    lateinit var mResources: Resources

    @Inject
    lateinit var converter: WorkConverter

    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var tracker: GalveBexTracker

    // Views
    @JvmField
    @BindView(R.id.btu_input)
    var vBtu: EditText? = null

    @JvmField
    @BindView(R.id.btu_hint)
    var vBtuHint: TextView? = null

    @JvmField
    @BindView(R.id.joules_input)
    var vJoules: EditText? = null

    @JvmField
    @BindView(R.id.joules_hint)
    var vJoulesHint: TextView? = null

    // Event handling/Lifecycle
    private var unbinder: Unbinder? = null
    /**
     * Shared by both watchers: false until onResume, and briefly false while a watcher writes to
     * the views, so setText calls made by this code are ignored.
     */
    private var enableWatchers = false
    private val btuWatcher = BtuWatcher()
    private val joulesWatcher = JoulesWatcher()

    override fun getTitle(resources: Resources): String = resources.getString(R.string.BTUJoulesConversion)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragLayout = inflater.inflate(R.layout.frag_work_converter, container, false)
        unbinder = ButterKnife.bind(this, fragLayout)
        return fragLayout
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps a watcher from being attached twice when the fragment
        // resumes again with the same views.
        vBtu?.removeTextChangedListener(btuWatcher)
        vJoules?.removeTextChangedListener(joulesWatcher)
        vBtu?.addTextChangedListener(btuWatcher)
        vJoules?.addTextChangedListener(joulesWatcher)
        enableWatchers = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("BTU/Joules Conversion", "BTU")
    }

    @OnClick(R.id.info)
    fun onInfoClick() {
        val alert = AlertDialog.Builder(requireActivity())
        alert.setTitle(R.string.BTUJoules)
                .setMessage(R.string.BTUJoulesContent)
                .setIcon(R.drawable.ic_baseline_info_36)
                .setPositiveButton(R.string.OK) { _, _ -> }
                .show()
    }

    /**
     * Formats with the injected locale's grouping and decimal separators, so 1234.5 becomes
     * "1,234.5" under an English locale. A NumberFormatException gives "?" instead.
     */
    private fun getLocaleDouble(value: Double): String {
        return try {
            NumberFormat.getInstance(locale).format(value)
        } catch (e: NumberFormatException) {
            "?"
        }
    }

    /**
     * Reacts to edits in the BTU field by writing the converted joules value into the joules field
     * and refreshing both hints.
     */
    inner class BtuWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            // Returns early for edits made by this fragment's own setText calls.
            if (!enableWatchers) {
                return
            }
            val strBtu = s.toString()

            if (!StringUtils.isNullOrEmpty(strBtu)) {
                val dBtu: Double
                try {
                    dBtu = strBtu.toDouble()
                    val joules = converter?.btuToJoules(dBtu)
                    // The flag goes off before writing, so the joules field's watcher does not
                    // convert back and overwrite the BTU text being typed.
                    enableWatchers = false
                    // The input field gets the raw toString form, while the hint shows the
                    // locale-formatted form.
                    vJoules?.setText(joules?.toString())
                    vBtuHint?.setText(getLocaleDouble(dBtu))
                    vJoulesHint?.text = joules?.let { getLocaleDouble(joules) }
                    enableWatchers = true
                } catch (nfe: NumberFormatException) {
                    //Empty catch statement, don't need to handle this
                }
            } else {
                // Emptying the field clears both inputs and both hints. The lowered flag keeps
                // setText("") on vBtu from calling this method again.
                enableWatchers = false
                vBtu?.setText("")
                vJoules?.setText("")
                vBtuHint?.setText("")
                vJoulesHint?.text = ""
                enableWatchers = true
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }

    /**
     * Mirror of BtuWatcher for the joules field: it converts with joulesToBtu and writes into the
     * BTU field.
     */
    inner class JoulesWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable) {
            if (!enableWatchers) {
                return
            }
            val strJoules = s.toString()

            if (!StringUtils.isNullOrEmpty(strJoules)) {
                val dJoules: Double
                try {
                    dJoules = strJoules.toDouble()
                    val btu = converter?.joulesToBtu(dJoules)
                    // The flag is lowered so the BTU watcher ignores the write below and does not
                    // convert back into this field.
                    enableWatchers = false
                    vBtu?.setText(btu?.toString())
                    vBtuHint?.text = btu?.let { getLocaleDouble(btu) }
                    vJoulesHint?.setText(getLocaleDouble(dJoules))
                    enableWatchers = true
                } catch (nfe: NumberFormatException) {
                    //Empty catch statement, don't need to handle this
                }
            } else {
                // Same clearing as in BtuWatcher. The flag keeps setText("") on vJoules from
                // re-entering here.
                enableWatchers = false
                vBtu?.setText("")
                vJoules?.setText("")
                vBtuHint?.setText("")
                vJoulesHint?.text = ""
                enableWatchers = true
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    }
}
