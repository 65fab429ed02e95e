/*
 * Keeps six weight inputs in step with each other. Typing a number into one field runs its
 * watcher, which parses the text and asks the injected converter for values in all units. It then
 * writes them into the other five inputs and into all six locale-formatted hint labels. Views are
 * bound in onCreateView and released in onDestroyView, injection runs in onCreate, and watchers
 * are attached on resume and removed on pause. The enableWatchers flag is off while the fragment
 * writes fields itself, which stops its own setText calls from starting new conversions.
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
import com.galvebex.mobile.conversion.WeightConverter
import com.galvebex.mobile.conversion.WeightValue
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

/**
 * Bound views are nullable and checked on every use, since ButterKnife's unbind resets them to
 * null after the view is destroyed.
 */
@FragmentScope
class WeightConverterFragment : ToolFragment(), Titled {
    // Views
    @BindView(R.id.mtons_input)
    @JvmField var vMtons: EditText? = null
    @BindView(R.id.mtons_hint)
    @JvmField var vMtonsHint: TextView? = null
    @BindView(R.id.kgs_input)
    @JvmField var vKgs: EditText? = null
    @BindView(R.id.kgs_hint)
    @JvmField var vKgsHint: TextView? = null
    @BindView(R.id.gms_input)
    @JvmField var vGms: EditText? = null
    @BindView(R.id.gms_hint)
    @JvmField var vGmsHint: TextView? = null
    @BindView(R.id.tons_input)
    @JvmField var vTons: EditText? = null
    @BindView(R.id.tons_hint)
    @JvmField var vTonsHint: TextView? = null
    @BindView(R.id.lbs_input)
    @JvmField var vLbs: EditText? = null
    @BindView(R.id.lbs_hint)
    @JvmField var vLbsHint: TextView? = null
    @BindView(R.id.ozs_input)
    @JvmField var vOzs: EditText? = null
    @BindView(R.id.ozs_hint)
    @JvmField var vOzsHint: TextView? = null

    // Injected dependencies
    @Inject
    lateinit var locale: Locale

    @Inject
    lateinit var mResources: Resources

    @Inject
    lateinit var tracker: GalveBexTracker

    private var unbinder: Unbinder? = null

    // Converters
    @Inject
    @JvmField var converter: WeightConverter? = null

    // Misc
    private var enableWatchers: Boolean = false
    /**
     * One watcher per field, each fixed to that field's unit. Keeping the instances in fields lets
     * onPause remove the very listener onResume added.
     */
    private val mtonsWatcher = WeightWatcher(WeightConverter.WeightUnit.mtons)
    private val kgsWatcher = WeightWatcher(WeightConverter.WeightUnit.kgs)
    private val gmsWatcher = WeightWatcher(WeightConverter.WeightUnit.gms)
    private val tonsWatcher = WeightWatcher(WeightConverter.WeightUnit.tons)
    private val lbsWatcher = WeightWatcher(WeightConverter.WeightUnit.lbs)
    private val ozsWatcher = WeightWatcher(WeightConverter.WeightUnit.ozs)

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.WeightConversion)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dependencies are injected before the view is created, so converter and locale exist
        // before any watcher can run.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.frag_weight_converter, container, false)

        unbinder = ButterKnife.bind(this, v)

        return v
    }

    /**
     * Each resume attaches the watchers again, which is balanced by onPause removing them.
     * Otherwise a field would gather duplicate listeners and convert once per copy.
     */
    override fun onResume() {
        super.onResume()

        if (vMtons != null)
            vMtons!!.addTextChangedListener(mtonsWatcher)
        if (vKgs != null)
            vKgs!!.addTextChangedListener(kgsWatcher)
        if (vGms != null)
            vGms!!.addTextChangedListener(gmsWatcher)
        if (vTons != null)
            vTons!!.addTextChangedListener(tonsWatcher)
        if (vLbs != null)
            vLbs!!.addTextChangedListener(lbsWatcher)
        if (vOzs != null)
            vOzs!!.addTextChangedListener(ozsWatcher)

        // The flag is only turned on once every listener is attached; until the first resume it
        // stays false.
        enableWatchers = true
    }

    override fun onPause() {
        super.onPause()

        vMtons?.removeTextChangedListener(mtonsWatcher)
        vKgs?.removeTextChangedListener(kgsWatcher)
        vGms?.removeTextChangedListener(gmsWatcher)
        vTons?.removeTextChangedListener(tonsWatcher)
        vLbs?.removeTextChangedListener(lbsWatcher)
        vOzs?.removeTextChangedListener(ozsWatcher)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // After unbind the view fields are null, and the guarded accesses elsewhere rely on that.
        if (unbinder != null)
            unbinder!!.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("Weight Conversion", "WGT")
    }

    /**
     * Programmatic setText still calls the other fields' watchers right away. With the flag false,
     * those calls return without converting, which stops a chain of conversions from values that
     * have already been converted.
     */
    private fun fillWeightViews(ignore: WeightConverter.WeightUnit, weightVals: WeightValue) {
        enableWatchers = false

        // The edited unit is skipped so the user's own text is not replaced. Typing "5." parses to
        // 5.0, and writing it back would give "5.0".
        if (ignore != WeightConverter.WeightUnit.mtons && vMtons != null)
            vMtons!!.setText(weightVals.mtons.toString())
        if (ignore != WeightConverter.WeightUnit.kgs && vKgs != null)
            vKgs!!.setText(weightVals.kgs.toString())
        if (ignore != WeightConverter.WeightUnit.gms && vGms != null)
            vGms!!.setText(weightVals.gms.toString())
        if (ignore != WeightConverter.WeightUnit.tons && vTons != null)
            vTons!!.setText(weightVals.tons.toString())
        if (ignore != WeightConverter.WeightUnit.lbs && vLbs != null)
            vLbs!!.setText(weightVals.lbs.toString())
        if (ignore != WeightConverter.WeightUnit.ozs && vOzs != null)
            vOzs!!.setText(weightVals.ozs.toString())

        // Every hint, including the edited unit's, gets the locale form. With Locale.US a value of
        // 1234.5678 is shown as "1,234.568".
        if (vMtonsHint != null)
            vMtonsHint!!.text = getLocaleDouble(weightVals.mtons)
        if (vKgsHint != null)
            vKgsHint!!.text = getLocaleDouble(weightVals.kgs)
        if (vGmsHint != null)
            vGmsHint!!.text = getLocaleDouble(weightVals.gms)
        if (vTonsHint != null)
            vTonsHint!!.text = getLocaleDouble(weightVals.tons)
        if (vLbsHint != null)
            vLbsHint!!.text = getLocaleDouble(weightVals.lbs)
        if (vOzsHint != null)
            vOzsHint!!.text = getLocaleDouble(weightVals.ozs)

        enableWatchers = true
    }

    /**
     * Called when the edited text is empty. It blanks all inputs and hints with watchers off, so
     * the other fields becoming empty does not call it again.
     */
    private fun clearWeightViews() {
        enableWatchers = false

        if (vMtons != null)
            vMtons!!.setText("")
        if (vMtonsHint != null)
            vMtonsHint!!.text = ""
        if (vKgs != null)
            vKgs!!.setText("")
        if (vKgsHint != null)
            vKgsHint!!.text = ""
        if (vGms != null)
            vGms!!.setText("")
        if (vGmsHint != null)
            vGmsHint!!.text = ""
        if (vTons != null)
            vTons!!.setText("")
        if (vTonsHint != null)
            vTonsHint!!.text = ""
        if (vLbs != null)
            vLbs!!.setText("")
        if (vLbsHint != null)
            vLbsHint!!.text = ""
        if (vOzs != null)
            vOzs!!.setText("")
        if (vOzsHint != null)
            vOzsHint!!.text = ""

        enableWatchers = true
    }

    /**
     * Uses the default NumberFormat for the injected locale: digit grouping and up to three
     * fraction digits. The "?" fallback applies only if format throws NumberFormatException.
     */
    private fun getLocaleDouble(`val`: Double): String {
        return try {
            NumberFormat.getInstance(locale).format(`val`)
        } catch (nfe: NumberFormatException) {
            "?"
        }

    }

    /**
     * The before and on callbacks are empty; conversion waits for afterTextChanged, when the edit
     * is complete.
     */
    inner class WeightWatcher(private val unit: WeightConverter.WeightUnit) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Input such as "2.5" parses to 2.5 and fills the other views from convertWeight(unit,
         * 2.5). Text that cannot be parsed, such as "-" or ".", is swallowed, leaving the other
         * fields as they were. A null converter or a null result also writes nothing.
         */
        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val sInt = s.toString()

                if (!StringUtils.isNullOrEmpty(sInt)) {
                    try {
                        val newVal = java.lang.Double.parseDouble(sInt)

                        val vals = converter?.convertWeight(unit, newVal)

                        if (vals != null)
                            this@WeightConverterFragment.fillWeightViews(unit, vals)
                    } catch (nfe: NumberFormatException) {
                        // swallow
                    }

                } else {
                    // Emptying any field clears the whole screen instead of converting a zero.
                    this@WeightConverterFragment.clearWeightViews()
                }
            }
        }
    }
}
