/*
 * Supplies the NotificationManager to Dagger from AppModule.notificationManager. A null from that
 * method fails with an exception.
 */
package com.galvebex.mobile;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_NotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  public AppModule_NotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    // No value is kept here, so each get() repeats the module call. Reuse of one manager depends
    // on that method.
    return notificationManager(module);
  }

  public static AppModule_NotificationManagerFactory create(AppModule module) {
    return new AppModule_NotificationManagerFactory(module);
  }

  public static NotificationManager notificationManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.notificationManager());
  }
}
