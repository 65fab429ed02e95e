/*
 * Underlines a TextView's whole current text by covering every character with one UnderlineSpan.
 */
package com.galvebex.mobile.ui.util

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView

object TextUtil {

    fun underline(textView: TextView) {
        val string = SpannableString(textView.text)
        string.setSpan(UnderlineSpan(), 0, string.length, 0)

        textView.text = string
    }
}
