package com.galvebex.mobile.ui;

import android.os.Bundle;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.ui.fragment.BaseAddressFragment;
import com.galvebex.mobile.ui.fragment.BaseAddressFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment;
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.LogInFragment;
import com.galvebex.mobile.ui.fragment.LogInFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.MainFragment;
import com.galvebex.mobile.ui.fragment.RadioDialogFragment;
import com.galvebex.mobile.ui.fragment.RadioDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.VersionNoticeDialogFragment;
import com.galvebex.mobile.ui.fragment.VersionNoticeDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.VisualSearchResultFragment;
import com.galvebex.mobile.ui.fragment.VisualSearchResultFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.migration.CartSyncInputFragment;
import com.galvebex.mobile.ui.fragment.migration.CartSyncInputFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.migration.CartSyncIntroFragment;
import com.galvebex.mobile.ui.fragment.migration.CartSyncIntroFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.ProductCompareFragment;
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment;
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.ProductListFragment;
import com.galvebex.mobile.ui.fragment.product.ProductListFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.RecoveryFragment;
import com.galvebex.mobile.ui.fragment.profile.RecoveryFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder with no fields of its own; all state and injection logic live in the nested
 * implementation.
 */
public final class DaggerFragmentComponent {
  // Each inject method fills a fragment's injected members from the app component.
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source for nearly every injected member. Each accessor is called afresh on every inject
     * call, and its result is null-checked before it reaches a fragment.
     */
    private final AppComponent appComponent;

    /**
     * Not final and read without a null check, so it must be assigned before any inject method
     * that sets args runs. The Bundle it yields is handed to the fragment with no null check of
     * its own.
     */
    private Provider<Bundle> argsProvider;

    /**
     * Read without a null check, so it must be assigned before any plain fragment is injected.
     * Dialog fragments never read it.
     */
    private Provider<RuntimePermissions> runtimePermissionsProvider;

    /**
     * Plain fragments all get the same six base members in the same order first, then their own
     * members.
     */
    private BaseAddressFragment injectBaseAddressFragment(BaseAddressFragment instance) {
      // This is the only base member taken from a provider field rather than appComponent, and the
      // only one not passed through the non-null check.
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      // checkNotNullFromComponent throws NullPointerException here if the accessor returns null. A
      // missing value therefore fails at injection rather than later inside the fragment.
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // Members from here on belong to the address fragment itself and come after every base
      // member.
      BaseAddressFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      BaseAddressFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      BaseAddressFragment_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      BaseAddressFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      // Returns the same object it was given, filled in place, so callers can use the result or
      // the argument interchangeably.
      return instance;
    }

    /**
     * Dialog fragments share five base members. Runtime permissions are not among them, so
     * runtimePermissionsProvider is never read on this path.
     */
    private RadioDialogFragment injectRadioDialogFragment(RadioDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      RadioDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      // This is the only member in the component that comes from neither appComponent nor a
      // provider field. It is taken from namedDialog() on this class.
      RadioDialogFragment_MembersInjector.injectDialog(instance, namedDialog());
      // This value comes from the provider unchecked, so a null Bundle would reach the fragment as
      // is.
      RadioDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Six base members, then five of its own, including args from the shared provider.
     */
    private LogInFragment injectLogInFragment(LogInFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      LogInFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      LogInFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      // tracker() is called twice for this fragment, once for the base dkTracker and once here.
      // Each field gets whatever its own call returns.
      LogInFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      LogInFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      LogInFragment_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      return instance;
    }

    /**
     * Besides the base members, only the locale helper and resources are set.
     */
    private CartSyncIntroFragment injectCartSyncIntroFragment(CartSyncIntroFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CartSyncIntroFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      // The injector is named injectMResources, but the value is appComponent.resources().
      CartSyncIntroFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * This fragment takes no args, so argsProvider is not read for it.
     */
    private CartSyncInputFragment injectCartSyncInputFragment(CartSyncInputFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CartSyncInputFragment_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      CartSyncInputFragment_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      CartSyncInputFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }

    /**
     * Gets args and a cookie jar. No other fragment here receives the cookie jar.
     */
    private RecoveryFragment injectRecoveryFragment(RecoveryFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      RecoveryFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      RecoveryFragment_MembersInjector.injectCookieJar(instance, Preconditions.checkNotNullFromComponent(appComponent.cookieJar()));
      RecoveryFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      RecoveryFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * This dialog gets no args, unlike the radio and version-notice dialogs.
     */
    private CopyToCartDialogFragment injectCopyToCartDialogFragment(
        CopyToCartDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CopyToCartDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      // As with LogInFragment, tracker() feeds both the base dkTracker and this fragment's own
      // tracker.
      CopyToCartDialogFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      CopyToCartDialogFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      CopyToCartDialogFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      CopyToCartDialogFragment_MembersInjector.injectOfferRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.offerRepository()));
      return instance;
    }

    /**
     * Receives only the six base members.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * Dialog base members, then the app and args. The args come unchecked from the provider, as
     * for the radio dialog.
     */
    private VersionNoticeDialogFragment injectVersionNoticeDialogFragment(
        VersionNoticeDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      VersionNoticeDialogFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      VersionNoticeDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * This fragment receives the most members: six base, then eight of its own.
     */
    private ProductListFragment injectProductListFragment(ProductListFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ProductListFragment_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      ProductListFragment_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      // This is the third fragment that receives tracker() twice, once in the base block and once
      // here.
      ProductListFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      // This is locale(), a separate accessor from the localeHelper() used by other fragments.
      ProductListFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      ProductListFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      ProductListFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      ProductListFragment_MembersInjector.injectSearchRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchRepository()));
      ProductListFragment_MembersInjector.injectHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.historyRepository()));
      return instance;
    }

    /**
     * Base members plus productService, which no other fragment in this component receives.
     */
    private VisualSearchResultFragment injectVisualSearchResultFragment(
        VisualSearchResultFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      VisualSearchResultFragment_MembersInjector.injectProductService(instance, Preconditions.checkNotNullFromComponent(appComponent.productService()));
      return instance;
    }

    /**
     * Like MainFragment, this fragment receives only the six base members.
     */
    private ProductCompareFragment injectProductCompareFragment(ProductCompareFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      return instance;
    }

    /**
     * The base members plus only the locale helper. The order matches the other plain fragments.
     */
    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ProductDetailFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      return instance;
    }
  }
}
