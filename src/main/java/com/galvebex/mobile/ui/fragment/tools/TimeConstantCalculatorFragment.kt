/*
 * Computes a joules value from voltage and capacitance and a seconds value from capacitance and
 * resistance, using the injected TimeConstantCalculator, and shows both as the user types. Each of
 * the three inputs has a TextWatcher. The watcher echoes the parsed value into a hint view and
 * recomputes the outputs that depend on that input: voltage drives joules, resistance drives
 * seconds, and capacitance drives both. onViewStateRestored recomputes everything from restored
 * text before onResume attaches the watchers, so restored values are never handled by the
 * watchers. All numbers are displayed through getLocaleDouble, and the watchers write only to
 * TextViews, never to the inputs, so they cannot trigger one another.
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

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.R
import com.galvebex.mobile.conversion.TimeConstantCalculator
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

@FragmentScope
class TimeConstantCalculatorFragment : ToolFragment(), Titled {
    @BindView(R.id.output_joules) @JvmField var vJoules: TextView? = null
    @BindView(R.id.output_seconds) @JvmField var vSeconds: TextView? = null
    @BindView(R.id.voltage_input) @JvmField var vVoltage: EditText? = null
    @BindView(R.id.voltage_hint) @JvmField var vVoltageHint: TextView? = null
    @BindView(R.id.capacitance_input) @JvmField var vCapacitance: EditText? = null
    @BindView(R.id.capacitance_hint) @JvmField var vCapacitanceHint: TextView? = null
    @BindView(R.id.resistance_input) @JvmField var vResistance: EditText? = null
    @BindView(R.id.resistance_hint) @JvmField var vResistanceHint: TextView? = null

    @Inject @JvmField var calculator: TimeConstantCalculator? = null
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var mResources: Resources
    @Inject @JvmField var locale: Locale? = null

    /**
     * Gates every watcher; it stays false until onResume first runs.
     */
    private var enableWatchers = false
    private var unbinder: Unbinder? = null
    /**
     * Built in onCreate with at most six fraction digits, so 1.23456789 shows as "1.234568" and
     * 0.0000004 as "0". Grouping and decimal separators follow the injected locale.
     */
    private var numberFormat: NumberFormat? = null
    private val voltageWatcher = VoltageWatcher()
    private val capacitanceWatcher = CapacitanceWatcher()
    private val resistanceWatcher = ResistanceWatcher()

    override fun getTitle(resources: Resources): String = resources.getString(R.string.TimeConstantCalculator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        numberFormat = NumberFormat.getInstance(locale).apply {
            maximumFractionDigits = 6
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mainView: View = inflater.inflate(R.layout.frag_time_constant_calculator, container, false)
        unbinder = ButterKnife.bind(this, mainView)

        return mainView
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        try {
            // Capacitance feeds both outputs, so if it does not parse (empty, partial, or "null"
            // from an unbound view), the outer catch skips every restored output.
            val capacitance: Double = vCapacitance?.text.toString().toDouble()
            vCapacitanceHint?.text = getLocaleDouble(capacitance)?.let {
                it
            }

            // The inner catch keeps a missing voltage from blocking the seconds calculation below.
            try {
                val voltage: Double = vVoltage?.text.toString().toDouble()
                val joules: Double? = calculator?.calculateJoules(voltage, capacitance)
                vVoltageHint?.text = getLocaleDouble(voltage)?.let {
                    it
                }

                vJoules?.text = joules?.let {
                    getLocaleDouble(it)
                }
            } catch (e: NumberFormatException) {
            }
            val resistance: Double = vResistance?.text.toString().toDouble()
            // The calculator's result is multiplied by 1000 before display, so a result of 0.0022
            // is shown as "2.2".
            val seconds: Double? = calculator?.calculateSeconds(capacitance, resistance)?.times(1000)
            vResistanceHint?.text = getLocaleDouble(resistance)?.let { it }
            vSeconds?.text = seconds?.let {
                getLocaleDouble(it)
            }
        } catch (e: NumberFormatException) {
        }

    }

    override fun onResume() {
        super.onResume()

        (vVoltage as EditText?)?.removeTextChangedListener(voltageWatcher)
        (vCapacitance as EditText?)?.removeTextChangedListener(capacitanceWatcher)
        (vResistance as EditText?)?.removeTextChangedListener(resistanceWatcher)
        (vVoltage as EditText?)?.addTextChangedListener(voltageWatcher)
        (vCapacitance as EditText?)?.addTextChangedListener(capacitanceWatcher)
        (vResistance as EditText?)?.addTextChangedListener(resistanceWatcher)

        // Edits trigger calculations only after this point. Each input holds one listener of
        // each kind, however often the fragment resumes.
        enableWatchers = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("Time Constant", "TC")
    }

    @OnClick(R.id.info)
    fun onInfoClick() {
        AlertDialog.Builder(requireActivity())
                .setTitle(R.string.TimeConstant)
                .setMessage(R.string.TimeConstantContent)
                .setIcon(R.drawable.ic_baseline_info_36)
                .setPositiveButton(R.string.OK) { dialog, which -> }
                .show()
    }

    inner class VoltageWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // no op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no op
        }

        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val strInput: String = s.toString()
                if (!StringUtils.isNullOrEmpty(strInput)) {
                    try {
                        val voltage: Double = strInput.toDouble()
                        vVoltageHint?.setText(getLocaleDouble(voltage))

                        // The voltage hint is set before capacitance is read, so when capacitance
                        // does not parse, the hint still shows the new voltage while vJoules keeps
                        // its old text.
                        val capacitance: Double = vCapacitance?.text.toString().toDouble()
                        val joules: Double? = calculator?.calculateJoules(voltage, capacitance)
                        vJoules?.setText(joules?.let { getLocaleDouble(it) })
                    } catch (e: NumberFormatException) {
                        //too soon
                    }

                } else {
                    vVoltageHint?.setText("")
                    // An empty voltage shows zero joules, formatted as "0", rather than a blank
                    // output.
                    vJoules?.setText(getLocaleDouble(0.0))
                }
            }
        }
    }

    inner class CapacitanceWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //  no op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no op
        }

        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val strInput: String = s.toString()
                if (!StringUtils.isNullOrEmpty(strInput)) {
                    try {
                        val capacitance: Double = strInput.toDouble()
                        vCapacitanceHint?.setText(getLocaleDouble(capacitance))

                        // Voltage is optional here: if it fails to parse, the inner catch still
                        // lets the seconds result update.
                        try {
                            val voltage: Double = vVoltage?.text.toString().toDouble()
                            val joules: Double? = calculator?.calculateJoules(voltage, capacitance)
                            vVoltageHint?.setText(getLocaleDouble(voltage))
                            vJoules?.setText(joules?.let { getLocaleDouble(it) })
                        } catch (e: NumberFormatException) {
                        }
                        // A resistance that does not parse ends the update through the outer catch
                        // and leaves vSeconds as it was.
                        val resistance: Double = vResistance?.text.toString().toDouble()
                        val seconds: Double? = calculator?.calculateSeconds(capacitance, resistance)?.times(1000)
                        vResistanceHint?.setText(getLocaleDouble(resistance))
                        vSeconds?.setText(seconds?.let { getLocaleDouble(it) })
                    } catch (e: NumberFormatException) {
                        //too soon
                    }

                } else {
                    // Clearing capacitance zeroes both outputs because each depends on it; the
                    // voltage and resistance hints keep their text.
                    vCapacitanceHint?.setText("")
                    vJoules?.setText(getLocaleDouble(0.0))
                    vSeconds?.setText(getLocaleDouble(0.0))
                }
            }
        }
    }

    inner class ResistanceWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            //  no op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no op
        }

        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val strInput: String = s.toString()
                if (!StringUtils.isNullOrEmpty(strInput)) {
                    try {
                        val resistance: Double = strInput.toDouble()
                        vResistanceHint?.setText(getLocaleDouble(resistance))

                        // Capacitance is re-read from its field on each change; until it parses,
                        // only the resistance hint changes.
                        val capacitance: Double = vCapacitance?.text.toString().toDouble()
                        val seconds: Double? = calculator?.calculateSeconds(capacitance, resistance)?.times(1000)
                        vSeconds?.setText(seconds?.let {
                            getLocaleDouble(it)
                        })

                    } catch (e: NumberFormatException) {
                        //too soon
                    }

                } else {
                    vResistanceHint?.setText("")
                    // Only seconds depends on resistance, so vJoules is left untouched.
                    vSeconds?.setText(getLocaleDouble(0.0))
                }
            }
        }
    }

    /**
     * Uses the shared formatter, or a fresh instance for the locale if onCreate has not yet set
     * it. A NumberFormatException while formatting shows "?" instead.
     */
    private fun getLocaleDouble(value: Double): String = try {
        (numberFormat ?: NumberFormat.getInstance(locale)).format(value)
    } catch (nfe: NumberFormatException) {
        "?"
    }
}
