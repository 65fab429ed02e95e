/*
 * Tells Dagger how to build each calculator and converter of this package. Every @Provides method
 * here has no scope annotation and calls a no-argument constructor, so Dagger calls it anew for
 * each injection.
 */
package com.galvebex.mobile.conversion

import dagger.Module
import dagger.Provides

@Module
class ConversionModule{

    /**
     * The method name differs from the returned type's name; Dagger matches providers by return
     * type, so callers ask for ResistorCalculator.
     */
    @Provides
    fun resistorColorCalculator(): ResistorCalculator{
        return ResistorCalculator()
    }

    @Provides
    fun pressureConverter(): PressureConverter{
        return PressureConverter()
    }

    @Provides
    fun batteryLifeCalculator(): BatteryLifeCalculator{
        return BatteryLifeCalculator()
    }

    @Provides
    fun ohmsLawCalculator(): OhmsLawCalculator{
        return OhmsLawCalculator()
    }

    @Provides
    fun ledSeriesResistorCalculator(): LedSeriesResistorCalculator{
        return LedSeriesResistorCalculator()
    }

    @Provides
    fun temperatureConverter(): TemperatureConverter{
        return TemperatureConverter()
    }

    @Provides
    fun lengthConverter(): LengthConverter{
        return LengthConverter()
    }

    @Provides
    fun weightConverter(): WeightConverter{
        return WeightConverter()
    }

    @Provides
    fun timeConstantCalculator(): TimeConstantCalculator{
        return TimeConstantCalculator()
    }

    @Provides
    fun volumeConverter(): VolumeConverter{
        return VolumeConverter()
    }

    @Provides
    fun workConverter(): WorkConverter{
        return WorkConverter()
    }

    @Provides
    fun capacitanceConverter(): CapacitanceConverter{
        return CapacitanceConverter()
    }

    @Provides
    fun powerConverter(): PowerConverter{
        return PowerConverter()
    }

    @Provides
    fun decimalFractionConverter(): DecimalFractionConverter{
        return DecimalFractionConverter()
    }

    @Provides
    fun currentDividerCalculator(): CurrentDividerCalculator{
        return CurrentDividerCalculator()
    }

    /**
     * A second provider returning one of these types in the same component makes Dagger fail with
     * a duplicate binding.
     */
    @Provides
    fun voltageDividerCalculator(): VoltageDividerCalculator{
        return VoltageDividerCalculator()
    }

}
