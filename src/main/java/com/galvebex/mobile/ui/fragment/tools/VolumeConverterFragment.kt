/*
 * Keeps seven volume inputs in step with each other. When the user types a number into any one of
 * them, that field's watcher parses it and asks the injected converter for a value in every unit.
 * The results go into the other six inputs and into all seven locale-formatted hint labels.
 * ButterKnife binds the views in onCreateView and releases them in onDestroyView; injection runs
 * in onCreate, and the watchers are attached in onResume and detached in onPause. The shared
 * enableWatchers flag is off while the fragment writes fields itself, so its own setText calls
 * start no further conversions.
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
import com.galvebex.mobile.conversion.VolumeConverter
import com.galvebex.mobile.conversion.VolumeValue
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

/**
 * Every bound view is nullable and checked before use, because ButterKnife's unbind sets the bound
 * fields back to null once the view is destroyed.
 */
@FragmentScope
class VolumeConverterFragment : ToolFragment(), Titled {
    // Views
    @BindView(R.id.mltrs_input)
    @JvmField var vMltrs: EditText? = null
    @BindView(R.id.mltrs_hint)
    @JvmField var vMltrsHint: TextView? = null
    /**
     * Bound to R.id.ltrs_input and paired with ltrsWatcher in onResume and onPause, so edits here
     * convert from VolumeUnit.ltrs.
     */
    @BindView(R.id.ltrs_input)
    @JvmField var vM: EditText? = null
    @BindView(R.id.ltrs_hint)
    @JvmField var vMHint: TextView? = null
    @BindView(R.id.ozs_input)
    @JvmField var vOzs: EditText? = null
    @BindView(R.id.ozs_hint)
    @JvmField var vOzsHint: TextView? = null
    @BindView(R.id.pnts_input)
    @JvmField var vPnts: EditText? = null
    @BindView(R.id.pnts_hint)
    @JvmField var vPntsHint: TextView? = null
    @BindView(R.id.cups_input)
    @JvmField var vCups: EditText? = null
    @BindView(R.id.cups_hint)
    @JvmField var vCupsHint: TextView? = null
    @BindView(R.id.qts_input)
    @JvmField var vQts: EditText? = null
    @BindView(R.id.qts_hint)
    @JvmField var vQtsHint: TextView? = null
    @BindView(R.id.gals_input)
    @JvmField var vGals: EditText? = null
    @BindView(R.id.gals_hint)
    @JvmField var vGalsHint: TextView? = null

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
    @JvmField var converter: VolumeConverter? = null

    // Misc
    private var enableWatchers: Boolean = false
    /**
     * Each watcher is built once with the fragment and remembers the unit of the field it serves.
     * The same instance is added in onResume and removed in onPause, so removal finds exactly the
     * listener that was attached.
     */
    private val mltrsWatcher = VolumeWatcher(VolumeConverter.VolumeUnit.mltrs)
    private val ltrsWatcher = VolumeWatcher(VolumeConverter.VolumeUnit.ltrs)
    private val ozsWatcher = VolumeWatcher(VolumeConverter.VolumeUnit.ozs)
    private val pntsWatcher = VolumeWatcher(VolumeConverter.VolumeUnit.pnts)
    private val cupsWatcher = VolumeWatcher(VolumeConverter.VolumeUnit.cups)
    private val qtsWatcher = VolumeWatcher(VolumeConverter.VolumeUnit.qts)
    private val galsWatcher = VolumeWatcher(VolumeConverter.VolumeUnit.gals)

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.VolumeConversion)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs before any view exists, so converter and locale are already set by the
        // time a watcher can fire.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.frag_volume_converter, container, false)

        unbinder = ButterKnife.bind(this, v)

        return v
    }

    /**
     * Listeners are attached on every resume, and onPause removes them again. Without that
     * removal, a second resume would add a duplicate watcher to each field, and each edit would
     * convert twice.
     */
    override fun onResume() {
        super.onResume()

        if (vMltrs != null)
            vMltrs!!.addTextChangedListener(mltrsWatcher)
        if (vM != null)
            vM!!.addTextChangedListener(ltrsWatcher)
        if (vOzs != null)
            vOzs!!.addTextChangedListener(ozsWatcher)
        if (vPnts != null)
            vPnts!!.addTextChangedListener(pntsWatcher)
        if (vCups != null)
            vCups!!.addTextChangedListener(cupsWatcher)
        if (vQts != null)
            vQts!!.addTextChangedListener(qtsWatcher)
        if (vGals != null)
            vGals!!.addTextChangedListener(galsWatcher)

        // enableWatchers starts false and is only switched on after all listeners are in place.
        enableWatchers = true
    }

    override fun onPause() {
        super.onPause()

        vMltrs?.removeTextChangedListener(mltrsWatcher)
        vM?.removeTextChangedListener(ltrsWatcher)
        vOzs?.removeTextChangedListener(ozsWatcher)
        vPnts?.removeTextChangedListener(pntsWatcher)
        vCups?.removeTextChangedListener(cupsWatcher)
        vQts?.removeTextChangedListener(qtsWatcher)
        vGals?.removeTextChangedListener(galsWatcher)
    }

    /**
     * unbind nulls the bound views, so any later callback touching them falls through the null
     * checks.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        if (unbinder != null)
            unbinder!!.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("Volume Conversion", "VOL")
    }

    /**
     * Writes a VolumeValue into the screen: plain Double.toString text for every input except
     * `ignore`, and formatted text for every hint. Because the flag is false during the writes,
     * each setText still calls the other fields' afterTextChanged synchronously, but those calls
     * return at once instead of converting again from the freshly written numbers.
     */
    private fun fillVolumeViews(ignore: VolumeConverter.VolumeUnit, volumeVals: VolumeValue) {
        // Don't refire the text changed listeners when setting values of edit text when
        // watchers are enabled
        enableWatchers = false

        // The field being typed into is skipped because rewriting it would replace the user's
        // text. For example, "2." parses to 2.0 and would be written back as "2.0".
        if (ignore != VolumeConverter.VolumeUnit.mltrs && vMltrs != null)
            vMltrs!!.setText(volumeVals.mltrs.toString())

        if (ignore != VolumeConverter.VolumeUnit.ltrs && vM != null)
            vM!!.setText(volumeVals.ltrs.toString())

        if (ignore != VolumeConverter.VolumeUnit.ozs && vOzs != null)
            vOzs!!.setText(volumeVals.ozs.toString())

        if (ignore != VolumeConverter.VolumeUnit.pnts && vPnts != null)
            vPnts!!.setText(volumeVals.pnts.toString())

        if (ignore != VolumeConverter.VolumeUnit.cups && vCups != null)
            vCups!!.setText(volumeVals.cups.toString())

        if (ignore != VolumeConverter.VolumeUnit.qts && vQts != null)
            vQts!!.setText(volumeVals.qts.toString())

        if (ignore != VolumeConverter.VolumeUnit.gals && vGals != null)
            vGals!!.setText(volumeVals.gals.toString())

        // Hints are set for all seven units, including the edited one, so each field's hint shows
        // its value in locale form.
        if (vMltrsHint != null)
            vMltrsHint!!.text = getLocaleDouble(volumeVals.mltrs)

        if (vMHint != null)
            vMHint!!.text = getLocaleDouble(volumeVals.ltrs)

        if (vOzsHint != null)
            vOzsHint!!.text = getLocaleDouble(volumeVals.ozs)

        if (vPntsHint != null)
            vPntsHint!!.text = getLocaleDouble(volumeVals.pnts)

        if (vCupsHint != null)
            vCupsHint!!.text = getLocaleDouble(volumeVals.cups)

        if (vQtsHint != null)
            vQtsHint!!.text = getLocaleDouble(volumeVals.qts)

        if (vGalsHint != null)
            vGalsHint!!.text = getLocaleDouble(volumeVals.gals)

        // Always turn watchers back on
        enableWatchers = true
    }

    /**
     * Runs when an edited field becomes empty. It blanks every input and hint with watchers off,
     * so the other fields' emptied text does not call back into this method.
     */
    private fun clearVolumeViews() {
        enableWatchers = false

        if (vMltrs != null)
            vMltrs!!.setText("")

        if (vMltrsHint != null)
            vMltrsHint!!.text = ""

        if (vM != null)
            vM!!.setText("")

        if (vMHint != null)
            vMHint!!.text = ""

        if (vOzs != null)
            vOzs!!.setText("")

        if (vOzsHint != null)
            vOzsHint!!.text = ""

        if (vPnts != null)
            vPnts!!.setText("")

        if (vPntsHint != null)
            vPntsHint!!.text = ""

        if (vCups != null)
            vCups!!.setText("")

        if (vCupsHint != null)
            vCupsHint!!.text = ""

        if (vQts != null)
            vQts!!.setText("")

        if (vQtsHint != null)
            vQtsHint!!.text = ""

        if (vGals != null)
            vGals!!.setText("")

        if (vGalsHint != null)
            vGalsHint!!.text = ""

        enableWatchers = true
    }

    /**
     * NumberFormat.getInstance groups digits and keeps at most three fraction digits by default.
     * So 1234.5678 becomes "1,234.568" for Locale.US and "1.234,568" for Locale.GERMANY. "?" is
     * returned only if format throws NumberFormatException.
     */
    private fun getLocaleDouble(`val`: Double): String {
        return try {
            NumberFormat.getInstance(locale).format(`val`)
        } catch (nfe: NumberFormatException) {
            "?"
        }

    }

    /**
     * Only afterTextChanged does any work, once the whole edit has been applied to the Editable.
     */
    inner class VolumeWatcher(private val unit: VolumeConverter.VolumeUnit) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        /**
         * Typing "1e3" parses to 1000.0 and fills the other views from convertVolume(unit,
         * 1000.0). Partial entries such as "-" or "." throw NumberFormatException, which is
         * swallowed, so the other fields keep their previous values. If converter is null or
         * returns null, nothing is written.
         */
        override fun afterTextChanged(s: Editable) {
            if (enableWatchers) {
                val sInt = s.toString()

                if (!StringUtils.isNullOrEmpty(sInt)) {
                    try {
                        val newVal = java.lang.Double.parseDouble(sInt)

                        val vals = converter?.convertVolume(unit, newVal)

                        if (vals != null)
                            this@VolumeConverterFragment.fillVolumeViews(unit, vals)
                    } catch (nfe: NumberFormatException) {
                        // swallow
                    }

                } else {
                    // An empty field clears every input and hint rather than converting a zero.
                    this@VolumeConverterFragment.clearVolumeViews()
                }
            }
        }
    }
}
