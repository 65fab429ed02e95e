/*
 * Supplies InputMethodManager from AppModule.inputMethodManager on each get, with no caching in
 * this class. checkNotNullFromProvides throws NullPointerException when the module returns null,
 * so a missing system service fails at injection rather than at first use.
 */
package com.galvebex.mobile;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_InputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  public AppModule_InputMethodManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return inputMethodManager(module);
  }

  public static AppModule_InputMethodManagerFactory create(AppModule module) {
    return new AppModule_InputMethodManagerFactory(module);
  }

  public static InputMethodManager inputMethodManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.inputMethodManager());
  }
}
