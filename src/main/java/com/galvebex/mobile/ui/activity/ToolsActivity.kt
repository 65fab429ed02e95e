/*
 * Hosts the tool calculators and converters in two fragment stacks, a left totem and a right
 * totem, built over the vLeftPane and vRightPane containers. The left stack starts with the tool
 * list. Picking a tool runs requestFragment, which on tablets replaces the right stack's content
 * and on phones puts the tool above the list root. Totems callbacks keep the title in sync and
 * widen or narrow the left pane as the right stack fills or empties. Back pops the right stack
 * first, then the left, and an emptied left stack falls through to the default back handling.
 */
package com.galvebex.mobile.ui.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.ui.components.KeyboardExtra
import com.galvebex.mobile.ui.fragment.tools.BatteryLifeCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.CapacitanceConverterFragment
import com.galvebex.mobile.ui.fragment.tools.CurrentDividerCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.DecimalFractionConverterFragment
import com.galvebex.mobile.ui.fragment.tools.LedResistorCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.LengthConverterFragment
import com.galvebex.mobile.ui.fragment.tools.OhmsLawCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.PowerCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.PressureConverterFragment
import com.galvebex.mobile.ui.fragment.tools.ResistorColorCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.TemperatureConverterFragment
import com.galvebex.mobile.ui.fragment.tools.TimeConstantCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.ToolFragment
import com.galvebex.mobile.ui.fragment.tools.ToolListFragment
import com.galvebex.mobile.ui.fragment.tools.VoltageDividerCalculatorFragment
import com.galvebex.mobile.ui.fragment.tools.VolumeConverterFragment
import com.galvebex.mobile.ui.fragment.tools.WeightConverterFragment
import com.galvebex.mobile.ui.fragment.tools.WorkConverterFragment
import com.galvebex.mobile.ui.util.Totems

@ActivityScope
class ToolsActivity : DkToolBarActivity(),
                      Totems.Listener,
                      ToolListFragment.Listener {

    // components

    var keyboardExtra: KeyboardExtra? = null

    // private functions

    private fun isRightPaneVisible(): Boolean {
        val leftPane = findViewById<FrameLayout?>(R.id.vLeftPane)
        // A left pane whose width is -1 (MATCH_PARENT) fills the screen, so the right pane counts
        // as hidden. Any other width counts as visible, including a missing vLeftPane, whose width
        // reads as null.
        val isScreenFull = leftPane?.layoutParams?.width == -1
        return !isScreenFull
    }

    // activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tools)

        component.inject(this)

        if (savedInstanceState == null) {
            title = resources.getString(R.string.Tools)
        }

        // Totems is rebuilt from savedInstanceState, so after recreation the stacks may already
        // hold fragments.
        totems = Totems.Builder
            .newTotems(this, fm, savedInstanceState, R.id.vLeftPane, R.id.vRightPane)
        totems?.let {
            // The list is seeded only into an empty left stack, so a restored list does not get a
            // second copy on top.
            if (it.totemHeight(LEFT_TOTEM) == 0) {
                it.push(LEFT_TOTEM, ToolListFragment(), resources.getString(R.string.Tools))
            }

            // Matches the pane layout to restored content: a restored right stack of height 1
            // narrows the left pane to its tablet width.
            setRightPaneVisibility(it.totemHeight(RIGHT_TOTEM) > 0)
        }

        val bottomContainer = findViewById<LinearLayout>(R.id.vFixedBottomContainer)

        keyboardExtra = registerComponent(KeyboardExtra(bottomContainer, component))

        // attachAll runs after registration so the keyboard component just added is attached along
        // with the others.
        componentsArray.attachAll()
    }

    override fun onBackPressed() {
        keyboardExtra?.show(false)
        // The right stack is popped before the left, so an open tablet tool goes before the list.
        // With both stacks empty, nothing happens here.
        totems?.let {
            if (it.totemHeight(RIGHT_TOTEM) > 0) {
                it.pop(RIGHT_TOTEM)
            } else if (it.totemHeight(LEFT_TOTEM) > 0) {
                it.pop(LEFT_TOTEM)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_datasheet_list)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both the platform home id and the app's own R.id.home act like the back button.
        return if (item.itemId == android.R.id.home || item.itemId == R.id.home) {
            onBackPressed()
            true
        } else {
            // fallback
            super.onOptionsItemSelected(item)
        }
    }

    override fun requestFragment(type: Class<out Fragment>) {
        // A class not listed below leaves instance null, and the request is ignored.
        var instance: ToolFragment? = null

        when (type) {
            ResistorColorCalculatorFragment::class.java -> {
                instance = ResistorColorCalculatorFragment()
            }
            PressureConverterFragment::class.java -> {
                instance = PressureConverterFragment()
            }
            BatteryLifeCalculatorFragment::class.java -> {
                instance = BatteryLifeCalculatorFragment()
            }
            OhmsLawCalculatorFragment::class.java -> {
                instance = OhmsLawCalculatorFragment()
            }
            LedResistorCalculatorFragment::class.java -> {
                instance = LedResistorCalculatorFragment()
            }
            TemperatureConverterFragment::class.java -> {
                instance = TemperatureConverterFragment()
            }
            LengthConverterFragment::class.java -> {
                instance = LengthConverterFragment()
            }
            WeightConverterFragment::class.java -> {
                instance = WeightConverterFragment()
            }
            TimeConstantCalculatorFragment::class.java -> {
                instance = TimeConstantCalculatorFragment()
            }
            VolumeConverterFragment::class.java -> {
                instance = VolumeConverterFragment()
            }
            WorkConverterFragment::class.java -> {
                instance = WorkConverterFragment()
            }
            CapacitanceConverterFragment::class.java -> {
                instance = CapacitanceConverterFragment()
            }
            PowerCalculatorFragment::class.java -> {
                instance = PowerCalculatorFragment()
            }
            DecimalFractionConverterFragment::class.java -> {
                instance = DecimalFractionConverterFragment()
            }
            CurrentDividerCalculatorFragment::class.java -> {
                instance = CurrentDividerCalculatorFragment()
            }
            VoltageDividerCalculatorFragment::class.java -> {
                instance = VoltageDividerCalculatorFragment()
            }
        }

        instance?.let { fragment ->
            val title = if (fragment is Titled) fragment.getTitle(resources) else null

            totems?.let {
                // On tablets the right stack holds one tool at a time, because clearing it first
                // makes a second choice replace the first instead of stacking on it.
                if (app.isTablet()) {
                    if (it.totemHeight(RIGHT_TOTEM) > 0) {
                        it.clear(RIGHT_TOTEM, false)
                    }
                    it.push(RIGHT_TOTEM, fragment, title)
                } else {
                    // keep only the root of the left totem below the new tool
                    while (it.totemHeight(LEFT_TOTEM) > 1) {
                        it.pop(LEFT_TOTEM, false)
                    }
                    // For example, a left height of 3 is popped to 1, then this push makes it 2,
                    // so back returns straight to the list.
                    it.push(LEFT_TOTEM, fragment, title)
                }
            }
        }
    }

    // totems listener

    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment,
                                  title: String?) {
        this.title = title ?: resources.getString(R.string.Tools)
    }

    override fun totemEmpty(totems: Totems, totem: Int) {
        // An emptied left stack leaves nothing to show, so default back handling runs. An emptied
        // right stack collapses the layout to the single left pane.
        if (totem == LEFT_TOTEM) {
            super.onBackPressed()
        } else if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(false)
        }
    }

    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        // Only the right stack changes the layout; the left stack gaining content needs nothing.
        when (totem) {
            RIGHT_TOTEM -> {
                setRightPaneVisibility(true)
            }
        }
    }

    private fun setRightPaneVisibility(setVisible: Boolean) {
        // Layout params are replaced only when the state actually changes, so repeated callbacks
        // with the same state do nothing.
        if (isRightPaneVisible() != setVisible) {

            val leftPaneParams = if (setVisible) {
                // getDimension returns pixels as a float and toInt truncates, for example 320.6
                // becomes 320.
                val width = resources.getDimension(R.dimen.left_pane_tablet_size).toInt()
                LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                // MATCH_PARENT is the -1 that isRightPaneVisible checks for, so the two stay
                // consistent.
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

            val leftPane = findViewById<FrameLayout?>(R.id.vLeftPane)
            leftPane?.layoutParams = leftPaneParams
        }
    }
}
