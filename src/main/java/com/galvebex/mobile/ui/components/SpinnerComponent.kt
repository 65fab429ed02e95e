/*
 * Wraps a Spinner inside a card and maps a typed list onto it. setValues turns each value into a
 * label, installs an ArrayAdapter, and adds a selection listener that maps a position back to the
 * matching value. The callbacks and the string override are read when setValues runs or when a
 * selection arrives, so overrideToString must be set before setValues for its labels to apply.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent

class SpinnerComponent<T>(
        viewGroup: ViewGroup,
        component: ActivityComponent,
        @LayoutRes
        private val itemLayoutId: Int
): UiComponent(R.layout.c_popup_spinner, viewGroup, component) {
    private val vCard = mainView as CardView
    private val vSpinner = getView<Spinner>(R.id.vSpinner)
    private var values: List<T> = listOf()
    private var onSelect: ((T) -> Unit)? = null
    private var onSelectNothing: (() -> Unit)? = null
    private var overrideString: ((T) -> String)? = null
    /**
     * Saved so spinnerClickable can restore the card's original elevation after flattening it.
     */
    private val initCardElev = vCard.cardElevation

    fun onValueSelected(l: ((T) -> Unit)) = this.also { onSelect = l }
    fun onNothingSelected(l: () -> Unit) = this.also { onSelectNothing = l }
    fun overrideToString(l: (T) -> String) = this.also { overrideString = l }

    fun setValues(values: List<T>, invokeOnInit: Boolean = false) = this.also {
        this.values = values

        vSpinner.adapter = ArrayAdapter(
                activity,
                itemLayoutId,
                values.map { overrideString?.invoke(it) ?: it.toString() }
        )

        // The listener indexes the same list that fed the adapter, so each position maps to the
        // value whose label was shown.
        vSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                onSelectNothing?.invoke()
            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onSelect?.invoke(values[position])
            }
        }

        // Picking needs at least two values; a one-item list gives the card zero elevation and
        // disables it.
        val numValues = values.size
        spinnerClickable(numValues > 1)

        // With invokeOnInit the caller gets the starting value at once: an empty list fires the
        // nothing-selected handler, otherwise the first value goes to onSelect.
        if (invokeOnInit) {
            if (values.isEmpty()) onSelectNothing?.invoke()
            else onSelect?.invoke(values.first())
        }
    }

    private fun spinnerClickable(clickable: Boolean) {
        if (clickable) {
            vCard.cardElevation = initCardElev
            vCard.isEnabled = true
            vCard.isClickable = true
        }
        else {
            vCard.cardElevation = 0f
            vCard.isEnabled = false
            vCard.isClickable = false
        }
    }
}
