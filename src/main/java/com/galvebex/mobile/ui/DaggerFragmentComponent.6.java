package com.galvebex.mobile.ui;

import android.os.Bundle;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.ui.fragment.ContactFragment;
import com.galvebex.mobile.ui.fragment.ContactFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.CountriesFragment;
import com.galvebex.mobile.ui.fragment.CountriesFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DatasheetListFragment;
import com.galvebex.mobile.ui.fragment.DatasheetListFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.SettingsFragment;
import com.galvebex.mobile.ui.fragment.SettingsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.AddPackingListsDialogFragment;
import com.galvebex.mobile.ui.fragment.profile.AddPackingListsDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment;
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.PackingListsFragment;
import com.galvebex.mobile.ui.fragment.profile.PackingListsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.PricingHelpDialogFragment;
import com.galvebex.mobile.ui.fragment.profile.PricingHelpDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment;
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.ResistorColorCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.ResistorColorCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.ToolListFragment;
import com.galvebex.mobile.ui.fragment.tools.ToolListFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires dependencies into fragments. The per-fragment injection helpers copy the
 * shared application component services into each fragment's members.
 */
public final class DaggerFragmentComponent {
  /**
   * Holds one injection routine per fragment type. Each sets the base-class members first, then
   * the members the concrete fragment declares, and returns the same instance it was given.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    /**
     * get() is called once for each fragment that takes arguments, so each such fragment receives
     * whatever this provider returns at that moment.
     */
    private Provider<Bundle> argsProvider;
    /**
     * Only DkFragment subclasses receive this. The two dialog fragments take their base members
     * from DkDialogFragment, which sets no runtime-permissions member here.
     */
    private Provider<RuntimePermissions> runtimePermissionsProvider;
    /**
     * Source of every shared service below. Each result passes through checkNotNullFromComponent,
     * which throws a NullPointerException if the accessor returns null. A missing binding
     * therefore fails during injection rather than later inside the fragment.
     */
    private final AppComponent appComponent;

    /**
     * Sets up TrackingDetailFragment. It is the only fragment here that takes both an arguments
     * Bundle and Gson alongside the base set.
     */
    private TrackingDetailFragment injectTrackingDetailFragment(
        TrackingDetailFragment instance) {
      // Runtime permissions come from this component's own provider, not appComponent, so they do
      // not pass through the null check the other members get.
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      // If any accessor below returns null, the throw happens partway through. Members set before
      // that point stay set on the instance.
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // tracker() is called a second time for the subclass field. The base and subclass fields
      // hold one object only if appComponent returns the same tracker on each call.
      TrackingDetailFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      TrackingDetailFragment_MembersInjector.injectMResources(
          instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      // errorHandler() is also fetched twice, once for the base field and once for this fragment's
      // own field.
      TrackingDetailFragment_MembersInjector.injectMErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      TrackingDetailFragment_MembersInjector.injectInflater(
          instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      // The arguments Bundle comes from argsProvider and is passed as returned, without the null
      // check used for appComponent services.
      TrackingDetailFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      TrackingDetailFragment_MembersInjector.injectGson(
          instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * Dialog variant. Base members come from DkDialogFragment, so runtime permissions are not set
     * on this instance.
     */
    private PricingHelpDialogFragment injectPricingHelpDialogFragment(
        PricingHelpDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      PricingHelpDialogFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PricingHelpDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      PricingHelpDialogFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      // The dialog comes from this component's namedDialog() rather than appComponent and is not
      // wrapped in the null check.
      PricingHelpDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      PricingHelpDialogFragment_MembersInjector.injectMResources(
          instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Same base set as the pricing dialog. It adds app, locale, dialog and inflater but takes no
     * arguments Bundle.
     */
    private AddPackingListsDialogFragment injectAddPackingListsDialogFragment(
        AddPackingListsDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // From here on, the members are the ones this dialog declares. They are set only after all
      // five DkDialogFragment members.
      AddPackingListsDialogFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      AddPackingListsDialogFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      AddPackingListsDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      AddPackingListsDialogFragment_MembersInjector.injectInflater(
          instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * List fragment without an arguments Bundle. It adds locale, app and a second tracker field to
     * the base set.
     */
    private PackingListsFragment injectPackingListsFragment(PackingListsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      PackingListsFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      PackingListsFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PackingListsFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * Same services as PackingListsFragment plus the arguments Bundle, which is the last member
     * set.
     */
    private PackingListItemsFragment injectPackingListItemsFragment(
        PackingListItemsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      PackingListItemsFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      PackingListItemsFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PackingListItemsFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      PackingListItemsFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      return instance;
    }

    /**
     * Settings adds the app cache, cart repository, preferences service and user service. A null
     * from any of these accessors stops injection before the later members are set.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      SettingsFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      SettingsFragment_MembersInjector.injectAppCache(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      SettingsFragment_MembersInjector.injectCartRepository(
          instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      SettingsFragment_MembersInjector.injectPreferencesService(
          instance, Preconditions.checkNotNullFromComponent(appComponent.preferencesService()));
      SettingsFragment_MembersInjector.injectUserService(
          instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      return instance;
    }

    /**
     * Countries adds app, app cache, and the session and cart repositories. The cart repository is
     * also injected into SettingsFragment, from the same accessor.
     */
    private CountriesFragment injectCountriesFragment(CountriesFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CountriesFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      CountriesFragment_MembersInjector.injectAppCache(
          instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      CountriesFragment_MembersInjector.injectSessionRepository(
          instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      CountriesFragment_MembersInjector.injectCartRepository(
          instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }

    /**
     * Contact adds only the locale helper and support service beyond the base set, and takes no
     * arguments Bundle.
     */
    private ContactFragment injectContactFragment(ContactFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ContactFragment_MembersInjector.injectLocaleHelper(
          instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      ContactFragment_MembersInjector.injectSupportService(
          instance, Preconditions.checkNotNullFromComponent(appComponent.supportService()));
      return instance;
    }

    /**
     * Datasheet list adds app, a second tracker field and locale. It takes no arguments Bundle.
     */
    private DatasheetListFragment injectDatasheetListFragment(DatasheetListFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DatasheetListFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DatasheetListFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DatasheetListFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * Tool list adds app, a second tracker field and resources. It takes no arguments Bundle.
     */
    private ToolListFragment injectToolListFragment(ToolListFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ToolListFragment_MembersInjector.injectApp(
          instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      ToolListFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      ToolListFragment_MembersInjector.injectMResources(
          instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Resistor calculator adds resources, locale, tracker, a calculator and Gson. It is one of two
     * fragments here given Gson, the other being TrackingDetailFragment.
     */
    private ResistorColorCalculatorFragment injectResistorColorCalculatorFragment(
        ResistorColorCalculatorFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(
          instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(
          instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(
          instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(
          instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(
          instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      ResistorColorCalculatorFragment_MembersInjector.injectMResources(
          instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      ResistorColorCalculatorFragment_MembersInjector.injectLocale(
          instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      ResistorColorCalculatorFragment_MembersInjector.injectTracker(
          instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      // The calculator comes from newResistorCalculator(). Whether each fragment instance gets its
      // own calculator depends on what appComponent returns per call.
      ResistorColorCalculatorFragment_MembersInjector.injectCalculator(
          instance, Preconditions.checkNotNullFromComponent(
              appComponent.newResistorCalculator()));
      ResistorColorCalculatorFragment_MembersInjector.injectGson(
          instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }
  }
}
