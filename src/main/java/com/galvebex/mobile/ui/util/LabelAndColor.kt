/*
 * Pairs a label with an optional color resource ID; the one-argument constructor stores NO_COLOR,
 * and hasColor reports whether a real ID was given.
 */
package com.galvebex.mobile.ui.util

class LabelAndColor {
    val label: String
    val colorResId: Int

    constructor(label: String) {
        this.label = label
        colorResId = NO_COLOR
    }

    constructor(label: String, colorResId: Int) {
        this.label = label
        this.colorResId = colorResId
    }

    fun hasColor(): Boolean {
        return colorResId != NO_COLOR
    }

    companion object {
        const val NO_COLOR = -1
    }
}
