package com.galvebex.mobile.ui.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * This class adds the ability of adding a required indicator to a view.
 *
 * @param vEditTextView The View to bind the watcher to.
 * @param errorMessage The error message to display.
 *
 * @constructor
 */
class RequiredWatcher(private val vEditTextView: EditText, private val errorMessage: String) : TextWatcher {
  /**
   * This method validates the text on @param vEditTextView.
   *
   * @return A boolean whether the text was certainly valid or not.
   */
  fun validate(): Boolean {
    return if (isValid) {
      // Passing null clears both the error message and its icon.
      vEditTextView.setError(null, null)
      true
    } else {
      vEditTextView.setError(errorMessage, null)
      false
    }
  }

  /**
   * This method validates the text on @param vEditTextView.
   *
   * @return A boolean whether the text was certainly valid or not.
   */
  val isValid: Boolean
    get() {
      // Trims by hand. Characters with code <= ' ' (space and control characters) are dropped from
      // both ends, the same rule String.trim() uses.
      val sequence = vEditTextView.text.toString()
      var startPos = 0
      var endPos = sequence.length - 1
      var startAt = false
      // Advances startPos past leading whitespace, then walks endPos back past trailing
      // whitespace. For " ab ", the range shrinks to 1..2, giving "ab". An empty or all-whitespace
      // text leaves an empty range, so it is invalid.
      while (startPos <= endPos) {
        val currentChar = if (startAt) endPos else startPos
        val valueToCompare = sequence[currentChar].code <= ' '.code
        if (!startAt) {
          if (!valueToCompare) {
            startAt = true
          } else {
            startPos += 1
          }
        } else {
          if (!valueToCompare) {
            break
          } else {
            endPos -= 1
          }
        }
      } // If anything is left after trimming whitespace, the required field is valid.
      return sequence.subSequence(startPos, endPos + 1).toString().isNotEmpty()
    }

  /**
   * Validates on every change, so the error appears or clears as the user types.
   */
  override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
    validate()
  }

  // This event is never used.
  override fun afterTextChanged(editable: Editable) {}

  // This event is never used.
  override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
}
