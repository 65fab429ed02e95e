/*
 * Converts one volume amount into all seven supported units at once. A caller passes a VolumeUnit
 * and a number to convertVolume, which picks the matching convertX builder. That builder fills a
 * new VolumeValue, copying the input into the source unit's field and deriving every other field
 * by one multiplication with a fixed factor. No state is kept between calls, so each call returns
 * an independent object.
 */
package com.galvebex.mobile.conversion

class VolumeConverter {
    /**
     * Tags accepted by convertVolume; each constant maps to one convertX builder and to the
     * VolumeValue field of the same name.
     */
    enum class VolumeUnit {
        mltrs, ltrs, ozs, cups, pnts, qts, gals
    }

    /**
     * The mltrs field keeps the input untouched and the other six come from the mltrsToX factors,
     * e.g. 500.0 gives ltrs 0.5 and ozs 16.907.
     */
    private fun convertMltrs(fromValue: Double): VolumeValue {
        val value = VolumeValue()
        value.mltrs = fromValue
        value.ltrs = mltrsToLtrs(fromValue)
        value.ozs = mltrsToOzs(fromValue)
        value.pnts = mltrsToPnts(fromValue)
        value.cups = mltrsToCups(fromValue)
        value.qts = mltrsToQts(fromValue)
        value.gals = mltrsToGals(fromValue)
        return value
    }

    /**
     * Same pattern with ltrs as the source; 2.0 gives mltrs 2000.0, qts 2.11338 and gals 0.528344.
     */
    private fun convertLtrs(fromValue: Double): VolumeValue {
        val value = VolumeValue()
        value.mltrs = ltrsToMltrs(fromValue)
        value.ltrs = fromValue
        value.ozs = ltrsToOzs(fromValue)
        value.pnts = ltrsToPnts(fromValue)
        value.cups = ltrsToCups(fromValue)
        value.qts = ltrsToQts(fromValue)
        value.gals = ltrsToGals(fromValue)
        return value
    }

    /**
     * Serves VolumeUnit.ozs, the only tag whose builder name differs from it; 16.0 gives cups 2.0,
     * pnts 1.0 and gals 0.125.
     */
    private fun convertFlozs(fromValue: Double): VolumeValue {
        val value = VolumeValue()
        value.mltrs = ozsToMltrs(fromValue)
        value.ltrs = ozsToLtrs(fromValue)
        value.ozs = fromValue
        value.pnts = ozsToPnts(fromValue)
        value.cups = ozsToCups(fromValue)
        value.qts = ozsToQts(fromValue)
        value.gals = ozsToGals(fromValue)
        return value
    }

    /**
     * With pnts as the source, 1.0 gives ozs 16.0, cups 2.0, qts 0.5 and mltrs 473.176.
     */
    private fun convertPnts(fromValue: Double): VolumeValue {
        val value = VolumeValue()
        value.mltrs = pntsToMltrs(fromValue)
        value.ltrs = pntsToLtrs(fromValue)
        value.ozs = pntsToOzs(fromValue)
        value.pnts = fromValue
        value.cups = pntsToCups(fromValue)
        value.qts = pntsToQts(fromValue)
        value.gals = pntsToGals(fromValue)
        return value
    }

    /**
     * With cups as the source, 3.0 gives ozs 24.0, pnts 1.5 and qts 0.75.
     */
    private fun convertCups(fromValue: Double): VolumeValue {
        val value = VolumeValue()
        value.mltrs = cupsToMltrs(fromValue)
        value.ltrs = cupsToLtrs(fromValue)
        value.ozs = cupsToOzs(fromValue)
        value.pnts = cupsToPnts(fromValue)
        value.cups = fromValue
        value.qts = cupsToQts(fromValue)
        value.gals = cupsToGals(fromValue)
        return value
    }

    /**
     * With qts as the source, 1.0 gives cups 4.0, gals 0.25 and ltrs 0.946353.
     */
    private fun convertQts(fromValue: Double): VolumeValue {
        val value = VolumeValue()
        value.mltrs = qtsToMltrs(fromValue)
        value.ltrs = qtsToLtrs(fromValue)
        value.ozs = qtsToOzs(fromValue)
        value.pnts = qtsToPnts(fromValue)
        value.cups = qtsToCups(fromValue)
        value.qts = fromValue
        value.gals = qtsToGals(fromValue)
        return value
    }

    /**
     * With gals as the source, 2.0 gives qts 8.0, pnts 16.0 and ozs 256.0.
     */
    private fun convertGals(fromValue: Double): VolumeValue {
        val value = VolumeValue()
        value.mltrs = galsToMltrs(fromValue)
        value.ltrs = galsToLtrs(fromValue)
        value.ozs = galsToOzs(fromValue)
        value.pnts = galsToPnts(fromValue)
        value.cups = galsToCups(fromValue)
        value.qts = galsToQts(fromValue)
        value.gals = fromValue
        return value
    }

    /**
     * A null unit skips conversion and returns a VolumeValue with every field at 0.0, the same
     * result as converting 0.0 from any unit. Input is not range-checked: a negative value comes
     * back negative in every field, and NaN or infinity carries through the products.
     */
    fun convertVolume(fromUnit: VolumeUnit?, fromValue: Double): VolumeValue {
        return when (fromUnit) {
            VolumeUnit.mltrs -> convertMltrs(fromValue)
            VolumeUnit.ltrs -> convertLtrs(fromValue)
            VolumeUnit.ozs -> convertFlozs(fromValue)
            VolumeUnit.cups -> convertCups(fromValue)
            VolumeUnit.pnts -> convertPnts(fromValue)
            VolumeUnit.qts -> convertQts(fromValue)
            VolumeUnit.gals -> convertGals(fromValue)
            null -> VolumeValue()
        }
    }

    /**
     * Factors among cups, pnts, qts, gals and ozs are binary fractions such as 0.0625 = 1/16, so
     * these products add no rounding error.
     */
    private fun cupsToGals(fromValue: Double): Double = fromValue * 0.0625

    private fun cupsToLtrs(fromValue: Double): Double = fromValue * 0.236588

    private fun cupsToMltrs(fromValue: Double): Double = fromValue * 236.588

    private fun cupsToOzs(fromValue: Double): Double = fromValue * 8.0

    private fun cupsToPnts(fromValue: Double): Double = fromValue * 0.5

    private fun cupsToQts(fromValue: Double): Double = fromValue * 0.25

    private fun galsToCups(fromValue: Double): Double = fromValue * 16.0

    private fun galsToLtrs(fromValue: Double): Double = fromValue * 3.78541

    private fun galsToMltrs(fromValue: Double): Double = fromValue * 3785.41

    private fun galsToOzs(fromValue: Double): Double = fromValue * 128.0

    private fun galsToPnts(fromValue: Double): Double = fromValue * 8.0

    private fun galsToQts(fromValue: Double): Double = fromValue * 4.0

    private fun ltrsToCups(fromValue: Double): Double = fromValue * 4.22675

    private fun ltrsToGals(fromValue: Double): Double = fromValue * 0.264172

    private fun ltrsToMltrs(fromValue: Double): Double = fromValue * 1000.0

    private fun ltrsToOzs(fromValue: Double): Double = fromValue * 33.814

    private fun ltrsToPnts(fromValue: Double): Double = fromValue * 2.11338

    private fun ltrsToQts(fromValue: Double): Double = fromValue * 1.05669

    /**
     * Each mltrsToX factor is the matching ltrsToX factor divided by 1000, e.g. 0.00422675 against
     * 4.22675, so the two rows must be changed together.
     */
    private fun mltrsToCups(fromValue: Double): Double = fromValue * 0.00422675

    private fun mltrsToGals(fromValue: Double): Double = fromValue * 0.000264172

    private fun mltrsToLtrs(fromValue: Double): Double = fromValue * 0.001

    private fun mltrsToOzs(fromValue: Double): Double = fromValue * 0.033814

    private fun mltrsToPnts(fromValue: Double): Double = fromValue * 0.00211338

    private fun mltrsToQts(fromValue: Double): Double = fromValue * 0.00105669

    private fun ozsToCups(fromValue: Double): Double = fromValue * 0.125

    private fun ozsToGals(fromValue: Double): Double = fromValue * 0.0078125

    /**
     * Factors linking mltrs or ltrs to the other units are rounded decimals, so a round trip can
     * drift: 1.0 ltrs becomes 33.814 ozs and comes back as about 0.9999983 ltrs.
     */
    private fun ozsToLtrs(fromValue: Double): Double = fromValue * 0.0295735

    private fun ozsToMltrs(fromValue: Double): Double = fromValue * 29.5735

    private fun ozsToPnts(fromValue: Double): Double = fromValue * 0.0625

    private fun ozsToQts(fromValue: Double): Double = fromValue * 0.03125

    private fun pntsToCups(fromValue: Double): Double = fromValue * 2.0

    private fun pntsToGals(fromValue: Double): Double = fromValue * 0.125

    private fun pntsToLtrs(fromValue: Double): Double = fromValue * 0.473176

    private fun pntsToMltrs(fromValue: Double): Double = fromValue * 473.176

    private fun pntsToOzs(fromValue: Double): Double = fromValue * 16.0

    private fun pntsToQts(fromValue: Double): Double = fromValue * 0.5

    private fun qtsToCups(fromValue: Double): Double = fromValue * 4.0

    private fun qtsToGals(fromValue: Double): Double = fromValue * 0.25

    private fun qtsToLtrs(fromValue: Double): Double = fromValue * 0.946353

    private fun qtsToMltrs(fromValue: Double): Double = fromValue * 946.353

    private fun qtsToOzs(fromValue: Double): Double = fromValue * 32.0

    private fun qtsToPnts(fromValue: Double): Double = fromValue * 2.0
}
