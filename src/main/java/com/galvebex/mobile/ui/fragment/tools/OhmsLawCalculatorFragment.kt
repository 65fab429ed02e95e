/*
 * Solves Ohm's law in three independent panels, each deriving one quantity (voltage, resistance or
 * current) from the other two that the user types. onViewStateRestored hangs an InputWatcher on
 * each of the six inputs. A watcher knows its own quantity, the partner input holding the other
 * quantity, its hint and the panel's output, so an edit in either field of a panel recomputes that
 * panel's output through the injected OhmsLawCalculator. Hints and outputs are formatted for the
 * injected locale.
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
import com.galvebex.mobile.conversion.OhmsLawCalculator
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class OhmsLawCalculatorFragment : ToolFragment(), Titled {
    @Inject
    @JvmField
    var calculator: OhmsLawCalculator? = null

    @Inject
    @JvmField
    var locale: Locale? = null

    @Inject
    @JvmField
    var mResources: Resources? = null

    @Inject
    @JvmField
    var tracker: GalveBexTracker? = null

    @BindView(R.id.v_voltage_output)
    @JvmField
    var vVVoltageOutput: TextView? = null

    @BindView(R.id.v_current_hint)
    @JvmField
    var vVCurrentHint: TextView? = null

    @BindView(R.id.v_current_input)
    @JvmField
    var vVCurrentInput: EditText? = null

    @BindView(R.id.v_resistance_hint)
    @JvmField
    var vVResistanceHint: TextView? = null

    @BindView(R.id.v_resistance_input)
    @JvmField
    var vVResistanceInput: EditText? = null

    @BindView(R.id.r_resistance_output)
    @JvmField
    var vRResistanceOutput: TextView? = null

    @BindView(R.id.r_voltage_hint)
    @JvmField
    var vRVoltageHint: TextView? = null

    @BindView(R.id.r_voltage_input)
    @JvmField
    var vRVoltageInput: EditText? = null

    @BindView(R.id.r_current_hint)
    @JvmField
    var vRCurrentHint: TextView? = null

    @BindView(R.id.r_current_input)
    @JvmField
    var vRCurrentInput: EditText? = null

    @BindView(R.id.i_current_output)
    @JvmField
    var vICurrentOutput: TextView? = null

    @BindView(R.id.i_voltage_hint)
    @JvmField
    var vIVoltageHint: TextView? = null

    @BindView(R.id.i_voltage_input)
    @JvmField
    var vIVoltageInput: EditText? = null

    @BindView(R.id.i_resistance_hint)
    @JvmField
    var vIResistanceHint: TextView? = null

    @BindView(R.id.i_resistance_input)
    @JvmField
    var vIResistanceInput: EditText? = null

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    private var unbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.frag_ohms_law_calculator, container, false)
        unbinder = ButterKnife.bind(this, root)
        return root
    }

    /**
     * Watchers are attached after the framework has restored the inputs' saved text, so the
     * restore does not fire them and outputs are computed only on the next edit. Both inputs of a
     * panel name each other as partner, so editing either one recomputes the same output.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        vVCurrentInput?.addTextChangedListener(
            InputWatcher(
                Variable.Current, vVCurrentHint, Variable.Resistance,
                vVResistanceInput, vVVoltageOutput
            )
        )

        vVResistanceInput?.addTextChangedListener(
            InputWatcher(
                Variable.Resistance, vVResistanceHint,
                Variable.Current, vVCurrentInput, vVVoltageOutput
            )
        )

        vRVoltageInput?.addTextChangedListener(
            InputWatcher(
                Variable.Voltage, vRVoltageHint,
                Variable.Current, vRCurrentInput, vRResistanceOutput
            )
        )

        vRCurrentInput?.addTextChangedListener(
            InputWatcher(
                Variable.Current, vRCurrentHint,
                Variable.Voltage, vRVoltageInput, vRResistanceOutput
            )
        )

        vIVoltageInput?.addTextChangedListener(
            InputWatcher(
                Variable.Voltage, vIVoltageHint,
                Variable.Resistance, vIResistanceInput, vICurrentOutput
            )
        )

        vIResistanceInput?.addTextChangedListener(
            InputWatcher(
                Variable.Resistance, vIResistanceHint,
                Variable.Voltage, vIVoltageInput, vICurrentOutput
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.OhmsLawCalculator)
    }

    override fun trackPageView() {
        analytics.viewCalculator("Ohm's Law", "PHM")
    }

    /**
     * ButterKnife binds this to the info view; the OK button only closes the dialog.
     */
    @OnClick(R.id.info)
    fun onInfoClick() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.OhmsLaw)
            .setMessage(R.string.OhmsLawContent)
            .setIcon(R.drawable.ic_baseline_info_36)
            .setPositiveButton(R.string.OK) { _, _ -> }
            .show()
    }

    /**
     * Tags the quantity an input holds. The pair (inputVar, otherVar) selects the calculator
     * method.
     */
    enum class Variable {
        Voltage, Resistance, Current
    }

    /**
     * vOtherInput is read again on every change, so the output always reflects the partner field's
     * current text.
     */
    inner class InputWatcher(
        private val inputVar: Variable,
        private val vInputHint: TextView?,
        private val otherVar: Variable,
        private val vOtherInput: EditText?,
        private val vOutput: TextView?
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val sStr = s.toString()
            // An empty input clears its hint and shows zero in the output rather than a blank,
            // formatted as '0'.
            if (StringUtils.isNullOrEmpty(sStr)) {
                vInputHint?.text = ""
                vOutput?.text = getLocaleDouble(0.0)
            } else {
                try {
                    var v1 = sStr.toDouble()
                    // The hint is set before the partner is parsed, so it still updates when the
                    // partner is empty or invalid.
                    vInputHint?.text = getLocaleDouble(v1)
                    // An empty or non-numeric partner throws NumberFormatException, which blanks
                    // the output. A null partner view fails the same way, because text.toString()
                    // then yields "null".
                    val v2 = vOtherInput?.text.toString().toDouble()
                    // Stays 0.0 if no branch matches, which happens only when both variables are
                    // the same.
                    var result = 0.0
                    // The argument order is fixed per method, whichever field changed:
                    // calculateOhmsVoltage gets resistance then current, calculateOhmsResistance
                    // gets voltage then current, and calculateOhmsCurrent gets voltage then
                    // resistance. v1 is this field's value and v2 the partner's, hence the swaps.
                    // For example, typing current 2 while resistance holds 5 calls
                    // calculateOhmsVoltage(5.0, 2.0).
                    if (inputVar == Variable.Current) {
                        if (otherVar == Variable.Resistance) {
                            result = calculator!!.calculateOhmsVoltage(v2, v1)!!
                        } else if (otherVar == Variable.Voltage) {
                            result = calculator!!.calculateOhmsResistance(v2, v1)!!
                        }
                    } else if (inputVar == Variable.Resistance) {
                        if (otherVar == Variable.Current) {
                            result = calculator!!.calculateOhmsVoltage(v1, v2)!!
                        } else if (otherVar == Variable.Voltage) {
                            result = calculator!!.calculateOhmsCurrent(v2, v1)!!
                        }
                    } else if (inputVar == Variable.Voltage) {
                        if (otherVar == Variable.Resistance) {
                            result = calculator!!.calculateOhmsCurrent(v1, v2)!!
                        } else if (otherVar == Variable.Current) {
                            result = calculator!!.calculateOhmsResistance(v1, v2)!!
                        }
                    }
                    // Locale formatting drops a trailing '.0', so 10.0 shows as '10'.
                    vOutput?.text = getLocaleDouble(result)
                } catch (nfe: NumberFormatException) {
                    // Clear the output so it no longer shows a result for other inputs
                    vOutput?.text = ""
                }
            }
        }
    }

    /**
     * Uses the same locale format as the hints, with at most three fraction digits, so 0.0004
     * shows as '0'.
     */
    private fun getLocaleDouble(value: Double): String {
        return try {
            NumberFormat.getInstance(locale).format(value)
        } catch (nfe: NumberFormatException) {
            "?"
        }
    }
}
