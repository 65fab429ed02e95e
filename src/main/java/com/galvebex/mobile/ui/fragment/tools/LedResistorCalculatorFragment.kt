/*
 * Works out a series resistor value and its power from three text fields: supply voltage, forward
 * voltage and current. Each field has its own TextWatcher. Whichever field changes, its watcher
 * re-reads all three fields, divides the current by 1000, asks the injected calculator for
 * resistance and power, and writes locale-formatted numbers to the hint and output views.
 * onViewStateRestored runs the same computation once on restored text. onResume attaches the
 * watchers and sets enableWatchers. Any field that does not parse as a double silently stops that
 * update.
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
import com.galvebex.mobile.conversion.LedSeriesResistorCalculator
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class LedResistorCalculatorFragment : ToolFragment(), Titled {
    /**
     * Nullable injection: when it is null, both results are null and the output views get null
     * text.
     */
    @Inject @JvmField var calculator: LedSeriesResistorCalculator? = null
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var locale: Locale
    @Inject lateinit var mResources: Resources

    @BindView(R.id.fvoltage_input) @JvmField var vFVoltage: EditText? = null
    @BindView(R.id.current_input) @JvmField var vCurrent: EditText? = null
    @BindView(R.id.svoltage_input) @JvmField var vSVoltage: EditText? = null
    @BindView(R.id.fvoltage_hint) @JvmField var vFVoltageHint: TextView? = null
    @BindView(R.id.current_hint) @JvmField var vCurrentHint: TextView? = null
    @BindView(R.id.svoltage_hint) @JvmField var vSVoltageHint: TextView? = null
    @BindView(R.id.output_resistor_value) @JvmField var vResistorValue: TextView? = null
    @BindView(R.id.output_power) @JvmField var vPower: TextView? = null

    private var unbinder: Unbinder? = null
    /**
     * Every watcher checks this gate before doing anything. It becomes true only at the end of
     * onResume, after the watchers are attached.
     */
    private var enableWatchers: Boolean = false
    /**
     * One instance of each watcher lives for the whole fragment, so onResume can remove and re-add
     * the same objects.
     */
    private val sVoltageWatcher = SVoltageWatcher()
    private val fVoltageWatcher = FVoltageWatcher()
    private val currentWatcher = CurrentWatcher()

    override fun getTitle(resources: Resources): String =
        resources.getString(R.string.LEDSeriesResistorCalculator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before any view code reads calculator or locale.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.frag_led_resistor_calculator, container, false)
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v)
        return v
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        try {
            val sVoltage = vSVoltage?.text.toString().toDouble()
            val fVoltage = vFVoltage?.text.toString().toDouble()
            // The entered current is scaled down before use. For example, 20 becomes 0.02, and
            // that scaled value is both passed to the calculator and shown in the current hint.
            val current = vCurrent?.text.toString().toDouble() / 1000
            val ledResistorValue = calculator?.calculateLedSeriesResistance(sVoltage, fVoltage, current)
            val power = calculator?.calculateLedSeriesPower(sVoltage, fVoltage, current)

            // Set Hint  value
            vSVoltageHint?.text = getLocaleDouble(sVoltage)
            vFVoltageHint?.text = getLocaleDouble(fVoltage)
            vCurrentHint?.text = getLocaleDouble(current)

            // Set TextView value
            vResistorValue?.text = if (ledResistorValue != null) getLocaleDouble(ledResistorValue) else null
            vPower?.text = if (power != null) getLocaleDouble(power) else null
        } catch (ignore: NumberFormatException) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before adding keeps each watcher registered at most once, even though onResume
        // runs on every return to the fragment.
        vSVoltage?.removeTextChangedListener(sVoltageWatcher)
        vFVoltage?.removeTextChangedListener(fVoltageWatcher)
        vCurrent?.removeTextChangedListener(currentWatcher)
        vSVoltage?.addTextChangedListener(sVoltageWatcher)
        vFVoltage?.addTextChangedListener(fVoltageWatcher)
        vCurrent?.addTextChangedListener(currentWatcher)
        // Set last, so attaching the watchers does not by itself trigger a recompute.
        enableWatchers = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After unbinding, the bound views are released; the ?. calls elsewhere tolerate views
        // that are null.
        unbinder?.unbind()
    }

    override fun trackPageView() {
        // The page view is reported through the inherited analytics object, not through the
        // injected tracker.
        analytics.viewCalculator("LED Series Resistor", "LED")
    }

    /**
     * Formats with the injected locale rather than the device default, so 0.02 shows as "0,02"
     * under a German locale. If formatting throws NumberFormatException, the result is "?".
     */
    private fun getLocaleDouble(value: Double): String {
        return try {
            NumberFormat.getInstance(locale).format(value)
        } catch (e: NumberFormatException) {
            "?"
        }
    }

    /**
     * Reacts to edits of the supply voltage field and recomputes from all three fields.
     */
    inner class SVoltageWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Before onResume enables the gate, edits are ignored completely, including the
            // empty-field reset below.
            if (enableWatchers) {
                val string = s.toString()
                // An empty field skips parsing: only this field's hint is cleared, and both
                // outputs show a formatted zero.
                if (!StringUtils.isNullOrEmpty(string)) {
                    try {
                        val sVoltage = string.toDouble()
                        // This field's hint is set before the other fields are parsed. If another
                        // field is invalid, this hint still updates while the outputs keep their
                        // old values.
                        vSVoltageHint?.text = getLocaleDouble(sVoltage)
                        val fVoltage = vFVoltage?.text.toString().toDouble()
                        val current = vCurrent?.text.toString().toDouble() / 1000
                        val ledResistorValue = calculator?.calculateLedSeriesResistance(sVoltage, fVoltage, current)
                        val power = calculator?.calculateLedSeriesPower(sVoltage, fVoltage, current)
                        vFVoltageHint?.text = getLocaleDouble(fVoltage)
                        vCurrentHint?.text = getLocaleDouble(current)
                        vResistorValue?.text = if (ledResistorValue != null) getLocaleDouble(ledResistorValue) else null
                        // With supply 5, forward 2 and current field 20, the calculator receives
                        // (5.0, 2.0, 0.02).
                        vPower?.text = if (power != null) getLocaleDouble(power) else null
                    } catch (ignore: NumberFormatException) {
                    }

                } else {
                    vSVoltageHint?.text = ""
                    vResistorValue?.text = getLocaleDouble(0.0)
                    vPower?.text = getLocaleDouble(0.0)
                }
            }
        }
    }

    /**
     * Same flow as SVoltageWatcher, but the changed value is the forward voltage; the supply
     * voltage and current are read from their fields.
     */
    inner class FVoltageWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val string = s.toString()
                if (!StringUtils.isNullOrEmpty(string)) {
                    try {
                        val fVoltage = string.toDouble()
                        // Updated first, so it changes even when the supply or current field fails
                        // to parse.
                        vFVoltageHint?.text = getLocaleDouble(fVoltage)
                        val sVoltage = vSVoltage?.text.toString().toDouble()
                        val current = vCurrent?.text.toString().toDouble() / 1000
                        val ledResistorValue = calculator?.calculateLedSeriesResistance(sVoltage, fVoltage, current)
                        val power = calculator?.calculateLedSeriesPower(sVoltage, fVoltage, current)
                        vSVoltageHint?.text = getLocaleDouble(sVoltage)
                        vCurrentHint?.text = getLocaleDouble(current)
                        vResistorValue?.text = if (ledResistorValue != null) getLocaleDouble(ledResistorValue) else null
                        vPower?.text = if (power != null) getLocaleDouble(power) else null
                    } catch (ignore: NumberFormatException) {
                    }

                } else {
                    vFVoltageHint?.text = ""
                    vResistorValue?.text = getLocaleDouble(0.0)
                    vPower?.text = getLocaleDouble(0.0)
                }
            }
        }
    }

    /**
     * Same flow again, but triggered by the current field. The current is scaled by 1000 here as
     * well, so all three code paths pass the calculator the same units.
     */
    inner class CurrentWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val string = s.toString()
                if (!StringUtils.isNullOrEmpty(string)) {
                    try {
                        // An entry of 350 gives 0.35, which is what the hint shows and what the
                        // calculator receives.
                        val current = string.toDouble() / 1000
                        vCurrentHint?.text = getLocaleDouble(current)
                        val sVoltage = vSVoltage?.text.toString().toDouble()
                        val fVoltage = vFVoltage?.text.toString().toDouble()
                        val ledResistorValue = calculator?.calculateLedSeriesResistance(sVoltage, fVoltage, current)
                        val power = calculator?.calculateLedSeriesPower(sVoltage, fVoltage, current)
                        vSVoltageHint?.text = getLocaleDouble(sVoltage)
                        vFVoltageHint?.text = getLocaleDouble(fVoltage)
                        vResistorValue?.text = if (ledResistorValue != null) getLocaleDouble(ledResistorValue) else null
                        vPower?.text = if (power != null) getLocaleDouble(power) else null
                    } catch (ignore: NumberFormatException) {
                    }

                } else {
                    // Only this field's hint is cleared; the voltage hints keep their last values.
                    vCurrentHint?.text = ""
                    vResistorValue?.text = getLocaleDouble(0.0)
                    vPower?.text = getLocaleDouble(0.0)
                }
            }
        }
    }
}
