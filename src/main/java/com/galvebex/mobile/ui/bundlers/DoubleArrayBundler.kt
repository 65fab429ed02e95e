/*
 * An Icepick bundler that saves a nullable-Double array as a String array and parses it back,
 * keeping nulls in place. A null array stays null.
 */
package com.galvebex.mobile.ui.bundlers

import android.os.Bundle
import icepick.Bundler

class DoubleArrayBundler : Bundler<Array<Double?>> {
    override fun put(s: String, doubles: Array<Double?>?, bundle: Bundle) {
        bundle.putStringArray(s, toStringArray(doubles))
    }

    override fun get(s: String, bundle: Bundle): Array<Double?>? {
        return fromStringArray(bundle.getStringArray(s))
    }

    private fun toStringArray(doubles: Array<Double?>?): Array<String?>? {
        if (doubles == null) return null

        val strings = arrayOfNulls<String>(doubles.size)
        for (i in doubles.indices) {
            // Each element is stored as its toString text, so [1.5, null] is stored as ["1.5",
            // null].
            strings[i] = doubles[i]?.toString()
        }
        return strings
    }

    private fun fromStringArray(doubles: Array<String?>?): Array<Double?>? {
        if (doubles == null) return null

        val dbl = arrayOfNulls<Double>(doubles.size)
        for (i in doubles.indices) {
            dbl[i] = doubles[i]?.toDouble()
        }
        return dbl
    }
}
