/*
 * Converts a capacitance typed into any one of four fields (pF, µF, nF, F) into the other three
 * units as the user types. Each field has its own watcher tagged with that field's unit. On an
 * edit the watcher parses the text, asks the injected converter for a value in every unit, and
 * writes it into the other fields and into locale-formatted hints under all four. The
 * enableWatchers flag is lowered while the code sets text itself, so the other watchers do not
 * start their own conversions. Injection happens in onCreate, view binding in onCreateView, and
 * watchers are attached on resume and removed on pause.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.galvebex.mobile.R
import com.galvebex.mobile.conversion.CapacitanceConverter
import com.galvebex.mobile.conversion.CapacitanceValue
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class CapacitanceConverterFragment : ToolFragment(), Titled {

    @Inject
    lateinit var locale: Locale

    /**
     * If this stays null, no watcher ever fills the fields, because the conversion result is null.
     */
    @JvmField
    @Inject
    var converter: CapacitanceConverter? = null

    @Inject
    lateinit var mResources: Resources

    @Inject
    lateinit var tracker: GalveBexTracker

    // Turned off while the views are filled programmatically so the watchers don't react to it
    private var enableWatchers: Boolean = false

    @JvmField
    @BindView(R.id.pf_input)
    var vPf: EditText? = null

    @JvmField
    @BindView(R.id.pf_hint)
    var vPfHint: TextView? = null

    @JvmField
    @BindView(R.id.uf_input)
    var vUf: EditText? = null

    @JvmField
    @BindView(R.id.uf_hint)
    var vUfHint: TextView? = null

    @JvmField
    @BindView(R.id.nf_input)
    var vNf: EditText? = null

    @JvmField
    @BindView(R.id.nf_hint)
    var vNfHint: TextView? = null

    @JvmField
    @BindView(R.id.f_input)
    var vF: EditText? = null

    @JvmField
    @BindView(R.id.f_hint)
    var vFHint: TextView? = null

    private var unbinder: Unbinder? = null

    /**
     * The unit tells the converter what the typed number means, and it tells fillCapacitanceViews
     * which field to leave as the user typed it.
     */
    private val pfWatcher = CapacitanceWatcher(CapacitanceConverter.CapacitanceUnit.pf)
    private val ufWatcher = CapacitanceWatcher(CapacitanceConverter.CapacitanceUnit.uf)
    private val nfWatcher = CapacitanceWatcher(CapacitanceConverter.CapacitanceUnit.nf)
    private val fWatcher = CapacitanceWatcher(CapacitanceConverter.CapacitanceUnit.f)

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.CapacitanceConversion)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the injected fields before any view or watcher can read locale or converter.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.frag_capacitance_converter, container, false)
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onResume() {
        super.onResume()

        // Each resume attaches the watchers, and onPause detaches them again.
        vPf?.addTextChangedListener(pfWatcher)
        vUf?.addTextChangedListener(ufWatcher)
        vNf?.addTextChangedListener(nfWatcher)
        vF?.addTextChangedListener(fWatcher)
        // Edits only trigger conversion from here on, after all four watchers are attached.
        enableWatchers = true
    }

    override fun onPause() {
        super.onPause()
        // Removing the watchers keeps the next onResume from adding the same watcher a second
        // time, which would make each edit run it twice.
        vPf?.removeTextChangedListener(pfWatcher)
        vUf?.removeTextChangedListener(ufWatcher)
        vNf?.removeTextChangedListener(nfWatcher)
        vF?.removeTextChangedListener(fWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After unbinding, the bound view fields are null again, which is why every view access
        // checks for null.
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("Capacitance Converter", "CAP")
    }

    inner class CapacitanceWatcher(
        private val unit: CapacitanceConverter.CapacitanceUnit,
    ) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * For example, typing "1000" in the nF field parses to 1000.0 and calls
         * convertCapacitance(nf, 1000.0). The other three fields and all four hints are then
         * filled from the result.
         */
        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val str = s.toString()
                if (!StringUtils.isNullOrEmpty(str)) {
                    try {
                        // Partial input such as "-" or "." fails to parse and is skipped, so the
                        // other fields keep their last values.
                        val parsedVal = java.lang.Double.parseDouble(str)
                        val results = converter?.convertCapacitance(unit, parsedVal)
                        if (results != null) {
                            fillCapacitanceViews(unit, results)
                        }
                    } catch (ex: NumberFormatException) {
                        // ignored
                    }
                } else {
                    // Deleting the text in any field empties all four fields and all four hints.
                    clearCapacitanceViews()
                }
            }
        }
    }

    private fun fillCapacitanceViews(
        ignore: CapacitanceConverter.CapacitanceUnit,
        capacitanceVals: CapacitanceValue,
    ) {
        // Without this, each setText below would fire that field's watcher. That watcher would
        // then convert again from the rounded text and overwrite the field the user is editing.
        enableWatchers = false

        // The source field is skipped so the user's own text and cursor are left alone.
        if (ignore != CapacitanceConverter.CapacitanceUnit.pf && vPf != null) {
            vPf!!.setText(capacitanceVals.pf.toString())
        }
        if (ignore != CapacitanceConverter.CapacitanceUnit.uf && vUf != null) {
            // Written in plain form, not with an exponent. For example, 0.00000010 becomes
            // "0.0000001" rather than "1E-7".
            vUf!!.setText(capacitanceVals.uf?.stripTrailingZeros()?.toPlainString())
        }
        if (ignore != CapacitanceConverter.CapacitanceUnit.nf && vNf != null) {
            vNf!!.setText(capacitanceVals.nf.toString())
        }
        if (ignore != CapacitanceConverter.CapacitanceUnit.f && vF != null) {
            vF!!.setText(capacitanceVals.f.toString())
        }
        if (vPfHint != null) {
            // Every hint is set, including the one under the source field, with locale grouping.
            // For example, 1234.5 under Locale.US shows as "1,234.5".
            vPfHint!!.text = getLocaleDouble(capacitanceVals.pf)
        }
        if (vUfHint != null) {
            vUfHint!!.text = capacitanceVals.uf?.let { getLocaleBigDecimal(it) }
        }
        if (vNfHint != null) {
            vNfHint!!.text = getLocaleDouble(capacitanceVals.nf)
        }
        if (vFHint != null) {
            vFHint!!.text = getLocaleDouble(capacitanceVals.f)
        }

        // Turned back on so the next user edit converts again.
        enableWatchers = true
    }

    private fun clearCapacitanceViews() {
        // Clearing the other fields would otherwise fire their watchers with empty text, and each
        // would run this method again.
        enableWatchers = false

        if (vPf != null) {
            vPf!!.setText("")
        }
        if (vPfHint != null) {
            vPfHint!!.text = ""
        }
        if (vUf != null) {
            vUf!!.setText("")
        }
        if (vUfHint != null) {
            vUfHint!!.text = ""
        }
        if (vNf != null) {
            vNf!!.setText("")
        }
        if (vNfHint != null) {
            vNfHint!!.text = ""
        }
        if (vF != null) {
            vF!!.setText("")
        }
        if (vFHint != null) {
            vFHint!!.text = ""
        }

        enableWatchers = true
    }

    /**
     * Formats with the injected locale rather than the device default, and shows "?" if a
     * NumberFormatException is caught.
     */
    private fun getLocaleDouble(value: Double): String =
        try {
            NumberFormat.getInstance(locale).format(value)
        } catch (e: NumberFormatException) {
            "?"
        }

    /**
     * Passes the µF BigDecimal to the formatter as is, with the same "?" fallback.
     */
    private fun getLocaleBigDecimal(value: BigDecimal): String =
        try {
            NumberFormat.getInstance(locale).format(value)
        } catch (e: NumberFormatException) {
            "?"
        }
}
