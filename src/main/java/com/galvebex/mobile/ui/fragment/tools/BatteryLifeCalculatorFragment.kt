/*
 * Estimates battery life from a capacity and a consumption typed into two EditTexts. Whenever
 * either field changes, its watcher parses that field and reads the other. It passes both to the
 * BatteryLifeCalculator and shows both inputs and the result as locale-formatted text. Emptying
 * either field resets everything through clearViews. The enableWatchers flag and attaching the
 * watchers only between onResume and onPause keep programmatic text changes from re-entering the
 * watchers.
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
import com.galvebex.mobile.conversion.BatteryLifeCalculator
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker

import java.text.NumberFormat
import java.util.Locale

import javax.inject.Inject

@FragmentScope
class BatteryLifeCalculatorFragment : ToolFragment(),
    Titled {

  @Inject @JvmField var calculator: BatteryLifeCalculator? = null
  @Inject lateinit var locale: Locale
  @Inject lateinit var mResources: Resources
  @Inject @JvmField var tracker: GalveBexTracker? = null

  @JvmField @BindView(R.id.capacity_input) var vCapacity: EditText? = null
  @JvmField @BindView(R.id.consumption_input) var vConsumption: EditText? = null
  @JvmField @BindView(R.id.capacity_hint) var vCapacityHint: TextView? = null
  @JvmField @BindView(R.id.consumption_hint) var vConsumptionHint: TextView? = null
  @JvmField @BindView(R.id.estimated_life) var vEstimatedLife: TextView? = null

  private var unbinder: Unbinder? = null
  /**
   * Stays false until onResume; clearViews turns it off while it empties the inputs.
   */
  private var enableWatchers = false
  private val capacityWatcher = CapacityWatcher()
  private val consumptionWatcher = ConsumptionWatcher()

  override fun getTitle(resources: Resources): String {
    return resources.getString(R.string.BatteryLifeCalculator)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    component.inject(this)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.frag_battery_life_calculator, container, false)
    unbinder = ButterKnife.bind(this, view)
    return view
  }

  /**
   * Recomputes the hints and result from whatever text the EditTexts got back; if either field
   * does not parse, the views are left as they are.
   */
  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    try {
      val capacity = (vCapacity?.text).toString().toDouble()
      val consumption = (vConsumption?.text).toString().toDouble()
      val estimatedLife = calculator?.calculateBatteryLife(capacity, consumption)
      vCapacityHint?.text = getLocaleDouble(capacity)
      vConsumptionHint?.text = getLocaleDouble(consumption)
      vEstimatedLife?.text = estimatedLife?.let { getLocaleDouble(it) }
    } catch (e: NumberFormatException) {
    }
  }

  /**
   * Attached only here, after view state has been restored, so the restored text does not fire the
   * watchers.
   */
  override fun onResume() {
    super.onResume()
    vCapacity?.addTextChangedListener(capacityWatcher)
    vConsumption?.addTextChangedListener(consumptionWatcher)
    enableWatchers = true
  }

  override fun onPause() {
    super.onPause()
    vCapacity?.removeTextChangedListener(capacityWatcher)
    vConsumption?.removeTextChangedListener(consumptionWatcher)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    unbinder?.unbind()
  }

  override fun trackPageView() {
    analytics.viewCalculator("Battery Life", "BL")
  }

  @OnClick(R.id.info)
  fun onInfoClick() {
    // The OK button's empty listener just lets the dialog dismiss.
    AlertDialog.Builder(requireContext())
        .setTitle(R.string.BatteryLife)
        .setMessage(R.string.BatteryLifeContent)
        .setIcon(R.drawable.ic_baseline_info_36)
        .setPositiveButton(R.string.OK) { _, _ -> }
        .show()
  }

  /**
   * Reacts to capacity edits by updating the capacity hint, then recomputing the result with the
   * current consumption.
   */
  inner class CapacityWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
      if (!enableWatchers) {
        return
      }

      val str = s.toString()
      // An emptied capacity field resets both inputs and the result.
      if (!StringUtils.isNullOrEmpty(str)) {
        try {
          val capacity = str.toDouble()
          vCapacityHint?.text = getLocaleDouble(capacity)

          // If the consumption field is empty or not a number, only the capacity hint has been
          // updated and the rest is skipped.
          val consumption = (vConsumption?.text).toString().toDouble()
          val estimatedLife = calculator?.calculateBatteryLife(capacity, consumption)
          vConsumptionHint?.text = getLocaleDouble(consumption)
          vEstimatedLife?.text = estimatedLife?.let { getLocaleDouble(it) }
        } catch (e: NumberFormatException) {
        }
      } else {
        clearViews()
      }
    }
  }

  /**
   * Mirrors CapacityWatcher with the fields swapped: the consumption hint is set before the
   * capacity is parsed.
   */
  inner class ConsumptionWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
      if (!enableWatchers) {
        return
      }

      val str = s.toString()
      if (!StringUtils.isNullOrEmpty(str)) {
        try {
          val consumption = str.toDouble()
          vConsumptionHint?.text = getLocaleDouble(consumption)

          val capacity = (vCapacity?.text).toString().toDouble()
          val estimatedLife = calculator?.calculateBatteryLife(capacity, consumption)
          vCapacityHint?.text = getLocaleDouble(capacity)
          vEstimatedLife?.text = estimatedLife?.let { getLocaleDouble(it) }
        } catch (e: NumberFormatException) {
        }
      } else {
        clearViews()
      }
    }
  }

  /**
   * NumberFormat keeps at most three fraction digits by default. For example, 1.23456 shows as
   * "1.235" in an English locale and "1,235" in a German one; a NumberFormatException gives "?".
   */
  private fun getLocaleDouble(d: Double): String {
    return try {
      NumberFormat.getInstance(locale).format(d)
    } catch (e: NumberFormatException) {
      "?"
    }
  }

  /**
   * setText on the inputs fires both watchers' afterTextChanged, and turning enableWatchers off
   * first keeps them from calling clearViews again on the empty text.
   */
  private fun clearViews() {
    enableWatchers = false
    vCapacity?.setText("")
    vConsumption?.setText("")
    vCapacityHint?.text = ""
    vConsumptionHint?.text = ""
    // The result shows zero formatted for the locale rather than being left blank.
    vEstimatedLife?.text = getLocaleDouble(0.0)
    enableWatchers = true
  }
}
