/*
 * Routes each Realm operation that needs a concrete model type to the generated proxy class for
 * that type, for a fixed set of 40 model classes. Each method first works out the model class,
 * either from a Class argument or from the object it was given. It then walks a chain of equality
 * tests, always in the same order, and calls the matching proxy's static method. If nothing
 * matches, it throws the exception that getMissingProxyClassException returns. The class set, the
 * schema map and every dispatch chain list the same 40 classes, so adding or removing a model
 * means editing all of them together. Only newInstance touches shared state: it fills the context
 * object from BaseRealm.objectContext before building a proxy and clears it afterwards.
 */
package io.realm;

import android.util.JsonReader;

import com.galvebex.mobile.data.realm.domain.Address;
import com.galvebex.mobile.data.realm.domain.AppInfoKeyValue;
import com.galvebex.mobile.data.realm.domain.AppSetting;
import com.galvebex.mobile.data.realm.domain.AppSettings;
import com.galvebex.mobile.data.realm.domain.AppStateCacheEntry;
import com.galvebex.mobile.data.realm.domain.CountriesCache;
import com.galvebex.mobile.data.realm.domain.Country;
import com.galvebex.mobile.data.realm.domain.CountryFlags;
import com.galvebex.mobile.data.realm.domain.Currency;
import com.galvebex.mobile.data.realm.domain.Domain;
import com.galvebex.mobile.data.realm.domain.DomainsCache;
import com.galvebex.mobile.data.realm.domain.EnumValue;
import com.galvebex.mobile.data.realm.domain.RealmInt;
import com.galvebex.mobile.data.realm.domain.RealmStr;
import com.galvebex.mobile.data.realm.domain.cart.ApplicationTypesCache;
import com.galvebex.mobile.data.realm.domain.cart.CartSummary;
import com.galvebex.mobile.data.realm.domain.cart.CompanyType;
import com.galvebex.mobile.data.realm.domain.cart.CompanyTypesCache;
import com.galvebex.mobile.data.realm.domain.cart.ExportAppType;
import com.galvebex.mobile.data.realm.domain.cart.SelectedCart;
import com.galvebex.mobile.data.realm.domain.history.CategoryUsage;
import com.galvebex.mobile.data.realm.domain.history.ProductView;
import com.galvebex.mobile.data.realm.domain.history.UsageHistory;
import com.galvebex.mobile.data.realm.domain.search.CategoriesCache;
import com.galvebex.mobile.data.realm.domain.search.Category;
import com.galvebex.mobile.data.realm.domain.search.DatasheetWrapper;
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter;
import com.galvebex.mobile.data.realm.domain.search.ParametricValue;
import com.galvebex.mobile.data.realm.domain.search.Photo;
import com.galvebex.mobile.data.realm.domain.search.ProductStatus;
import com.galvebex.mobile.data.realm.domain.search.SCategoriesCache;
import com.galvebex.mobile.data.realm.domain.search.Search;
import com.galvebex.mobile.data.realm.domain.search.SortOption;
import com.galvebex.mobile.data.realm.domain.search.Sorter;
import com.galvebex.mobile.data.realm.domain.search.SuperCategory;
import com.galvebex.mobile.data.realm.domain.search.VSCategory;
import com.galvebex.mobile.data.realm.domain.user.CustomersLink;
import com.galvebex.mobile.data.realm.domain.user.PackingList;
import com.galvebex.mobile.data.realm.domain.user.PackingListItem;
import com.galvebex.mobile.data.realm.domain.user.SessionInfo;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RealmProxyMediator that includes all the information about the RealmObject
 * classes in the current module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 40 model classes this mediator handles. The static block fills it once and wraps
     * it read-only, so getModelClasses can return this same instance on every call. A caller that
     * tries to add or remove an entry gets UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // HashSet rounds an initial capacity of 40 up to a backing table of 64 slots. With the
        // default 0.75 load factor that table resizes only after 48 entries, so the 40 adds below
        // never trigger a rehash.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(40);
        // A HashSet keeps no order, so the order of these adds does not matter. The dispatch
        // chains below test the classes in this same sequence, which makes a class missing from
        // one of them easier to spot when lists are compared side by side.
        modelClasses.add(SCategoriesCache.class);
        modelClasses.add(Country.class);
        modelClasses.add(AppStateCacheEntry.class);
        modelClasses.add(EnumValue.class);
        modelClasses.add(CountriesCache.class);
        modelClasses.add(AppSetting.class);
        modelClasses.add(AppInfoKeyValue.class);
        // PackingList and PackingListItem are separate entries. Membership and every later lookup
        // use the exact class, so neither stands in for the other.
        modelClasses.add(PackingList.class);
        modelClasses.add(PackingListItem.class);
        modelClasses.add(CustomersLink.class);
        modelClasses.add(SessionInfo.class);
        modelClasses.add(Address.class);
        modelClasses.add(Photo.class);
        modelClasses.add(SuperCategory.class);
        modelClasses.add(CategoriesCache.class);
        modelClasses.add(Category.class);
        modelClasses.add(ParametricFilter.class);
        modelClasses.add(VSCategory.class);
        modelClasses.add(DatasheetWrapper.class);
        modelClasses.add(SortOption.class);
        modelClasses.add(Search.class);
        modelClasses.add(ProductStatus.class);
        modelClasses.add(ParametricValue.class);
        modelClasses.add(Sorter.class);
        // AppSettings is a different class from AppSetting, added six lines above. Both must be
        // present for both to be handled.
        modelClasses.add(AppSettings.class);
        // DomainsCache and Domain, the last entry, are distinct classes. Each has its own branch
        // in every chain below.
        modelClasses.add(DomainsCache.class);
        modelClasses.add(Currency.class);
        modelClasses.add(ProductView.class);
        modelClasses.add(UsageHistory.class);
        modelClasses.add(CategoryUsage.class);
        modelClasses.add(CartSummary.class);
        modelClasses.add(ExportAppType.class);
        // CompanyTypesCache and CompanyType are listed separately. Class equality means a
        // CompanyType object is never routed to the CompanyTypesCache proxy, and the reverse never
        // happens either.
        modelClasses.add(CompanyTypesCache.class);
        modelClasses.add(CompanyType.class);
        modelClasses.add(ApplicationTypesCache.class);
        modelClasses.add(SelectedCart.class);
        modelClasses.add(RealmInt.class);
        modelClasses.add(CountryFlags.class);
        modelClasses.add(RealmStr.class);
        modelClasses.add(Domain.class);
        // Only the read-only view is stored, and the mutable local set never escapes the static
        // block, so membership cannot change after class initialization.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per model class. Each value is the schema
     * that class's proxy expects, taken from a static method on the proxy. Its key set covers the
     * same 40 classes as MODEL_CLASSES, and this method and getModelClasses are kept in step by
     * hand.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 40 gives a 64-slot table that holds 48 entries before resizing, so the 40 puts
        // below fit. The map is neither wrapped nor shared, so a caller may change it without
        // affecting later calls.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(40);
        // The getExpectedObjectSchemaInfo calls are static and take no realm or schema argument.
        // Building this map therefore needs no prior setup in this class and no open realm object.
        infoMap.put(SCategoriesCache.class, com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Country.class, com_galvebex_mobile_data_realm_domain_CountryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppStateCacheEntry.class, com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EnumValue.class, com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CountriesCache.class, com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppSetting.class, com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppInfoKeyValue.class, com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PackingList.class, com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PackingListItem.class, com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CustomersLink.class, com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SessionInfo.class, com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Address.class, com_galvebex_mobile_data_realm_domain_AddressRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SuperCategory.class, com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoriesCache.class, com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ParametricFilter.class, com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(VSCategory.class, com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DatasheetWrapper.class, com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SortOption.class, com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Search.class, com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductStatus.class, com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ParametricValue.class, com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Sorter.class, com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AppSettings.class, com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DomainsCache.class, com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Currency.class, com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ProductView.class, com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(UsageHistory.class, com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CategoryUsage.class, com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CartSummary.class, com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ExportAppType.class, com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CompanyTypesCache.class, com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CompanyType.class, com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ApplicationTypesCache.class, com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SelectedCart.class, com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmInt.class, com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(CountryFlags.class, com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RealmStr.class, com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Domain.class, com_galvebex_mobile_data_realm_domain_DomainRealmProxy.getExpectedObjectSchemaInfo());
        // Unlike getModelClasses, the result is returned as a plain mutable HashMap.
        return infoMap;
    }

    /**
     * Returns the column layout for one model class by passing the schema info to that class's
     * proxy. The value's runtime type is the proxy's own ColumnInfo subclass, even though the
     * declared return type is the base ColumnInfo.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before the chain, so whatever the base-class check rejects never reaches the
        // equality tests. Without it, a null clazz would throw NullPointerException at the first
        // clazz.equals call.
        checkClass(clazz);

        // Class does not override equals, so each test is an identity check and only the exact
        // model class matches. If a subclass, such as a proxy class, is passed as clazz, it fails
        // all 40 tests and reaches the exception branch.
        if (clazz.equals(SCategoriesCache.class)) {
            return com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Country.class)) {
            // Worked trace: for Country.class the first test (SCategoriesCache) fails and this
            // second test matches, so two comparisons are made. For Domain.class, the last entry,
            // all 40 comparisons run before its proxy is called.
            return com_galvebex_mobile_data_realm_domain_CountryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            return com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(EnumValue.class)) {
            return com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountriesCache.class)) {
            return com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppSetting.class)) {
            return com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            return com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackingList.class)) {
            return com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PackingListItem.class)) {
            return com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CustomersLink.class)) {
            return com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SessionInfo.class)) {
            return com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Address.class)) {
            return com_galvebex_mobile_data_realm_domain_AddressRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Photo.class)) {
            return com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SuperCategory.class)) {
            return com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoriesCache.class)) {
            // CategoriesCache is tested before Category. Because the tests compare exact classes,
            // swapping their order would change nothing but the comparison counts (15 and 16
            // here).
            return com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Category.class)) {
            return com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ParametricFilter.class)) {
            return com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(VSCategory.class)) {
            return com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DatasheetWrapper.class)) {
            return com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SortOption.class)) {
            return com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Search.class)) {
            return com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductStatus.class)) {
            return com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ParametricValue.class)) {
            return com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sorter.class)) {
            return com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AppSettings.class)) {
            return com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DomainsCache.class)) {
            return com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Currency.class)) {
            return com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ProductView.class)) {
            return com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UsageHistory.class)) {
            return com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryUsage.class)) {
            return com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CartSummary.class)) {
            return com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ExportAppType.class)) {
            return com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyTypesCache.class)) {
            return com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CompanyType.class)) {
            return com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            return com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SelectedCart.class)) {
            return com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmInt.class)) {
            return com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CountryFlags.class)) {
            return com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RealmStr.class)) {
            return com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Domain.class)) {
            return com_galvebex_mobile_data_realm_domain_DomainRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only when clazz is none of the 40 classes. getMissingProxyClassException
            // builds the exception and this line throws it, so the method never returns null.
            throw getMissingProxyClassException(clazz);
        }

    }

    /**
     * Returns a fixed string literal for each model class instead of calling Class.getSimpleName,
     * so the result does not go through reflection. Each literal currently equals its class's
     * simple name. Renaming a model class without editing its literal here would make the two
     * differ.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same entry check as in createColumnInfo. An unknown class that passes it still ends in
        // the exception branch at the bottom.
        checkClass(clazz);

        if (clazz.equals(SCategoriesCache.class)) {
            // The names carry no package. Classes here come from the domain package and its
            // search, user, cart and history subpackages, and all 40 literals are distinct, so
            // none is ambiguous within this set.
            return "SCategoriesCache";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            return "AppStateCacheEntry";
        } else if (clazz.equals(EnumValue.class)) {
            return "EnumValue";
        } else if (clazz.equals(CountriesCache.class)) {
            return "CountriesCache";
        } else if (clazz.equals(AppSetting.class)) {
            return "AppSetting";
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            return "AppInfoKeyValue";
        } else if (clazz.equals(PackingList.class)) {
            return "PackingList";
        } else if (clazz.equals(PackingListItem.class)) {
            return "PackingListItem";
        } else if (clazz.equals(CustomersLink.class)) {
            return "CustomersLink";
        } else if (clazz.equals(SessionInfo.class)) {
            return "SessionInfo";
        } else if (clazz.equals(Address.class)) {
            return "Address";
        } else if (clazz.equals(Photo.class)) {
            return "Photo";
        } else if (clazz.equals(SuperCategory.class)) {
            return "SuperCategory";
        } else if (clazz.equals(CategoriesCache.class)) {
            return "CategoriesCache";
        } else if (clazz.equals(Category.class)) {
            // Category, CategoriesCache, SCategoriesCache, SuperCategory and VSCategory each map
            // to their own literal. The overlap in their names plays no part, because matching is
            // by exact class.
            return "Category";
        } else if (clazz.equals(ParametricFilter.class)) {
            return "ParametricFilter";
        } else if (clazz.equals(VSCategory.class)) {
            return "VSCategory";
        } else if (clazz.equals(DatasheetWrapper.class)) {
            return "DatasheetWrapper";
        } else if (clazz.equals(SortOption.class)) {
            return "SortOption";
        } else if (clazz.equals(Search.class)) {
            return "Search";
        } else if (clazz.equals(ProductStatus.class)) {
            return "ProductStatus";
        } else if (clazz.equals(ParametricValue.class)) {
            return "ParametricValue";
        } else if (clazz.equals(Sorter.class)) {
            return "Sorter";
        } else if (clazz.equals(AppSettings.class)) {
            return "AppSettings";
        } else if (clazz.equals(DomainsCache.class)) {
            return "DomainsCache";
        } else if (clazz.equals(Currency.class)) {
            return "Currency";
        } else if (clazz.equals(ProductView.class)) {
            return "ProductView";
        } else if (clazz.equals(UsageHistory.class)) {
            return "UsageHistory";
        } else if (clazz.equals(CategoryUsage.class)) {
            return "CategoryUsage";
        } else if (clazz.equals(CartSummary.class)) {
            return "CartSummary";
        } else if (clazz.equals(ExportAppType.class)) {
            return "ExportAppType";
        } else if (clazz.equals(CompanyTypesCache.class)) {
            return "CompanyTypesCache";
        } else if (clazz.equals(CompanyType.class)) {
            return "CompanyType";
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            return "ApplicationTypesCache";
        } else if (clazz.equals(SelectedCart.class)) {
            return "SelectedCart";
        } else if (clazz.equals(RealmInt.class)) {
            // RealmInt and RealmStr, at positions 37 and 39 in the chain, each return their own
            // literal, with CountryFlags between them.
            return "RealmInt";
        } else if (clazz.equals(CountryFlags.class)) {
            return "CountryFlags";
        } else if (clazz.equals(RealmStr.class)) {
            return "RealmStr";
        } else if (clazz.equals(Domain.class)) {
            return "Domain";
        } else {
            // Thrown for any class outside the set, so a caller never gets null or an empty string
            // back.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy object for a row. It first stores the realm, row, column info, default-value
     * flag and excluded field names in the shared object context. It then constructs the matching
     * proxy with no arguments and returns it cast to the requested type. The finally block clears
     * the context on every path, including when the cast of baseRealm, checkClass or the
     * missing-class branch throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // Fetched before the try block, so the reference is in scope in the finally block that
        // clears it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here, before checkClass runs. A
            // non-BaseRealm argument therefore throws ClassCastException first, and finally still
            // clears the context. excludeFields and acceptDefaultValue are passed through exactly
            // as given.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs after the context has been filled. If it rejects clazz, the exception leaves
            // through the finally block, which clears the context.
            checkClass(clazz);

            if (clazz.equals(SCategoriesCache.class)) {
                // The proxy constructor takes no arguments. The realm, row and column info for
                // this object were placed in the context just above. Java evaluates this return
                // expression before the finally block runs, so the context is still populated
                // while the proxy is being built.
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy());
            } else if (clazz.equals(Country.class)) {
                // clazz.cast does a runtime check instead of an unchecked generic cast. A
                // constructed object that is not an instance of clazz would raise
                // ClassCastException here, inside the try, rather than later at the caller.
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_CountryRealmProxy());
            } else if (clazz.equals(AppStateCacheEntry.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy());
            } else if (clazz.equals(EnumValue.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy());
            } else if (clazz.equals(CountriesCache.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy());
            } else if (clazz.equals(AppSetting.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy());
            } else if (clazz.equals(AppInfoKeyValue.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy());
            } else if (clazz.equals(PackingList.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy());
            } else if (clazz.equals(PackingListItem.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy());
            } else if (clazz.equals(CustomersLink.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy());
            } else if (clazz.equals(SessionInfo.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy());
            } else if (clazz.equals(Address.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_AddressRealmProxy());
            } else if (clazz.equals(Photo.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy());
            } else if (clazz.equals(SuperCategory.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy());
            } else if (clazz.equals(CategoriesCache.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy());
            } else if (clazz.equals(Category.class)) {
                // Category is the 16th test in this chain, so a Category request makes 16
                // comparisons, with the context already set, before its proxy is constructed.
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy());
            } else if (clazz.equals(ParametricFilter.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy());
            } else if (clazz.equals(VSCategory.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy());
            } else if (clazz.equals(DatasheetWrapper.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy());
            } else if (clazz.equals(SortOption.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy());
            } else if (clazz.equals(Search.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy());
            } else if (clazz.equals(ProductStatus.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy());
            } else if (clazz.equals(ParametricValue.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy());
            } else if (clazz.equals(Sorter.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy());
            } else if (clazz.equals(AppSettings.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy());
            } else if (clazz.equals(DomainsCache.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy());
            } else if (clazz.equals(Currency.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy());
            } else if (clazz.equals(ProductView.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy());
            } else if (clazz.equals(UsageHistory.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy());
            } else if (clazz.equals(CategoryUsage.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy());
            } else if (clazz.equals(CartSummary.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy());
            } else if (clazz.equals(ExportAppType.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy());
            } else if (clazz.equals(CompanyTypesCache.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy());
            } else if (clazz.equals(CompanyType.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy());
            } else if (clazz.equals(ApplicationTypesCache.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy());
            } else if (clazz.equals(SelectedCart.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy());
            } else if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy());
            } else if (clazz.equals(CountryFlags.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy());
            } else if (clazz.equals(RealmStr.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy());
            } else if (clazz.equals(Domain.class)) {
                return clazz.cast(new com_galvebex_mobile_data_realm_domain_DomainRealmProxy());
            } else {
                // Thrown from inside the try, so the finally block still clears the context for
                // classes outside the set.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs whichever branch was taken, so the references stored in the context above are
            // dropped before control leaves newInstance, whether a proxy was returned or an
            // exception propagated.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set built in the static block. Every call returns the same
     * instance, so results from two calls compare equal with ==.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands obj to the matching proxy's copyOrUpdate, together with the column info that realm's
     * schema holds for that model class. The update flag, the cache map and the import flags are
     * passed through unchanged, so one cache can span several calls made by the same caller. There
     * is no checkClass call, because the class comes from obj: a null obj throws
     * NullPointerException when its class is read.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // An object that is not a RealmObjectProxy keeps its own runtime class here. So an
        // instance of some other subclass of a model class, neither the model class itself nor a
        // proxy, matches none of the 40 tests and reaches the exception branch.
        if (clazz.equals(SCategoriesCache.class)) {
            // The column info is looked up on the realm's schema by model class on every call,
            // then cast to the proxy's own ColumnInfo type. If the schema held a different
            // ColumnInfo subclass for that class, the cast would throw ClassCastException before
            // the proxy ran.
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.SCategoriesCacheColumnInfo) realm.getSchema().getColumnInfo(SCategoriesCache.class), (SCategoriesCache) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            // The cast (Country) obj comes after the class test. At this point obj's class, or its
            // superclass, is Country, so obj is an instance of Country and the cast cannot fail.
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.AppStateCacheEntryColumnInfo) realm.getSchema().getColumnInfo(AppStateCacheEntry.class), (AppStateCacheEntry) obj, update, cache, flags));
        } else if (clazz.equals(EnumValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.EnumValueColumnInfo) realm.getSchema().getColumnInfo(EnumValue.class), (EnumValue) obj, update, cache, flags));
        } else if (clazz.equals(CountriesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.CountriesCacheColumnInfo) realm.getSchema().getColumnInfo(CountriesCache.class), (CountriesCache) obj, update, cache, flags));
        } else if (clazz.equals(AppSetting.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.AppSettingColumnInfo) realm.getSchema().getColumnInfo(AppSetting.class), (AppSetting) obj, update, cache, flags));
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.AppInfoKeyValueColumnInfo) realm.getSchema().getColumnInfo(AppInfoKeyValue.class), (AppInfoKeyValue) obj, update, cache, flags));
        } else if (clazz.equals(PackingList.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.PackingListColumnInfo) realm.getSchema().getColumnInfo(PackingList.class), (PackingList) obj, update, cache, flags));
        } else if (clazz.equals(PackingListItem.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.PackingListItemColumnInfo) realm.getSchema().getColumnInfo(PackingListItem.class), (PackingListItem) obj, update, cache, flags));
        } else if (clazz.equals(CustomersLink.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.CustomersLinkColumnInfo) realm.getSchema().getColumnInfo(CustomersLink.class), (CustomersLink) obj, update, cache, flags));
        } else if (clazz.equals(SessionInfo.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.SessionInfoColumnInfo) realm.getSchema().getColumnInfo(SessionInfo.class), (SessionInfo) obj, update, cache, flags));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AddressRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_AddressRealmProxy.AddressColumnInfo) realm.getSchema().getColumnInfo(Address.class), (Address) obj, update, cache, flags));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        } else if (clazz.equals(SuperCategory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.SuperCategoryColumnInfo) realm.getSchema().getColumnInfo(SuperCategory.class), (SuperCategory) obj, update, cache, flags));
        } else if (clazz.equals(CategoriesCache.class)) {
            // Worked count: a CategoriesCache object reaches this branch after 15 comparisons.
            // Each failed comparison is a plain reference check, so the cost is small next to the
            // copy itself.
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.CategoriesCacheColumnInfo) realm.getSchema().getColumnInfo(CategoriesCache.class), (CategoriesCache) obj, update, cache, flags));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        } else if (clazz.equals(ParametricFilter.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.ParametricFilterColumnInfo) realm.getSchema().getColumnInfo(ParametricFilter.class), (ParametricFilter) obj, update, cache, flags));
        } else if (clazz.equals(VSCategory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.VSCategoryColumnInfo) realm.getSchema().getColumnInfo(VSCategory.class), (VSCategory) obj, update, cache, flags));
        } else if (clazz.equals(DatasheetWrapper.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.DatasheetWrapperColumnInfo) realm.getSchema().getColumnInfo(DatasheetWrapper.class), (DatasheetWrapper) obj, update, cache, flags));
        } else if (clazz.equals(SortOption.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.SortOptionColumnInfo) realm.getSchema().getColumnInfo(SortOption.class), (SortOption) obj, update, cache, flags));
        } else if (clazz.equals(Search.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.SearchColumnInfo) realm.getSchema().getColumnInfo(Search.class), (Search) obj, update, cache, flags));
        } else if (clazz.equals(ProductStatus.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.ProductStatusColumnInfo) realm.getSchema().getColumnInfo(ProductStatus.class), (ProductStatus) obj, update, cache, flags));
        } else if (clazz.equals(ParametricValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.ParametricValueColumnInfo) realm.getSchema().getColumnInfo(ParametricValue.class), (ParametricValue) obj, update, cache, flags));
        } else if (clazz.equals(Sorter.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.SorterColumnInfo) realm.getSchema().getColumnInfo(Sorter.class), (Sorter) obj, update, cache, flags));
        } else if (clazz.equals(AppSettings.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.AppSettingsColumnInfo) realm.getSchema().getColumnInfo(AppSettings.class), (AppSettings) obj, update, cache, flags));
        } else if (clazz.equals(DomainsCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.DomainsCacheColumnInfo) realm.getSchema().getColumnInfo(DomainsCache.class), (DomainsCache) obj, update, cache, flags));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.CurrencyColumnInfo) realm.getSchema().getColumnInfo(Currency.class), (Currency) obj, update, cache, flags));
        } else if (clazz.equals(ProductView.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.ProductViewColumnInfo) realm.getSchema().getColumnInfo(ProductView.class), (ProductView) obj, update, cache, flags));
        } else if (clazz.equals(UsageHistory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.UsageHistoryColumnInfo) realm.getSchema().getColumnInfo(UsageHistory.class), (UsageHistory) obj, update, cache, flags));
        } else if (clazz.equals(CategoryUsage.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.CategoryUsageColumnInfo) realm.getSchema().getColumnInfo(CategoryUsage.class), (CategoryUsage) obj, update, cache, flags));
        } else if (clazz.equals(CartSummary.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.CartSummaryColumnInfo) realm.getSchema().getColumnInfo(CartSummary.class), (CartSummary) obj, update, cache, flags));
        } else if (clazz.equals(ExportAppType.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.ExportAppTypeColumnInfo) realm.getSchema().getColumnInfo(ExportAppType.class), (ExportAppType) obj, update, cache, flags));
        } else if (clazz.equals(CompanyTypesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.CompanyTypesCacheColumnInfo) realm.getSchema().getColumnInfo(CompanyTypesCache.class), (CompanyTypesCache) obj, update, cache, flags));
        } else if (clazz.equals(CompanyType.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.CompanyTypeColumnInfo) realm.getSchema().getColumnInfo(CompanyType.class), (CompanyType) obj, update, cache, flags));
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.ApplicationTypesCacheColumnInfo) realm.getSchema().getColumnInfo(ApplicationTypesCache.class), (ApplicationTypesCache) obj, update, cache, flags));
        } else if (clazz.equals(SelectedCart.class)) {
            // SelectedCart, 36th in the chain, is reached only after every earlier model class,
            // including all five cart classes before it from CartSummary onward, has been ruled
            // out.
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.SelectedCartColumnInfo) realm.getSchema().getColumnInfo(SelectedCart.class), (SelectedCart) obj, update, cache, flags));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.RealmIntColumnInfo) realm.getSchema().getColumnInfo(RealmInt.class), (RealmInt) obj, update, cache, flags));
        } else if (clazz.equals(CountryFlags.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.CountryFlagsColumnInfo) realm.getSchema().getColumnInfo(CountryFlags.class), (CountryFlags) obj, update, cache, flags));
        } else if (clazz.equals(RealmStr.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.RealmStrColumnInfo) realm.getSchema().getColumnInfo(RealmStr.class), (RealmStr) obj, update, cache, flags));
        } else if (clazz.equals(Domain.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_DomainRealmProxy.copyOrUpdate(realm, (com_galvebex_mobile_data_realm_domain_DomainRealmProxy.DomainColumnInfo) realm.getSchema().getColumnInfo(Domain.class), (Domain) obj, update, cache, flags));
        } else {
            // clazz here comes from obj, so the exception names the model class, or the superclass
            // for a proxy instance, rather than a Class the caller passed in.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the matching proxy's static insert and passes along the caller's
     * map from objects to Long values. Nothing is returned, so apart from the realm itself, the
     * only output the caller can see is whatever the proxy puts into cache.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // No checkClass runs before this chain. The class tests are the only validation, and a
        // null object has already thrown NullPointerException when its class was read.
        if (clazz.equals(SCategoriesCache.class)) {
            // The caller's cache map reaches the proxy as is, so repeated calls that pass one map
            // share its entries across objects.
            com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.insert(realm, (SCategoriesCache) object, cache);
        } else if (clazz.equals(Country.class)) {
            com_galvebex_mobile_data_realm_domain_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.insert(realm, (AppStateCacheEntry) object, cache);
        } else if (clazz.equals(EnumValue.class)) {
            com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.insert(realm, (EnumValue) object, cache);
        } else if (clazz.equals(CountriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.insert(realm, (CountriesCache) object, cache);
        } else if (clazz.equals(AppSetting.class)) {
            com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.insert(realm, (AppSetting) object, cache);
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.insert(realm, (AppInfoKeyValue) object, cache);
        } else if (clazz.equals(PackingList.class)) {
            com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.insert(realm, (PackingList) object, cache);
        } else if (clazz.equals(PackingListItem.class)) {
            com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insert(realm, (PackingListItem) object, cache);
        } else if (clazz.equals(CustomersLink.class)) {
            com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.insert(realm, (CustomersLink) object, cache);
        } else if (clazz.equals(SessionInfo.class)) {
            com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.insert(realm, (SessionInfo) object, cache);
        } else if (clazz.equals(Address.class)) {
            com_galvebex_mobile_data_realm_domain_AddressRealmProxy.insert(realm, (Address) object, cache);
        } else if (clazz.equals(Photo.class)) {
            com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(SuperCategory.class)) {
            com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.insert(realm, (SuperCategory) object, cache);
        } else if (clazz.equals(CategoriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.insert(realm, (CategoriesCache) object, cache);
        } else if (clazz.equals(Category.class)) {
            com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(ParametricFilter.class)) {
            com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insert(realm, (ParametricFilter) object, cache);
        } else if (clazz.equals(VSCategory.class)) {
            com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.insert(realm, (VSCategory) object, cache);
        } else if (clazz.equals(DatasheetWrapper.class)) {
            com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.insert(realm, (DatasheetWrapper) object, cache);
        } else if (clazz.equals(SortOption.class)) {
            com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.insert(realm, (SortOption) object, cache);
        } else if (clazz.equals(Search.class)) {
            com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.insert(realm, (Search) object, cache);
        } else if (clazz.equals(ProductStatus.class)) {
            com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.insert(realm, (ProductStatus) object, cache);
        } else if (clazz.equals(ParametricValue.class)) {
            com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.insert(realm, (ParametricValue) object, cache);
        } else if (clazz.equals(Sorter.class)) {
            com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insert(realm, (Sorter) object, cache);
        } else if (clazz.equals(AppSettings.class)) {
            com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.insert(realm, (AppSettings) object, cache);
        } else if (clazz.equals(DomainsCache.class)) {
            com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.insert(realm, (DomainsCache) object, cache);
        } else if (clazz.equals(Currency.class)) {
            com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
        } else if (clazz.equals(ProductView.class)) {
            com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.insert(realm, (ProductView) object, cache);
        } else if (clazz.equals(UsageHistory.class)) {
            com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.insert(realm, (UsageHistory) object, cache);
        } else if (clazz.equals(CategoryUsage.class)) {
            com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.insert(realm, (CategoryUsage) object, cache);
        } else if (clazz.equals(CartSummary.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.insert(realm, (CartSummary) object, cache);
        } else if (clazz.equals(ExportAppType.class)) {
            com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.insert(realm, (ExportAppType) object, cache);
        } else if (clazz.equals(CompanyTypesCache.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.insert(realm, (CompanyTypesCache) object, cache);
        } else if (clazz.equals(CompanyType.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.insert(realm, (CompanyType) object, cache);
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.insert(realm, (ApplicationTypesCache) object, cache);
        } else if (clazz.equals(SelectedCart.class)) {
            com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.insert(realm, (SelectedCart) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(CountryFlags.class)) {
            com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insert(realm, (CountryFlags) object, cache);
        } else if (clazz.equals(RealmStr.class)) {
            com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insert(realm, (RealmStr) object, cache);
        } else if (clazz.equals(Domain.class)) {
            com_galvebex_mobile_data_realm_domain_DomainRealmProxy.insert(realm, (Domain) object, cache);
        } else {
            // Nothing is inserted for an object whose class is outside the set. The exception
            // leaves the cache as it was before the call.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a collection in two stages. It reads the first element to choose the proxy and
     * inserts that element with the proxy's single-object overload. It then hands the iterator,
     * already moved past that element, to the same proxy's iterator overload for the rest. An
     * empty collection does nothing. Every element after the first is routed by the first
     * element's class.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. The proxy's iterator overload continues from where
        // next() left it, so the first element is never handed over twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Starts as null but is read only inside the hasNext branch, after next() has replaced it,
        // so this initial null never reaches getClass.
        RealmModel object = null;
        // Sized from objects.size(); for 10 objects that gives a 16-slot table that holds 12
        // entries before resizing. The same map instance goes to both stages, so entries recorded
        // for the first element are visible while the rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection this test fails and the method returns without inserting or
        // throwing anything, because no class is ever examined.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // Mirrors the single-object insert. The first element must be non-null because its class
        // is read, and that class alone decides which proxy handles every later element.
        if (clazz.equals(SCategoriesCache.class)) {
            // The single-object overload handles the element already taken from the iterator. The
            // iterator overload below starts after it and never sees it.
            com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.insert(realm, (SCategoriesCache) object, cache);
        } else if (clazz.equals(Country.class)) {
            com_galvebex_mobile_data_realm_domain_CountryRealmProxy.insert(realm, (Country) object, cache);
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.insert(realm, (AppStateCacheEntry) object, cache);
        } else if (clazz.equals(EnumValue.class)) {
            com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.insert(realm, (EnumValue) object, cache);
        } else if (clazz.equals(CountriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.insert(realm, (CountriesCache) object, cache);
        } else if (clazz.equals(AppSetting.class)) {
            com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.insert(realm, (AppSetting) object, cache);
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.insert(realm, (AppInfoKeyValue) object, cache);
        } else if (clazz.equals(PackingList.class)) {
            com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.insert(realm, (PackingList) object, cache);
        } else if (clazz.equals(PackingListItem.class)) {
            com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insert(realm, (PackingListItem) object, cache);
        } else if (clazz.equals(CustomersLink.class)) {
            com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.insert(realm, (CustomersLink) object, cache);
        } else if (clazz.equals(SessionInfo.class)) {
            com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.insert(realm, (SessionInfo) object, cache);
        } else if (clazz.equals(Address.class)) {
            com_galvebex_mobile_data_realm_domain_AddressRealmProxy.insert(realm, (Address) object, cache);
        } else if (clazz.equals(Photo.class)) {
            com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(SuperCategory.class)) {
            com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.insert(realm, (SuperCategory) object, cache);
        } else if (clazz.equals(CategoriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.insert(realm, (CategoriesCache) object, cache);
        } else if (clazz.equals(Category.class)) {
            com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(ParametricFilter.class)) {
            com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insert(realm, (ParametricFilter) object, cache);
        } else if (clazz.equals(VSCategory.class)) {
            com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.insert(realm, (VSCategory) object, cache);
        } else if (clazz.equals(DatasheetWrapper.class)) {
            com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.insert(realm, (DatasheetWrapper) object, cache);
        } else if (clazz.equals(SortOption.class)) {
            com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.insert(realm, (SortOption) object, cache);
        } else if (clazz.equals(Search.class)) {
            com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.insert(realm, (Search) object, cache);
        } else if (clazz.equals(ProductStatus.class)) {
            com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.insert(realm, (ProductStatus) object, cache);
        } else if (clazz.equals(ParametricValue.class)) {
            com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.insert(realm, (ParametricValue) object, cache);
        } else if (clazz.equals(Sorter.class)) {
            com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insert(realm, (Sorter) object, cache);
        } else if (clazz.equals(AppSettings.class)) {
            com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.insert(realm, (AppSettings) object, cache);
        } else if (clazz.equals(DomainsCache.class)) {
            com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.insert(realm, (DomainsCache) object, cache);
        } else if (clazz.equals(Currency.class)) {
            com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.insert(realm, (Currency) object, cache);
        } else if (clazz.equals(ProductView.class)) {
            com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.insert(realm, (ProductView) object, cache);
        } else if (clazz.equals(UsageHistory.class)) {
            com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.insert(realm, (UsageHistory) object, cache);
        } else if (clazz.equals(CategoryUsage.class)) {
            com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.insert(realm, (CategoryUsage) object, cache);
        } else if (clazz.equals(CartSummary.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.insert(realm, (CartSummary) object, cache);
        } else if (clazz.equals(ExportAppType.class)) {
            com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.insert(realm, (ExportAppType) object, cache);
        } else if (clazz.equals(CompanyTypesCache.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.insert(realm, (CompanyTypesCache) object, cache);
        } else if (clazz.equals(CompanyType.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.insert(realm, (CompanyType) object, cache);
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.insert(realm, (ApplicationTypesCache) object, cache);
        } else if (clazz.equals(SelectedCart.class)) {
            com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.insert(realm, (SelectedCart) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(CountryFlags.class)) {
            com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insert(realm, (CountryFlags) object, cache);
        } else if (clazz.equals(RealmStr.class)) {
            com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insert(realm, (RealmStr) object, cache);
        } else if (clazz.equals(Domain.class)) {
            com_galvebex_mobile_data_realm_domain_DomainRealmProxy.insert(realm, (Domain) object, cache);
        } else {
            // For an unknown first element the method throws before any element is written, so
            // this call inserts nothing from the collection.
            throw getMissingProxyClassException(clazz);
        }
            // Worked trace: for a collection of 3, next() above consumed element 1. This test is
            // then true, and the proxy's iterator overload receives elements 2 and 3. For a
            // collection of 1 the test is false, and the method ends after the single insert.
            if (iterator.hasNext()) {
                // Tested again with the same clazz value, so the branch taken here corresponds to
                // the one taken above. Later elements are not classified one by one in this
                // method.
                if (clazz.equals(SCategoriesCache.class)) {
                    // The partly consumed iterator and the shared cache go to the proxy together,
                    // so it resumes at element 2 with the first element's cache entry already
                    // present.
                    com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_galvebex_mobile_data_realm_domain_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppStateCacheEntry.class)) {
                    com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EnumValue.class)) {
                    com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CountriesCache.class)) {
                    com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppSetting.class)) {
                    com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppInfoKeyValue.class)) {
                    com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PackingList.class)) {
                    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PackingListItem.class)) {
                    com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CustomersLink.class)) {
                    com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SessionInfo.class)) {
                    com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    com_galvebex_mobile_data_realm_domain_AddressRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SuperCategory.class)) {
                    com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoriesCache.class)) {
                    com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParametricFilter.class)) {
                    com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VSCategory.class)) {
                    com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DatasheetWrapper.class)) {
                    com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SortOption.class)) {
                    com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Search.class)) {
                    com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductStatus.class)) {
                    com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParametricValue.class)) {
                    com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sorter.class)) {
                    com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AppSettings.class)) {
                    com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DomainsCache.class)) {
                    com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Currency.class)) {
                    com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductView.class)) {
                    com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UsageHistory.class)) {
                    com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryUsage.class)) {
                    com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CartSummary.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExportAppType.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompanyTypesCache.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CompanyType.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApplicationTypesCache.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SelectedCart.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CountryFlags.class)) {
                    com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmStr.class)) {
                    com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Domain.class)) {
                    com_galvebex_mobile_data_realm_domain_DomainRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, but it calls each proxy's insertOrUpdate. As
     * there, no checkClass runs, the class comes from obj, and the caller's cache passes through
     * unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The tests run in the same order as every other chain here. A Domain object, last in the
        // list, is compared 40 times before its branch runs, while an SCategoriesCache object
        // matches on the first test.
        if (clazz.equals(SCategoriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.insertOrUpdate(realm, (SCategoriesCache) obj, cache);
        } else if (clazz.equals(Country.class)) {
            com_galvebex_mobile_data_realm_domain_CountryRealmProxy.insertOrUpdate(realm, (Country) obj, cache);
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.insertOrUpdate(realm, (AppStateCacheEntry) obj, cache);
        } else if (clazz.equals(EnumValue.class)) {
            com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.insertOrUpdate(realm, (EnumValue) obj, cache);
        } else if (clazz.equals(CountriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.insertOrUpdate(realm, (CountriesCache) obj, cache);
        } else if (clazz.equals(AppSetting.class)) {
            com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.insertOrUpdate(realm, (AppSetting) obj, cache);
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.insertOrUpdate(realm, (AppInfoKeyValue) obj, cache);
        } else if (clazz.equals(PackingList.class)) {
            com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.insertOrUpdate(realm, (PackingList) obj, cache);
        } else if (clazz.equals(PackingListItem.class)) {
            com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insertOrUpdate(realm, (PackingListItem) obj, cache);
        } else if (clazz.equals(CustomersLink.class)) {
            com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.insertOrUpdate(realm, (CustomersLink) obj, cache);
        } else if (clazz.equals(SessionInfo.class)) {
            com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.insertOrUpdate(realm, (SessionInfo) obj, cache);
        } else if (clazz.equals(Address.class)) {
            com_galvebex_mobile_data_realm_domain_AddressRealmProxy.insertOrUpdate(realm, (Address) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(SuperCategory.class)) {
            com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.insertOrUpdate(realm, (SuperCategory) obj, cache);
        } else if (clazz.equals(CategoriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.insertOrUpdate(realm, (CategoriesCache) obj, cache);
        } else if (clazz.equals(Category.class)) {
            com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(ParametricFilter.class)) {
            com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, (ParametricFilter) obj, cache);
        } else if (clazz.equals(VSCategory.class)) {
            com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.insertOrUpdate(realm, (VSCategory) obj, cache);
        } else if (clazz.equals(DatasheetWrapper.class)) {
            com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.insertOrUpdate(realm, (DatasheetWrapper) obj, cache);
        } else if (clazz.equals(SortOption.class)) {
            com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.insertOrUpdate(realm, (SortOption) obj, cache);
        } else if (clazz.equals(Search.class)) {
            com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.insertOrUpdate(realm, (Search) obj, cache);
        } else if (clazz.equals(ProductStatus.class)) {
            com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.insertOrUpdate(realm, (ProductStatus) obj, cache);
        } else if (clazz.equals(ParametricValue.class)) {
            com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.insertOrUpdate(realm, (ParametricValue) obj, cache);
        } else if (clazz.equals(Sorter.class)) {
            com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insertOrUpdate(realm, (Sorter) obj, cache);
        } else if (clazz.equals(AppSettings.class)) {
            com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.insertOrUpdate(realm, (AppSettings) obj, cache);
        } else if (clazz.equals(DomainsCache.class)) {
            com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.insertOrUpdate(realm, (DomainsCache) obj, cache);
        } else if (clazz.equals(Currency.class)) {
            com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.insertOrUpdate(realm, (Currency) obj, cache);
        } else if (clazz.equals(ProductView.class)) {
            com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.insertOrUpdate(realm, (ProductView) obj, cache);
        } else if (clazz.equals(UsageHistory.class)) {
            com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.insertOrUpdate(realm, (UsageHistory) obj, cache);
        } else if (clazz.equals(CategoryUsage.class)) {
            com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.insertOrUpdate(realm, (CategoryUsage) obj, cache);
        } else if (clazz.equals(CartSummary.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.insertOrUpdate(realm, (CartSummary) obj, cache);
        } else if (clazz.equals(ExportAppType.class)) {
            com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.insertOrUpdate(realm, (ExportAppType) obj, cache);
        } else if (clazz.equals(CompanyTypesCache.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.insertOrUpdate(realm, (CompanyTypesCache) obj, cache);
        } else if (clazz.equals(CompanyType.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.insertOrUpdate(realm, (CompanyType) obj, cache);
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.insertOrUpdate(realm, (ApplicationTypesCache) obj, cache);
        } else if (clazz.equals(SelectedCart.class)) {
            com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.insertOrUpdate(realm, (SelectedCart) obj, cache);
        } else if (clazz.equals(RealmInt.class)) {
            com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) obj, cache);
        } else if (clazz.equals(CountryFlags.class)) {
            com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insertOrUpdate(realm, (CountryFlags) obj, cache);
        } else if (clazz.equals(RealmStr.class)) {
            com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insertOrUpdate(realm, (RealmStr) obj, cache);
        } else if (clazz.equals(Domain.class)) {
            com_galvebex_mobile_data_realm_domain_DomainRealmProxy.insertOrUpdate(realm, (Domain) obj, cache);
        } else {
            // No proxy is called for an unknown class, so nothing is inserted or updated.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Works in the same two stages as the collection insert, but calls insertOrUpdate on the proxy
     * for both the first element and the rest. Empty collections are skipped without error, and a
     * mixed collection is routed entirely by its first element's class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache spans the whole call: the first element's entry is already in it when the
        // iterator overload runs.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below, so even a collection declared with a type
        // outside the set raises no exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(SCategoriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.insertOrUpdate(realm, (SCategoriesCache) object, cache);
        } else if (clazz.equals(Country.class)) {
            com_galvebex_mobile_data_realm_domain_CountryRealmProxy.insertOrUpdate(realm, (Country) object, cache);
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.insertOrUpdate(realm, (AppStateCacheEntry) object, cache);
        } else if (clazz.equals(EnumValue.class)) {
            com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.insertOrUpdate(realm, (EnumValue) object, cache);
        } else if (clazz.equals(CountriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.insertOrUpdate(realm, (CountriesCache) object, cache);
        } else if (clazz.equals(AppSetting.class)) {
            com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.insertOrUpdate(realm, (AppSetting) object, cache);
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.insertOrUpdate(realm, (AppInfoKeyValue) object, cache);
        } else if (clazz.equals(PackingList.class)) {
            com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.insertOrUpdate(realm, (PackingList) object, cache);
        } else if (clazz.equals(PackingListItem.class)) {
            com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insertOrUpdate(realm, (PackingListItem) object, cache);
        } else if (clazz.equals(CustomersLink.class)) {
            com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.insertOrUpdate(realm, (CustomersLink) object, cache);
        } else if (clazz.equals(SessionInfo.class)) {
            com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.insertOrUpdate(realm, (SessionInfo) object, cache);
        } else if (clazz.equals(Address.class)) {
            com_galvebex_mobile_data_realm_domain_AddressRealmProxy.insertOrUpdate(realm, (Address) object, cache);
        } else if (clazz.equals(Photo.class)) {
            com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
        } else if (clazz.equals(SuperCategory.class)) {
            com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.insertOrUpdate(realm, (SuperCategory) object, cache);
        } else if (clazz.equals(CategoriesCache.class)) {
            com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.insertOrUpdate(realm, (CategoriesCache) object, cache);
        } else if (clazz.equals(Category.class)) {
            com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
        } else if (clazz.equals(ParametricFilter.class)) {
            com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, (ParametricFilter) object, cache);
        } else if (clazz.equals(VSCategory.class)) {
            com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.insertOrUpdate(realm, (VSCategory) object, cache);
        } else if (clazz.equals(DatasheetWrapper.class)) {
            com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.insertOrUpdate(realm, (DatasheetWrapper) object, cache);
        } else if (clazz.equals(SortOption.class)) {
            com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.insertOrUpdate(realm, (SortOption) object, cache);
        } else if (clazz.equals(Search.class)) {
            com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.insertOrUpdate(realm, (Search) object, cache);
        } else if (clazz.equals(ProductStatus.class)) {
            com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.insertOrUpdate(realm, (ProductStatus) object, cache);
        } else if (clazz.equals(ParametricValue.class)) {
            com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.insertOrUpdate(realm, (ParametricValue) object, cache);
        } else if (clazz.equals(Sorter.class)) {
            com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insertOrUpdate(realm, (Sorter) object, cache);
        } else if (clazz.equals(AppSettings.class)) {
            com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.insertOrUpdate(realm, (AppSettings) object, cache);
        } else if (clazz.equals(DomainsCache.class)) {
            com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.insertOrUpdate(realm, (DomainsCache) object, cache);
        } else if (clazz.equals(Currency.class)) {
            com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.insertOrUpdate(realm, (Currency) object, cache);
        } else if (clazz.equals(ProductView.class)) {
            com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.insertOrUpdate(realm, (ProductView) object, cache);
        } else if (clazz.equals(UsageHistory.class)) {
            com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.insertOrUpdate(realm, (UsageHistory) object, cache);
        } else if (clazz.equals(CategoryUsage.class)) {
            com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.insertOrUpdate(realm, (CategoryUsage) object, cache);
        } else if (clazz.equals(CartSummary.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.insertOrUpdate(realm, (CartSummary) object, cache);
        } else if (clazz.equals(ExportAppType.class)) {
            com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.insertOrUpdate(realm, (ExportAppType) object, cache);
        } else if (clazz.equals(CompanyTypesCache.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.insertOrUpdate(realm, (CompanyTypesCache) object, cache);
        } else if (clazz.equals(CompanyType.class)) {
            com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.insertOrUpdate(realm, (CompanyType) object, cache);
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.insertOrUpdate(realm, (ApplicationTypesCache) object, cache);
        } else if (clazz.equals(SelectedCart.class)) {
            com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.insertOrUpdate(realm, (SelectedCart) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) object, cache);
        } else if (clazz.equals(CountryFlags.class)) {
            com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insertOrUpdate(realm, (CountryFlags) object, cache);
        } else if (clazz.equals(RealmStr.class)) {
            com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insertOrUpdate(realm, (RealmStr) object, cache);
        } else if (clazz.equals(Domain.class)) {
            com_galvebex_mobile_data_realm_domain_DomainRealmProxy.insertOrUpdate(realm, (Domain) object, cache);
        } else {
            // Throws before any write for an unknown first element, leaving the rest of the
            // collection untouched.
            throw getMissingProxyClassException(clazz);
        }
            // For a collection of 1 this is false and only the single-object update has run. For 2
            // or more, the proxy's iterator overload takes the remaining elements.
            if (iterator.hasNext()) {
                if (clazz.equals(SCategoriesCache.class)) {
                    // The iterator arrives already advanced past the first element, along with the
                    // cache that now holds that element's entry.
                    com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_galvebex_mobile_data_realm_domain_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppStateCacheEntry.class)) {
                    com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EnumValue.class)) {
                    com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CountriesCache.class)) {
                    com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppSetting.class)) {
                    com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppInfoKeyValue.class)) {
                    com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PackingList.class)) {
                    com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PackingListItem.class)) {
                    com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CustomersLink.class)) {
                    com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SessionInfo.class)) {
                    com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Address.class)) {
                    com_galvebex_mobile_data_realm_domain_AddressRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SuperCategory.class)) {
                    com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoriesCache.class)) {
                    com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParametricFilter.class)) {
                    com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VSCategory.class)) {
                    com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DatasheetWrapper.class)) {
                    com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SortOption.class)) {
                    com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Search.class)) {
                    com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductStatus.class)) {
                    com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParametricValue.class)) {
                    com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sorter.class)) {
                    com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppSettings.class)) {
                    com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DomainsCache.class)) {
                    com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Currency.class)) {
                    com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProductView.class)) {
                    com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UsageHistory.class)) {
                    com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryUsage.class)) {
                    com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CartSummary.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ExportAppType.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompanyTypesCache.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompanyType.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApplicationTypesCache.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SelectedCart.class)) {
                    com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CountryFlags.class)) {
                    com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RealmStr.class)) {
                    com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Domain.class)) {
                    com_galvebex_mobile_data_realm_domain_DomainRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates an object of clazz from a parsed JSON object through that class's proxy,
     * passing update unchanged. JSONException from the proxy propagates to the caller. The class
     * comes from the caller rather than from an object, so checkClass runs first, and clazz.cast
     * checks the returned value against it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Rejects an invalid clazz before any JSON is handed to a proxy, so a rejected call reads
        // nothing from json.
        checkClass(clazz);

        if (clazz.equals(SCategoriesCache.class)) {
            // The proxy receives realm, json and update but not clazz. The choice of class is made
            // entirely by this chain.
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EnumValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountriesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppSetting.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PackingList.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PackingListItem.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomersLink.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SessionInfo.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AddressRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SuperCategory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoriesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParametricFilter.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VSCategory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DatasheetWrapper.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SortOption.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Search.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductStatus.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParametricValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Sorter.class)) {
            // Sorter and SortOption, at positions 24 and 20, are separate classes with separate
            // proxies. A JSON object for one is never parsed by the other's proxy here.
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppSettings.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DomainsCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductView.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UsageHistory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryUsage.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CartSummary.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExportAppType.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompanyTypesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompanyType.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SelectedCart.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CountryFlags.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmStr.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Domain.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_DomainRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // For an unknown class the JSON object is left unread and this exception replaces any
            // JSONException the call might otherwise have raised.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSON-object method. The matching proxy receives the reader and
     * builds the object from it, and IOException propagates to the caller. Unlike that method,
     * this signature has no update flag, and the proxy is called with only realm and reader.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Runs before the reader is touched, so a rejected clazz leaves the stream where the
        // caller left it.
        checkClass(clazz);

        if (clazz.equals(SCategoriesCache.class)) {
            // The reader is passed in its current state. This method neither advances nor closes
            // it outside the proxy call.
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EnumValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CountriesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppSetting.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackingList.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackingListItem.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomersLink.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SessionInfo.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AddressRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SuperCategory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoriesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParametricFilter.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VSCategory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DatasheetWrapper.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SortOption.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Search.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductStatus.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParametricValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sorter.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppSettings.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DomainsCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductView.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UsageHistory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryUsage.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CartSummary.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExportAppType.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompanyTypesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompanyType.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SelectedCart.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CountryFlags.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmStr.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Domain.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_DomainRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown without reading from the reader, so the stream position is unchanged for an
            // unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Calls the matching proxy's createDetachedCopy with a starting depth of 0, together with the
     * caller's maxDepth and cache. No checkClass runs, and the class is always taken from the
     * superclass of realmObject's runtime class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is a generated RealmProxy here, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>)  realmObject.getClass().getSuperclass();

        // getSuperclass() is taken without first checking for RealmObjectProxy. An instance of a
        // model class itself therefore resolves to that class's parent rather than to the model
        // class, and unless that parent is one of the 40 classes the call ends in the exception
        // branch.
        if (clazz.equals(SCategoriesCache.class)) {
            // The literal 0 is the depth passed for realmObject itself, with maxDepth passed
            // alongside it. The caller's cache map is handed over unchanged for the proxy to use.
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SCategoriesCacheRealmProxy.createDetachedCopy((SCategoriesCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountryRealmProxy.createDetachedCopy((Country) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppStateCacheEntry.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppStateCacheEntryRealmProxy.createDetachedCopy((AppStateCacheEntry) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EnumValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_EnumValueRealmProxy.createDetachedCopy((EnumValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountriesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountriesCacheRealmProxy.createDetachedCopy((CountriesCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppSetting.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppSettingRealmProxy.createDetachedCopy((AppSetting) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppInfoKeyValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppInfoKeyValueRealmProxy.createDetachedCopy((AppInfoKeyValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackingList.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_PackingListRealmProxy.createDetachedCopy((PackingList) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PackingListItem.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_PackingListItemRealmProxy.createDetachedCopy((PackingListItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CustomersLink.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_CustomersLinkRealmProxy.createDetachedCopy((CustomersLink) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SessionInfo.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_user_SessionInfoRealmProxy.createDetachedCopy((SessionInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Address.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AddressRealmProxy.createDetachedCopy((Address) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Photo.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SuperCategory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SuperCategoryRealmProxy.createDetachedCopy((SuperCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoriesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_CategoriesCacheRealmProxy.createDetachedCopy((CategoriesCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Category.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParametricFilter.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ParametricFilterRealmProxy.createDetachedCopy((ParametricFilter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VSCategory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_VSCategoryRealmProxy.createDetachedCopy((VSCategory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DatasheetWrapper.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_DatasheetWrapperRealmProxy.createDetachedCopy((DatasheetWrapper) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SortOption.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SortOptionRealmProxy.createDetachedCopy((SortOption) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Search.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SearchRealmProxy.createDetachedCopy((Search) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductStatus.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ProductStatusRealmProxy.createDetachedCopy((ProductStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParametricValue.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_ParametricValueRealmProxy.createDetachedCopy((ParametricValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sorter.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_search_SorterRealmProxy.createDetachedCopy((Sorter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AppSettings.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_AppSettingsRealmProxy.createDetachedCopy((AppSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DomainsCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_DomainsCacheRealmProxy.createDetachedCopy((DomainsCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Currency.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CurrencyRealmProxy.createDetachedCopy((Currency) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductView.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_ProductViewRealmProxy.createDetachedCopy((ProductView) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UsageHistory.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_UsageHistoryRealmProxy.createDetachedCopy((UsageHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryUsage.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_history_CategoryUsageRealmProxy.createDetachedCopy((CategoryUsage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CartSummary.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CartSummaryRealmProxy.createDetachedCopy((CartSummary) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExportAppType.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_ExportAppTypeRealmProxy.createDetachedCopy((ExportAppType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompanyTypesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CompanyTypesCacheRealmProxy.createDetachedCopy((CompanyTypesCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CompanyType.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_CompanyTypeRealmProxy.createDetachedCopy((CompanyType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApplicationTypesCache.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_ApplicationTypesCacheRealmProxy.createDetachedCopy((ApplicationTypesCache) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SelectedCart.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_cart_SelectedCartRealmProxy.createDetachedCopy((SelectedCart) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmInt.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_RealmIntRealmProxy.createDetachedCopy((RealmInt) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CountryFlags.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_CountryFlagsRealmProxy.createDetachedCopy((CountryFlags) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStr.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_RealmStrRealmProxy.createDetachedCopy((RealmStr) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Domain.class)) {
            return clazz.cast(com_galvebex_mobile_data_realm_domain_DomainRealmProxy.createDetachedCopy((Domain) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject's runtime class is none of the 40 model
            // classes. The exception names that superclass.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true on every call. Nothing in this class reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
