/*
 * Turns a typed decimal into a mixed number, shown as a whole-number part plus a numerator over a
 * denominator. Every edit of the input runs DecimalWatcher.afterTextChanged. That method parses
 * the text, asks DecimalFractionConverter for the fraction and writes the whole part and the
 * fraction views. Empty input resets the display, while parse or arithmetic errors are sent to the
 * tracker.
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
import com.galvebex.mobile.conversion.DecimalFractionConverter
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class DecimalFractionConverterFragment : ToolFragment(), Titled {
    @Inject lateinit var mResources: Resources
    @Inject @JvmField var converter: DecimalFractionConverter? = null
    @Inject @JvmField var tracker: GalveBexTracker? = null
    @Inject lateinit var locale: Locale

    @BindView(R.id.decimal_input) @JvmField var vInput: EditText? = null
    @BindView(R.id.fraction_wrapper) @JvmField var vFractionWrapper: View? = null
    @BindView(R.id.whole_number) @JvmField var vWholeNumber: TextView? = null
    @BindView(R.id.numerator) @JvmField var vNumerator: TextView? = null
    @BindView(R.id.denominator) @JvmField var vDenominator: TextView? = null
    private var unbinder: Unbinder? = null

    override fun getTitle(resources: Resources) = resources.getString(R.string.DecimalToFractionCalculator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_decimal_fraction_converter, container, false)
        unbinder = ButterKnife.bind(this, view)
        vInput?.addTextChangedListener(DecimalWatcher())
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("Decimal to Fraction", "FRA")
    }

    private fun clearViews() {
        // Resets the whole number to the d0 string and hides the fraction by passing numerator 0.
        vWholeNumber?.setText(R.string.d0)
        setFraction(0, 1)
    }

    private fun setFraction(numerator: Long, denominator: Long) {
        // A zero numerator hides the fraction, so a whole-number result shows only its whole part.
        // Texts are written only for a positive numerator, because the sign goes on the
        // whole-number part.
        vFractionWrapper?.visibility = if (numerator == 0L) View.GONE else View.VISIBLE
        if (numerator > 0) {
            vNumerator?.text = NumberFormat.getInstance(locale).format(numerator)
            vDenominator?.text = NumberFormat.getInstance(locale).format(denominator)
        }
    }

    private inner class DecimalWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Only afterTextChanged does any work, so each edit leads to one conversion.
         */
        override fun afterTextChanged(s: Editable) {
            val input = s.toString()
            // Blank input does not go to the parser and resets the views instead.
            if (!StringUtils.isNullOrEmpty(input)) {
                try {
                    // Double.parseDouble accepts only '.' as the decimal separator, whatever the
                    // locale. Input such as "1,5" or "." throws NumberFormatException.
                    val convertedValue = java.lang.Double.parseDouble(input)
                    val fraction = converter?.decimalToFraction(convertedValue)
                    // When the whole part is 0 its text is left empty, so a value below one shows
                    // only the fraction.
                    var wholeNumber = if (fraction?.wholeNumber == 0)
                        ""
                    else
                        NumberFormat.getNumberInstance(locale).format(fraction?.wholeNumber)

                    // The sign is carried separately and always prefixed. A negative value with no
                    // whole part therefore shows just "-" before the fraction.
                    if (fraction?.negative!!) {
                        wholeNumber = "-" + wholeNumber
                    }

                    vWholeNumber?.text = wholeNumber
                    setFraction(fraction.numerator, fraction.denominator)
                } catch (nfe: NumberFormatException) {
                    // On either error the failure is tracked and the views keep their previous
                    // result.
                    tracker?.trackError(this, nfe.toString())
                } catch (ae: ArithmeticException) {
                    tracker?.trackError(this, ae.toString())
                }

            } else {
                clearViews()
            }
        }
    }
}
