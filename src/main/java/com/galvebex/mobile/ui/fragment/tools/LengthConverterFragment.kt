/*
 * Keeps eight length fields in step: editing any one converts its number through the injected
 * LengthConverter and rewrites the other seven. A hint under every field shows each value
 * formatted for the injected locale. onResume attaches one LengthWatcher per field and records it
 * in watchers so that onPause can detach them all. The fragment's own writes go through
 * fillLengthViews or clearLengthViews, which lower the shared enableWatchers flag so those setText
 * calls do not start another conversion.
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
import com.galvebex.mobile.conversion.LengthConverter
import com.galvebex.mobile.conversion.LengthConverter.LengthUnit
import com.galvebex.mobile.conversion.LengthValue
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class LengthConverterFragment :
    ToolFragment(),
    Titled {
    @Inject
    @JvmField
    var converter: LengthConverter? = null

    @Inject
    @JvmField
    var mResources: Resources? = null

    @Inject
    @JvmField
    var locale: Locale? = null

    @Inject
    @JvmField
    var tracker: GalveBexTracker? = null

    @BindView(R.id.km_input)
    @JvmField
    var vKm: EditText? = null

    @BindView(R.id.m_input)
    @JvmField
    var vM: EditText? = null

    @BindView(R.id.cm_input)
    @JvmField
    var vCm: EditText? = null

    @BindView(R.id.mm_input)
    @JvmField
    var vMm: EditText? = null

    @BindView(R.id.miles_input)
    @JvmField
    var vMiles: EditText? = null

    @BindView(R.id.yards_input)
    @JvmField
    var vYards: EditText? = null

    @BindView(R.id.feet_input)
    @JvmField
    var vFeet: EditText? = null

    @BindView(R.id.inches_input)
    @JvmField
    var vInches: EditText? = null

    @BindView(R.id.km_hint)
    @JvmField
    var vKmHint: TextView? = null

    @BindView(R.id.m_hint)
    @JvmField
    var vMHint: TextView? = null

    @BindView(R.id.cm_hint)
    @JvmField
    var vCmHint: TextView? = null

    @BindView(R.id.mm_hint)
    @JvmField
    var vMmHint: TextView? = null

    @BindView(R.id.miles_hint)
    @JvmField
    var vMilesHint: TextView? = null

    @BindView(R.id.yards_hint)
    @JvmField
    var vYardsHint: TextView? = null

    @BindView(R.id.feet_hint)
    @JvmField
    var vFeetHint: TextView? = null

    @BindView(R.id.inches_hint)
    @JvmField
    var vInchesHint: TextView? = null

    private var unbinder: Unbinder? = null
    /**
     * Shared by every watcher: false while the fragment itself writes into the fields, so each
     * programmatic setText is ignored. It starts false and is raised at the end of onResume.
     */
    private var enableWatchers: Boolean = false

    /**
     * Holds the listener attached to each field, so onPause removes exactly those. It is emptied
     * after removal, so the next onResume starts with none.
     */
    private val watchers = mutableMapOf<EditText, TextWatcher>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.frag_length_converter, container, false)
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root)
        return root
    }

    override fun onResume() {
        super.onResume()

        watch(vKm, LengthUnit.km)
        watch(vM, LengthUnit.m)
        watch(vCm, LengthUnit.cm)
        watch(vMm, LengthUnit.mm)
        watch(vMiles, LengthUnit.mile)
        watch(vYards, LengthUnit.yard)
        watch(vFeet, LengthUnit.feet)
        watch(vInches, LengthUnit.inch)

        enableWatchers = true
    }

    override fun onPause() {
        super.onPause()
        // Removing every listener here means resuming again does not leave two watchers on one
        // field.
        for ((view, watcher) in watchers) view.removeTextChangedListener(watcher)
        watchers.clear()
    }

    private fun watch(view: EditText?, unit: LengthUnit) {
        // A field that was not bound is skipped and gets no watcher.
        if (view == null) return
        val watcher = LengthWatcher(unit)
        view.addTextChangedListener(watcher)
        watchers[view] = watcher
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.LengthConversion)
    }

    override fun trackPageView() {
        analytics.viewCalculator("Length Conversion", "LEN")
    }

    /**
     * ignore is the unit of the field the user is typing in; that field is left as typed, since
     * rewriting it would turn '1.' into '1.0'. Every hint, including the edited field's, is
     * rewritten.
     */
    private fun fillLengthViews(ignore: LengthUnit, lengthVals: LengthValue) {
        enableWatchers = false

        // Fields get Double.toString text, with no grouping and with exponent form for small
        // values, so 0.0001 shows as '1.0E-4'; hints use the locale format instead.
        if (ignore != LengthUnit.km) vKm?.setText(lengthVals.km.toString())
        if (ignore != LengthUnit.m) vM?.setText(lengthVals.m.toString())
        if (ignore != LengthUnit.cm) vCm?.setText(lengthVals.cm.toString())
        if (ignore != LengthUnit.mm) vMm?.setText(lengthVals.mm.toString())
        if (ignore != LengthUnit.mile) vMiles?.setText(lengthVals.mile.toString())
        if (ignore != LengthUnit.yard) vYards?.setText(lengthVals.yard.toString())
        if (ignore != LengthUnit.feet) vFeet?.setText(lengthVals.feet.toString())
        if (ignore != LengthUnit.inch) vInches?.setText(lengthVals.inch.toString())

        vKmHint?.text = getLocaleDouble(lengthVals.km)
        vMHint?.text = getLocaleDouble(lengthVals.m)
        vCmHint?.text = getLocaleDouble(lengthVals.cm)
        vMmHint?.text = getLocaleDouble(lengthVals.mm)
        vMilesHint?.text = getLocaleDouble(lengthVals.mile)
        vYardsHint?.text = getLocaleDouble(lengthVals.yard)
        vFeetHint?.text = getLocaleDouble(lengthVals.feet)
        vInchesHint?.text = getLocaleDouble(lengthVals.inch)

        enableWatchers = true
    }

    /**
     * Runs when the edited field becomes empty and blanks every field and hint.
     */
    private fun clearLengthViews() {
        enableWatchers = false

        vKm?.setText("")
        vKmHint?.text = ""

        vM?.setText("")
        vMHint?.text = ""

        vCm?.setText("")
        vCmHint?.text = ""

        vMm?.setText("")
        vMmHint?.text = ""

        vMiles?.setText("")
        vMilesHint?.text = ""

        vYards?.setText("")
        vYardsHint?.text = ""

        vFeet?.setText("")
        vFeetHint?.text = ""

        vInches?.setText("")
        vInchesHint?.text = ""

        enableWatchers = true
    }

    /**
     * Uses the locale's default number style, e.g. 1234.5 becomes '1,234.5' for US English. That
     * style keeps at most three fraction digits, so 0.0001 shows as '0'.
     */
    private fun getLocaleDouble(value: Double): String {
        return try {
            NumberFormat.getInstance(locale).format(value)
        } catch (nfe: NumberFormatException) {
            "?"
        }
    }

    /**
     * Each instance is fixed to one field's unit, and only afterTextChanged acts.
     */
    inner class LengthWatcher(private val unit: LengthUnit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val sStr = s.toString()
                if (StringUtils.isNullOrEmpty(sStr)) {
                    clearLengthViews()
                } else {
                    try {
                        // Partial text such as '-' or '.' throws here, so the other fields keep
                        // their last values.
                        val v = sStr.toDouble()
                        // A null converter or a null result leaves every field unchanged.
                        val lengthVals = converter?.convertLength(unit, v)

                        if (lengthVals != null) {
                            fillLengthViews(unit, lengthVals)
                        }
                    } catch (nfe: NumberFormatException) {
                        // do nothing
                    }
                }
            }
        }
    }
}
