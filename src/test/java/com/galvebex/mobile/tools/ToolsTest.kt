/*
 * Robolectric tests that drive the calculators and unit converters of the tools screen through
 * their views, then call the conversion classes directly. Each UI test first calls open, which
 * starts the app through AppRun, taps a Tools entry, lays out the tool list and taps one row, and
 * leaves that screen in the tools field. The helpers type and select then fill EditTexts and
 * Spinners, and the tests read the result views by id. bothWays covers converters that work in
 * both directions. The last three tests call the calculator and converter classes with no UI,
 * pinning down what they do with zero, null and unknown bands.
 */
package com.galvebex.mobile.tools

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.conversion.CapacitanceConverter
import com.galvebex.mobile.conversion.CapacitanceConverter.CapacitanceUnit
import com.galvebex.mobile.conversion.CurrentDividerCalculator
import com.galvebex.mobile.conversion.DecimalFractionConverter
import com.galvebex.mobile.conversion.LengthConverter
import com.galvebex.mobile.conversion.LengthConverter.LengthUnit
import com.galvebex.mobile.conversion.OhmsLawCalculator
import com.galvebex.mobile.conversion.PowerConverter
import com.galvebex.mobile.conversion.PowerConverter.PowerUnit
import com.galvebex.mobile.conversion.ResistorCalculator
import com.galvebex.mobile.conversion.ResistorCalculator.ResistorBandColor.*
import com.galvebex.mobile.ui.activity.SearchResultActivity
import com.galvebex.mobile.ui.activity.ToolsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each tool opened from the home screen's Tools entry, its fields typed in; then the conversion rules. */
@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /**
     * Set by open and read by every helper, so each UI test calls open first; a later open
     * replaces it with the newly started screen.
     */
    private lateinit var tools: ToolsActivity

    /** Starts the app, taps Tools ([entry]: bottom bar or drawer) and the tool at [position] of the list. */
    private fun open(position: Int, entry: Int = R.id.vTools) {
        // Each call starts a new main screen, so one test can open several tools in turn.
        val main = AppRun.start()
        main.findViewById<View>(entry).performClick()
        tools = AppRun.follow(main)
        val list = tools.findViewById<RecyclerView>(R.id.tool_list_recycler)
        // The list is measured and laid out by hand at 1000 × 5000 pixels so that its rows get
        // view holders; findViewHolderForAdapterPosition gives null for a row that is not laid
        // out, and the highest position used here is 15.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppRun.idleUntil { true }
    }

    private fun type(vararg fields: Pair<Int, String>) {
        fields.forEach { (id, s) -> tools.findViewById<EditText>(id).setText(s) }
        AppRun.idleUntil { true }
    }
    private fun text(id: Int) = tools.findViewById<TextView>(id).text.toString()
    /** The words in the row of the view [id]: the texts of the labels (plain text views) among its parent's children. */
    private fun wordsBeside(id: Int): List<String> {
        val row = tools.findViewById<View>(id).parent as ViewGroup
        // EditText is itself a TextView, so it is filtered out; without that, the typed values
        // would count as row words.
        return (0 until row.childCount).map { row.getChildAt(it) }.filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }
    }
    private fun assertBeside(word: String, id: Int) = assertTrue("no \"$word\" in ${wordsBeside(id)}", word in wordsBeside(id))
    private fun select(vararg spinners: Pair<Int, Int>) {
        spinners.forEach { (id, i) -> tools.findViewById<Spinner>(id).setSelection(i) }
        AppRun.idleUntil { true }
    }

    /** A converter: opens the tool at [position], types [there] and reads [thereOut], then types [back] and reads [backOut] (field id to text). */
    private fun bothWays(position: Int, there: Pair<Int, String>, thereOut: List<Pair<Int, String>>, back: Pair<Int, String>, backOut: Pair<Int, String>) {
        open(position)
        type(there)
        // Expected and actual values are compared as whole lists, so a failure shows every output
        // field at once.
        assertEquals(thereOut.map { it.second }, thereOut.map { text(it.first) })
        type(back)
        assertEquals(backOut.second, text(backOut.first))
    }

    @Test
    fun resistorColorCodeIn4_5And6BandsSearchesResistors() {
        open(0)
        // Band spinners at 4 and 7 give the digits 4 and 7, and multiplier index 2 gives ×100, so
        // 47 × 100 = 4700 Ω, shown as 4.700 KΩ; tolerance index 6 is 5%, and 5% of 4700 is 235,
        // which gives 4465 to 4935.
        select(R.id.band_1_spinner to 4, R.id.band_2_spinner to 7, R.id.multiplier_spinner to 2, R.id.tolerance_spinner to 6)
        assertEquals("4.700 KΩ", text(R.id.resistor_output_1))
        assertEquals("±5% (4.465 KΩ - 4.935 KΩ)", text(R.id.resistor_output_2))
        // band_spinner index 1 gives five bands, so the third digit, 5, is added: 475 × 100 = 47
        // 500 Ω.
        select(R.id.band_spinner to 1, R.id.band_3_spinner to 5)
        assertEquals("47.500 KΩ", text(R.id.resistor_output_1))
        // Six bands keep the same value and add the temperature coefficient, 100ppm at ppm index
        // 1.
        select(R.id.band_spinner to 2, R.id.ppm_spinner to 1)
        assertEquals("47.500 KΩ 100ppm", text(R.id.resistor_output_1))
        // Back at four bands the third digit drops out again, and multiplier index 0 is ×1: 47 Ω.
        select(R.id.band_spinner to 0, R.id.multiplier_spinner to 0)
        assertEquals("47.000 Ω", text(R.id.resistor_output_1))
        tools.findViewById<View>(R.id.search_resistor_button).performClick()
        val results = AppRun.follow<SearchResultActivity>(tools)
        // The result texts are waited for with idleUntil before the other two are checked.
        AppRun.idleUntil { AppRun.texts(results).contains("CF14J47") }
        assertTrue(AppRun.texts(results).containsAll(listOf("47 OHM 5%", "1 Result")))
    }

    @Test
    fun ohmsLawGivesTheThirdOfVIAndR() {
        open(3)
        // Each tool row has its own inputs: V = I·R = 2 × 5 = 10, R = V/I = 12 / 4 = 3, I = V/R =
        // 12 / 8 = 1.5.
        type(R.id.v_current_input to "2", R.id.v_resistance_input to "5", R.id.r_voltage_input to "12", R.id.r_current_input to "4",
            R.id.i_voltage_input to "12", R.id.i_resistance_input to "8")
        assertEquals(listOf("10", "3", "1.5"), listOf(text(R.id.v_voltage_output), text(R.id.r_resistance_output), text(R.id.i_current_output)))
    }

    @Test
    fun ledSeriesResistorFromSupplyForwardVoltageAndMilliamps() {
        open(4)
        // The current is typed in milliamps: (5 V − 2 V) / 0.020 A = 150 Ω, and 3 V at 20 mA gives
        // 0.06 W.
        type(R.id.svoltage_input to "5", R.id.fvoltage_input to "2", R.id.current_input to "20")
        assertEquals("150", text(R.id.output_resistor_value))
        assertEquals("0.06", text(R.id.output_power))
    }

    @Test
    fun voltageDividerGivesVout() {
        // Opened from the drawer's tools entry instead of the bottom bar; 12 V × 3000 / (1000 +
        // 3000) = 9 V.
        open(15, R.id.nav_tools)
        type(R.id.svoltage_input to "12", R.id.resistor_1_input to "1000", R.id.resistor_2_input to "3000")
        assertEquals("9", text(R.id.output_voltage))
    }

    @Test
    fun currentDividerSplitsTheCurrentOverTheBranches() {
        open(14)
        val table = tools.findViewById<TableLayout>(R.id.current_table)
        fun branch(i: Int) = table.getChildAt(i) as ViewGroup
        // The add button is tapped once, and the test then expects branch rows at table children 1
        // to 3, each with the resistance field first and its current second.
        tools.findViewById<View>(R.id.add_button).performClick()
        AppRun.idleUntil { true }
        type(R.id.current_source to "1")
        listOf("100", "300", "300").forEachIndexed { i, r -> (branch(i + 1).getChildAt(0) as EditText).setText(r) }
        // Branch current goes as the inverse of resistance: 1/100 + 1/300 + 1/300 = 5/300, so 1 A
        // splits into 3/5 = 0.6 and 1/5 = 0.2 for each of the other two.
        assertEquals(listOf("0.6", "0.2", "0.2"), (1..3).map { (branch(it).getChildAt(1) as TextView).text.toString() })
    }

    @Test
    fun rcTimeConstantAndStoredEnergy() {
        open(8)
        type(R.id.resistance_input to "1000", R.id.capacitance_input to "1000", R.id.voltage_input to "10")
        // The expected energy fits a capacitance in microfarads: ½ × 0.001 F × (10 V)² = 0.05 J.
        assertEquals("1,000", text(R.id.output_seconds))
        assertEquals("0.05", text(R.id.output_joules))
    }

    @Test
    fun batteryLifeInHours() {
        open(2)
        // Capacity over consumption: 2000 / 100 = 20 hours.
        type(R.id.capacity_input to "2000", R.id.consumption_input to "100")
        assertEquals("20", text(R.id.estimated_life))
    }

    @Test
    fun dbmAndWattsBothWays() = bothWays(12, R.id.watts_input to "1", listOf(R.id.dbm_input to "30.0"),
        R.id.dbm_input to "20", R.id.watts_input to "0.1")

    @Test
    fun capacitanceUnits() = bothWays(11, R.id.uf_input to "1", listOf(R.id.pf_input to "1000000.0", R.id.nf_input to "1000.0", R.id.f_input to "1.0E-6"),
        R.id.pf_input to "470", R.id.uf_input to "0.00047")

    /** 4 . 7 from the system keyboard, E from the tools' extra keyboard, then - 6, as a user taps them. */
    @Test
    fun anExponentTypedWithTheExtraKeyboardConverts() {
        open(11)
        val f = tools.findViewById<EditText>(R.id.f_input).apply { requestFocus() }
        // commitText on the field's own InputConnection inserts each character at the cursor as a
        // keyboard would, whereas setText replaces the whole text.
        val ime = f.onCreateInputConnection(EditorInfo())!!
        listOf("4", ".", "7", "E", "-", "6").forEach { if (it == "E") AppRun.tap(tools, it) else ime.commitText(it, 1) }
        AppRun.idleUntil { true }
        // 4.7E-6 F is 4.7 µF, so the microfarad field is computed from the exponent form.
        assertEquals("4.7E-6" to "4.7", f.text.toString() to text(R.id.uf_input))
    }

    @Test
    fun temperatureBothWays() = bothWays(5, R.id.celsius_input to "100", listOf(R.id.fahrenheit_input to "212.0"),
        R.id.fahrenheit_input to "-40", R.id.celsius_input to "-40.0")

    @Test
    fun lengthUnits() = bothWays(6, R.id.km_input to "1", listOf(R.id.m_input to "1000.0", R.id.miles_input to "0.621371", R.id.feet_hint to "3,280.84"),
        R.id.inches_input to "12", R.id.feet_input to "0.9999996")

    @Test
    fun weightUnits() = bothWays(7, R.id.kgs_input to "1", listOf(R.id.gms_input to "1000.0", R.id.lbs_input to "2.20462262", R.id.ozs_hint to "35.274"),
        R.id.lbs_input to "2", R.id.ozs_input to "32.0")

    @Test
    fun volumeUnits() = bothWays(9, R.id.ltrs_input to "1", listOf(R.id.mltrs_input to "1000.0", R.id.ozs_input to "33.814", R.id.gals_hint to "0.264"),
        R.id.gals_input to "1", R.id.qts_input to "4.0")

    @Test
    fun pressureUnits() = bothWays(1, R.id.bar_input to "1", listOf(R.id.panm2_input to "100000.0", R.id.psi_input to "14.503861", R.id.kgcm2_input to "1.02"),
        R.id.psi_input to "1", R.id.bar_input to "0.068948")

    @Test
    fun energyBtuAndJoules() = bothWays(10, R.id.btu_input to "10", listOf(R.id.joules_hint to "10,550.559"),
        R.id.joules_input to "2110.1117", R.id.btu_hint to "2")

    @Test
    fun decimalToFractionAndAnEmptyFieldShowsZero() {
        open(13)
        type(R.id.decimal_input to "2.75")
        // 2.75 is 2 and 75/100, which reduces to 3/4.
        assertEquals(listOf("2", "3", "4"), listOf(text(R.id.whole_number), text(R.id.numerator), text(R.id.denominator)))
        type(R.id.decimal_input to "-0.5")
        // With no whole part, the sign takes the whole-number place: −0.5 shows as - and 1/2.
        assertEquals(listOf("-", "1", "2"), listOf(text(R.id.whole_number), text(R.id.numerator), text(R.id.denominator)))
        type(R.id.decimal_input to "")
        assertEquals("0", text(R.id.whole_number))
        // An empty field shows 0 and hides the fraction.
        assertEquals(false, tools.findViewById<View>(R.id.numerator).isShown)
    }

    @Test
    fun aDecimalWithSeventeenPlacesBecomesAFraction() {
        open(13)
        type(R.id.decimal_input to "0.0000000000000001")
        // 0.0000000000000001 is 10⁻¹⁶, so the denominator is 10¹⁶, beyond the Int range and shown
        // with grouping commas.
        assertEquals(listOf("1", "10,000,000,000,000,000"), listOf(text(R.id.numerator), text(R.id.denominator)))
    }

    /** On a tool screen each number stands in one row beside the word that names it (a few rows of four tools). */
    @Test
    fun everyToolNumberStandsBesideItsWord() {
        open(6)
        type(R.id.miles_input to "3")
        assertBeside("Miles", R.id.miles_input)
        assertBeside("km", R.id.km_hint)
        assertBeside("Feet", R.id.feet_hint)
        // The word and the number must share one parent, so they stand in the same row.
        assertTrue(tools.findViewById<View>(R.id.km_hint).parent === tools.findViewById<View>(R.id.km_input).parent)
        open(3)
        type(R.id.v_current_input to "2", R.id.v_resistance_input to "5")
        assertBeside("Voltage (V)", R.id.v_voltage_output)
        open(2)
        type(R.id.capacity_input to "2000", R.id.consumption_input to "100")
        assertBeside("Battery life (hours)", R.id.estimated_life)
        open(13)
        type(R.id.decimal_input to "12.08")
        val fraction = tools.findViewById<View>(R.id.whole_number).parent as LinearLayout
        assertTrue(fraction === tools.findViewById<View>(R.id.fraction_wrapper).parent && fraction.orientation == LinearLayout.HORIZONTAL)
        // 0.08 is 8/100 = 2/25, so 12.08 shows as 12 and 2/25.
        assertEquals(listOf("12", "2", "25"), listOf(text(R.id.whole_number), text(R.id.numerator), text(R.id.denominator)))
    }

    @Test
    fun resistorBandRules() {
        val c = ResistorCalculator()
        // Yellow, Violet, Red gives 47 × 100 = 4700 Ω; on the next line, Brown, Black, Gold gives
        // 10 × 0.1 = 1 Ω.
        assertEquals(4700.0, c.calculateResistorValue4Band(Yellow, Violet, Red, Gold).resistance, 1e-9)
        assertEquals(1.0, c.calculateResistorValue4Band(Brown, Black, Gold, Gold).resistance, 1e-9)
        // Orange in the tolerance band gives a tolerance of 0.
        assertEquals(0.0, c.calculateResistorValue4Band(Brown, Black, Red, Orange).tolerance, 0.0)
        // Five bands: Brown, Black, Black, Red gives 100 × 100 = 10 000 Ω.
        assertEquals(10000.0, c.calculateResistorValue5Band(Brown, Black, Black, Red, Brown).resistance, 1e-9)
        // White in the sixth band gives a temperature coefficient of 0.
        assertEquals(0.0, c.calculateResistorValue6Band(Brown, Black, Black, Red, Brown, White).temperatureCoefficient, 0.0)
        // Black at band index 4 has no value, so getBandValue returns null.
        assertEquals(null, c.getBandValue(4, Black))
    }

    @Test
    fun unitChoiceRules() {
        assertEquals(1.60934, LengthConverter().convertLength(LengthUnit.mile, 1.0).km, 1e-9)
        // With a null unit the length converter gives 0 for metres, while the capacitance
        // converter below gives null.
        assertEquals(0.0, LengthConverter().convertLength(null, 5.0).m, 0.0)
        // 0 W gives −∞ dBm, the log of zero, rather than an error.
        assertEquals(Double.NEGATIVE_INFINITY, PowerConverter().convertPower(PowerUnit.watts, 0.0).dbm, 0.0)
        // PowerUnit.dpm takes a dBm value: 30 gives 1 W.
        assertEquals(1.0, PowerConverter().convertPower(PowerUnit.dpm, 30.0).watts, 1e-12)
        assertEquals("0.1",
            CapacitanceConverter().convertCapacitance(CapacitanceUnit.uf, 0.1).uf!!.toPlainString())
        assertEquals(null, CapacitanceConverter().convertCapacitance(null, 1.0).uf)
    }

    @Test
    fun roundingAndZeroRules() {
        val f = DecimalFractionConverter()
        assertEquals(listOf(1L, 10L), f.decimalToFraction(0.1).let { listOf(it.numerator, it.denominator) })
        // A whole number has no fractional part, so its numerator is 0.
        assertEquals(0L, f.decimalToFraction(3.0).numerator)
        // Dividing by a zero current or zero resistance gives 0, not infinity or an exception.
        assertEquals(0.0, OhmsLawCalculator().calculateOhmsCurrent(12.0, 0.0), 0.0)
        assertEquals(0.0, OhmsLawCalculator().calculateOhmsResistance(12.0, 0.0), 0.0)
        // A zero branch is left out of the parallel sum: 100 ∥ 100 = 50 Ω, and a lone zero gives
        // 0.
        assertEquals(50.0, CurrentDividerCalculator().calculateParallelResistance(doubleArrayOf(100.0, 0.0, 100.0)), 1e-9)
        assertEquals(0.0, CurrentDividerCalculator().calculateParallelResistance(doubleArrayOf(0.0)), 0.0)
    }
}
