/*
 * Pairs an optional feedback category with its text; toString returns the text.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.Feedback

class Topic(val category: Feedback.Category?, val text: String) {
    override fun toString(): String {
        return text
    }
}
