/*
 * Callback through which EditTextBackEvent reports a back release along with its text.
 */
package com.galvebex.mobile.ui.views;

public interface EditTextImeBackListener {
  public abstract void onImeBack(EditTextBackEvent ctrl, String text);
}
