/*
 * Keeps a dBm field and a watts field in step: text typed into either one is parsed as a Double
 * and passed to the injected PowerConverter, and the result is written into the other field. Both
 * values also appear in the hint views, formatted for the injected locale. The two TextWatcher
 * inner classes share the enableWatchers flag, which is cleared around every programmatic setText
 * so that one watcher's update does not re-enter the other.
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
import com.galvebex.mobile.conversion.PowerConverter
import com.galvebex.mobile.conversion.PowerConverter.PowerUnit
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

@FragmentScope
class PowerCalculatorFragment : ToolFragment(), Titled {

    @Inject
    lateinit var mResources: Resources
    @Inject
    @JvmField
    var converter: PowerConverter? = null
    @Inject
    lateinit var tracker: GalveBexTracker
    @Inject
    lateinit var locale: Locale

    /**
     * Nullable because ButterKnife's unbind in onDestroyView sets bound fields back to null, so
     * every access goes through ?.
     */
    @BindView(R.id.dbm_input)
    @JvmField
    var vDbm: EditText? = null
    @BindView(R.id.dbm_hint)
    @JvmField
    var vDbmHint: TextView? = null
    @BindView(R.id.watts_input)
    @JvmField
    var vWatts: EditText? = null
    @BindView(R.id.watts_hint)
    @JvmField
    var vWattsHint: TextView? = null

    private var unbinder: Unbinder? = null
    /**
     * False until the first onResume, and cleared while this class rewrites fields itself, because
     * setText runs that field's afterTextChanged synchronously.
     */
    private var enableWatchers: Boolean = false
    private val dbmWatcher = DbmWatcher()
    private val wattsWatcher = WattsWatcher()

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.dBmtoWattsCalculator)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume, because the watchers read converter and the lateinit locale.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.frag_power_calculator, container, false)
        unbinder = ButterKnife.bind(this, v)
        return v
    }

    override fun onResume() {
        super.onResume()
        // TextView accepts the same listener more than once, so the removal in onPause is what
        // stops repeated resumes from making each watcher fire several times.
        vDbm?.addTextChangedListener(dbmWatcher)
        vWatts?.addTextChangedListener(wattsWatcher)
        enableWatchers = true
    }

    override fun onPause() {
        super.onPause()
        vDbm?.removeTextChangedListener(dbmWatcher)
        vWatts?.removeTextChangedListener(wattsWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("DBM/Watts Conversion", "DBM")
    }

    inner class DbmWatcher : TextWatcher {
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
                        val powerVals = converter?.convertPower(PowerUnit.dpm, value)

                        // Without clearing the flag, setting vWatts would run WattsWatcher, which
                        // would set vDbm and run this watcher again, looping between the two
                        // fields.
                        enableWatchers = false
                        // The input field gets Double.toString output, which uses '.' and switches
                        // to exponent form for very small or large values, while the hints use the
                        // locale format. vDbm itself is left as the user typed it.
                        vWatts?.setText(powerVals?.watts?.toString())
                        vDbmHint?.text = powerVals?.dbm?.let { getLocaleDouble(it) }
                        vWattsHint?.text = powerVals?.watts?.let { getLocaleDouble(it) }
                        enableWatchers = true

                    } catch (e: NumberFormatException) {}
                } else {
                    enableWatchers = false
                    vDbm?.setText("")
                    vWatts?.setText("")
                    vDbmHint?.text = ""
                    vWattsHint?.text = ""
                    enableWatchers = true
                }
            }
        }
    }

    /**
     * Mirrors DbmWatcher: it converts with PowerUnit.watts and rewrites only vDbm and the two
     * hints.
     */
    inner class WattsWatcher : TextWatcher {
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
                        val powerVals = converter?.convertPower(PowerUnit.watts, value)

                        enableWatchers = false
                        vDbm?.setText(powerVals?.dbm?.toString())
                        vDbmHint?.text = powerVals?.dbm?.let { getLocaleDouble(it) }
                        vWattsHint?.text = powerVals?.watts?.let { getLocaleDouble(it) }
                        enableWatchers = true

                    } catch (e: NumberFormatException) {}
                } else {
                    enableWatchers = false
                    vDbm?.setText("")
                    vWatts?.setText("")
                    vDbmHint?.text = ""
                    vWattsHint?.text = ""
                    enableWatchers = true
                }
            }
        }
    }

    /**
     * Uses the locale's default NumberFormat, which groups digits and rounds to at most three
     * fraction digits. Falls back to '?' if formatting throws NumberFormatException.
     */
    private fun getLocaleDouble(value: Double): String {
        return try {
            NumberFormat.getInstance(locale).format(value)
        } catch (e: NumberFormatException) {
            "?"
        }

    }
}
