/*
 * Fills the dependency fields of a MyListAddItemFragment from eight Provider objects that are held
 * from construction on. Building the injector, through create or the constructor, only stores the
 * providers. Nothing is resolved until injectMembers runs. That method calls get on each provider
 * and passes the first six results to the shared DkFragment_MembersInjector setters for the
 * base-class fields. It then sets the list service and the locale helper through the two static
 * setters here.
 */
package com.galvebex.mobile.ui.fragment.mylist;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.RuntimePermissions;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("Convert2Diamond")
public final class MyListAddItemFragment_MembersInjector implements MembersInjector<MyListAddItemFragment> {
    /**
     * Each Provider field is final and is read only inside injectMembers. A provider is asked for
     * a value once per injection, so whether the fragment gets a shared or a fresh object depends
     * on how that provider was bound, not on this class.
     */
    private final Provider<RuntimePermissions> runtimePermissionsProvider;

    private final Provider<RetroCallStack> retroCallStackProvider;

    private final Provider<GalveBexTracker> dkTrackerProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<MyListService> myListServiceProvider;

    private final Provider<LocaleHelper> localeHelperProvider;

    /**
     * Stores the providers in parameter order without calling them or checking them for null. A
     * null provider fails only later, with a NullPointerException when injectMembers calls get on
     * it.
     */
    public MyListAddItemFragment_MembersInjector(Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MyListService> myListServiceProvider, Provider<LocaleHelper> localeHelperProvider) {
        this.runtimePermissionsProvider = runtimePermissionsProvider;
        this.retroCallStackProvider = retroCallStackProvider;
        this.dkTrackerProvider = dkTrackerProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.myListServiceProvider = myListServiceProvider;
        this.localeHelperProvider = localeHelperProvider;
    }

    /**
     * Only forwards to the constructor and returns the result typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<MyListAddItemFragment> create(Provider<RuntimePermissions> runtimePermissionsProvider,
            Provider<RetroCallStack> retroCallStackProvider, Provider<GalveBexTracker> dkTrackerProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MyListService> myListServiceProvider, Provider<LocaleHelper> localeHelperProvider) {
    return new MyListAddItemFragment_MembersInjector(runtimePermissionsProvider, retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, myListServiceProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(MyListAddItemFragment instance) {
    // Base-class fields are set before the two fields specific to this fragment. Routing them
    // through DkFragment_MembersInjector lets the other list fragment injectors in this package
    // reuse the same setters.
    DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
    DkFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMyListService(instance, myListServiceProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  /**
   * Assigns straight to the fragment's field, so that field cannot be private. A null service is
   * stored as is, and calling this again replaces whatever service was injected before.
   */
  public static void injectMyListService(MyListAddItemFragment instance, MyListService myListService) {
    instance.myListService = myListService;
  }

  public static void injectLocaleHelper(MyListAddItemFragment instance, LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
