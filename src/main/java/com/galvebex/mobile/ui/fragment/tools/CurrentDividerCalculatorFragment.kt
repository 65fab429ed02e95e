/*
 * Works out how a source current divides across parallel branches entered in a table. Each branch
 * is a table row with an input EditText and a result TextView. The table's first row is not a
 * branch. Each row's watcher parses its text into `branches` at that row's index. Every edit calls
 * calculate(), which asks CurrentDividerCalculator for the combined parallel value and then for
 * each branch's current. The Add and Remove buttons are shown or hidden so the row count stays
 * between 2 and MAX_BRANCHES. branchCount and branches survive recreation through the Icepick
 * injector.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.galvebex.mobile.R
import com.galvebex.mobile.conversion.CurrentDividerCalculator
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.ui.Titled
import com.galvebex.mobile.ui.activity.keyboardExtra
import com.galvebex.mobile.ui.util.SimpleTextWatcher
import com.galvebex.mobile.util.Safely
import com.galvebex.mobile.util.Tuple
import com.galvebex.mobile.util.tracking.GalveBexTracker
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

@FragmentScope
class CurrentDividerCalculatorFragment : ToolFragment(), Titled {
    @Inject @JvmField var inflater: LayoutInflater? = null
    @Inject lateinit var mResources: Resources
    @Inject lateinit var locale: Locale
    @Inject @JvmField var calculator: CurrentDividerCalculator? = null
    @Inject @JvmField var tracker: GalveBexTracker? = null
    private var decimalFormat: DecimalFormat? = null

    @BindView(R.id.current_source) @JvmField var vCurrentSource: EditText? = null
    @BindView(R.id.current_table) @JvmField var vCurrentTable: TableLayout? = null
    @BindView(R.id.add_button) @JvmField var vAdd: View? = null
    @BindView(R.id.remove_button) @JvmField var vRemove: View? = null

    private var unbinder: Unbinder? = null
    /**
     * Number of branch rows. It is kept between 2 and MAX_BRANCHES and is saved and restored with
     * the instance state.
     */
    @JvmField var branchCount = 0
    /**
     * Holds MAX_BRANCHES slots indexed by row position. A null slot means the row is empty or its
     * text did not parse.
     */
    @JvmField var branches: Array<Double?>? = null

    override fun getTitle(resources: Resources) = resources.getString(R.string.CurrentDividerCalculator)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // The cast assumes the locale's NumberFormat is a DecimalFormat. Eight fraction digits let
        // results such as 0.33333333 show in full.
        decimalFormat = NumberFormat.getInstance(locale) as DecimalFormat
        decimalFormat!!.maximumFractionDigits = 8
        // The defaults are set only on a fresh start. Otherwise the saved count and values are
        // kept and rebuilt into rows below.
        if (savedInstanceState == null) {
            branches = arrayOfNulls(MAX_BRANCHES)
            branchCount = 2
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.frag_current_calculator, container, false)
        unbinder = ButterKnife.bind(this, view)
        val vAddText = vAdd?.findViewById<TextView>(R.id.raised_button_text)
        vAddText!!.setText(R.string.Add)
        val vRemoveText = vRemove?.findViewById<TextView>(R.id.raised_button_text)
        vRemoveText!!.setText(R.string.Remove)
        // Rebuilds one row per saved branch. Each row's setText fires its watcher, which writes
        // the same value back into its slot.
        for (i in 0..branchCount - 1) {
            addCurrentRow(if (branches != null) branches!![i] else null)
        }

        // Button visibility is derived again here because the rows were just rebuilt.
        vAdd?.visibility = if (currentBranchCount() < MAX_BRANCHES) View.VISIBLE else View.INVISIBLE
        vRemove?.visibility = if (currentBranchCount() <= 2) View.INVISIBLE else View.VISIBLE
        vCurrentSource?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculate()
            }
        })

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {
        analytics.viewCalculator("Current Divider", "CUR")
    }

    @OnClick(R.id.add_button)
    fun onAddClick() {
        addCurrentRow(null)
        branchCount = currentBranchCount()
    }

    @OnClick(R.id.remove_button)
    fun onRemoveClick() {
        // The row is removed before the count is refreshed and results recalculated, so the
        // removed branch is no longer included.
        removeRow()
        branchCount = currentBranchCount()
        calculate()
    }

    private fun addCurrentRow(value: Double?) {
        val row = inflater?.inflate(R.layout.current_branch_row, vCurrentTable, false) as TableRow
        vCurrentTable?.addView(row)

        // Only the first component, the input EditText, is needed here.
        val (branch) = getTableRowChildren(row)

        val keyboardExtra = this.keyboardExtra
        if (branch != null && keyboardExtra != null) {
            keyboardExtra.appearForAdditionalView(branch)
        }

        if (currentBranchCount() >= MAX_BRANCHES) {
            vAdd?.visibility = View.INVISIBLE
        }

        if (currentBranchCount() > 2) {
            vRemove?.visibility = View.VISIBLE
        }

        // The index is fixed when the row is created. For example, adding a third branch gives the
        // table 4 children, a count of 3, and pos 2.
        val pos = currentBranchCount() - 1
        branch?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    // Empty or malformed text such as "" or "-" throws, and the slot is then
                    // cleared to null.
                    val r = s.toString().toDouble()
                    branches?.set(pos, r)
                } catch (n: Exception) {
                    branches?.set(pos, null)
                }

                calculate()
            }
        })

        // Hints are numbered from 1, so the row at pos 0 shows "1".
        branch?.hint = resources.getString(
                R.string.Resistor_s, decimalFormat?.format((pos + 1).toLong()))

        // With no restored value, the row starts with empty text.
        branch?.setText(value?.toString() ?: "")
    }

    private fun removeRow() {
        // Always removes the last row. The header row is never reached, because Remove is hidden
        // once only 2 branches remain.
        val last = vCurrentTable?.childCount?.minus(1)
        vCurrentTable?.removeViewAt(last!!)

        if (currentBranchCount() < MAX_BRANCHES) {
            vAdd?.visibility = View.VISIBLE
        }

        if (currentBranchCount() <= 2) {
            vRemove?.visibility = View.INVISIBLE
        }
    }

    // Excludes the table's first row.
    private fun currentBranchCount(): Int = vCurrentTable?.childCount?.minus(1)!!

    /**
     * Expects each row to hold the input EditText at child 0 and the result TextView at child 1.
     * The casts fail if the row layout differs.
     */
    private fun getTableRowChildren(row: ViewGroup): Tuple<EditText, TextView> {
        val first = row.getChildAt(0) as EditText
        val second = row.getChildAt(1) as TextView
        return Tuple(first, second)
    }

    private fun calculate() {
        // If the source current does not parse, every result cell is cleared and nothing is
        // computed. The loop starts at child 1 to skip the header row.
        val currentSource = Safely.parseDoubleObj(vCurrentSource?.text.toString())
        if (currentSource == null) {
            for (i in 1..vCurrentTable?.childCount!! - 1) {
                val tuple = getTableRowChildren(vCurrentTable?.getChildAt(i) as ViewGroup)
                tuple.second?.text = ""
            }
            return
        }

        // Empty branches are passed to the calculator as 0.0.
        val values = DoubleArray(branchCount)
        for (i in 0..branchCount - 1) {
            values[i] = branches?.get(i) ?: 0.0
        }

        val currentParallel = calculator?.calculateParallelResistance(values)

        // Table child i+1 holds branch i because of the header row.
        for (i in 0..branchCount - 1) {
            val tuple = getTableRowChildren(vCurrentTable?.getChildAt(i + 1) as ViewGroup)
            val current = branches?.get(i)
            // A zero or empty branch gets a blank result instead of a computed current.
            if (current != 0.0 && current != null) {
                var result: Double? = null
                if (currentParallel != null) {
                    // Passes the source current, this branch's value and the combined parallel
                    // value.
                    result = calculator?.calculateCurrentDivision(currentSource, branches?.get(i)!!,
                            currentParallel)
                }
                tuple.second?.text = decimalFormat?.format(result)
            } else {
                tuple.second?.text = ""
            }
        }
    }

    companion object {
        /**
         * Upper limit on branch rows. It also sizes the branches array.
         */
        private val MAX_BRANCHES = 10
    }
}
