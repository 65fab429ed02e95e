/*
 * Supplies the ClipboardManager that AppModule.clipboardManager returns, calling the module again
 * on every get because this class does no caching. checkNotNullFromProvides turns a null result
 * into a NullPointerException at injection rather than at first use.
 */
package com.galvebex.mobile;

import android.content.ClipboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AppModule module;

  public AppModule_ClipboardManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ClipboardManager get() {
    return clipboardManager(module);
  }

  public static AppModule_ClipboardManagerFactory create(AppModule module) {
    return new AppModule_ClipboardManagerFactory(module);
  }

  public static ClipboardManager clipboardManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.clipboardManager());
  }
}
