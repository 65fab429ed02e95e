/*
 * Builds a dependency graph for one activity and fills the fields of activities, UI components and
 * list adapters from it. A Builder collects the modules and the parent AppComponent, then build()
 * creates a private implementation that wires its providers and carries out each inject and
 * provision request. Activity-bound objects (Realm, FragmentManager, RuntimePermissions,
 * AppStateCache, the toolbar activity, NavDrawerUtil, FragmentActivity and Context) sit behind
 * DoubleCheck providers, so one component hands out one instance of each. Everything else is
 * requested from AppComponent on each use and checked for null there. Each injection helper writes
 * base-class fields before the subclass's own fields, and the dialog, loader and adapter provision
 * methods create their result on each call instead of caching it.
 */
package com.galvebex.mobile.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvebex.mobile.AppComponent;
import com.galvebex.mobile.GalveBexApp;
import com.galvebex.mobile.data.contracts.AppStateCache;
import com.galvebex.mobile.data.storage.HashLoader;
import com.galvebex.mobile.repository.session.AppSessionRepository;
import com.galvebex.mobile.tasks.TaskModule;
import com.galvebex.mobile.ui.activity.AboutActivity;
import com.galvebex.mobile.ui.activity.AboutActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.AddressActivity;
import com.galvebex.mobile.ui.activity.AddressActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.AuthActivity;
import com.galvebex.mobile.ui.activity.CartActivity;
import com.galvebex.mobile.ui.activity.CartActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.CartSyncMigrationActivity;
import com.galvebex.mobile.ui.activity.CheckoutActivity;
import com.galvebex.mobile.ui.activity.CheckoutActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.ConsentActivity;
import com.galvebex.mobile.ui.activity.ContactActivity;
import com.galvebex.mobile.ui.activity.DatasheetListActivity;
import com.galvebex.mobile.ui.activity.DatasheetListActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.DkToolBarActivity;
import com.galvebex.mobile.ui.activity.DkToolBarActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.FavoritesActivity;
import com.galvebex.mobile.ui.activity.FavoritesActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.MainActivity;
import com.galvebex.mobile.ui.activity.MainActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.MylistPartViewActivity;
import com.galvebex.mobile.ui.activity.MylistPartViewActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.OrderHistoryActivity;
import com.galvebex.mobile.ui.activity.OrderHistoryActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.PackingListsActivity;
import com.galvebex.mobile.ui.activity.PackingListsActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.PackingScannerActivity;
import com.galvebex.mobile.ui.activity.PartTracingActivity;
import com.galvebex.mobile.ui.activity.PartTracingActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.ProfileActivity;
import com.galvebex.mobile.ui.activity.ScannerActivity;
import com.galvebex.mobile.ui.activity.SearchActivity;
import com.galvebex.mobile.ui.activity.SearchActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.SearchResultActivity;
import com.galvebex.mobile.ui.activity.SearchResultActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.SettingsActivity;
import com.galvebex.mobile.ui.activity.StartupActivity;
import com.galvebex.mobile.ui.activity.StartupActivity_MembersInjector;
import com.galvebex.mobile.ui.activity.ToolsActivity;
import com.galvebex.mobile.ui.activity.VisualSearchActivity;
import com.galvebex.mobile.ui.activity.VisualSearchActivity_MembersInjector;
import com.galvebex.mobile.ui.adapter.AlternateListItemOptionAdapter;
import com.galvebex.mobile.ui.adapter.AlternateListItemOptionAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.CartItemsAdapter;
import com.galvebex.mobile.ui.adapter.CartItemsAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.CartSyncAdapter;
import com.galvebex.mobile.ui.adapter.CartSyncAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.CategoriesAdapter;
import com.galvebex.mobile.ui.adapter.CategoriesAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.CountriesAdapter;
import com.galvebex.mobile.ui.adapter.CountriesAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.DatasheetListAdapter;
import com.galvebex.mobile.ui.adapter.DatasheetListAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.FavoritesAdapter;
import com.galvebex.mobile.ui.adapter.FavoritesAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.FilterItemsAdapter;
import com.galvebex.mobile.ui.adapter.FilterItemsAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.IconTitleAdapter;
import com.galvebex.mobile.ui.adapter.IconTitleAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.MyListCatalogAdapter;
import com.galvebex.mobile.ui.adapter.MyListCatalogAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.MyListDetailViewAdapter;
import com.galvebex.mobile.ui.adapter.MyListDetailViewAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.MyListHomeAdapter;
import com.galvebex.mobile.ui.adapter.MyListHomeAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.OrderProductsAdapter;
import com.galvebex.mobile.ui.adapter.OrderProductsAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.PackingListAdapter;
import com.galvebex.mobile.ui.adapter.PackingListAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.PackingListItemAdapter;
import com.galvebex.mobile.ui.adapter.PackingListItemAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.PagedCartsAdapter;
import com.galvebex.mobile.ui.adapter.PagedCartsAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.PagedOrdersAdapter;
import com.galvebex.mobile.ui.adapter.PagedOrdersAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.PagedProductsAdapter;
import com.galvebex.mobile.ui.adapter.PagedProductsAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.PicturePagerAdapter;
import com.galvebex.mobile.ui.adapter.PicturePagerAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.ProductCategoryAdapter;
import com.galvebex.mobile.ui.adapter.ProductCategoryAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter;
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.ProductSummariesAdapter;
import com.galvebex.mobile.ui.adapter.ProductSummariesAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.ScanPackingListItemAdapter;
import com.galvebex.mobile.ui.adapter.ScanPackingListItemAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.SearchFiltersAdapter;
import com.galvebex.mobile.ui.adapter.SearchFiltersAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.SearchHistoryAdapter;
import com.galvebex.mobile.ui.adapter.SearchHistoryAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.SearchSuggestionsAdapter;
import com.galvebex.mobile.ui.adapter.SearchSuggestionsAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.SimpleProductAdapter;
import com.galvebex.mobile.ui.adapter.SimpleProductAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.SortByAdapter;
import com.galvebex.mobile.ui.adapter.SortByAdapter_MembersInjector;
import com.galvebex.mobile.ui.adapter.VSCategoriesAdapter;
import com.galvebex.mobile.ui.adapter.VSCategoriesAdapter_MembersInjector;
import com.galvebex.mobile.ui.components.KeyboardExtra;
import com.galvebex.mobile.ui.components.KeyboardExtra_MembersInjector;
import com.galvebex.mobile.ui.components.ToolsKeyboard;
import com.galvebex.mobile.ui.components.ToolsKeyboard_MembersInjector;
import com.galvebex.mobile.ui.components.base.BaseComponent;
import com.galvebex.mobile.ui.components.base.BaseComponent_MembersInjector;
import com.galvebex.mobile.ui.components.base.UiComponent;
import com.galvebex.mobile.ui.components.home.CheckoutCard;
import com.galvebex.mobile.ui.components.home.CreateCartCard;
import com.galvebex.mobile.ui.components.home.CreateCartCard_MembersInjector;
import com.galvebex.mobile.ui.components.home.FeedbackCard;
import com.galvebex.mobile.ui.components.home.LoginCard;
import com.galvebex.mobile.ui.components.home.MyListCard;
import com.galvebex.mobile.ui.components.home.OrderSection;
import com.galvebex.mobile.ui.components.home.SearchCard;
import com.galvebex.mobile.ui.components.home.SearchCard_MembersInjector;
import com.galvebex.mobile.ui.components.home.ViewOrdersCard;
import com.galvebex.mobile.ui.components.search.AllFilters;
import com.galvebex.mobile.ui.util.NavDrawerUtil;
import com.galvebex.mobile.ui.util.NavDrawerUtil_MembersInjector;
import com.galvebex.mobile.ui.util.SearchBottomSheet;
import com.galvebex.mobile.ui.util.Totems;
import com.galvebex.mobile.util.RuntimePermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * The only way in is builder(); the class holds no state and only encloses Builder and the
 * component implementation, with unchecked and raw-type warnings silenced for the provider casts
 * inside.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerActivityComponent {
  // Private so no instance of the outer class exists; callers go through builder().build() to get
  // an ActivityComponent.
  private DaggerActivityComponent() {
  }

  // Hands out a new, empty Builder on each call, so two activities that each call builder() get
  // builders that share nothing until the same module objects are passed to both.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and more than once, and the last non-null value wins; null
  // arguments throw NullPointerException at the setter through Preconditions.checkNotNull, and
  // build() enforces the required pieces and fills in the optional ones.
  public static final class Builder {
    /**
     * Required. build() throws IllegalStateException naming ActivityModule if this is still null
     * when it runs.
     */
    private ActivityModule activityModule;

    /**
     * Optional. When left null, build() puts in a DialogModule made with its no-argument
     * constructor.
     */
    private DialogModule dialogModule;

    /**
     * Optional. Left null, it becomes a new AdapterModule during build().
     */
    private AdapterModule adapterModule;

    /**
     * Required parent. It backs every field that is not one of the memoized activity-level
     * providers, and build() rejects a builder that never received it.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Storing the checked value means a null module fails here, at the call that passed it, rather
     * than later as a missing requirement inside build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Overrides the default DialogModule that build() would otherwise create; the supplied module
     * is then used by newSearchBottomSheet() and newAlertDialogBuilder().
     */
    public Builder dialogModule(DialogModule dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }

    /**
    * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
    */
    @Deprecated
    public Builder taskModule(TaskModule taskModule) {
      // The argument is still null-checked, so passing null throws NullPointerException even
      // though nothing is stored and the returned builder is unchanged.
      Preconditions.checkNotNull(taskModule);
      return this;
    }

    /**
     * A supplied AdapterModule replaces the default one, and every adapter provision method of the
     * built component then routes through it.
     */
    public Builder adapterModule(AdapterModule adapterModule) {
      this.adapterModule = Preconditions.checkNotNull(adapterModule);
      return this;
    }

    /**
     * Any later call replaces an earlier parent; the component keeps only the parent present at
     * build() time.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Validation and defaulting run in a fixed order: ActivityModule check, DialogModule default,
     * AdapterModule default, AppComponent check, then construction.
     */
    public ActivityComponent build() {
      // Runs before any defaults are filled in, so a builder without an ActivityModule fails with
      // IllegalStateException and has no default modules created on it.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      // A DialogModule given earlier is kept. Only an unset field gets the no-argument instance,
      // which is stored on the builder and reused by a second build() call.
      if (dialogModule == null) {
        this.dialogModule = new DialogModule();
      }
      // Same rule for AdapterModule: an explicit module is kept, and an unset one is replaced once
      // and stays on the builder.
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      // Checked after the defaults, so a builder with only activityModule(m) set throws here, by
      // which point dialogModule and adapterModule have already been filled with defaults.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own DoubleCheck providers. Two builds from
      // one builder share the module objects but none of the memoized instances, so each gets its
      // own Realm provider and cache.
      return new ActivityComponentImpl(activityModule, dialogModule, adapterModule, appComponent);
    }
  }

  // Holds the four inputs as final fields and the memoized providers as fields set once in
  // initialize. The public inject overloads forward to private helpers, and the provision methods
  // read providers or call module methods directly.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Parent component. Each value read from it below passes through
     * Preconditions.checkNotNullFromComponent, so a null from the parent throws
     * NullPointerException at the point of injection instead of leaving a null field.
     */
    private final AppComponent appComponent;

    /**
     * Memoized Realm. The first get() opens it through ActivityModule using the configuration from
     * AppComponent; later calls, including the one made while the AppStateCache is built, return
     * that same object.
     */
    private Provider<Realm> getRealmProvider;

    /**
     * Memoized FragmentManager from ActivityModule. Every activity injected through this component
     * receives this same instance in its fm field.
     */
    private Provider<FragmentManager> fragmentManagerProvider;

    /**
     * Memoized RuntimePermissions from ActivityModule, created on first use and then shared by
     * every toolbar activity injected here.
     */
    private Provider<RuntimePermissions> runtimePermissionsProvider;

    /**
     * Memoized AppStateCache. Its factory takes getRealmProvider, so the cache is built on the
     * component's single Realm and creating it opens that Realm if nothing else has yet.
     */
    private Provider<AppStateCache> getAppStateCacheProvider;

    /**
     * Memoized DkToolBarActivity from ActivityModule. UI components, adapters and NavDrawerUtil
     * all receive this one object as their activity, which may differ from the object passed to an
     * inject call.
     */
    private Provider<DkToolBarActivity> dkToolBarActivityProvider;

    /**
     * Memoized NavDrawerUtil whose factory captures dkToolBarActivityProvider; only MainActivity's
     * helper reads it.
     */
    private Provider<NavDrawerUtil> navDrawerUtilProvider;

    /**
     * Memoized FragmentActivity from ActivityModule. It backs activity() and is the activity
     * passed to both DialogModule factories.
     */
    private Provider<FragmentActivity> activityProvider;

    /**
     * Memoized Context from ActivityModule. The only reader is newHashLoader(), so nothing creates
     * it unless a hash loader is requested.
     */
    private Provider<Context> contextProvider;

    /**
     * Alias of this, passed to every AdapterModule method so that an adapter factory receives the
     * component that asked for it.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Non-memoized provider. Each get() asks AppComponent for the RealmConfiguration again; it is
     * assigned inline while the Realm provider is wired.
     */
    private Provider<RealmConfiguration> getRealmConfigurationProvider;

    /**
     * Kept because newHashLoader() calls the module method directly on each request instead of
     * going through a stored provider.
     */
    private final ActivityModule activityModule;

    /**
     * Kept for newSearchBottomSheet() and newAlertDialogBuilder(), which call DialogModule's
     * static factory helpers with this module on every request.
     */
    private final DialogModule dialogModule;

    /**
     * Kept for the adapter provision methods, which pass this module to the AdapterModule factory
     * helpers on every call.
     */
    private final AdapterModule adapterModule;

    /**
     * The final fields are assigned first, then initialize wires the providers, so once
     * construction returns every field the provision and inject methods read is non-null. The
     * Builder has already checked or defaulted each argument.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam,
        DialogModule dialogModuleParam, AdapterModule adapterModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.activityModule = activityModuleParam;
      this.dialogModule = dialogModuleParam;
      this.adapterModule = adapterModuleParam;
      // DoubleCheck.provider does not call the provider it wraps, so nothing is created when the
      // wiring runs; each object is created on its first get().
      initialize(activityModuleParam, dialogModuleParam, adapterModuleParam, appComponentParam);

    }

    /**
     * Providers are created in dependency order. A factory that takes another provider must see
     * that field already assigned, otherwise it would capture null: the Realm comes before the
     * AppStateCache, and the toolbar activity before NavDrawerUtil.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final DialogModule dialogModuleParam, final AdapterModule adapterModuleParam,
        final AppComponent appComponentParam) {
      // The assignment inside the argument list stores the configuration provider and hands that
      // same object to the Realm factory. The DoubleCheck wrapper makes the first
      // getRealmProvider.get() open the Realm and every later call return it.
      this.getRealmProvider = DoubleCheck.provider(ActivityModule_GetRealmFactory.create(activityModuleParam, getRealmConfigurationProvider = new GetRealmConfigurationProvider(appComponentParam)));
      // Needs only the module; the FragmentManager is fetched on the first toolbar-activity
      // injection and then reused.
      this.fragmentManagerProvider = DoubleCheck.provider(ActivityModule_FragmentManagerFactory.create(activityModuleParam));
      // One RuntimePermissions object per component; every toolbar activity injected here shares
      // it.
      this.runtimePermissionsProvider = DoubleCheck.provider(ActivityModule_RuntimePermissionsFactory.create(activityModuleParam));
      // Takes the memoized Realm provider, not a new one. Moving this above the Realm wiring would
      // hand the factory a null field.
      this.getAppStateCacheProvider = DoubleCheck.provider(ActivityModule_GetAppStateCacheFactory.create(activityModuleParam, getRealmProvider));
      // Must stay before the NavDrawerUtil wiring, which captures this provider; the toolbar
      // activity it yields is also the activity given to components and adapters.
      this.dkToolBarActivityProvider = DoubleCheck.provider(ActivityModule_DkToolBarActivityFactory.create(activityModuleParam));
      // The drawer helper is built from the same memoized toolbar activity, so it and the adapters
      // see one DkToolBarActivity object.
      this.navDrawerUtilProvider = DoubleCheck.provider(ActivityModule_NavDrawerUtilFactory.create(activityModuleParam, dkToolBarActivityProvider));
      // Serves activity() and the dialog factories; separate from the toolbar-activity provider
      // even though both come from ActivityModule.
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
      // Read only by newHashLoader(), so this Context is never created if no hash loader is
      // requested.
      this.contextProvider = DoubleCheck.provider(ActivityModule_ContextFactory.create(activityModuleParam));
    }

    /**
     * Each public inject overload forwards to a private helper of matching name; the helper
     * returns the instance, and that return value is dropped here. Java picks the overload by the
     * argument's static type.
     */
    @Override
    public void inject(NavDrawerUtil navDrawerUtil) {
      injectNavDrawerUtil(navDrawerUtil);
    }

    /**
     * A subclass passed here by its DkToolBarActivity type gets only the shared toolbar members.
     * MainActivity, for example, must go through its own overload to receive navDrawerUtil and
     * versionService.
     */
    @Override
    public void inject(DkToolBarActivity dkToolBarActivity) {
      injectDkToolBarActivity(dkToolBarActivity);
    }

    /**
     * The ToolsKeyboard helper adds the input method manager after the BaseComponent fields.
     */
    @Override
    public void inject(ToolsKeyboard toolsKeyboard) {
      injectToolsKeyboard(toolsKeyboard);
    }

    /**
     * The KeyboardExtra helper, like the keyboard one, writes the BaseComponent fields and then
     * the input method manager.
     */
    @Override
    public void inject(KeyboardExtra keyboardExtra) {
      injectKeyboardExtra(keyboardExtra);
    }

    /**
     * Static dispatch matters here: a ToolsKeyboard held in a BaseComponent variable lands in this
     * overload and receives realm, activity, inflater, resources and locale but no input method
     * manager.
     */
    @Override
    public void inject(BaseComponent baseComponent) {
      injectBaseComponent(baseComponent);
    }

    /**
     * UiComponent is passed to BaseComponent_MembersInjector, so it receives exactly the
     * BaseComponent fields and nothing of its own.
     */
    @Override
    public void inject(UiComponent uiComponent) {
      injectUiComponent(uiComponent);
    }

    /**
     * LoginCard and the home cards below each have their own overload; most of their helpers write
     * only the BaseComponent fields.
     */
    @Override
    public void inject(LoginCard loginCard) {
      injectLoginCard(loginCard);
    }

    /**
     * CreateCartCard is one of the cards whose helper adds a field beyond the base set: a tracker
     * from AppComponent.
     */
    @Override
    public void inject(CreateCartCard createCartCard) {
      injectCreateCartCard(createCartCard);
    }

    @Override
    public void inject(CheckoutCard checkoutCard) {
      injectCheckoutCard(checkoutCard);
    }

    /**
     * SearchCard gets the base fields plus Gson from AppComponent.
     */
    @Override
    public void inject(SearchCard searchCard) {
      injectSearchCard(searchCard);
    }

    @Override
    public void inject(ViewOrdersCard viewOrdersCard) {
      injectViewOrdersCard(viewOrdersCard);
    }

    @Override
    public void inject(OrderSection orderSection) {
      injectOrderSection(orderSection);
    }

    /**
     * AllFilters, like the other home and search components, is filled with the BaseComponent set
     * only.
     */
    @Override
    public void inject(AllFilters allFilters) {
      injectAllFilters(allFilters);
    }

    @Override
    public void inject(MyListCard myListCard) {
      injectMyListCard(myListCard);
    }

    @Override
    public void inject(FeedbackCard feedbackCard) {
      injectFeedbackCard(feedbackCard);
    }

    /**
     * The activity overloads from here on call helpers that write the shared DkToolBarActivity
     * members first and then whatever the activity's own injector declares.
     */
    @Override
    public void inject(StartupActivity startupActivity) {
      injectStartupActivity(startupActivity);
    }

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    @Override
    public void inject(ConsentActivity consentActivity) {
      injectConsentActivity(consentActivity);
    }

    /**
     * MainActivity is the only activity whose helper reads the memoized NavDrawerUtil.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    @Override
    public void inject(ScannerActivity scannerActivity) {
      injectScannerActivity(scannerActivity);
    }

    @Override
    public void inject(PackingScannerActivity packingScannerActivity) {
      injectPackingScannerActivity(packingScannerActivity);
    }

    @Override
    public void inject(VisualSearchActivity visualSearchActivity) {
      injectVisualSearchActivity(visualSearchActivity);
    }

    /**
     * SearchResultActivity has the largest set of activity-specific extras among these overloads.
     */
    @Override
    public void inject(SearchResultActivity searchResultActivity) {
      injectSearchResultActivity(searchResultActivity);
    }

    @Override
    public void inject(CartSyncMigrationActivity cartSyncMigrationActivity) {
      injectCartSyncMigrationActivity(cartSyncMigrationActivity);
    }

    @Override
    public void inject(CartActivity cartActivity) {
      injectCartActivity(cartActivity);
    }

    @Override
    public void inject(CheckoutActivity checkoutActivity) {
      injectCheckoutActivity(checkoutActivity);
    }

    @Override
    public void inject(MylistPartViewActivity mylistPartViewActivity) {
      injectMylistPartViewActivity(mylistPartViewActivity);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(OrderHistoryActivity orderHistoryActivity) {
      injectOrderHistoryActivity(orderHistoryActivity);
    }

    @Override
    public void inject(PackingListsActivity packingListsActivity) {
      injectPackingListsActivity(packingListsActivity);
    }

    @Override
    public void inject(AddressActivity addressActivity) {
      injectAddressActivity(addressActivity);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(ContactActivity contactActivity) {
      injectContactActivity(contactActivity);
    }

    @Override
    public void inject(ToolsActivity toolsActivity) {
      injectToolsActivity(toolsActivity);
    }

    @Override
    public void inject(DatasheetListActivity datasheetListActivity) {
      injectDatasheetListActivity(datasheetListActivity);
    }

    @Override
    public void inject(FavoritesActivity favoritesActivity) {
      injectFavoritesActivity(favoritesActivity);
    }

    @Override
    public void inject(AboutActivity aboutActivity) {
      injectAboutActivity(aboutActivity);
    }

    @Override
    public void inject(PartTracingActivity partTracingActivity) {
      injectPartTracingActivity(partTracingActivity);
    }

    /**
     * The adapter overloads from here on call helpers that write only what each adapter's own
     * injector declares. None of them receives the Realm, and none goes through the
     * toolbar-activity set.
     */
    @Override
    public void inject(PagedCartsAdapter pagedCartsAdapter) {
      injectPagedCartsAdapter(pagedCartsAdapter);
    }

    @Override
    public void inject(PagedProductsAdapter pagedProductsAdapter) {
      injectPagedProductsAdapter(pagedProductsAdapter);
    }

    @Override
    public void inject(ProductCategoryAdapter productCategoryAdapter) {
      injectProductCategoryAdapter(productCategoryAdapter);
    }

    @Override
    public void inject(PagedOrdersAdapter pagedOrdersAdapter) {
      injectPagedOrdersAdapter(pagedOrdersAdapter);
    }

    @Override
    public void inject(CartItemsAdapter cartItemsAdapter) {
      injectCartItemsAdapter(cartItemsAdapter);
    }

    @Override
    public void inject(IconTitleAdapter iconTitleAdapter) {
      injectIconTitleAdapter(iconTitleAdapter);
    }

    @Override
    public void inject(SortByAdapter sortByAdapter) {
      injectSortByAdapter(sortByAdapter);
    }

    @Override
    public void inject(CountriesAdapter countriesAdapter) {
      injectCountriesAdapter(countriesAdapter);
    }

    @Override
    public void inject(CartSyncAdapter cartSyncAdapter) {
      injectCartSyncAdapter(cartSyncAdapter);
    }

    @Override
    public void inject(ProductSummariesAdapter productSummariesAdapter) {
      injectProductSummariesAdapter(productSummariesAdapter);
    }

    @Override
    public void inject(CategoriesAdapter categoriesAdapter) {
      injectCategoriesAdapter(categoriesAdapter);
    }

    @Override
    public void inject(VSCategoriesAdapter vsCategoriesAdapter) {
      injectVSCategoriesAdapter(vsCategoriesAdapter);
    }

    @Override
    public void inject(PicturePagerAdapter picturePagerAdapter) {
      injectPicturePagerAdapter(picturePagerAdapter);
    }

    @Override
    public void inject(SearchFiltersAdapter searchFiltersAdapter) {
      injectSearchFiltersAdapter(searchFiltersAdapter);
    }

    @Override
    public void inject(FilterItemsAdapter filterItemsAdapter) {
      injectFilterItemsAdapter(filterItemsAdapter);
    }

    @Override
    public void inject(ProductPreviewAdapter productPreviewAdapter) {
      injectProductPreviewAdapter(productPreviewAdapter);
    }

    @Override
    public void inject(SimpleProductAdapter simpleProductAdapter) {
      injectSimpleProductAdapter(simpleProductAdapter);
    }

    @Override
    public void inject(OrderProductsAdapter orderProductsAdapter) {
      injectOrderProductsAdapter(orderProductsAdapter);
    }

    @Override
    public void inject(PackingListAdapter packingListAdapter) {
      injectPackingListAdapter(packingListAdapter);
    }

    @Override
    public void inject(MyListCatalogAdapter myListCatalogAdapter) {
      injectMyListCatalogAdapter(myListCatalogAdapter);
    }

    @Override
    public void inject(MyListHomeAdapter myListHomeAdapter) {
      injectMyListHomeAdapter(myListHomeAdapter);
    }

    @Override
    public void inject(PackingListItemAdapter packingListItemAdapter) {
      injectPackingListItemAdapter(packingListItemAdapter);
    }

    @Override
    public void inject(DatasheetListAdapter datasheetListAdapter) {
      injectDatasheetListAdapter(datasheetListAdapter);
    }

    @Override
    public void inject(FavoritesAdapter favoritesAdapter) {
      injectFavoritesAdapter(favoritesAdapter);
    }

    @Override
    public void inject(SearchHistoryAdapter searchHistoryAdapter) {
      injectSearchHistoryAdapter(searchHistoryAdapter);
    }

    @Override
    public void inject(ScanPackingListItemAdapter scanPackingListItemAdapter) {
      injectScanPackingListItemAdapter(scanPackingListItemAdapter);
    }

    @Override
    public void inject(MyListDetailViewAdapter myListDetailViewAdapter) {
      injectMyListDetailViewAdapter(myListDetailViewAdapter);
    }

    @Override
    public void inject(AlternateListItemOptionAdapter alternateListItemOptionAdapter) {
      injectAlternateListItemOptionAdapter(alternateListItemOptionAdapter);
    }

    @Override
    public void inject(SearchSuggestionsAdapter searchSuggestionsAdapter) {
      injectSearchSuggestionsAdapter(searchSuggestionsAdapter);
    }

    /**
     * Returns the memoized FragmentActivity; repeated calls within one component return the same
     * object.
     */
    @Override
    public FragmentActivity activity() {
      return activityProvider.get();
    }

    /**
     * Not cached here. Each call asks AppComponent again and throws NullPointerException if the
     * parent returns null.
     */
    @Override
    public GalveBexApp app() {
      return Preconditions.checkNotNullFromComponent(appComponent.app());
    }

    /**
     * The first call opens the Realm, so if getRealm() runs before any injection, every later
     * realm field and the AppStateCache reuse this instance. Example: inject(mainActivity) and
     * then getRealm() return one and the same Realm.
     */
    @Override
    public Realm getRealm() {
      return getRealmProvider.get();
    }

    /**
     * Returns the same cache that toolbar activities receive in their appStateCache field; when
     * this is the first request, building the cache opens the Realm through getRealmProvider.
     */
    @Override
    public AppStateCache appStateCache() {
      return getAppStateCacheProvider.get();
    }

    /**
     * Not memoized. Each call invokes ActivityModule's hashLoader method with the cached Context,
     * so whether callers share a loader depends entirely on that module method.
     */
    @Override
    public HashLoader newHashLoader() {
      return ActivityModule_HashLoaderFactory.hashLoader(activityModule, contextProvider.get());
    }

    /**
     * Comes from AppComponent.layoutInflater() on each call, not from either activity provider,
     * and is checked for null every time.
     */
    @Override
    public LayoutInflater inflater() {
      return Preconditions.checkNotNullFromComponent(appComponent.layoutInflater());
    }

    /**
     * DialogModule builds the sheet from the memoized FragmentActivity on each call; nothing
     * stores the result, so callers that need one sheet must keep their own reference.
     */
    @Override
    public SearchBottomSheet newSearchBottomSheet() {
      return DialogModule_SearchBottomSheetFactory.searchBottomSheet(dialogModule, activityProvider.get());
    }

    /**
     * Uses the FragmentActivity from activityProvider, not the toolbar activity, as the dialog's
     * activity. A new request goes to DialogModule every time.
     */
    @Override
    public AlertDialog.Builder newAlertDialogBuilder() {
      return DialogModule_AlertDialogBuilderFactory.alertDialogBuilder(dialogModule, activityProvider.get());
    }

    /**
     * The adapter provision methods pass AdapterModule and this component to a static factory
     * helper on every call; this component does not cache the returned adapter.
     */
    @Override
    public IconTitleAdapter iconTitleAdapter() {
      return AdapterModule_IconTitleAdapterFactory.iconTitleAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * Request-scoped in the same way: a second call to sortByAdapter() calls the module method
     * again.
     */
    @Override
    public SortByAdapter sortByAdapter() {
      return AdapterModule_SortByAdapterFactory.sortByAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * Same pattern for the countries list adapter: routed through AdapterModule, with nothing
     * cached here.
     */
    @Override
    public CountriesAdapter countriesAdapter() {
      return AdapterModule_CountriesAdapterFactory.countriesAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * The module method receives this component, which is also the object that can inject a
     * CartSyncAdapter through its inject overload.
     */
    @Override
    public CartSyncAdapter cartSyncAdapter() {
      return AdapterModule_CartSyncAdapterFactory.cartSyncAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * ProductSummariesAdapter comes from the AdapterModule method of matching name.
     */
    @Override
    public ProductSummariesAdapter productSummariesAdapter() {
      return AdapterModule_ProductSummariesAdapterFactory.productSummariesAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * CategoriesAdapter is supplied by the module method categoryFamilyAdapter, not by one named
     * after the adapter; search AdapterModule by return type when tracing it.
     */
    @Override
    public CategoriesAdapter categoriesAdapter() {
      return AdapterModule_CategoryFamilyAdapterFactory.categoryFamilyAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * VSCategoriesAdapter comes from the module method vsCategoryFamilyAdapter.
     */
    @Override
    public VSCategoriesAdapter vsCategoriesAdapter() {
      return AdapterModule_VsCategoryFamilyAdapterFactory.vsCategoryFamilyAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * PicturePagerAdapter is returned by the module method priceBreakSliderAdapter. The provision
     * name and the module method name differ, and the return type is what binds them.
     */
    @Override
    public PicturePagerAdapter picturePagerAdapter() {
      return AdapterModule_PriceBreakSliderAdapterFactory.priceBreakSliderAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * The provision method is named productFiltersAdapter but returns SearchFiltersAdapter; its
     * injection overload takes a SearchFiltersAdapter.
     */
    @Override
    public SearchFiltersAdapter productFiltersAdapter() {
      return AdapterModule_ProductFiltersAdapterFactory.productFiltersAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * FilterItemsAdapter goes through the module method of matching name with this component.
     */
    @Override
    public FilterItemsAdapter filterItemsAdapter() {
      return AdapterModule_FilterItemsAdapterFactory.filterItemsAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * productPreviewAdapter() returns the ProductPreviewAdapter built by the module method
     * cartItemPreviewAdapter.
     */
    @Override
    public ProductPreviewAdapter productPreviewAdapter() {
      return AdapterModule_CartItemPreviewAdapterFactory.cartItemPreviewAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * SimpleProductAdapter comes from the module method of matching name; the result is not
     * stored.
     */
    @Override
    public SimpleProductAdapter simpleProductAdapter() {
      return AdapterModule_SimpleProductAdapterFactory.simpleProductAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * Each order-products request reaches AdapterModule again with this component.
     */
    @Override
    public OrderProductsAdapter orderProductsAdapter() {
      return AdapterModule_OrderProductsAdapterFactory.orderProductsAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * PackingListAdapter comes from the module method of matching name.
     */
    @Override
    public PackingListAdapter packingListAdapter() {
      return AdapterModule_PackingListAdapterFactory.packingListAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * MyListCatalogAdapter follows the same path; its injection helper sets only activity and app.
     */
    @Override
    public MyListCatalogAdapter myListCatalogAdapter() {
      return AdapterModule_MyListCatalogAdapterFactory.myListCatalogAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * MyListHomeAdapter comes from the module method of matching name.
     */
    @Override
    public MyListHomeAdapter myListHomeAdapter() {
      return AdapterModule_MyListHomeAdapterFactory.myListHomeAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * The item adapter for packing lists is separate from the scan adapter supplied by
     * newScanPackingListAdapter().
     */
    @Override
    public PackingListItemAdapter packingListItemAdapter() {
      return AdapterModule_PackingListItemAdapterFactory.packingListItemAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * DatasheetListAdapter comes from the module method of matching name.
     */
    @Override
    public DatasheetListAdapter datasheetListAdapter() {
      return AdapterModule_DatasheetListAdapterFactory.datasheetListAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * FavoritesAdapter comes from AdapterModule; its injection helper is the one adapter helper
     * here that receives a FavoritesService.
     */
    @Override
    public FavoritesAdapter favoritesAdapter() {
      return AdapterModule_FavoritesAdapterFactory.favoritesAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * SearchHistoryAdapter comes from the module method of matching name.
     */
    @Override
    public SearchHistoryAdapter searchHistoryAdapter() {
      return AdapterModule_SearchHistoryAdapterFactory.searchHistoryAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * Despite the new prefix, this behaves like every other adapter provision method here: one
     * module call per request, returning a ScanPackingListItemAdapter.
     */
    @Override
    public ScanPackingListItemAdapter newScanPackingListAdapter() {
      return AdapterModule_ScanPackingListItemAdapterFactory.scanPackingListItemAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * MyListDetailViewAdapter comes from the module method of matching name.
     */
    @Override
    public MyListDetailViewAdapter myListDetailViewAdapter() {
      return AdapterModule_MyListDetailViewAdapterFactory.myListDetailViewAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * The provision method productListItemOptionAdapter returns AlternateListItemOptionAdapter,
     * built by the module method of the same provision name.
     */
    @Override
    public AlternateListItemOptionAdapter productListItemOptionAdapter() {
      return AdapterModule_ProductListItemOptionAdapterFactory.productListItemOptionAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * SearchSuggestionsAdapter comes from the module method of matching name.
     */
    @Override
    public SearchSuggestionsAdapter searchSuggestionsAdapter() {
      return AdapterModule_SearchSuggestionsAdapterFactory.searchSuggestionsAdapter(adapterModule, activityComponentImpl);
    }

    /**
     * Reads the memoized Realm first, then four values from AppComponent; a null from the parent
     * stops the injection partway, leaving later fields unset.
     */
    private NavDrawerUtil injectNavDrawerUtil(NavDrawerUtil instance) {
      // Same Realm instance that activities and components injected by this component receive.
      NavDrawerUtil_MembersInjector.injectRealm(instance, getRealmProvider.get());
      NavDrawerUtil_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      NavDrawerUtil_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      NavDrawerUtil_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      NavDrawerUtil_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * Writes the shared toolbar-activity members in a fixed order. Realm, FragmentManager,
     * RuntimePermissions and AppStateCache come from the memoized providers, and the other sixteen
     * values from AppComponent.
     */
    private DkToolBarActivity injectDkToolBarActivity(DkToolBarActivity instance) {
      // Fetching the Realm first means that, by the time the AppStateCache is built further down,
      // the cache reuses this already opened Realm.
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      // tracker() is read here and again for the dkTracker field further down, in two separate
      // calls to AppComponent.
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      // The FragmentManager is memoized, so every activity injected by this component receives the
      // same one.
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      // RuntimePermissions comes from the component's provider, not from AppComponent, and is
      // shared per component.
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      // The handler field and the errorHandler field written further down both take
      // AppComponent.errorHandler(), fetched in separate calls.
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      // Building the cache here pulls the memoized Realm through its factory, so the cache and the
      // realm field refer to the same Realm.
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      // Second read of AppComponent.tracker(), stored in the dkTracker member.
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * The BaseComponent fields are written first, then the keyboard's own input method manager.
     * Its activity is the memoized DkToolBarActivity, not the FragmentActivity behind activity().
     */
    private ToolsKeyboard injectToolsKeyboard(ToolsKeyboard instance) {
      // Every BaseComponent-derived helper starts with the memoized Realm, so all components share
      // one Realm with the activities.
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      // Only the keyboard's own injector receives the input method manager; an injection through
      // the BaseComponent overload would skip this write.
      ToolsKeyboard_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      return instance;
    }

    /**
     * Same sequence as the keyboard helper: the five BaseComponent fields, then the input method
     * manager through KeyboardExtra's own injector.
     */
    private KeyboardExtra injectKeyboardExtra(KeyboardExtra instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      // The input method manager comes from AppComponent and is checked for null like every other
      // parent value.
      KeyboardExtra_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      return instance;
    }

    /**
     * The base set for UI components: memoized Realm and toolbar activity, then inflater,
     * resources and locale from AppComponent.
     */
    private BaseComponent injectBaseComponent(BaseComponent instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      // The activity given to components is the memoized DkToolBarActivity from ActivityModule.
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * Identical writes to the BaseComponent helper, because UiComponent is filled through
     * BaseComponent_MembersInjector.
     */
    private UiComponent injectUiComponent(UiComponent instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * LoginCard receives the base set and nothing else.
     */
    private LoginCard injectLoginCard(LoginCard instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * The base set plus a tracker from AppComponent, written last.
     */
    private CreateCartCard injectCreateCartCard(CreateCartCard instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      CreateCartCard_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * CheckoutCard receives only the base set.
     */
    private CheckoutCard injectCheckoutCard(CheckoutCard instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * The base set, then Gson from AppComponent through SearchCard's own injector.
     */
    private SearchCard injectSearchCard(SearchCard instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      SearchCard_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * ViewOrdersCard receives only the base set.
     */
    private ViewOrdersCard injectViewOrdersCard(ViewOrdersCard instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * OrderSection receives only the base set.
     */
    private OrderSection injectOrderSection(OrderSection instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * AllFilters receives only the base set; any other dependency it needs has to come from
     * outside this component.
     */
    private AllFilters injectAllFilters(AllFilters instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * MyListCard receives only the base set.
     */
    private MyListCard injectMyListCard(MyListCard instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * FeedbackCard receives only the base set.
     */
    private FeedbackCard injectFeedbackCard(FeedbackCard instance) {
      BaseComponent_MembersInjector.injectRealm(instance, getRealmProvider.get());
      BaseComponent_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      BaseComponent_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      BaseComponent_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      BaseComponent_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * After the shared toolbar members, this writes five startup-specific values from
     * AppComponent, each null-checked.
     */
    private StartupActivity injectStartupActivity(StartupActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      StartupActivity_MembersInjector.injectShareService(instance, Preconditions.checkNotNullFromComponent(appComponent.shareService()));
      // The legacyCartService field is given AppComponent.cartService(), the same provision that
      // SearchResultActivity and AddressActivity read for their cartService fields.
      StartupActivity_MembersInjector.injectLegacyCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      // Same searchRepository provision that SearchResultActivity receives.
      StartupActivity_MembersInjector.injectSearchRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchRepository()));
      StartupActivity_MembersInjector.injectNotifications(instance, Preconditions.checkNotNullFromComponent(appComponent.notifications()));
      // Gson is written last; if any earlier parent value was null, the NullPointerException stops
      // injection before this point.
      StartupActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * AuthActivity receives only the shared toolbar-activity members; its own injector is not
     * called.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * ConsentActivity, like AuthActivity, gets only the shared toolbar members.
     */
    private ConsentActivity injectConsentActivity(ConsentActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * The shared toolbar members first, then the memoized NavDrawerUtil and a version service.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      // The NavDrawerUtil from the provider was built with the memoized toolbar activity, so the
      // drawer helper and this activity's adapters share that object.
      MainActivity_MembersInjector.injectNavDrawerUtil(instance, navDrawerUtilProvider.get());
      // versionService comes from AppComponent and is read only by this helper.
      MainActivity_MembersInjector.injectVersionService(instance, Preconditions.checkNotNullFromComponent(appComponent.versionService()));
      return instance;
    }

    /**
     * The shared toolbar members, then Gson.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      SearchActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * ScannerActivity receives only the shared toolbar members.
     */
    private ScannerActivity injectScannerActivity(ScannerActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * PackingScannerActivity receives only the shared toolbar members.
     */
    private PackingScannerActivity injectPackingScannerActivity(PackingScannerActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * The shared toolbar members, then a product service from AppComponent as the sole extra.
     */
    private VisualSearchActivity injectVisualSearchActivity(VisualSearchActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      VisualSearchActivity_MembersInjector.injectProductService(instance, Preconditions.checkNotNullFromComponent(appComponent.productService()));
      return instance;
    }

    /**
     * The shared toolbar members, then five search-related values, all from AppComponent.
     */
    private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      SearchResultActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      // appCache is a parent-level object, separate from the memoized AppStateCache written above.
      SearchResultActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      SearchResultActivity_MembersInjector.injectSearchRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.searchRepository()));
      // historyRepository is read only by this helper.
      SearchResultActivity_MembersInjector.injectHistoryRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.historyRepository()));
      SearchResultActivity_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      return instance;
    }

    /**
     * CartSyncMigrationActivity receives only the shared toolbar members.
     */
    private CartSyncMigrationActivity injectCartSyncMigrationActivity(
        CartSyncMigrationActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * The shared toolbar members, then Gson.
     */
    private CartActivity injectCartActivity(CartActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      CartActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * The shared toolbar members, then Gson as the only checkout-specific value.
     */
    private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      CheckoutActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * The shared toolbar members, then Gson.
     */
    private MylistPartViewActivity injectMylistPartViewActivity(MylistPartViewActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      MylistPartViewActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * ProfileActivity receives only the shared toolbar members.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * The shared toolbar members, then Gson.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      OrderHistoryActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * The shared toolbar members, then Gson.
     */
    private PackingListsActivity injectPackingListsActivity(PackingListsActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      PackingListsActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * The shared toolbar members, then cartService followed by Gson.
     */
    private AddressActivity injectAddressActivity(AddressActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      AddressActivity_MembersInjector.injectCartService(instance, Preconditions.checkNotNullFromComponent(appComponent.cartService()));
      AddressActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * SettingsActivity receives only the shared toolbar members.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * ContactActivity receives only the shared toolbar members.
     */
    private ContactActivity injectContactActivity(ContactActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * ToolsActivity receives only the shared toolbar members.
     */
    private ToolsActivity injectToolsActivity(ToolsActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      return instance;
    }

    /**
     * The shared toolbar members, then Gson.
     */
    private DatasheetListActivity injectDatasheetListActivity(DatasheetListActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DatasheetListActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * The shared toolbar members, then Gson.
     */
    private FavoritesActivity injectFavoritesActivity(FavoritesActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      FavoritesActivity_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponent.gson()));
      return instance;
    }

    /**
     * The shared toolbar members, then appCache from AppComponent, the same provision
     * SearchResultActivity reads.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      AboutActivity_MembersInjector.injectAppCache(instance, Preconditions.checkNotNullFromComponent(appComponent.appCache()));
      return instance;
    }

    /**
     * The shared toolbar members, then a part tracing service read by no other helper here.
     */
    private PartTracingActivity injectPartTracingActivity(PartTracingActivity instance) {
      DkToolBarActivity_MembersInjector.injectRealm(instance, getRealmProvider.get());
      DkToolBarActivity_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DkToolBarActivity_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DkToolBarActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.analytics()));
      DkToolBarActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.viewModelFactory()));
      DkToolBarActivity_MembersInjector.injectFm(instance, fragmentManagerProvider.get());
      DkToolBarActivity_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DkToolBarActivity_MembersInjector.injectLocaleHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.localeHelper()));
      DkToolBarActivity_MembersInjector.injectRuntimePermissions(instance, runtimePermissionsProvider.get());
      DkToolBarActivity_MembersInjector.injectCameraHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.cameraHelper()));
      DkToolBarActivity_MembersInjector.injectRetroCallStack(instance, Preconditions.checkNotNullFromComponent(appComponent.retroCallStack()));
      DkToolBarActivity_MembersInjector.injectSessionRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionRepository()));
      DkToolBarActivity_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectImm(instance, Preconditions.checkNotNullFromComponent(appComponent.inputMethodManager()));
      DkToolBarActivity_MembersInjector.injectAppStateCache(instance, getAppStateCacheProvider.get());
      DkToolBarActivity_MembersInjector.injectCustomerService(instance, Preconditions.checkNotNullFromComponent(appComponent.customerService()));
      DkToolBarActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      DkToolBarActivity_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      DkToolBarActivity_MembersInjector.injectCartRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.cartRepository()));
      DkToolBarActivity_MembersInjector.injectDkTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      PartTracingActivity_MembersInjector.injectPartTracingService(instance, Preconditions.checkNotNullFromComponent(appComponent.partTracingService()));
      return instance;
    }

    /**
     * Only the memoized toolbar activity is written.
     */
    private PagedCartsAdapter injectPagedCartsAdapter(PagedCartsAdapter instance) {
      PagedCartsAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * Activity, then resources, errorHandler and locale from AppComponent; the same four fields,
     * in the same order, as ProductCategoryAdapter.
     */
    private PagedProductsAdapter injectPagedProductsAdapter(PagedProductsAdapter instance) {
      PagedProductsAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      PagedProductsAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      PagedProductsAdapter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      PagedProductsAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * Same four values as PagedProductsAdapter, through ProductCategoryAdapter's own injector.
     */
    private ProductCategoryAdapter injectProductCategoryAdapter(ProductCategoryAdapter instance) {
      ProductCategoryAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      ProductCategoryAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      ProductCategoryAdapter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      ProductCategoryAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * Only the memoized toolbar activity is written.
     */
    private PagedOrdersAdapter injectPagedOrdersAdapter(PagedOrdersAdapter instance) {
      PagedOrdersAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * Only locale; this adapter receives no activity from the component.
     */
    private CartItemsAdapter injectCartItemsAdapter(CartItemsAdapter instance) {
      CartItemsAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * App, resources and locale from AppComponent, then the memoized toolbar activity last.
     */
    private IconTitleAdapter injectIconTitleAdapter(IconTitleAdapter instance) {
      IconTitleAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      IconTitleAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      IconTitleAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      IconTitleAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * Same four fields in the same order as IconTitleAdapter.
     */
    private SortByAdapter injectSortByAdapter(SortByAdapter instance) {
      SortByAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      SortByAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      SortByAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      SortByAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * App, resources, locale, then the toolbar activity.
     */
    private CountriesAdapter injectCountriesAdapter(CountriesAdapter instance) {
      CountriesAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      CountriesAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      CountriesAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      CountriesAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * Only the memoized toolbar activity is written.
     */
    private CartSyncAdapter injectCartSyncAdapter(CartSyncAdapter instance) {
      CartSyncAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * App, resources, locale, then the toolbar activity.
     */
    private ProductSummariesAdapter injectProductSummariesAdapter(ProductSummariesAdapter instance) {
      ProductSummariesAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      ProductSummariesAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      ProductSummariesAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      ProductSummariesAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * App, then the toolbar activity, then resources and locale.
     */
    private CategoriesAdapter injectCategoriesAdapter(CategoriesAdapter instance) {
      CategoriesAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      CategoriesAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      CategoriesAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      CategoriesAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * Same fields and order as CategoriesAdapter.
     */
    private VSCategoriesAdapter injectVSCategoriesAdapter(VSCategoriesAdapter instance) {
      VSCategoriesAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      VSCategoriesAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      VSCategoriesAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      VSCategoriesAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * App, toolbar activity, resources, and the inflater from AppComponent.layoutInflater(), not
     * one derived from the activity.
     */
    private PicturePagerAdapter injectPicturePagerAdapter(PicturePagerAdapter instance) {
      PicturePagerAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PicturePagerAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      PicturePagerAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      PicturePagerAdapter_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * App, resources and toolbar activity; no locale.
     */
    private SearchFiltersAdapter injectSearchFiltersAdapter(SearchFiltersAdapter instance) {
      SearchFiltersAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      SearchFiltersAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      SearchFiltersAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * App, toolbar activity and resources.
     */
    private FilterItemsAdapter injectFilterItemsAdapter(FilterItemsAdapter instance) {
      FilterItemsAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      FilterItemsAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      FilterItemsAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * App, resources, locale, toolbar activity and inflater.
     */
    private ProductPreviewAdapter injectProductPreviewAdapter(ProductPreviewAdapter instance) {
      ProductPreviewAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      ProductPreviewAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      ProductPreviewAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      ProductPreviewAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      ProductPreviewAdapter_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * Same five fields and order as ProductPreviewAdapter.
     */
    private SimpleProductAdapter injectSimpleProductAdapter(SimpleProductAdapter instance) {
      SimpleProductAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      SimpleProductAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      SimpleProductAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      SimpleProductAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      SimpleProductAdapter_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * App, toolbar activity, resources and locale.
     */
    private OrderProductsAdapter injectOrderProductsAdapter(OrderProductsAdapter instance) {
      OrderProductsAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      OrderProductsAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      OrderProductsAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      OrderProductsAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * App, resources, locale, then the toolbar activity.
     */
    private PackingListAdapter injectPackingListAdapter(PackingListAdapter instance) {
      PackingListAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PackingListAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      PackingListAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      PackingListAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * Activity first, then app; nothing else.
     */
    private MyListCatalogAdapter injectMyListCatalogAdapter(MyListCatalogAdapter instance) {
      MyListCatalogAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      MyListCatalogAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      return instance;
    }

    /**
     * App then activity.
     */
    private MyListHomeAdapter injectMyListHomeAdapter(MyListHomeAdapter instance) {
      MyListHomeAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      MyListHomeAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * App, resources, locale, then the toolbar activity.
     */
    private PackingListItemAdapter injectPackingListItemAdapter(PackingListItemAdapter instance) {
      PackingListItemAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      PackingListItemAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      PackingListItemAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      PackingListItemAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * App, a tracker, resources, locale, then the toolbar activity.
     */
    private DatasheetListAdapter injectDatasheetListAdapter(DatasheetListAdapter instance) {
      DatasheetListAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      DatasheetListAdapter_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      DatasheetListAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      DatasheetListAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      DatasheetListAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * Activity, favoritesService, errorHandler and resources.
     */
    private FavoritesAdapter injectFavoritesAdapter(FavoritesAdapter instance) {
      FavoritesAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      FavoritesAdapter_MembersInjector.injectFavoritesService(instance, Preconditions.checkNotNullFromComponent(appComponent.favoritesService()));
      FavoritesAdapter_MembersInjector.injectErrorHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.errorHandler()));
      FavoritesAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * App, tracker, resources, the toolbar activity, then the inflater from AppComponent.
     */
    private SearchHistoryAdapter injectSearchHistoryAdapter(SearchHistoryAdapter instance) {
      SearchHistoryAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      SearchHistoryAdapter_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(appComponent.tracker()));
      SearchHistoryAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      SearchHistoryAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      SearchHistoryAdapter_MembersInjector.injectInflater(instance, Preconditions.checkNotNullFromComponent(appComponent.layoutInflater()));
      return instance;
    }

    /**
     * App, resources, locale, then the toolbar activity.
     */
    private ScanPackingListItemAdapter injectScanPackingListItemAdapter(
        ScanPackingListItemAdapter instance) {
      ScanPackingListItemAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      ScanPackingListItemAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      ScanPackingListItemAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      ScanPackingListItemAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * App, toolbar activity, resources and locale.
     */
    private MyListDetailViewAdapter injectMyListDetailViewAdapter(MyListDetailViewAdapter instance) {
      MyListDetailViewAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      MyListDetailViewAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      MyListDetailViewAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      MyListDetailViewAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      return instance;
    }

    /**
     * App, resources, locale, then the toolbar activity.
     */
    private AlternateListItemOptionAdapter injectAlternateListItemOptionAdapter(
        AlternateListItemOptionAdapter instance) {
      AlternateListItemOptionAdapter_MembersInjector.injectApp(instance, Preconditions.checkNotNullFromComponent(appComponent.app()));
      AlternateListItemOptionAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      AlternateListItemOptionAdapter_MembersInjector.injectLocale(instance, Preconditions.checkNotNullFromComponent(appComponent.locale()));
      AlternateListItemOptionAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      return instance;
    }

    /**
     * Only the toolbar activity and resources.
     */
    private SearchSuggestionsAdapter injectSearchSuggestionsAdapter(
        SearchSuggestionsAdapter instance) {
      SearchSuggestionsAdapter_MembersInjector.injectActivity(instance, dkToolBarActivityProvider.get());
      SearchSuggestionsAdapter_MembersInjector.injectResources(instance, Preconditions.checkNotNullFromComponent(appComponent.resources()));
      return instance;
    }

    /**
     * The body is empty, so a call leaves the AppSessionRepository untouched.
     */
    @Override
    public void inject(AppSessionRepository appSessionRepository) {
    }

    /**
     * Also empty; a Totems instance passed here receives no values.
     */
    @Override
    public void inject(Totems totems) {
    }

    /**
     * Adapts AppComponent.getRealmConfiguration() to the Provider interface the Realm factory
     * expects. Being static, it holds only the AppComponent reference and not the enclosing
     * component.
     */
    private static final class GetRealmConfigurationProvider implements Provider<RealmConfiguration> {
      private final AppComponent appComponent;

      /**
       * Stores the parent without calling it, so no configuration is requested while the component
       * is being built.
       */
      GetRealmConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RealmConfiguration get() {
        // Queries the parent on each call, with no caching at this level, and throws
        // NullPointerException if the parent returns null; the memoized Realm provider limits how
        // often this runs.
        return Preconditions.checkNotNullFromComponent(appComponent.getRealmConfiguration());
      }
    }
  }
}
