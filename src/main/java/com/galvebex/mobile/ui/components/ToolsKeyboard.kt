/*
 * Drives an in-app numeric keypad that types into whichever EditText holds focus in the window.
 * Each key's click listener reads the onKeyEvent or onActionEvent field at click time, so handlers
 * assigned later take effect. The defaults set in init append the key's string to the focused
 * field or pass the action to doAn. The public setters keep that default work and then call the
 * caller's lambda. hideKeyboardForViews ties the keypad's visibility to focus on a layout's
 * EditTexts.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.backspace
import com.galvebex.mobile.ui.util.focusedLeafView
import com.galvebex.mobile.ui.util.getAllViewsWith
import javax.inject.Inject

class ToolsKeyboard(viewGroup: ViewGroup, activity: DkToolBarActivity) : UiComponent(R.layout.keyboard, viewGroup, activity.component) {
  @Inject
  lateinit var imm: InputMethodManager
  private val vOne = getView<View>(R.id.vOne)
  private val vTwo = getView<View>(R.id.vTwo)
  private val vThree = getView<View>(R.id.vThree)
  private val vMinus = getView<View>(R.id.vMinus)
  private val vFour = getView<View>(R.id.vFour)
  private val vFive = getView<View>(R.id.vFive)
  private val vSix = getView<View>(R.id.vSix)
  private val vExponent = getView<View>(R.id.vExponent)
  private val vSeven = getView<View>(R.id.vSeven)
  private val vEight = getView<View>(R.id.vEight)
  private val vNine = getView<View>(R.id.vNine)
  private val vBackspace = getView<View>(R.id.vBackspace)
  private val vDoubleZero = getView<View>(R.id.vDoubleZero)
  private val vZero = getView<View>(R.id.vZero)
  private val vDecimalPoint = getView<View>(R.id.vDecimalPoint)
  private val vTab = getView<View>(R.id.vTab)

  /**
   * Recomputed on every read, so vFocused follows focus changes. vFocused is null when the focused
   * leaf is not an EditText, and key presses then change nothing.
   */
  private val vRoot: ViewGroup?
    get() = parent.rootView as ViewGroup?

  private val vFocused: EditText?
    get() = vRoot?.let { it.focusedLeafView() as? EditText }

  private var onKeyEvent: ((String) -> Unit)? = null
  private var onActionEvent: ((KeyboardAction) -> Unit)? = null

  init {
    component.inject(this)
    show(true)

    vOne.setOnClickListener { onKeyEvent?.invoke("1") }
    vTwo.setOnClickListener { onKeyEvent?.invoke("2") }
    vThree.setOnClickListener { onKeyEvent?.invoke("3") }
    vFour.setOnClickListener { onKeyEvent?.invoke("4") }
    vFive.setOnClickListener { onKeyEvent?.invoke("5") }
    vSix.setOnClickListener { onKeyEvent?.invoke("6") }
    vSeven.setOnClickListener { onKeyEvent?.invoke("7") }
    vEight.setOnClickListener { onKeyEvent?.invoke("8") }
    vNine.setOnClickListener { onKeyEvent?.invoke("9") }
    vZero.setOnClickListener { onKeyEvent?.invoke("0") }
    vDoubleZero.setOnClickListener { onKeyEvent?.invoke("00") }

    vMinus.setOnClickListener { onKeyEvent?.invoke("-") }
    vExponent.setOnClickListener { onKeyEvent?.invoke("E") }
    vDecimalPoint.setOnClickListener { onKeyEvent?.invoke(".") }

    vBackspace.setOnClickListener { onActionEvent?.invoke(KeyboardAction.Backspace) }
    vTab.setOnClickListener { onActionEvent?.invoke(KeyboardAction.Tab) }

    onKeyEvent = {
      vFocused?.append(it)
    }

    onActionEvent = {
      vFocused?.let { v -> doAn(v, it) }
    }
  }

  /**
   * Replaces any focus listener already set on each EditText under parent. The keypad shows while
   * one of them has focus and hides when it loses focus. The system soft input is hidden on every
   * focus change.
   */
  fun hideKeyboardForViews(parent: ViewGroup): ToolsKeyboard {
    parent.getAllViewsWith(EditText::class.java).forEach {
      it.setOnFocusChangeListener { v, hasFocus ->
        show(hasFocus)
        imm.hideSoftInputFromWindow(v.windowToken, 0) }
    }

    return this
  }

  /**
   * Only the latest l is kept, because a second call replaces the first. The append to the focused
   * field always runs before l.
   */
  fun onKeyEvent(l: (String) -> Unit): ToolsKeyboard {
    onKeyEvent = {
      vFocused?.append(it)
      l(it)
    }
    return this
  }

  fun onActionEvent(l: (KeyboardAction) -> Unit): ToolsKeyboard {
    onActionEvent = {
      vFocused?.let { v -> doAn(v, it) }
      l(it)
    }
    return this
  }

  /**
   * Only Backspace edits the field. Tab still reaches the caller's onActionEvent lambda but
   * changes nothing here.
   */
  private fun doAn(vFocused: EditText, action: KeyboardAction) {
    when (action) {
      KeyboardAction.Backspace -> vFocused.backspace()
      else -> { }
    }
  }
}
