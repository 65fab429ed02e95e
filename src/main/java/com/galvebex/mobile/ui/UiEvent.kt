/*
 * Wraps a value so that consume hands it out only once, returning null after that, while peek
 * always returns it.
 */
package com.galvebex.mobile.ui

open class UiEvent<out T>(private val content: T) {

    private var isConsumed = false

    fun consume(): T? {
        return if (isConsumed) {
            null
        } else {
            isConsumed = true
            content
        }
    }

    fun peek(): T = content
}
