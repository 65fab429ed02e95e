/*
 * Gives fragments their ToolsActivity's KeyboardExtra; null or a no-op when the host differs, the
 * fragment is detached, or rootView is null.
 */
@file:JvmName("ToolsActivityKt")

package com.galvebex.mobile.ui.activity

import android.view.View

import androidx.fragment.app.Fragment

import com.galvebex.mobile.ui.components.KeyboardExtra
import com.galvebex.mobile.ui.fragment.DkFragment

val Fragment.keyboardExtra: KeyboardExtra?
    get() = (activity as? ToolsActivity)?.keyboardExtra

fun DkFragment.attachKeyboardExtra() {
    rootView?.let { view: View ->
        keyboardExtra?.appearForViewsUnder(view)
    }
}
