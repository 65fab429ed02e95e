package com.galvebex.mobile.conversion

//
//--- used by resistor calculator class ---
//
class ResistorValue
{
    // The 4- and 5-band results always leave temperatureCoefficient at 0.0.
    @JvmField var resistance = 0.0
    @JvmField var tolerance = 0.0
    @JvmField var temperatureCoefficient = 0.0
}
