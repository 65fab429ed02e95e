package com.galvebex.mobile.ui;

import android.os.Bundle;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.tasks.TaskModule;
import com.galvebex.mobile.ui.fragment.DkDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.DkFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.SortByDialogFragment;
import com.galvebex.mobile.ui.fragment.SortByDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.mylist.MyListAddItemFragment;
import com.galvebex.mobile.ui.fragment.mylist.MyListAddItemFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.mylist.MyListDetailViewFragment;
import com.galvebex.mobile.ui.fragment.mylist.MyListDetailViewFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.mylist.MyListsFragment;
import com.galvebex.mobile.ui.fragment.mylist.MyListsFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.mylist.MylistPartViewFragment;
import com.galvebex.mobile.ui.fragment.mylist.MylistPartViewFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.AddListToCartFragment;
import com.galvebex.mobile.ui.fragment.product.AddListToCartFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.product.AddToMyListDialogFragment;
import com.galvebex.mobile.ui.fragment.product.AddToMyListDialogFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.CurrentDividerCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.CurrentDividerCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.DecimalFractionConverterFragment;
import com.galvebex.mobile.ui.fragment.tools.DecimalFractionConverterFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.PowerCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.PowerCalculatorFragment_MembersInjector;
import com.galvebex.mobile.ui.fragment.tools.VoltageDividerCalculatorFragment;
import com.galvebex.mobile.ui.fragment.tools.VoltageDividerCalculatorFragment_MembersInjector;
import com.galvebex.mobile.util.RuntimePermissions;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances are made only through Builder, whose constructor is private.
 */
public final class DaggerFragmentComponent {
  /**
   * Injects fragments and dialog fragments. App-wide services are read from appComponent, while
   * runtime permissions and fragment arguments come from the two providers held here.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final AppComponent appComponent;

    private Provider<RuntimePermissions> runtimePermissionsProvider;

    private Provider<Bundle> argsProvider;

    /**
     * Returns the same instance it was given, so a caller can inject and keep using it in one
     * expression.
     */
    private PowerCalculatorFragment injectPowerCalculatorFragment(
        PowerCalculatorFragment instance) {
      // Members declared on the DkFragment base are filled before the subclass's own, so the
      // shared members are in place by the time the subclass setters run.
      // runtimePermissionsProvider.get() is passed through without a check here. Every other value
      // is fetched from appComponent on each call and must be non-null, or
      // checkNotNullFromComponent throws NullPointerException and leaves the fragment only partly
      // injected.
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      PowerCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      // appComponent.tracker() is asked twice, once for the base's dkTracker and once for this
      // class's own tracker. Whether both fields hold the same object depends on how AppComponent
      // supplies it.
      PowerCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      // The converter comes from appComponent.newPowerConverter() and is fetched again each time a
      // fragment is injected.
      PowerCalculatorFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newPowerConverter()));
      PowerCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    private DecimalFractionConverterFragment injectDecimalFractionConverterFragment(
        DecimalFractionConverterFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DecimalFractionConverterFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DecimalFractionConverterFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DecimalFractionConverterFragment_MembersInjector.injectConverter(instance, Preconditions.checkNotNullFromComponent(appComponent.newDecimalFractionConverter()));
      DecimalFractionConverterFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    private CurrentDividerCalculatorFragment injectCurrentDividerCalculatorFragment(
        CurrentDividerCalculatorFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      CurrentDividerCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      CurrentDividerCalculatorFragment_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      // As in the other calculators, the tracker is requested a second time for this class's own
      // field.
      CurrentDividerCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      CurrentDividerCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      CurrentDividerCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newCurrentDividerCalculator()));
      return instance;
    }

    private VoltageDividerCalculatorFragment injectVoltageDividerCalculatorFragment(
        VoltageDividerCalculatorFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      VoltageDividerCalculatorFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      VoltageDividerCalculatorFragment_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      VoltageDividerCalculatorFragment_MembersInjector.injectCalculator(instance, Preconditions.checkNotNullFromComponent(appComponent.newVoltageDividerCalculator()));
      VoltageDividerCalculatorFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Dialog fragments go through DkDialogFragment's injector, which has no runtime-permissions
     * member. Unlike the DkFragment methods, nothing is taken from runtimePermissionsProvider
     * here.
     */
    private SortByDialogFragment injectSortByDialogFragment(SortByDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // Args come from this component's argsProvider, not from appComponent, and unlike the
      // appComponent values they are not null-checked here.
      SortByDialogFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      SortByDialogFragment_MembersInjector.injectMResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      // mDialog is produced by namedDialog() on this component, once per injection, rather than
      // fetched from appComponent.
      SortByDialogFragment_MembersInjector.injectMDialog(instance, namedDialog());
      return instance;
    }

    /**
     * Only the base members plus the list service are injected; this fragment takes no args,
     * locale or gson.
     */
    private MyListsFragment injectMyListsFragment(MyListsFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MyListsFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      return instance;
    }

    /**
     * Like SortByDialogFragment, this dialog gets no runtime permissions, only the dialog base
     * members plus the list service and locale helper.
     */
    private AddToMyListDialogFragment injectAddToMyListDialogFragment(
        AddToMyListDialogFragment instance) {
      DkDialogFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkDialogFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkDialogFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkDialogFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkDialogFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      AddToMyListDialogFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      AddToMyListDialogFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      return instance;
    }

    private MyListDetailViewFragment injectMyListDetailViewFragment(
        MyListDetailViewFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MyListDetailViewFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      // Like the other list fragments that take args, this one reads its Bundle from argsProvider
      // without a null check.
      MyListDetailViewFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      MyListDetailViewFragment_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      MyListDetailViewFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    private MyListAddItemFragment injectMyListAddItemFragment(MyListAddItemFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MyListAddItemFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      MyListAddItemFragment_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      return instance;
    }

    private MylistPartViewFragment injectMylistPartViewFragment(MylistPartViewFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      MylistPartViewFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      MylistPartViewFragment_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      MylistPartViewFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      return instance;
    }

    /**
     * Needs both the list service and the cart repository, both read from appComponent, along with
     * its args from argsProvider.
     */
    private AddListToCartFragment injectAddListToCartFragment(AddListToCartFragment instance) {
      DkFragment_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkFragment_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkFragment_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkFragment_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkFragment_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      AddListToCartFragment_MembersInjector.injectArgs(instance, argsProvider.get());
      AddListToCartFragment_MembersInjector.injectMyListService(instance, Preconditions.checkNotNullFromComponent(appComponent.myListService()));
      AddListToCartFragment_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      return instance;
    }
  }

  /**
   * All fields start null. Each setter replaces any earlier value, so the last call wins, and
   * build() checks which required ones are still unset.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private DialogModule dialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null with NullPointerException at the call, so a bad argument fails where it is
     * passed rather than inside build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder dialogModule(DialogModule dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }

    /**
     * Kept only so older callers still compile. The module is null-checked and then dropped, so
     * nothing in it reaches the component.
     */
    @Deprecated
    public Builder adapterModule(AdapterModule adapterModule) {
      Preconditions.checkNotNull(adapterModule);
      return this;
    }

    /**
     * Like adapterModule, this is null-checked and then ignored.
     */
    @Deprecated
    public Builder taskModule(TaskModule taskModule) {
      Preconditions.checkNotNull(taskModule);
      return this;
    }

    /**
     * Required: every app-wide service injected into the fragments is read from this object.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both fragmentModule and appComponent must be set before this point, or
     * checkBuilderRequirement throws IllegalStateException and nothing is built. dialogModule
     * alone is optional: when left unset it gets a fresh DialogModule, so callers that never pass
     * one still get a working component.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      if (dialogModule == null) {
        this.dialogModule = new DialogModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FragmentComponentImpl(fragmentModule, dialogModule, appComponent);
    }
  }
}
