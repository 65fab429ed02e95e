/*
 * Deprecated at warning level in favor of StatefulUiComponent, this is a UiComponent with a
 * saveData and restore pair over one data type T.
 */
package com.galvebex.mobile.ui.components.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.galvebex.mobile.ui.ActivityComponent
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated("MVVM should handle state persistence making this obsolete", ReplaceWith("StatefulUiComponent"), DeprecationLevel.WARNING)
abstract class UiStateComponent<T>(@LayoutRes layoutId: Int, root: ViewGroup, component: ActivityComponent) : UiComponent(layoutId, root, component) {
    abstract fun saveData(): T

    /**
     * Neither method is called by the base classes.
     */
    abstract fun restore(data: T)
}
