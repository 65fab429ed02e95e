/*
 * Supplies the Notifications object to Dagger by handing an AppComponent from its provider to
 * AppModule.notificationFactory. A null return throws instead of being injected.
 */
package com.galvebex.mobile;

import com.galvebex.mobile.ui.Notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NotificationFactoryFactory implements Factory<Notifications> {
  private final AppModule module;

  /**
   * Declared as a Provider of AppComponent even though its name says activity component. Whatever
   * component this provider yields is what the module method receives.
   */
  private final Provider<AppComponent> activityComponentProvider;

  public AppModule_NotificationFactoryFactory(AppModule module,
      Provider<AppComponent> activityComponentProvider) {
    this.module = module;
    this.activityComponentProvider = activityComponentProvider;
  }

  @Override
  public Notifications get() {
    // The component is looked up on every call, so each get() builds its result from the component
    // current at that moment.
    return notificationFactory(module, activityComponentProvider.get());
  }

  public static AppModule_NotificationFactoryFactory create(AppModule module,
      Provider<AppComponent> activityComponentProvider) {
    return new AppModule_NotificationFactoryFactory(module, activityComponentProvider);
  }

  public static Notifications notificationFactory(AppModule instance,
      AppComponent activityComponent) {
    return Preconditions.checkNotNullFromProvides(instance.notificationFactory(activityComponent));
  }
}
