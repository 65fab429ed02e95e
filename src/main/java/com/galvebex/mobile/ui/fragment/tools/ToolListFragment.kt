/*
 * Shows a fixed list of calculator and conversion tools in a RecyclerView and turns a tapped row
 * into a request for the matching tool fragment. Dagger injection runs in onCreate, ButterKnife
 * binds the recycler in onCreateView, and onActivityCreated wires up the adapter, the row data and
 * the host activity as Listener, so the later steps rely on the earlier ones. Taps come back
 * through iconTitleClick, which maps the row's string resource id to a fragment class and hands it
 * to the host.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.ui.adapter.IconTitleAdapter
import com.galvebex.mobile.ui.adapter.data.IconItem
import com.galvebex.mobile.ui.adapter.data.IconItemData
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.tracking.GalveBexTracker

import javax.inject.Inject

@FragmentScope
class ToolListFragment : DkFragment(), IconTitleAdapter.Listener, Titled {
    @Inject
    lateinit var app: GalveBexApp

    /**
     * Kept across view recreation; onActivityCreated builds it and registers this fragment as its
     * listener only while it is still null.
     */
    private var adapter: IconTitleAdapter? = null
    @Inject
    lateinit var tracker: GalveBexTracker
    @Inject
    lateinit var mResources: Resources

    /**
     * Set from the host activity in onActivityCreated; iconTitleClick forwards every request
     * through it.
     */
    private var listener: Listener? = null
    private var unbinder: Unbinder? = null
    /**
     * Row data given to the adapter; it is public so the Icepick injector can save and restore it,
     * and if it is already set, onActivityCreated reuses it instead of rebuilding it from items.
     */
    var data: IconItemData ?= null

    /**
     * Default rows in display order. Each string id must be distinct, because iconTitleClick picks
     * the target by stringId alone; icons may repeat, as the flash icon does for dBm-to-watts and
     * for the voltage divider.
     */
    private val items = arrayOf(
        IconItem(R.drawable.ic_calculator_black_36dp, R.string.ResistorColorCodeCalculator),
        IconItem(R.drawable.ic_speedometer_black_36dp, R.string.PressureConversion),
        IconItem(R.drawable.ic_battery_charging_40_black_36dp, R.string.BatteryLifeCalculator),
        IconItem(R.drawable.ic_omega_black_36dp, R.string.OhmsLawCalculator),
        IconItem(R.drawable.ic_led_on_black_36dp, R.string.LEDSeriesResistorCalculator),
        IconItem(R.drawable.ic_thermometer_lines_black_36dp, R.string.CelsiusFahrenheitConversion),
        IconItem(R.drawable.ic_ruler_black_36dp, R.string.LengthConversion),
        IconItem(R.drawable.ic_scale_black_36dp, R.string.WeightConversion),
        IconItem(R.drawable.ic_clock_black_36dp, R.string.TimeConstantCalculator),
        IconItem(R.drawable.ic_beaker_black_36dp, R.string.VolumeConversion),
        IconItem(R.drawable.ic_fire_black_36dp, R.string.BTUJoulesConversion),
        IconItem(R.drawable.ic_capacitance_black_36dp, R.string.CapacitanceConversion),
        IconItem(R.drawable.ic_baseline_flash_on_36dp, R.string.dBmtoWattsCalculator),
        IconItem(R.drawable.ic_numeric_black_36dp, R.string.DecimalToFractionCalculator),
        IconItem(R.drawable.ic_baseline_call_split_36, R.string.CurrentDividerCalculator),
        IconItem(R.drawable.ic_baseline_flash_on_36dp, R.string.VoltageDividerCalculator)
    )

    /**
     * ButterKnife.bind fills this in onCreateView and unbind clears it in onDestroyView, so it is
     * usable only between those two calls.
     */
    @JvmField
    @BindView(R.id.tool_list_recycler)
    var vRecycler: RecyclerView? = null

    /**
     * The host activity must implement this, because onActivityCreated casts the activity to it.
     */
    interface Listener {
        fun requestFragment(type: Class<out Fragment>)
    }

    override fun getTitle(resources: Resources): String {
        return resources.getString(R.string.Tools)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens before any view work, so app, tracker and mResources are ready for the
        // later callbacks.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_tool_list, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the activity does not implement Listener.
        listener = dkActivity as Listener
        if (adapter == null) {
            adapter = dkActivity.component.iconTitleAdapter()
            adapter?.setListener(this)
        }
        // On first creation data is null, so a new IconItemData gets all 16 default items; an
        // existing or restored instance is kept, so the rows are not appended twice when the view
        // is recreated.
        if (data == null) {
            data = IconItemData()
            data?.items?.addAll(items)
        }
        // data cannot be null here because the branch above assigns it whenever it was null.
        adapter?.setData(data!!)
        val layoutManager = LinearLayoutManager(dkActivity)
        vRecycler?.layoutManager = layoutManager
        vRecycler?.setHasFixedSize(true)
        vRecycler?.adapter = adapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings so vRecycler stops referring to the destroyed view;
        // the adapter survives and is attached again in the next onActivityCreated.
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculatorList()
    }

    /**
     * Picks the tool fragment by the row's string resource id; for example, a row with
     * R.string.dBmtoWattsCalculator requests PowerCalculatorFragment. An id that matches no branch
     * does nothing, and a null listener drops the request.
     */
    override fun iconTitleClick(item: IconItem) {
        when (item.stringId) {
            R.string.VoltageDividerCalculator -> {
                listener?.requestFragment(VoltageDividerCalculatorFragment::class.java)
            }
            R.string.CurrentDividerCalculator -> {
                listener?.requestFragment(CurrentDividerCalculatorFragment::class.java)
            }
            R.string.DecimalToFractionCalculator -> {
                listener?.requestFragment(DecimalFractionConverterFragment::class.java)
            }
            R.string.dBmtoWattsCalculator -> {
                listener?.requestFragment(PowerCalculatorFragment::class.java)
            }
            R.string.CapacitanceConversion -> {
                listener?.requestFragment(CapacitanceConverterFragment::class.java)
            }
            R.string.BTUJoulesConversion -> {
                listener?.requestFragment(WorkConverterFragment::class.java)
            }
            R.string.ResistorColorCodeCalculator -> {
                listener?.requestFragment(ResistorColorCalculatorFragment::class.java)
            }
            R.string.PressureConversion -> {
                listener?.requestFragment(PressureConverterFragment::class.java)
            }
            R.string.BatteryLifeCalculator -> {
                listener?.requestFragment(BatteryLifeCalculatorFragment::class.java)
            }
            R.string.OhmsLawCalculator -> {
                listener?.requestFragment(OhmsLawCalculatorFragment::class.java)
            }
            R.string.LEDSeriesResistorCalculator -> {
                listener?.requestFragment(LedResistorCalculatorFragment::class.java)
            }
            R.string.CelsiusFahrenheitConversion -> {
                listener?.requestFragment(TemperatureConverterFragment::class.java)
            }
            R.string.LengthConversion -> {
                listener?.requestFragment(LengthConverterFragment::class.java)
            }
            R.string.WeightConversion -> {
                listener?.requestFragment(WeightConverterFragment::class.java)
            }
            R.string.TimeConstantCalculator -> {
                listener?.requestFragment(TimeConstantCalculatorFragment::class.java)
            }
            R.string.VolumeConversion -> {
                listener?.requestFragment(VolumeConverterFragment::class.java)
            }
        }
    }
}
