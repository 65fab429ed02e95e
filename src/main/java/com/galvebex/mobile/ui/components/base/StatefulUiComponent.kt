/*
 * A UiComponent whose state is built from a fixed prop on each attach and then replaced through
 * updateWith. Every change reaches onUpdate with the previous and the new state, and the first
 * update after attach passes null as previous.
 */
package com.galvebex.mobile.ui.components.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.galvebex.mobile.ui.ActivityComponent

abstract class StatefulUiComponent<Prop, State : Any>(component: ActivityComponent, @LayoutRes layoutId: Int, parent: ViewGroup, private val prop: Prop) : UiComponent(layoutId, parent, component) {
    val state: State
        get() = internalState
    /**
     * Reading state before the first attach throws, because this lateinit is only set in attach.
     */
    private lateinit var internalState: State

    override fun attach(position: Int?): UiComponent {
        return super.attach(position).also {
            internalState = onAttach(prop)
            onUpdate(null, internalState)
        }
    }

    abstract fun onAttach(prop: Prop): State

    fun updateWith(state: State) {
        val previous = internalState
        internalState = state
        onUpdate(previous, internalState)
    }
    abstract fun onUpdate(previous: State?, state: State)
}
