/*
 * Keeps six pressure fields in step: typing into any of them parses the text as a Double and asks
 * the injected PressureConverter for the value in every unit. fillPressureViews then writes the
 * other five fields plus all six locale-formatted hints. Each field has its own PressureWatcher
 * carrying its unit, and all of them share the enableWatchers flag. The fill and clear helpers
 * turn that flag off while they call setText, so their own writes start no new conversions.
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
import com.galvebex.mobile.conversion.PressureConverter
import com.galvebex.mobile.conversion.PressureConverter.PressureUnit
import com.galvebex.mobile.conversion.PressureValue
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

@FragmentScope
class PressureConverterFragment : ToolFragment(), Titled {

    @Inject
    lateinit var mResources: Resources
    @Inject
    @JvmField
    var converter: PressureConverter? = null
    @Inject
    lateinit var tracker: GalveBexTracker
    @Inject
    lateinit var locale: Locale

    /**
     * Bound in onCreateView, and nulled again by ButterKnife's unbind in onDestroyView, which is
     * why these fields are nullable.
     */
    @BindView(R.id.panm2_input)
    @JvmField
    var vPanm2: EditText? = null
    @BindView(R.id.panm2_hint)
    @JvmField
    var vPanm2Hint: TextView? = null
    @BindView(R.id.bar_input)
    @JvmField
    var vBar: EditText? = null
    @BindView(R.id.bar_hint)
    @JvmField
    var vBarHint: TextView? = null
    @BindView(R.id.kgcm2_input)
    @JvmField
    var vKgcm2: EditText? = null
    @BindView(R.id.kgcm2_hint)
    @JvmField
    var vKgcm2Hint: TextView? = null
    @BindView(R.id.psi_input)
    @JvmField
    var vPsi: EditText? = null
    @BindView(R.id.psi_hint)
    @JvmField
    var vPsiHint: TextView? = null
    @BindView(R.id.mmh2o_input)
    @JvmField
    var vMmh2o: EditText? = null
    @BindView(R.id.mmh2o_hint)
    @JvmField
    var vMmh2oHint: TextView? = null
    @BindView(R.id.inh2o_input)
    @JvmField
    var vInh2o: EditText? = null
    @BindView(R.id.inh2o_hint)
    @JvmField
    var vInh2oHint: TextView? = null

    private var unbinder: Unbinder? = null
    /**
     * Starts false, so nothing converts before onResume has attached the watchers.
     */
    private var enableWatchers: Boolean = false
    /**
     * Each watcher is built with the unit of the field it is attached to. Keeping the instances
     * lets onPause remove exactly what onResume added.
     */
    private val paWatcher = PressureWatcher(PressureUnit.pa)
    private val barWatcher = PressureWatcher(PressureUnit.bar)
    private val kgWatcher = PressureWatcher(PressureUnit.kg)
    private val psiWatcher = PressureWatcher(PressureUnit.psi)
    private val mmh2oWatcher = PressureWatcher(PressureUnit.mmh2o)
    private val inh2oWatcher = PressureWatcher(PressureUnit.inh2o)

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.PressureConversion)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the injected fields and must precede onResume, whose watchers read converter and
        // the lateinit locale.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.frag_pressure_converter, container, false)
        unbinder = ButterKnife.bind(this, v)
        return v
    }

    override fun onResume() {
        super.onResume()
        vPanm2?.addTextChangedListener(paWatcher)
        vBar?.addTextChangedListener(barWatcher)
        vKgcm2?.addTextChangedListener(kgWatcher)
        vPsi?.addTextChangedListener(psiWatcher)
        vMmh2o?.addTextChangedListener(mmh2oWatcher)
        vInh2o?.addTextChangedListener(inh2oWatcher)
        enableWatchers = true
    }

    override fun onPause() {
        super.onPause()
        vPanm2?.removeTextChangedListener(paWatcher)
        vBar?.removeTextChangedListener(barWatcher)
        vKgcm2?.removeTextChangedListener(kgWatcher)
        vPsi?.removeTextChangedListener(psiWatcher)
        vMmh2o?.removeTextChangedListener(mmh2oWatcher)
        vInh2o?.removeTextChangedListener(inh2oWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("Pressure Conversion", "PRE")
    }

    /**
     * The ignore unit names the field the user is typing in, and that field is not rewritten. Text
     * such as '1.' is therefore not replaced by the Double.toString form '1.0', and the cursor
     * stays put. All six hints, the source's included, are still refreshed.
     */
    private fun fillPressureViews(ignore: PressureUnit, pressureVals: PressureValue) {
        // setText runs each field's watcher synchronously. With the flag on, every write here
        // would start another conversion and another fill.
        enableWatchers = false
        if (ignore != PressureUnit.pa) {
            vPanm2?.setText(pressureVals.pa.toString())
        }
        if (ignore != PressureUnit.bar) {
            vBar?.setText(pressureVals.bar.toString())
        }
        if (ignore != PressureUnit.kg) {
            vKgcm2?.setText(pressureVals.kg.toString())
        }
        if (ignore != PressureUnit.psi) {
            vPsi?.setText(pressureVals.psi.toString())
        }
        if (ignore != PressureUnit.mmh2o) {
            vMmh2o?.setText(pressureVals.mmh2o.toString())
        }
        if (ignore != PressureUnit.inh2o) {
            vInh2o?.setText(pressureVals.inh2o.toString())
        }

        // Hints use getLocaleDouble, while the inputs above use Double.toString. For example,
        // 1234.5678 shows as '1234.5678' in a field and as '1,234.568' in a Locale.US hint.
        vPanm2Hint?.text = getLocaleDouble(pressureVals.pa)
        vBarHint?.text = getLocaleDouble(pressureVals.bar)
        vKgcm2Hint?.text = getLocaleDouble(pressureVals.kg)
        vPsiHint?.text = getLocaleDouble(pressureVals.psi)
        vMmh2oHint?.text = getLocaleDouble(pressureVals.mmh2o)
        vInh2oHint?.text = getLocaleDouble(pressureVals.inh2o)
        enableWatchers = true
    }

    /**
     * Runs when the user empties any field. Every input and hint is cleared, the source field
     * included, with the flag off so that these empty-text changes trigger nothing.
     */
    private fun clearPressureViews() {
        enableWatchers = false
        vPanm2?.setText("")
        vPanm2Hint?.text = ""
        vBar?.setText("")
        vBarHint?.text = ""
        vKgcm2?.setText("")
        vKgcm2Hint?.text = ""
        vPsi?.setText("")
        vPsiHint?.text = ""
        vMmh2o?.setText("")
        vMmh2oHint?.text = ""
        vInh2o?.setText("")
        vInh2oHint?.text = ""
        enableWatchers = true
    }

    /**
     * One class serves all six fields. unit tells the converter what the typed number means and
     * tells fillPressureViews which field to leave alone.
     */
    inner class PressureWatcher(private val unit: PressureUnit) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val text = s.toString()
                if (!StringUtils.isNullOrEmpty(text)) {
                    try {
                        val value = text.toDouble()
                        val powerVals = converter?.convertPressure(unit, value)

                        // If converter is null or returns null, no field changes.
                        if (powerVals != null) {
                            fillPressureViews(unit, powerVals)
                        }
                    } catch (e: NumberFormatException) {
                    }

                } else {
                    clearPressureViews()
                }
            }
        }
    }

    /**
     * Uses the default NumberFormat for the injected locale, with digit grouping and at most three
     * fraction digits. Returns '?' if formatting throws NumberFormatException.
     */
    private fun getLocaleDouble(value: Double): String {
        return try {
            NumberFormat.getInstance(locale).format(value)
        } catch (e: NumberFormatException) {
            "?"
        }

    }
}
