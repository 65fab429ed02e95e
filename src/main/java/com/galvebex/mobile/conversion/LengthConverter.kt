/*
 * Converts a length given in one of eight units into all eight at once and fills a LengthValue.
 * convertLength sends the unit to one private convertX method. That method copies the input into
 * its own field and computes each of the other seven straight from the input with one fixed
 * factor, never from another converted field. Metric-to-metric factors are powers of ten.
 * Mile-to-yard, feet and inch factors are whole numbers, and yard, foot and inch to metric are
 * exact. Many others are rounded to six significant digits, so chained conversions can drift
 * slightly.
 */
package com.galvebex.mobile.conversion

class LengthConverter {
    enum class LengthUnit {
        km, m, cm, mm, mile, yard, feet, inch
    }

    /**
     * A null unit returns a LengthValue with all eight fields still 0.0, which looks the same as
     * converting zero, so callers can't tell the two apart from the result.
     */
    fun convertLength(fromUnit: LengthUnit?, fromValue: Double): LengthValue {
        when (fromUnit) {
            LengthUnit.km -> return convertKm(fromValue)
            LengthUnit.m -> return convertM(fromValue)
            LengthUnit.cm -> return convertCm(fromValue)
            LengthUnit.mm -> return convertMm(fromValue)
            LengthUnit.mile -> return convertMile(fromValue)
            LengthUnit.yard -> return convertYard(fromValue)
            LengthUnit.feet -> return convertFeet(fromValue)
            LengthUnit.inch -> return convertInch(fromValue)
            null -> {}
        }
        return LengthValue()
    }

    /**
     * Each convertX fills all eight fields. Adding a unit means a new LengthValue field, a new
     * enum constant, a new when branch and a factor in every convertX.
     */
    private fun convertKm(fromValue: Double): LengthValue {
        val ret = LengthValue()
        ret.km = fromValue
        ret.cm = kmToCm(fromValue)
        ret.feet = kmToFeet(fromValue)
        ret.inch = kmToInch(fromValue)
        ret.m = kmToM(fromValue)
        ret.mile = kmToMile(fromValue)
        ret.mm = kmToMm(fromValue)
        ret.yard = kmToYard(fromValue)
        return ret
    }

    /**
     * 1 m gives 100 cm, 1000 mm, 0.001 km, 3.28084 feet, 39.3701 inch, 1.09361 yard and
     * 0.000621371 mile.
     */
    private fun convertM(fromValue: Double): LengthValue {
        val ret = LengthValue()
        ret.km = mToKm(fromValue)
        ret.cm = mToCm(fromValue)
        ret.feet = mToFeet(fromValue)
        ret.inch = mToInch(fromValue)
        ret.m = fromValue
        ret.mile = mToMile(fromValue)
        ret.mm = mToMm(fromValue)
        ret.yard = mToYard(fromValue)
        return ret
    }

    /**
     * 1 cm gives 10 mm and 0.393701 inch.
     */
    private fun convertCm(fromValue: Double): LengthValue {
        val ret = LengthValue()
        ret.km = cmToKm(fromValue)
        ret.cm = fromValue
        ret.feet = cmToFeet(fromValue)
        ret.inch = cmToInch(fromValue)
        ret.m = cmToM(fromValue)
        ret.mile = cmToMile(fromValue)
        ret.mm = cmToMm(fromValue)
        ret.yard = cmToYard(fromValue)
        return ret
    }

    private fun convertMm(fromValue: Double): LengthValue {
        val ret = LengthValue()
        ret.km = mmToKm(fromValue)
        ret.cm = mmToCm(fromValue)
        ret.feet = mmToFeet(fromValue)
        ret.inch = mmToInch(fromValue)
        ret.m = mmToM(fromValue)
        ret.mile = mmToMile(fromValue)
        ret.mm = fromValue
        ret.yard = mmToYard(fromValue)
        return ret
    }

    /**
     * Mile results mix exact and rounded factors: 1 mile gives exactly 1760 yards, 5280 feet and
     * 63360 inches but 1.60934 km.
     */
    private fun convertMile(fromValue: Double): LengthValue {
        val ret = LengthValue()
        ret.km = mileToKm(fromValue)
        ret.cm = mileToCm(fromValue)
        ret.feet = mileToFeet(fromValue)
        ret.inch = mileToInch(fromValue)
        ret.m = mileToM(fromValue)
        ret.mile = fromValue
        ret.mm = mileToMm(fromValue)
        ret.yard = mileToYard(fromValue)
        return ret
    }

    /**
     * 1 yard gives exactly 3 feet, 36 inches and 0.9144 m.
     */
    private fun convertYard(fromValue: Double): LengthValue {
        val ret = LengthValue()
        ret.km = yardToKm(fromValue)
        ret.cm = yardToCm(fromValue)
        ret.feet = yardToFeet(fromValue)
        ret.inch = yardToInch(fromValue)
        ret.m = yardToM(fromValue)
        ret.mile = yardToMile(fromValue)
        ret.mm = yardToMm(fromValue)
        ret.yard = fromValue
        return ret
    }

    /**
     * 1 foot gives 12 inches and 0.3048 m exactly, while yard uses 0.333333, so 3 feet gives
     * 0.999999 yard.
     */
    private fun convertFeet(fromValue: Double): LengthValue {
        val ret = LengthValue()
        ret.km = feetToKm(fromValue)
        ret.cm = feetToCm(fromValue)
        ret.feet = fromValue
        ret.inch = feetToInch(fromValue)
        ret.m = feetToM(fromValue)
        ret.mile = feetToMile(fromValue)
        ret.mm = feetToMm(fromValue)
        ret.yard = feetToYard(fromValue)
        return ret
    }

    /**
     * 1 inch gives 2.54 cm, 25.4 mm and 0.0254 m exactly, but 0.0833333 feet, so 12 inches gives
     * 0.9999996 feet.
     */
    private fun convertInch(fromValue: Double): LengthValue {
        val ret = LengthValue()
        ret.km = inchToKm(fromValue)
        ret.cm = inchToCm(fromValue)
        ret.feet = inchToFeet(fromValue)
        ret.inch = fromValue
        ret.m = inchToM(fromValue)
        ret.mile = inchToMile(fromValue)
        ret.mm = inchToMm(fromValue)
        ret.yard = inchToYard(fromValue)
        return ret
    }

    /**
     * Kilometre-to-imperial factors carry six significant digits; 1 km to mile and back via
     * mileToKm gives about 0.9999972.
     */
    private fun kmToMile(fromValue: Double): Double {
        return fromValue * 0.621371
    }

    private fun kmToYard(fromValue: Double): Double {
        return fromValue * 1093.61
    }

    private fun kmToFeet(fromValue: Double): Double {
        return fromValue * 3280.84
    }

    private fun kmToInch(fromValue: Double): Double {
        return fromValue * 39370.1
    }

    private fun kmToM(fromValue: Double): Double {
        return fromValue * 1000
    }

    private fun kmToCm(fromValue: Double): Double {
        return fromValue * 100000
    }

    private fun kmToMm(fromValue: Double): Double {
        return fromValue * 1000000
    }

    /**
     * Each metre factor is the matching kilometre factor divided by 1000, e.g. 0.000621371 =
     * 0.621371 / 1000.
     */
    private fun mToKm(fromValue: Double): Double {
        return fromValue * 0.001
    }

    private fun mToMile(fromValue: Double): Double {
        return fromValue * 0.000621371
    }

    private fun mToYard(fromValue: Double): Double {
        return fromValue * 1.09361
    }

    private fun mToFeet(fromValue: Double): Double {
        return fromValue * 3.28084
    }

    private fun mToInch(fromValue: Double): Double {
        return fromValue * 39.3701
    }

    private fun mToCm(fromValue: Double): Double {
        return fromValue * 100
    }

    private fun mToMm(fromValue: Double): Double {
        return fromValue * 1000
    }

    /**
     * Centimetre factors are the metre ones divided by 100, e.g. cmToInch 0.393701 = 39.3701 /
     * 100.
     */
    private fun cmToKm(fromValue: Double): Double {
        return fromValue * 0.00001
    }

    private fun cmToMile(fromValue: Double): Double {
        return fromValue * 0.00000621371
    }

    private fun cmToYard(fromValue: Double): Double {
        return fromValue * 0.0109361
    }

    private fun cmToFeet(fromValue: Double): Double {
        return fromValue * 0.0328084
    }

    private fun cmToInch(fromValue: Double): Double {
        return fromValue * 0.393701
    }

    private fun cmToM(fromValue: Double): Double {
        return fromValue * 0.01
    }

    private fun cmToMm(fromValue: Double): Double {
        return fromValue * 10
    }

    /**
     * Millimetre factors are the metre ones divided by 1000, e.g. mmToFeet 0.00328084 = 3.28084 /
     * 1000.
     */
    private fun mmToM(fromValue: Double): Double {
        return fromValue * 0.001
    }

    private fun mmToKm(fromValue: Double): Double {
        return fromValue * 0.000001
    }

    private fun mmToMile(fromValue: Double): Double {
        return fromValue * 0.000000621371
    }

    private fun mmToYard(fromValue: Double): Double {
        return fromValue * 0.00109361
    }

    private fun mmToFeet(fromValue: Double): Double {
        return fromValue * 0.00328084
    }

    private fun mmToInch(fromValue: Double): Double {
        return fromValue * 0.0393701
    }

    /**
     * Multiplying by 0.1 in double arithmetic can leave binary noise: 3 mm gives
     * 0.30000000000000004 cm.
     */
    private fun mmToCm(fromValue: Double): Double {
        return fromValue * 0.1
    }

    /**
     * 1.60934 is the reciprocal of kmToMile's 0.621371 only to six digits, which causes the
     * round-trip drift.
     */
    private fun mileToKm(fromValue: Double): Double {
        return fromValue * 1.60934
    }

    private fun mileToM(fromValue: Double): Double {
        return fromValue * 1609.34
    }

    /**
     * 1760 × 3 = 5280 feet and 5280 × 12 = 63360 inches, all exact.
     */
    private fun mileToYard(fromValue: Double): Double {
        return fromValue * 1760
    }

    private fun mileToFeet(fromValue: Double): Double {
        return fromValue * 5280
    }

    private fun mileToInch(fromValue: Double): Double {
        return fromValue * 63360
    }

    private fun mileToCm(fromValue: Double): Double {
        return fromValue * 160934
    }

    private fun mileToMm(fromValue: Double): Double {
        return fromValue * 1609344
    }

    /**
     * Yard-to-metric factors follow from 1 yard = 0.9144 m exactly, scaled by powers of ten.
     */
    private fun yardToKm(fromValue: Double): Double {
        return fromValue * 0.0009144
    }

    /**
     * 0.000568182 is 1/1760 rounded to six significant digits.
     */
    private fun yardToMile(fromValue: Double): Double {
        return fromValue * 0.000568182
    }

    private fun yardToM(fromValue: Double): Double {
        return fromValue * 0.9144
    }

    private fun yardToFeet(fromValue: Double): Double {
        return fromValue * 3
    }

    private fun yardToInch(fromValue: Double): Double {
        return fromValue * 36
    }

    private fun yardToCm(fromValue: Double): Double {
        return fromValue * 91.44
    }

    private fun yardToMm(fromValue: Double): Double {
        return fromValue * 914.4
    }

    /**
     * Foot factors follow from 0.3048 m exactly; feetToMile's 0.000189394 is 1/5280 rounded.
     */
    private fun feetToKm(fromValue: Double): Double {
        return fromValue * 0.0003048
    }

    private fun feetToMile(fromValue: Double): Double {
        return fromValue * 0.000189394
    }

    private fun feetToYard(fromValue: Double): Double {
        return fromValue * 0.333333
    }

    private fun feetToM(fromValue: Double): Double {
        return fromValue * 0.3048
    }

    private fun feetToInch(fromValue: Double): Double {
        return fromValue * 12
    }

    private fun feetToCm(fromValue: Double): Double {
        return fromValue * 30.48
    }

    private fun feetToMm(fromValue: Double): Double {
        return fromValue * 304.8
    }

    /**
     * Inch factors follow from 2.54 cm exactly; the mile, yard and feet ones are 1/63360, 1/36 and
     * 1/12 rounded to six digits.
     */
    private fun inchToKm(fromValue: Double): Double {
        return fromValue * 0.0000254
    }

    private fun inchToMile(fromValue: Double): Double {
        return fromValue * 0.0000157828
    }

    private fun inchToYard(fromValue: Double): Double {
        return fromValue * 0.0277778
    }

    private fun inchToFeet(fromValue: Double): Double {
        return fromValue * 0.0833333
    }

    private fun inchToM(fromValue: Double): Double {
        return fromValue * 0.0254
    }

    private fun inchToCm(fromValue: Double): Double {
        return fromValue * 2.54
    }

    private fun inchToMm(fromValue: Double): Double {
        return fromValue * 25.4
    }
}
