/*
 * Converts one weight amount into all six supported units. convertWeight dispatches on the
 * WeightUnit to a convertX builder. That builder creates a new WeightValue, stores the input in
 * the matching field, and fills the other five through one multiply or divide with a fixed
 * constant. Nothing is kept between calls.
 */
package com.galvebex.mobile.conversion

class WeightConverter {
    /**
     * Tags accepted by convertWeight, one per WeightValue field and per convertX builder.
     */
    enum class WeightUnit {
        mtons, kgs, gms, tons, lbs, ozs
    }

    /**
     * With mtons as the source, 2.0 gives kgs 2000.0, gms 2000000.0 and lbs 4409.2.
     */
    private fun convertMtons(fromValue: Double): WeightValue {
        val value = WeightValue()
        value.mtons = fromValue
        value.kgs = mtonsToKgs(fromValue)
        value.gms = mtonsToGms(fromValue)
        value.tons = mtonsToTons(fromValue)
        value.lbs = mtonsToLbs(fromValue)
        value.ozs = mtonsToOzs(fromValue)
        return value
    }

    /**
     * With kgs as the source, 1.5 gives gms 1500.0, mtons 0.0015 and ozs 52.91094285.
     */
    private fun convertKgs(fromValue: Double): WeightValue {
        val value = WeightValue()
        value.mtons = kgsToMtons(fromValue)
        value.kgs = fromValue
        value.gms = kgsToGms(fromValue)
        value.tons = kgsToTons(fromValue)
        value.lbs = kgsToLbs(fromValue)
        value.ozs = kgsToOzs(fromValue)
        return value
    }

    /**
     * With gms as the source, 250.0 gives kgs 0.25 and lbs 0.551155655.
     */
    private fun convertGms(fromValue: Double): WeightValue {
        val value = WeightValue()
        value.mtons = gmsToMtons(fromValue)
        value.kgs = gmsToKgs(fromValue)
        value.gms = fromValue
        value.tons = gmsToTons(fromValue)
        value.lbs = gmsToLbs(fromValue)
        value.ozs = gmsToOzs(fromValue)
        return value
    }

    /**
     * With tons as the source, 1.0 gives lbs 2000.0, ozs 32000.0 and kgs 907.18474.
     */
    private fun convertTons(fromValue: Double): WeightValue {
        val value = WeightValue()
        value.mtons = tonsToMtons(fromValue)
        value.kgs = tonsToKgs(fromValue)
        value.gms = tonsToGms(fromValue)
        value.tons = fromValue
        value.lbs = tonsToLbs(fromValue)
        value.ozs = tonsToOzs(fromValue)
        return value
    }

    /**
     * Most targets here come from division; 22.046 gives kgs 10.0 through 22.046 / 2.2046, and
     * tons 0.011023.
     */
    private fun convertLbs(fromValue: Double): WeightValue {
        val value = WeightValue()
        value.mtons = lbsToMtons(fromValue)
        value.kgs = lbsToKgs(fromValue)
        value.gms = lbsToGms(fromValue)
        value.tons = lbsToTons(fromValue)
        value.lbs = fromValue
        value.ozs = lbsToOzs(fromValue)
        return value
    }

    /**
     * All five targets divide the input; 32.0 gives lbs 2.0 and tons 0.001.
     */
    private fun convertOzs(fromValue: Double): WeightValue {
        val value = WeightValue()
        value.mtons = ozsToMtons(fromValue)
        value.kgs = ozsToKgs(fromValue)
        value.gms = ozsToGms(fromValue)
        value.tons = ozsToTons(fromValue)
        value.lbs = ozsToLbs(fromValue)
        value.ozs = fromValue
        return value
    }

    /**
     * A null unit returns a WeightValue of zeros, the same as converting 0.0. There is no range
     * check, so negative, NaN or infinite input flows into every field; every divisor is a nonzero
     * constant, so a zero input yields 0.0.
     */
    fun convertWeight(fromUnit: WeightUnit?, fromValue: Double): WeightValue {
        return when (fromUnit) {
            WeightUnit.mtons -> convertMtons(fromValue)
            WeightUnit.kgs -> convertKgs(fromValue)
            WeightUnit.gms -> convertGms(fromValue)
            WeightUnit.tons -> convertTons(fromValue)
            WeightUnit.lbs -> convertLbs(fromValue)
            WeightUnit.ozs -> convertOzs(fromValue)
            null -> WeightValue()
        }
    }

    /**
     * Helpers mix multiplying and dividing; metric-to-metric steps use powers of ten, e.g.
     * gmsToMtons turns 5000000.0 into 5.0.
     */
    private fun gmsToKgs(fromValue: Double): Double = fromValue / 1000.0

    private fun gmsToLbs(fromValue: Double): Double = fromValue * 0.00220462262

    private fun gmsToMtons(fromValue: Double): Double = fromValue / 1000000.0

    private fun gmsToOzs(fromValue: Double): Double = fromValue * 0.035273961900000005

    private fun gmsToTons(fromValue: Double): Double = fromValue * 1.10231131e-06

    private fun kgsToGms(fromValue: Double): Double = fromValue * 1000.0

    private fun kgsToLbs(fromValue: Double): Double = fromValue * 2.20462262

    private fun kgsToMtons(fromValue: Double): Double = fromValue / 1000.0

    private fun kgsToOzs(fromValue: Double): Double = fromValue * 35.2739619

    private fun kgsToTons(fromValue: Double): Double = fromValue * 0.00110231131

    /**
     * Dividing by 0.0022046 equals dividing by 2.2046 and then multiplying by 1000, so 2.2046
     * gives about 1000.0.
     */
    private fun lbsToGms(fromValue: Double): Double = fromValue / 0.0022046

    private fun lbsToKgs(fromValue: Double): Double = fromValue / 2.2046

    private fun lbsToMtons(fromValue: Double): Double = fromValue / 2204.6

    private fun lbsToOzs(fromValue: Double): Double = fromValue * 16.0

    private fun lbsToTons(fromValue: Double): Double = fromValue / 2000.0

    private fun mtonsToGms(fromValue: Double): Double = fromValue * 1000000.0

    private fun mtonsToKgs(fromValue: Double): Double = fromValue * 1000.0

    private fun mtonsToLbs(fromValue: Double): Double = fromValue * 2204.6

    private fun mtonsToOzs(fromValue: Double): Double = fromValue * 35274.0

    private fun mtonsToTons(fromValue: Double): Double = fromValue * 1.10231

    private fun ozsToGms(fromValue: Double): Double = fromValue / 0.035274

    private fun ozsToKgs(fromValue: Double): Double = fromValue / 35.274

    private fun ozsToLbs(fromValue: Double): Double = fromValue / 16.0

    private fun ozsToMtons(fromValue: Double): Double = fromValue / 35274.0

    private fun ozsToTons(fromValue: Double): Double = fromValue / 32000.0

    /**
     * tonsToGms equals tonsToKgs times 1000: 907184.74 against 907.18474.
     */
    private fun tonsToGms(fromValue: Double): Double = fromValue * 907184.7400000000

    private fun tonsToKgs(fromValue: Double): Double = fromValue * 907.18474

    private fun tonsToLbs(fromValue: Double): Double = fromValue * 2000.0

    private fun tonsToMtons(fromValue: Double): Double = fromValue * 0.907184

    private fun tonsToOzs(fromValue: Double): Double = fromValue * 32000.0
}
