/*
 * Builds the ViewModelProvider.Factory by passing the AppComponent itself to
 * AppModule.dkViewModelFactory, so the factory can draw on the whole graph. The component arrives
 * through a Provider and is read only inside get, so the finished component is not needed when
 * this factory is constructed. A null result throws NullPointerException.
 */
package com.galvebex.mobile;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DkViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<AppComponent> componentProvider;

  public AppModule_DkViewModelFactoryFactory(AppModule module,
      Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return dkViewModelFactory(module, componentProvider.get());
  }

  public static AppModule_DkViewModelFactoryFactory create(AppModule module,
      Provider<AppComponent> componentProvider) {
    return new AppModule_DkViewModelFactoryFactory(module, componentProvider);
  }

  public static ViewModelProvider.Factory dkViewModelFactory(AppModule instance,
      AppComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.dkViewModelFactory(component));
  }
}
