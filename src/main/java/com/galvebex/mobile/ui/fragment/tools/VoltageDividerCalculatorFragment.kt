/*
 * Reads a supply voltage and two resistances from three text fields, passes them to the injected
 * calculator, and shows each parsed value in its hint view and the result in the output view,
 * formatted for the injected locale. Injection and formatter setup happen in onCreate, ButterKnife
 * binds the views in onCreateView, and onViewStateRestored recomputes from any restored text. The
 * three watchers are attached in onResume and detached in onPause, and they act only once
 * enableWatchers is true. A result is shown only when all three fields parse as numbers.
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
import com.galvebex.mobile.conversion.VoltageDividerCalculator
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.text.DecimalFormat
import java.util.Locale

import javax.inject.Inject

/**
 * Each edit recomputes the output from all three fields, so the result always reflects the current
 * contents of every field, not only the one being typed in.
 */
@FragmentScope
class VoltageDividerCalculatorFragment : ToolFragment(), Titled {

    @JvmField
    @BindView(R.id.svoltage_input)
    var vSVoltage: EditText? = null

    @JvmField
    @BindView(R.id.resistor_1_input)
    var vResistor1: EditText? = null

    @JvmField
    @BindView(R.id.resistor_2_input)
    var vResistor2: EditText? = null

    @JvmField
    @BindView(R.id.svoltage_hint)
    var vSVoltageHint: TextView? = null

    @JvmField
    @BindView(R.id.resistor_1_hint)
    var vResistor1Hint: TextView? = null

    @JvmField
    @BindView(R.id.resistor_2_hint)
    var vResistor2Hint: TextView? = null

    @JvmField
    @BindView(R.id.output_voltage)
    var vOutputVoltage: TextView? = null

    /**
     * When this is null, the computed result is null and the output view's text is set to null.
     */
    @JvmField
    @Inject
    var calculator: VoltageDividerCalculator? = null

    private var unbinder: Unbinder? = null
    /**
     * Gates every watcher's afterTextChanged; it is set to true in onResume, after the listeners
     * are attached.
     */
    private var enableWatchers: Boolean = false
    /**
     * The same watcher instances are kept for the fragment's lifetime, so
     * removeTextChangedListener in onPause removes exactly the objects added in onResume.
     */
    private val sVoltageWatcher = SVoltageWatcher()
    private val resistor1Watcher = Resistor1Watcher()
    private val resistor2Watcher = Resistor2Watcher()

    /**
     * Created in onCreate and null before then.
     */
    private var decimalFormat: DecimalFormat? = null

    @JvmField
    @Inject
    var locale: Locale? = null
    @JvmField
    @Inject
    var tracker: GalveBexTracker? = null
    @JvmField
    @Inject
    var mResources: Resources? = null

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.VoltageDividerCalculator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the next step, which reads the injected locale.
        component.inject(this)

        // Get instance of Locale format
        decimalFormat = DecimalFormat.getInstance(locale) as DecimalFormat
        // Caps output at eight decimals: 1/3 prints as 0.33333333 in an English locale and as
        // 0,33333333 in a German one.
        decimalFormat?.maximumFractionDigits = 8
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_voltage_divider_calculator, container, false)
        // Kept so onDestroyView can release the bound view references.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // All three values are parsed before any view is touched. If any field is empty or not a
        // number, parseDouble throws and no view changes. parseDouble only accepts a dot as the
        // decimal separator, so "2,5" fails here even in a locale that displays commas.
        try {
            val svoltage = java.lang.Double.parseDouble(java.lang.String.valueOf(vSVoltage?.text))
            val resistor1 = java.lang.Double.parseDouble(java.lang.String.valueOf(vResistor1?.text))
            val resistor2 = java.lang.Double.parseDouble(java.lang.String.valueOf(vResistor2?.text))
            val Vu = calculator?.calculateVoltageDivision(svoltage, resistor1, resistor2)

            // Update hint
            vSVoltageHint?.text = getLocaleDouble(svoltage)
            vResistor1Hint?.text = getLocaleDouble(resistor1)
            vResistor2Hint?.text = getLocaleDouble(resistor2)
            // A null result clears the output rather than showing a formatted number.
            vOutputVoltage?.text = if (Vu != null) getLocaleDouble(Vu) else null

        } catch (nfe: NumberFormatException) {
            // No-op
        }
    }

    override fun onResume() {
        super.onResume()

        // Enable change watchers
        vSVoltage?.addTextChangedListener(sVoltageWatcher)
        vResistor1?.addTextChangedListener(resistor1Watcher)
        vResistor2?.addTextChangedListener(resistor2Watcher)
        // Set only after all three listeners are attached, so no edit is handled before every
        // field is being watched.
        enableWatchers = true
    }

    override fun onPause() {
        super.onPause()
        // Detaching stops recalculation while the fragment is paused; onResume attaches the same
        // instances again.
        vSVoltage?.removeTextChangedListener(sVoltageWatcher)
        vResistor1?.removeTextChangedListener(resistor1Watcher)
        vResistor2?.removeTextChangedListener(resistor2Watcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the ButterKnife bindings so the destroyed view hierarchy is not kept alive by
        // this fragment.
        if (unbinder != null) {
            unbinder!!.unbind()
        }
    }

    override fun trackPageView() {
        // Reports this screen with the labels "Voltage Divider" and "VOLT".
        analytics.viewCalculator("Voltage Divider", "VOLT")
    }

    /**
     * Formats a value with the locale formatter and returns "?" if formatting throws.
     */
    private fun getLocaleDouble(`val`: Double): String {
        return try {
            java.lang.String.valueOf(decimalFormat?.format(`val`))
        } catch (e: Exception) {
            "?"
        }

    }

    /**
     * Implement Text Watcher to evaluate typed input to 'svoltage' field
     */
    inner class SVoltageWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * The edited field is parsed from s and the other two from their views. This field's hint
         * is updated before the others are parsed. With R1 = 10 and R2 empty, typing 12 shows 12
         * in this hint, but parsing R2 throws, so the output keeps its old value.
         */
        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val value = s.toString()
                if (!StringUtils.isNullOrEmpty(value)) {
                    try {
                        val svoltage = java.lang.Double.parseDouble(value)

                        // Update voltage divider result
                        vSVoltageHint?.text = getLocaleDouble(svoltage)
                        val resistor1 = java.lang.Double.parseDouble(java.lang.String.valueOf(vResistor1?.text))
                        val resistor2 = java.lang.Double.parseDouble(java.lang.String.valueOf(vResistor2?.text))
                        val Vu = calculator?.calculateVoltageDivision(svoltage, resistor1, resistor2)

                        // Update ui
                        vResistor1Hint?.text = getLocaleDouble(resistor1)
                        vResistor2Hint?.text = getLocaleDouble(resistor2)
                        vOutputVoltage?.text = if (Vu != null) getLocaleDouble(Vu) else null

                    } catch (nfe: NumberFormatException) {
                        // No-op
                    }

                } else {
                    // Clearing the field blanks only this hint and shows a formatted zero ("0") as
                    // the output. The other hints are left unchanged.
                    vSVoltageHint?.text = ""
                    vOutputVoltage?.text = getLocaleDouble(0.0)
                }
            }
        }
    }

    /**
     * Implement Text Watcher to evaluate typed input to 'resistor 1' field
     */
    inner class Resistor1Watcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Same flow as the supply-voltage watcher, with resistor 1 as the edited field: its hint
         * is updated first, then the voltage and resistor 2 are read from their views.
         */
        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val value = s.toString()
                if (!StringUtils.isNullOrEmpty(value)) {
                    try {
                        val resistor1 = java.lang.Double.parseDouble(value)

                        // Update voltage divider result
                        vResistor1Hint?.text = getLocaleDouble(resistor1)
                        // An empty or non-numeric voltage field throws here. The resistor 1 hint
                        // has already changed, but the other views keep their previous text.
                        val svoltage = java.lang.Double.parseDouble(java.lang.String.valueOf(vSVoltage?.text))
                        val resistor2 = java.lang.Double.parseDouble(java.lang.String.valueOf(vResistor2?.text))
                        val Vu = calculator?.calculateVoltageDivision(svoltage, resistor1, resistor2)

                        // Update ui
                        vSVoltageHint?.text = getLocaleDouble(svoltage)
                        vResistor2Hint?.text = getLocaleDouble(resistor2)
                        vOutputVoltage?.text = if (Vu != null) getLocaleDouble(Vu) else null

                    } catch (nfe: NumberFormatException) {
                        // No-op
                    }

                } else {
                    // An empty resistor 1 field resets the output to a formatted zero, even though
                    // the other two fields may still hold values.
                    vResistor1Hint?.text = ""
                    vOutputVoltage?.text = getLocaleDouble(0.0)

                }
            }
        }
    }

    /**
     * Implement Text Watcher to evaluate typed input to 'resistor 2' field
     */
    inner class Resistor2Watcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Mirrors the other two watchers, with resistor 2 as the edited field. Any change to the
         * recalculation steps has to be repeated in all three afterTextChanged methods to keep
         * them consistent.
         */
        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val value = s.toString()
                if (!StringUtils.isNullOrEmpty(value)) {
                    try {
                        val resistor2 = java.lang.Double.parseDouble(value)

                        // Update voltage divider result
                        vResistor2Hint?.text = getLocaleDouble(resistor2)
                        // Either neighbouring field failing to parse leaves the output showing its
                        // last result.
                        val svoltage = java.lang.Double.parseDouble(java.lang.String.valueOf(vSVoltage?.text))
                        val resistor1 = java.lang.Double.parseDouble(java.lang.String.valueOf(vResistor1?.text))
                        val Vu = calculator?.calculateVoltageDivision(svoltage, resistor1, resistor2)

                        // Update ui
                        vSVoltageHint?.text = getLocaleDouble(svoltage)
                        vResistor1Hint?.text = getLocaleDouble(resistor1)
                        vOutputVoltage?.text = if (Vu != null) getLocaleDouble(Vu) else null

                    } catch (nfe: NumberFormatException) {
                        // No-op
                    }

                } else {
                    // Resets to the same empty state as the other watchers: blank hint, zero
                    // output.
                    vResistor2Hint?.text = ""
                    vOutputVoltage?.text = getLocaleDouble(0.0)
                }
            }
        }
    }
}
