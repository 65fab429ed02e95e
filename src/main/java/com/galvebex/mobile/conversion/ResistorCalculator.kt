/*
 * Turns resistor colour bands into resistance, tolerance and temperature coefficient for 4-, 5-
 * and 6-band resistors. Each ResistorBandColor carries an index, loc, that selects its digit and
 * its entries in the value tables and the colour and label resource arrays. The validOptionsFor
 * methods give the colours allowed at each band position, and the matching calculate method reads
 * the chosen colours' loc values. Results come back in a new ResistorValue.
 */
package com.galvebex.mobile.conversion

import android.util.SparseArray
import com.galvebex.mobile.R

class ResistorCalculator
{
    // loc runs from 0 to 11 in declaration order. It is the digit value for Black through White
    // and the shared index into every per-colour array below, so the order of those arrays must
    // match it.
    enum class ResistorBandColor constructor( val loc: Int )
    {
        Black(0),
        Brown(1),
        Red(2),
        Orange(3),
        Yellow(4),
        Green(5),
        Blue(6),
        Violet(7),
        Grey(8),
        White(9),
        Gold(10),
        Silver(11);

        /**
         * Returns an Android color resource id taken from resColors at this colour's loc.
         */
        fun getColorId() : Int {
            return resColors[loc]
        }

        fun getLabelId() : Int {
            return resLabels[loc]
        }

        companion object
        {
            // Reverse lookup from loc to constant, filled once by the init block below from
            // values().
            private val map = SparseArray<ResistorBandColor>()

            init {
                for (value in ResistorBandColor.values()) {
                    map.put(value.loc, value)
                }
            }

            // "Black", "Brown", "Red", "Orange", "Yellow", "Green", "Blue", "Violet", "Grey", "White", "Gold", "Silver"
            val resColors = intArrayOf(
                R.color.blackR,
                R.color.brownR,
                R.color.redR,
                R.color.orangeR,
                R.color.yellowR,
                R.color.greenR,
                R.color.blueR,
                R.color.violetR,
                R.color.grayR,
                R.color.whiteR,
                R.color.goldR,
                R.color.silverR)

            // String resource ids in loc order; getLabelId indexes this array the same way
            // getColorId indexes resColors.
            val resLabels = intArrayOf(
                R.string.Black, R.string.Brown, R.string.Red, R.string.Orange,
                R.string.Yellow, R.string.Green, R.string.Blue, R.string.Violet,
                R.string.Grey, R.string.White, R.string.Gold, R.string.Silver)

            // Looks up the colour by its numeric loc through map. A loc outside 0..11 has no entry
            // in the map.
            fun valueOf( loc: Int) : ResistorBandColor { return map.get( loc ) }
        }
    }

    companion object
    {
        private val validPrimaryOptionsNoBlack =
            arrayOf(ResistorBandColor.Brown,
                ResistorBandColor.Red, ResistorBandColor.Orange, ResistorBandColor.Yellow,
                ResistorBandColor.Green, ResistorBandColor.Blue, ResistorBandColor.Violet,
                ResistorBandColor.Grey, ResistorBandColor.White )
        // Digit colours Black through White, locs 0 to 9, offered for the significant-digit bands.
        private val validPrimaryOptions =
            arrayOf(ResistorBandColor.Black, ResistorBandColor.Brown,
                ResistorBandColor.Red, ResistorBandColor.Orange, ResistorBandColor.Yellow,
                ResistorBandColor.Green, ResistorBandColor.Blue, ResistorBandColor.Violet,
                ResistorBandColor.Grey, ResistorBandColor.White )
        // All twelve colours are allowed as multipliers because multiplierValues has an entry for
        // every loc.
        private val validOptionsMultiplier =
            arrayOf(ResistorBandColor.Black, ResistorBandColor.Brown,
                ResistorBandColor.Red, ResistorBandColor.Orange, ResistorBandColor.Yellow,
                ResistorBandColor.Green, ResistorBandColor.Blue, ResistorBandColor.Violet,
                ResistorBandColor.Grey, ResistorBandColor.White,
                ResistorBandColor.Gold, ResistorBandColor.Silver )
        // Exactly the colours whose toleranceValues entry is not null.
        private val validOptionsTolerance =
            arrayOf(ResistorBandColor.Brown,
                ResistorBandColor.Red,
                ResistorBandColor.Green, ResistorBandColor.Blue, ResistorBandColor.Violet,
                ResistorBandColor.Grey,
                ResistorBandColor.Gold, ResistorBandColor.Silver )
        // Exactly the colours, locs 0 to 8, whose temperatureCoefficientValues entry is not null.
        private val validOptionsCoefficient =
            arrayOf(ResistorBandColor.Black,
                ResistorBandColor.Brown,
                ResistorBandColor.Red, ResistorBandColor.Orange, ResistorBandColor.Yellow,
                ResistorBandColor.Green, ResistorBandColor.Blue, ResistorBandColor.Violet,
                ResistorBandColor.Grey )
    }

    // Indexed by loc: Black through White give 10^loc, and Gold (10) and Silver (11) give 0.1 and
    // 0.01.
    private val multiplierValues = arrayOf( 1.0, 10.0, 100.0, 1e3, 1e4, 1e5, 1e6, 1e7, 1e8, 1e9, 0.1, 0.01 )
    // Indexed by loc. A null marks a colour with no tolerance; the calculate methods turn it into
    // 0.0.
    private val toleranceValues = arrayOf(null, 1.0, 2.0, null, null, 0.5, 0.25, 0.1, 0.05, null, 5.0, 10.0 )
    // Indexed by loc. White, Gold and Silver have no coefficient, so they give null.
    private val temperatureCoefficientValues = arrayOf( 250.0, 100.0, 50.0, 15.0, 25.0, 20.0, 10.0, 5.0, 1.0, null, null, null )

    // Band positions follow the 5- and 6-band layout: 0 to 2 are digits, 3 is the multiplier, 4 is
    // the tolerance and 5 is the coefficient. Any other band returns null, and so does a colour
    // whose table entry is null.
    fun getBandValue( band: Int,
                       bandColor: ResistorBandColor) : Double?
    {
        val value =
                when(band)
                {
                    0, 1, 2 -> bandColor.loc.toDouble()
                    3 -> multiplierValues[bandColor.loc]
                    4 -> toleranceValues[bandColor.loc]
                    5 -> temperatureCoefficientValues[bandColor.loc]
                    else -> null
                }
        return value
    }

    //
    //--- 4 Band Resistor Code ---
    //
    fun validOptionsFor4Band( band: Int ) : List<ResistorBandColor>
    {
        // The spread operator copies the shared companion array into the list. A band outside 0..3
        // gets an empty list.
        val values =
            when( band )
            {
            0, 1 -> listOf(*validPrimaryOptions)                        // primary value, 2 digits
            2 -> listOf(*validOptionsMultiplier)                        // multiplier
            3 -> listOf(*validOptionsTolerance)                         // tolerance
            else -> ArrayList<ResistorBandColor>()
        }
        return values
    }

    fun calculateResistorValue4Band( band1: ResistorBandColor,
                              band2: ResistorBandColor,
                              band3: ResistorBandColor,
                              band4: ResistorBandColor) : ResistorValue
    {
        var value = ResistorValue()
        // Two significant digits: Yellow(4), Violet(7) and a Red multiplier (100.0) give 47 *
        // 100.0 = 4700.0.
        var primary = band1.loc * 10 + band2.loc;
        value.resistance = primary * multiplierValues[ band3.loc ]
        // A colour with no tolerance entry, such as Black, gives 0.0 rather than null.
        value.tolerance = toleranceValues[ band4.loc ] ?: 0.0
        // A 4-band code carries no temperature coefficient.
        value.temperatureCoefficient = 0.0
        return value
    }

    //
    //--- 5 Band Resistor Code ---
    //
    fun validOptionsFor5Band( band: Int ) : List<ResistorBandColor>
    {
        val values =
            when( band )
            {
                0, 1, 2 ->  listOf(*validPrimaryOptions)                      // primary value, 3 digits
                3 -> listOf(*validOptionsMultiplier)                        // multiplier
                4 -> listOf(*validOptionsTolerance)                         // tolerance
                else -> ArrayList<ResistorBandColor>()
            }
        return values
    }

    fun calculateResistorValue5Band( band1: ResistorBandColor,
                              band2: ResistorBandColor,
                              band3: ResistorBandColor,
                              band4: ResistorBandColor,
                              band5: ResistorBandColor) : ResistorValue
    {
        var value = ResistorValue()
        // Three significant digits: Brown, Black, Black gives 100, and a Red multiplier makes it
        // 10000.0.
        var primary = band1.loc * 100 + band2.loc * 10 + band3.loc
        value.resistance = primary * multiplierValues[ band4.loc ]
        value.tolerance = toleranceValues[ band5.loc ] ?: 0.0
        value.temperatureCoefficient = 0.0
        return value
    }

    //
    //--- 6 Band Resistor Code ---
    //
    fun validOptionsFor6Band( band: Int ) : List<ResistorBandColor>
    {
        val values =
                when( band )
                {
                    0, 1, 2 -> listOf(*validPrimaryOptions)                      // primary value, 3 digits
                    3 -> listOf(*validOptionsMultiplier)                        // multiplier
                    4 -> listOf(*validOptionsTolerance)                         // tolerance
                    5 -> listOf(*validOptionsCoefficient)                       // temperature coefficient
                    else -> ArrayList<ResistorBandColor>()
                }
        return values
    }

    fun calculateResistorValue6Band( band1: ResistorBandColor,
                              band2: ResistorBandColor,
                              band3: ResistorBandColor,
                              band4: ResistorBandColor,
                              band5: ResistorBandColor,
                              band6: ResistorBandColor) : ResistorValue
    {
        // calculate base value without temperature coefficient
        var value = calculateResistorValue5Band( band1, band2, band3, band4, band5 );
        // Reuses the 5-band result and only sets the coefficient. Brown gives 100.0, and White,
        // Gold or Silver give 0.0.
        value.temperatureCoefficient = temperatureCoefficientValues[ band6.loc ] ?: 0.0
        return value
    }
}
