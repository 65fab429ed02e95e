/*
 * Two keyboard actions, Tab and Backspace, with no behavior attached.
 */
package com.galvebex.mobile.ui.components

enum class KeyboardAction {
    Tab, Backspace
}
