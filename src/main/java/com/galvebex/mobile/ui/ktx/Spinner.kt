/*
 * Collects the spinner's items that are instances of cls.
 */
package com.galvebex.mobile.ui.ktx

import android.widget.Spinner

fun <T> Spinner.items(cls: Class<T>): List<T> =
        (0 until count).map { getItemAtPosition(it) }
                .filterIsInstance(cls)
