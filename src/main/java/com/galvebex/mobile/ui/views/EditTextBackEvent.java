/*
 * Extends the AppCompat edit text so that a registered listener learns when back is released
 * before the input method handles the key, and receives the field and its current text.
 */
package com.galvebex.mobile.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextBackEvent extends AppCompatEditText {
  /**
   * Null until a listener is set; back presses then pass through with no callback.
   */
  private EditTextImeBackListener mOnImeBack;

  public EditTextBackEvent(Context context) {
    super(context);
  }

  public EditTextBackEvent(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EditTextBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  // Notifies the listener when back is released while the keyboard is showing.
  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    // Only the release triggers the callback, so one press gives one notification rather than two.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
      if (event.getAction() == KeyEvent.ACTION_UP && mOnImeBack != null) {
        mOnImeBack.onImeBack(this, this.getText().toString());
      }

    }
    // The event is always passed on, so the listener only observes back and normal handling still
    // runs.
    return super.onKeyPreIme(keyCode, event);
  }

  public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
    mOnImeBack = listener;
  }

}
