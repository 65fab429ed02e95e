package com.galvebex.mobile.conversion

// used by the pressure converter
class PressureValue
{
    // Every field starts at 0.0, and that all-zero value is what convertPressure returns for a
    // null unit.
    @JvmField var kg = 0.0
    @JvmField var psi = 0.0
    @JvmField var bar = 0.0
    @JvmField var pa = 0.0             // newtons/m2
    @JvmField var mmh2o = 0.0          // millimeters of water column
    @JvmField var inh2o = 0.0          // inches of water column
}
