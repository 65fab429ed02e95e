/*
 * Fills the dependency fields of an AddToMyListDialogFragment through Dagger's MembersInjector
 * interface. Seven providers are stored at construction. Each injectMembers call takes one value
 * from each: the first five go to DkDialogFragment_MembersInjector for inherited fields, and the
 * last two, the list service and locale helper, are assigned directly. Unlike the plain fragment
 * injectors, no RuntimePermissions provider is passed.
 */
package com.galvebex.mobile.ui.fragment.product;

import androidx.lifecycle.ViewModelProvider;

import com.galvebex.mobile.services.ErrorHandler;
import com.galvebex.mobile.services.RetroCallStack;
import com.galvebex.mobile.services.mylist.MyListService;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.util.LocaleHelper;
import com.galvebex.mobile.util.tracking.AnalyticsHelper;
import com.galvebex.mobile.util.tracking.GalveBexTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToMyListDialogFragment_MembersInjector implements MembersInjector<AddToMyListDialogFragment> {
  private final Provider<RetroCallStack> retroCallStackProvider;

  private final Provider<GalveBexTracker> dkTrackerProvider;

  private final Provider<AnalyticsHelper> analyticsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MyListService> myListServiceProvider;

  private final Provider<LocaleHelper> localeHelperProvider;

  /**
   * Arguments bind by position in the order create uses. All seven types differ, so swapping two
   * of them fails to compile rather than miswiring a field.
   */
  public AddToMyListDialogFragment_MembersInjector(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyListService> myListServiceProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    this.retroCallStackProvider = retroCallStackProvider;
    this.dkTrackerProvider = dkTrackerProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myListServiceProvider = myListServiceProvider;
    this.localeHelperProvider = localeHelperProvider;
  }

  /**
   * Forwards to the constructor without checking its arguments; null providers fail only when
   * injectMembers calls get.
   */
  public static MembersInjector<AddToMyListDialogFragment> create(
      Provider<RetroCallStack> retroCallStackProvider,
      Provider<GalveBexTracker> dkTrackerProvider,
      Provider<AnalyticsHelper> analyticsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MyListService> myListServiceProvider,
      Provider<LocaleHelper> localeHelperProvider) {
    return new AddToMyListDialogFragment_MembersInjector(retroCallStackProvider, dkTrackerProvider, analyticsProvider, errorHandlerProvider, viewModelFactoryProvider, myListServiceProvider, localeHelperProvider);
  }

  @Override
  public void injectMembers(AddToMyListDialogFragment instance) {
    // The dialog base-class helpers run before the two own assignments, which read nothing those
    // helpers set. Each provider is asked once per call, and a null result is stored as is.
    DkDialogFragment_MembersInjector.injectRetroCallStack(instance, retroCallStackProvider.get());
    DkDialogFragment_MembersInjector.injectDkTracker(instance, dkTrackerProvider.get());
    DkDialogFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DkDialogFragment_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    DkDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMyListService(instance, myListServiceProvider.get());
    injectLocaleHelper(instance, localeHelperProvider.get());
  }

  /**
   * Writes the field directly, so the dialog fragment must stay in this package and keep
   * myListService and localeHelper non-private.
   */
  public static void injectMyListService(AddToMyListDialogFragment instance,
      MyListService myListService) {
    instance.myListService = myListService;
  }

  public static void injectLocaleHelper(AddToMyListDialogFragment instance,
      LocaleHelper localeHelper) {
    instance.localeHelper = localeHelper;
  }
}
