/*
 * Converts a pressure reading in one of six units into a PressureValue that holds the same reading
 * in all six. convertPressure picks one private convertX method from the source unit. That method
 * copies the input into the matching field and fills each other field with its own one-line factor
 * helper. Every target is derived directly from the source unit rather than through a shared base
 * unit. Each call returns a new object, so no state is kept between calls.
 */
package com.galvebex.mobile.conversion

class PressureConverter
{
    // The constant names match the PressureValue field names, so each case in convertPressure
    // lines up with one field that keeps the raw input.
    enum class PressureUnit
    {
        pa, bar, kg, psi, mmh2o, inh2o
    }

    companion object
    {
        // Powers of ten used as conversion factors; for example barToPa uses PowPlus5 to turn 2.0
        // bar into 200000.0 Pa.
        private const val PowMinus2 = 0.01
        private const val PowMinus3 = 0.001
        private const val PowMinus4 = 0.0001
        private const val PowMinus5 = 0.00001
        private const val PowPlus4  = 10000.0
        private const val PowPlus5  = 100000.0
    }

    // Template for every convertX method: build a new PressureValue, put fromValue unchanged in
    // its own unit, and fill the rest from it. For example, 1.0 bar gives pa 100000.0, psi
    // 14.503861 and mmh2o 10197.0.
    private fun convertBar( fromValue: Double) : PressureValue {
        var pv = PressureValue()
        pv.pa = barToPa( fromValue )
        pv.bar = fromValue
        pv.kg = barToKg(fromValue)
        pv.psi = barToPsi(fromValue)
        pv.mmh2o = barToMmh2o(fromValue)
        pv.inh2o = barToInh2o(fromValue)
        return pv
    }

    private fun convertInh2o( fromValue: Double ) : PressureValue {
        val pv = PressureValue()
        pv.pa = inh2oToPa(fromValue)
        pv.bar = inh2oToBar(fromValue)
        pv.psi = inh2oToPsi(fromValue)
        pv.kg = inh2oToKg(fromValue)
        pv.mmh2o = inh2oToMmh2o(fromValue)
        pv.inh2o = fromValue
        return pv
    }

    private fun convertKg( fromValue: Double) : PressureValue {
        val pv = PressureValue()
        pv.pa = kgToPa(fromValue)
        pv.bar = kgToBar(fromValue)
        pv.kg = fromValue
        pv.mmh2o = kgToMmh2o(fromValue)
        pv.psi = kgToPsi(fromValue)
        pv.inh2o = kgToInh2o(fromValue)
        return pv
    }

    private fun convertMmh2o( fromValue: Double ) : PressureValue {
        val pv = PressureValue()
        pv.pa = mmh2oToPa( fromValue )
        pv.bar = mmh2oToBar( fromValue )
        pv.kg = mmh2oToKg(fromValue)
        pv.mmh2o = fromValue
        pv.psi = mmh2oToPsi(fromValue)
        pv.inh2o = mmh2oToInh2o(fromValue)
        return pv
    }

    private fun convertPa(fromValue: Double) : PressureValue {
        val pv = PressureValue()
        pv.pa = fromValue
        pv.bar = paToBar( fromValue )
        pv.kg = paToKg( fromValue )
        pv.psi = paToPsi( fromValue )
        pv.mmh2o = paToMmh2o( fromValue )
        pv.inh2o = paToInh2o( fromValue )
        return pv
    }

    private fun convertPsi(fromValue: Double) : PressureValue {
        val pv = PressureValue()
        pv.pa = psiToPa(fromValue)
        pv.bar = psiToBar(fromValue)
        pv.kg = psiToKg(fromValue)
        pv.psi = fromValue
        pv.mmh2o = psiToMmh2o(fromValue)
        pv.inh2o = psiToInh2o(fromValue)
        return pv
    }

    // A null fromUnit falls to the else branch and returns a PressureValue with all six fields at
    // 0.0 instead of throwing.
    fun convertPressure(fromUnit: PressureConverter.PressureUnit?, fromValue: Double) : PressureValue
    {
        var pv = when(fromUnit)
        {
            PressureConverter.PressureUnit.pa -> convertPa(fromValue)
            PressureConverter.PressureUnit.bar -> convertBar(fromValue)
            PressureConverter.PressureUnit.kg -> convertKg(fromValue)
            PressureConverter.PressureUnit.psi -> convertPsi(fromValue)
            PressureConverter.PressureUnit.mmh2o -> convertMmh2o(fromValue)
            PressureConverter.PressureUnit.inh2o -> convertInh2o(fromValue)
            else -> PressureValue()
        }
        return pv
    }


    // Each helper is one multiplication, or one division in paToPsi, by a fixed factor, so results
    // scale linearly, zero stays zero and the sign of the input is kept.
    private fun barToKg( value: Double ) = value * 1.02
    private fun barToMmh2o( value: Double ) = value * 10197.0
    private fun barToPa( value: Double ) = value * PowPlus5
    private fun barToPsi(value: Double) = value * 14.503861
    private fun barToInh2o(value: Double) = value * 402.0

    private fun inh2oToBar( value: Double ) = value * 0.0024900000000000005
    private fun inh2oToKg( value: Double ) = value * 0.0025
    private fun inh2oToMmh2o( value: Double ) = value * 25.4
    private fun inh2oToPsi( value: Double) = value * 0.0360
    private fun inh2oToPa( value: Double ) = value * 248.8

    private fun kgToBar( value: Double ) = value * 0.9804
    private fun kgToInh2o( value: Double ) = value * 394.0
    private fun kgToMmh2o( value: Double ) = value * 10000.0
    private fun kgToPsi( value: Double ) = value * 14.223
    private fun kgToPa( value: Double ) = value * 98000.0

    private fun mmh2oToBar( value: Double ) = value * 0.0000970
    private fun mmh2oToInh2o( value: Double ) = value * 0.04
    private fun mmh2oToKg( value: Double ) = value * 0.00010200000000000001
    private fun mmh2oToPa( value: Double ) = value * 10.0
    private fun mmh2oToPsi( value: Double ) = value * 0.00145

    private fun paToBar( value: Double ) = value * PowMinus5
    private fun paToInh2o( value: Double ) = value * 0.004019999999999999
    private fun paToKg( value: Double ) = value * 1.02e-05
    private fun paToMmh2o( value: Double ) = value * 0.1
    // Divides by the same constant that psiToPa multiplies by, so 6894.76 Pa gives 1.0 psi and a
    // round trip differs only by floating-point rounding.
    private fun paToPsi( value: Double ) = value / 6894.76

    private fun psiToBar( value: Double ) = value * 0.068948
    private fun psiToInh2o( value: Double ) = value * 27.6799086
    private fun psiToKg( value: Double ) = value * 0.070309
    private fun psiToMmh2o( value: Double ) = value * 703.069679
    private fun psiToPa( value: Double ) = value * 6894.76
}
