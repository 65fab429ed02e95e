/*
 * Converts between Fahrenheit and Celsius as the user types in either of two fields, writing the
 * result into the other. Dependencies come from component.inject in onCreate, and ButterKnife
 * binds the views in onCreateView and unbinds them in onDestroyView. A TextWatcher per field is
 * attached in onResume and detached in onPause. Both watchers share the enableWatchers flag, and
 * each clears it around its own setText calls so the write into the opposite field does not fire
 * that field's watcher and convert back. The info button shows a dialog with fixed explanatory
 * text.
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

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.R
import com.galvebex.mobile.conversion.TemperatureConverter
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.util.Locale

import javax.inject.Inject

@FragmentScope
class TemperatureConverterFragment : ToolFragment(), Titled {
    @BindView(R.id.fahrenheit_input) @JvmField var vFahrenheit: EditText? = null
    @BindView(R.id.celsius_input) @JvmField var vCelsius: EditText? = null

    @Inject @JvmField var converter: TemperatureConverter? = null
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var mResources: Resources
    @Inject @JvmField var locale: Locale? = null

    private var unbinder: Unbinder? = null
    /**
     * Shared by both watchers: it is false until the first onResume and is turned off briefly
     * while one watcher writes into the fields.
     */
    private var enableWatchers = false
    /**
     * Each watcher is created once and reused, so the instance removed in onPause is the same one
     * that onResume added.
     */
    private val fahrenheitWatcher = FahrenheitWatcher()
    private val celsiusWatcher = CelsiusWatcher()

    override fun getTitle(resources: Resources): String = resources.getString(R.string.CelsiusFahrenheitConversion)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.frag_temperature_converter, container, false)
        // The Unbinder is kept so onDestroyView can release the bound views, after which the
        // @BindView fields are cleared.
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun onResume() {
        super.onResume()

        (vFahrenheit as EditText?)?.addTextChangedListener(fahrenheitWatcher)
        (vCelsius as EditText?)?.addTextChangedListener(celsiusWatcher)

        // Edits trigger conversion only from here on. The listeners are added on each resume and
        // removed on pause.
        enableWatchers = true
    }

    override fun onPause() {
        // Detaching here means text changes while paused do not convert; onResume attaches the
        // watchers again.
        super.onPause()
        vFahrenheit?.removeTextChangedListener(fahrenheitWatcher)
        vCelsius?.removeTextChangedListener(celsiusWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("Temperature Conversion", "TMP")
    }

    @OnClick(R.id.info)
    fun onInfoClick() {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.TemperatureConversion)
                .setMessage(R.string.TemperatureConversionContent)
                .setIcon(R.drawable.ic_baseline_info_36)
                .setPositiveButton(R.string.OK) { dialog, which -> }
                .show()
    }

    inner class FahrenheitWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Ignored while the flag is off, which is before the first resume and during the
            // guarded writes below.
            if (enableWatchers) {
                val strInput: String = s.toString()
                if (!StringUtils.isNullOrEmpty(strInput)) {
                    try {
                        // Partial entries such as "-" or "." throw NumberFormatException here, so
                        // the Celsius field keeps its last value until the text parses, e.g. "-4".
                        val fahrenheit: Double = strInput.toDouble()
                        val celsius: Double? = converter?.fahrenheitToCelsius(fahrenheit)
                        // Without clearing the flag, setText on the Celsius field would run
                        // CelsiusWatcher, which would convert back and rewrite the field being
                        // edited.
                        enableWatchers = false
                        vCelsius?.setText(celsius?.toString())
                        enableWatchers = true
                    } catch (e: NumberFormatException) {
                        // too soon
                    }
                } else {
                    // An emptied field clears both inputs under the guard, so neither watcher
                    // reacts to the clearing.
                    enableWatchers = false
                    vFahrenheit?.setText("")
                    vCelsius?.setText("")
                    enableWatchers = true
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // no op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no op
        }
    }

    inner class CelsiusWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Mirrors FahrenheitWatcher in the other direction: Celsius is parsed, passed to
            // celsiusToFahrenheit and written to the Fahrenheit field with the flag off.
            if (enableWatchers) {
                val strInput: String = s.toString()
                if (!StringUtils.isNullOrEmpty(strInput)) {
                    try {
                        val celsius: Double = strInput.toDouble()
                        val fahrenheit: Double? = converter?.celsiusToFahrenheit(celsius)
                        enableWatchers = false
                        vFahrenheit?.setText(fahrenheit?.toString())
                        enableWatchers = true
                    } catch (e: NumberFormatException) {
                        // too soon
                    }

                } else {
                    enableWatchers = false
                    vFahrenheit?.setText("")
                    vCelsius?.setText("")
                    enableWatchers = true
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // no op
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // no op
        }
    }
}
