/*
 * A base for the tool screens that calls attachKeyboardExtra after the host activity is created,
 * so subclasses need no override of their own.
 */
package com.galvebex.mobile.ui.fragment.tools

import android.os.Bundle

import com.galvebex.mobile.ui.activity.attachKeyboardExtra
import com.galvebex.mobile.ui.fragment.DkFragment

abstract class ToolFragment : DkFragment() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        attachKeyboardExtra()
    }
}
