/*
 * Upgrades a Realm database file step by step, from the schema version it was stored at to the
 * version the app now expects. It works on the untyped DynamicRealm, so classes can be created,
 * renamed, reshaped and dropped by name. migrate walks a fixed ladder of version constants in
 * ascending order. For each rung, shouldMigrateToVersion decides whether the rung lies above the
 * version reached so far and no higher than the target; if so, that rung's private step runs and
 * the local version advances to it. Each step works on the schema that earlier steps left behind
 * and looks classes up by the names they gave. Helpers at the end cover guarded removal, null
 * defaults and the Field/FieldMapping pairs used to build ProductView.
 */
package com.galvebex.mobile.data.realm

import android.content.res.Resources
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.legacy.OldTaxonomyMapping
import com.galvebex.mobile.util.StringUtils
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.FieldAttribute.INDEXED
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmList
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import timber.log.Timber
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * Built with the app's dependency graph so that Resources is injected before Realm calls migrate.
 * Resources is read only during the exports step.
 */
class DefaultMigration(component: AppComponent) : RealmMigration {

  /**
   * Schema versions in ascending order, each naming the step that brings a file up to it. Versions
   * 2 and 6 have no step, so a file at 1 goes straight to the PRODUCT_GROUPS step and a file at 5
   * goes to SESSIONS. Realm stores the schema version in the file, so existing values must stay
   * fixed.
   */
  companion object {
    // DO NOT DECREASE/CHANGE VALUES, YOU WILL BREAK EVERYTHING!

    private const val INITIAL_VERSION = 0L
    private const val PLIST_VERSION = 1L

    // in between migrations
    private const val PRODUCT_GROUPS = 3L
    private const val USER_REFRESH = 4L
    private const val APP_SETTINGS = 5L
    private const val SESSIONS = 7L
    private const val SESSIONS_2 = 8L
    private const val EXPORTS_REWORK = 9L
    private const val SEARCH_REWORK = 10L
    private const val PSUMMARY_UPDATE = 11L
    private const val CSUMMARY_UPDATE = 12L
    private const val RECENT_ACTIVITY = 13L
    private const val TAXONOMY_ONLY = 14L
    private const val RMV_VALUE_TEXT = 15L
    private const val LOCALE_REWORK = 16L
    private const val LEGACY_CLEANUP = 17L
    private const val SUPER_CATEGORY = 18L
    private const val EXACT_MATCHES = 19L
    private const val USAGE_HISTORY = 20L
    private const val GEOCODE_UPDATE = 21L
    private const val REALM_5_UPGRADE = 22L
    private const val USER_ADDRESS_ID = 23L
    private const val PRODUCT_STATUS = 24L
    private const val SORTERS = 25L
    private const val APP_STATE_CACHE = 26L
    private const val REMOVE_RECENT_ACTIVITY = 27L
    private const val MARKETPLACE = 28L
    // add migrations before this one

    const val LATEST_VERSION = MARKETPLACE // should always be last migration
  }

  /**
   * Filled in by component.inject in init. It is used only to look up localized names for order
   * type keys in migrateExportsRework.
   */
  @Inject lateinit var resources: Resources

  init {
    // Runs in init so that resources is set before any migrate call. Reading the lateinit property
    // earlier would throw UninitializedPropertyAccessException.
    component.inject(this)
  }

  /**
   * Realm calls this with the stored version and the target version. Example: a file at 12 opened
   * with target 28 skips every rung up to CSUMMARY_UPDATE, then runs RECENT_ACTIVITY through
   * MARKETPLACE in order, sixteen steps in all. A file already at 28 runs nothing.
   */
  override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
    Timber.i("Migrating Realm from $oldVersion to $newVersion")

    // The parameter is shadowed by a mutable copy so each block can record the version it reached.
    // The next check then compares against that rung rather than the originally stored version.
    @Suppress("NAME_SHADOWING")
    var oldVersion = oldVersion

    // Only a file at version 0 gets this step; a file at 1 or higher skips it.
    if (shouldMigrateToVersion(oldVersion, newVersion, PLIST_VERSION)) {
      migratePackingListChanges(realm)
      oldVersion = PLIST_VERSION
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, PRODUCT_GROUPS)) {
      migrateProductChanges(realm)
      oldVersion = PRODUCT_GROUPS
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, USER_REFRESH)) {
      migrateUserRefresh(realm)
      oldVersion = USER_REFRESH
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, APP_SETTINGS)) {
      migrateAppSettings(realm)
      oldVersion = APP_SETTINGS
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, SESSIONS)) {
      migrateSessions(realm)
      oldVersion = SESSIONS
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, SESSIONS_2)) {
      migrateAddUsernameField(realm)
      oldVersion = SESSIONS_2
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, EXPORTS_REWORK)) {
      migrateExportsRework(realm)
      oldVersion = EXPORTS_REWORK
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, SEARCH_REWORK)) {
      migrateSearchVids(realm)
      oldVersion = SEARCH_REWORK
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, PSUMMARY_UPDATE)) {
      migrateProductSummary(realm)
      oldVersion = PSUMMARY_UPDATE
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, CSUMMARY_UPDATE)) {
      migrateCartSummary(realm)
      oldVersion = CSUMMARY_UPDATE
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, RECENT_ACTIVITY)) {
      migrateRecentActivity(realm)
      oldVersion = RECENT_ACTIVITY
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, TAXONOMY_ONLY)) {
      migrateTaxonomyOnly(realm)
      oldVersion = TAXONOMY_ONLY
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, RMV_VALUE_TEXT)) {
      removeParamValueText(realm)
      oldVersion = RMV_VALUE_TEXT
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, LOCALE_REWORK)) {
      updateLocale(realm)
      oldVersion = LOCALE_REWORK
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, LEGACY_CLEANUP)) {
      deleteLegacyTables(realm)
      oldVersion = LEGACY_CLEANUP
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, SUPER_CATEGORY)) {
      addSuperCategory(realm)
      oldVersion = SUPER_CATEGORY
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, EXACT_MATCHES)) {
      addExactMatches(realm)
      oldVersion = EXACT_MATCHES
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, USAGE_HISTORY)) {
      addUsageHistory(realm)
      oldVersion = USAGE_HISTORY
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, GEOCODE_UPDATE)) {
      updateGeocode(realm)
      oldVersion = GEOCODE_UPDATE
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, REALM_5_UPGRADE)) {
      upgradeToRealm5(realm)
      oldVersion = REALM_5_UPGRADE
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, USER_ADDRESS_ID)) {
      addUserAddressId(realm)
      oldVersion = USER_ADDRESS_ID
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, PRODUCT_STATUS)) {
      addProductStatus(realm)
      oldVersion = PRODUCT_STATUS
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, SORTERS)) {
      addSorters(realm)
      oldVersion = SORTERS
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, APP_STATE_CACHE)) {
      addAppStateCache(realm)
      oldVersion = APP_STATE_CACHE
    }

    if (shouldMigrateToVersion(oldVersion, newVersion, REMOVE_RECENT_ACTIVITY)) {
      removeRecentActivity(realm)
      oldVersion = REMOVE_RECENT_ACTIVITY
    }

    // The last rung does not advance oldVersion because no check follows it. A step added after
    // this one would also need that assignment here.
    if (shouldMigrateToVersion(oldVersion, newVersion, MARKETPLACE)) {
      updateForMarketplace(realm)
    }
  }

  /**
   * Packing List items now require a partId.
   */
  private fun migratePackingListChanges(realm: DynamicRealm) {
    // The safe call skips this when the file has no PackingListItem class. REQUIRED makes the new
    // String column non-nullable.
    realm.schema["PackingListItem"]?.addField<String>("partId", REQUIRED)
  }

  /**
   * Replaces the Product and Favorite classes with ProductGroup and a KeywordSearch model built
   * from small wrapper classes.
   */
  private fun migrateProductChanges(realm: DynamicRealm) {
    realm.schema.run {
      // Both removals share one try, so a missing class does not stop the step. If removing
      // Product throws, removing Favorite is never attempted.
      try {
        remove("Product")
        remove("Favorite")
      } catch (ignored: Exception) {
      }

      create("ProductGroup")
          .addField<String>("uuid", PRIMARY_KEY)
          .addField<Date>("lastUpdated", REQUIRED)
          .addField<Boolean>("online")
          .addField<String>("galveBexPartNumber", REQUIRED, INDEXED)
          .addField<String>("manufacturerPartNumber")
          .addField<String>("manufacturer")
          .addField<String>("description")
          .addField<String>("category")
          .addField<String>("family")
          .addField<String>("thumbnailUrl")

      // RealmInt and RealmStr each hold a single value field. KeywordSearch below lists them for
      // categories, families and part numbers, and later steps reuse RealmStr for string lists.
      val realmInt = create("RealmInt").addField<Int>("value")

      val realmStr = create("RealmStr").addField<String>("value")

      // Value must exist before Parameter, which lists it. Parameter and SortOption must exist
      // before KeywordSearch links them. Each create call returns the schema object that those
      // later add calls take.
      val value = create("Value")
          .addField<Int>("vid")
          .addField<String>("name")

      val parameter = create("Parameter")
          .addField<Int>("pid")
          .addField<String>("name")
          .addRealmListField("values", value)

      val sortOption = create("SortOption")
          .addField<String>("option", REQUIRED)
          .addField<String>("direction", REQUIRED)

      create("KeywordSearch")
          .addField<String>("uuid", PRIMARY_KEY)
          .addField<Date>("lastUpdated", REQUIRED)
          .addField<Boolean>("online")
          .addField<String>("keywords")
          .addField<Boolean>("inStock")
          .addField<Boolean>("leadFree")
          .addField<Boolean>("rohsCompliant")
          .addRealmObjectField("sortOption", sortOption)
          .addRealmListField("categories", realmInt)
          .addRealmListField("families", realmInt)
          .addRealmListField("dkPartNumbers", realmStr)
          .addRealmListField("parameters", parameter)
    }
  }

  /**
   * Adds a required lastUpdated date to User and stamps every existing user with the migration
   * time, so no row is left without a value.
   */
  private fun migrateUserRefresh(realm: DynamicRealm) {
    realm.schema["User"]?.addField<Date>("lastUpdated", REQUIRED)
        ?.transform { obj -> obj.set("lastUpdated", Date()) }
  }

  /**
   * Creates AppSetting, keyed by its unique key string, and an AppSettings holder that lists the
   * settings next to a lastUpdated date.
   */
  private fun migrateAppSettings(realm: DynamicRealm) {
    val appSetting = realm.schema.create("AppSetting")
        .addField<String>("key", PRIMARY_KEY)
        .addField<String>("value")

    realm.schema.create("AppSettings")
        .addField<Date>("lastUpdated")
        .addRealmListField("settings", appSetting)
  }

  /**
   * The largest step. It replaces stored login data with a SessionInfo that links language,
   * currency, site and user objects, and rebuilds Category as a self-nesting tree. It introduces
   * the Search model and converts ProductGroup into ProductSummary. It also adds cart summaries
   * and changes PackingList invoice numbers and PackingListItem shipped quantities from strings to
   * integers.
   */
  private fun migrateSessions(realm: DynamicRealm) {
    // RealmStr, reused from the PRODUCT_GROUPS step, becomes the element class of the Search
    // productNumbers list below.
    val realmStr = realm.schema["RealmStr"]
    val language = realm.schema.create("Language")
        .addField<Int>("id")
        .addField<String>("code")
    val currency = realm.schema.create("Currency")
        .addField<Int>("id")
        .addField<String>("code")
    val site = realm.schema.create("Site")
        .addField<Int>("id")
        .addField<String>("code")
    val customersLink = realm.schema.create("CustomersLink")
        .addField<Int>("resourceCount")
        .addField<String>("resourceUrl")

    // User is reshaped before SessionInfo is created, because SessionInfo's user link takes this
    // schema object. email becomes nullable and the old login fields are dropped.
    val user = realm.schema["User"]
    user?.let {
      it.addField<String>("resourceUrl")
      it.addField<String>("displayName")
      it.addField<Int>("customerNumber")
      it.addRealmObjectField("customers", customersLink)
      it.setRequired("email", false)
      it.removeField("lastUpdated")
      it.removeField("name")
      it.removeField("username")
      it.removeField("encryptedPassword")
      it.removeField("loginNumber")
      it.removeField("currentRegistration")
      it.removeField("registrations")
    }

    realm.schema.create("SessionInfo")
        .addField<String>("resourceUrl")
        .addField<String>("resourceId")
        .addRealmObjectField("language", language)
        .addRealmObjectField("currency", currency)
        .addRealmObjectField("site", site)
        .addRealmObjectField("user", user)

    // These classes are dropped together with their stored data. Address is created again, with a
    // different shape, in the EXPORTS_REWORK step.
    realm.schema.remove("AppInfo")

    realm.schema.remove("SavedUser")
    realm.schema.remove("Registration")

    realm.schema.remove("PaymentType")
    realm.schema.remove("ShippingMethod")
    realm.schema.remove("Address")

    // Category gets a numeric id and product counts, and loses its list, cid and family fields.
    // The next statement then gives it a list of its own class.
    val category = realm.schema["Category"]
    category?.let {
      it.addField<Int>("id")
      it.addField<Int>("productCount")
      it.addField<Int>("newProductCount")
      it.setRequired("name", false)
      it.removeField("listId")
      it.removeField("cid")
      it.removeField("families")
    }

    // Category lists its own class, so each category holds child categories and the whole set
    // forms a tree.
    category?.addRealmListField("subcategories", category)
    realm.schema.remove("CategoryList")

    realm.schema.remove("Family")
    // CategoriesCache holds the category list together with a lastUpdated date. The SEARCH_REWORK
    // step later nulls that date to force a reload.
    realm.schema.create("CategoriesCache")
        .addField<Date>("lastUpdated")
        .addRealmListField("categories", category)

    val sortingKey = realm.schema.create("SortingKey")
        .addField<String>("key")
        .addField<String>("name")
        .addField<Boolean>("ascending")
        .addField<Boolean>("active")

    val parametricValue = realm.schema.create("ParametricValue")
        .addField<String>("name")
        .addField<Int>("value")
        .addField<Boolean>("active")

    val parametricFilter = realm.schema.create("ParametricFilter")
        .addField<String>("name")
        .addField<Int>("key")
        .addRealmListField("values", parametricValue)

    val rangeFilter = realm.schema.create("RangeFilter")
        .addField<String>("key")
        .addField<String>("name")
        .addField<String>("unit")
        .addField<Int>("minimum")
        .addField<Int>("maximum")

    val toggleFilter = realm.schema.create("ToggleFilter")
        .addField<String>("name")
        .addField<String>("key")
        .addField<Boolean>("active")

    // Search records one query: keywords, paging count and offset, a sort key, category and
    // product number filters, and the three filter kinds built just above. All of those classes
    // must therefore be created first.
    realm.schema.create("Search")
        .addField<Date>("lastUpdated")
        .addField<Int>("count")
        .addField<Int>("offset")
        .addField<String>("keywords")
        .addField<String>("mfgId")
        .addField<String>("mfgProductNumber")
        .addRealmObjectField("sortingKey", sortingKey)
        .addRealmListField("categories", category)
        .addRealmListField("productNumbers", realmStr)
        .addRealmListField("parametricFilters", parametricFilter)
        .addRealmListField("toggleableFilters", toggleFilter)
        .addRealmListField("rangeFilters", rangeFilter)

    val photo = realm.schema.create("Photo")
        .addField<String>("name")
        .addField<String>("thumbnailUrl")
        .addField<String>("fullSizeUrl")

    // ProductGroup is converted in place, keeping its rows, rather than dropped and recreated. The
    // primary key is removed and the required flags are relaxed before the renames.
    val productGroup: RealmObjectSchema? = realm.schema["ProductGroup"]
    productGroup?.let {

      // rename and cleanup galvebex product group
      it.removePrimaryKey()
      it.setRequired("lastUpdated", false)
      it.setRequired("galveBexPartNumber", false)
      it.renameField("galveBexPartNumber", "galvebexProductNumber")
      it.renameField("manufacturerPartNumber", "mfgProductNumber")
      it.renameField("manufacturer", "mfgName")
      it.addField<String>("productUrl")
      it.addField<String>("productAggregateUrl")
      it.addField<String>("productPricingUrl")
      it.addField<Int>("productId")
      it.addField<String>("mfgId")
      it.addField<String>("unitPrice")
      it.addField<Boolean>("electronicallyDeliverable")
      it.addField<Int>("minimumQuantity")
      it.addField<Int>("availableQuantity")
      it.addRealmObjectField("primaryPhoto", photo)
      it.addRealmObjectField("packaging", parametricValue)

      // This reads galvebexProductNumber and thumbnailUrl, so it must run after the renames above
      // and before thumbnailUrl is removed below. For product number "X1" it sets
      // productAggregateUrl "/product-search/v1/product-aggregates/X1", then productUrl
      // ".../X1/primary-product" and productPricingUrl ".../X1/primary-product/pricing".
      it.transform { obj ->
        val primaryPhoto = realm.createObject("Photo")
        // Each product gets its own new Photo holding the old thumbnail URL. The link to that
        // Photo is what keeps the thumbnail after the thumbnailUrl column is removed below.
        primaryPhoto.setString("thumbnailUrl", obj.getString("thumbnailUrl"))
        obj.setObject("primaryPhoto", primaryPhoto)
        val prodAgg = "/product-search/v1/product-aggregates/${obj.getString("galvebexProductNumber")}"
        obj.setString("productAggregateUrl", prodAgg)
        obj.setString("productUrl", "$prodAgg/primary-product")
        obj.setString("productPricingUrl", "$prodAgg/primary-product/pricing")
      }

      it.removeField("online")
      it.removeField("uuid")
      it.removeField("category")
      it.removeField("family")
      it.removeField("thumbnailUrl")

      // Renamed last, after all field changes, so every later step finds this class as
      // ProductSummary.
      it.setClassName("ProductSummary")
    }

    // webId is the primary key, so no two cart summaries can share a web ID. GuestCartList only
    // holds a list of them.
    val cartSummary = realm.schema.create("CartSummary")
        .addField<Int>("webId", PRIMARY_KEY)
        .addField<Int>("accessId")
        .addField<String>("name")
        .addField<Date>("creationDate")
        .addField<Date>("modifiedDate")
        .addField<String>("currency")
        .addField<String>("orderType")
        .addField<String>("cartUrl")
        .addField<String>("pricingUrl")
        .addField<String>("productsUrl")
        .addField<String>("shippingUrl")
        .addField<String>("billingUrl")
        .addField<String>("exportsUrl")
        .addField<String>("shippingMethodsUrl")
        .addField<String>("backorderShipMethodsUrl")
        .addField<String>("paymentMethodsUrl")
        .addField<String>("notesUrl")

    realm.schema.create("GuestCartList")
        .addRealmListField("carts", cartSummary)

    // Invoice numbers change from String to Int through a temporary column. temp is filled from
    // the parsed value, the old column is dropped, and temp is renamed and made the key again. The
    // primary key is removed first because the key column is about to be deleted. Example: "10452"
    // becomes 10452, while "INV-7" fails toInt and that whole packing list is deleted.
    val packingListSchema = realm.schema["PackingList"]
    packingListSchema?.let {
      it.removePrimaryKey()
      it.addField<Int>("temp")
      it.transform { obj ->
        val invoiceNumber = obj.getString("invoiceNumber")
        try {
          // If we failed to parse this value, the invoice number is not correct
          obj.setInt("temp", invoiceNumber.toInt())
        } catch (e: Exception) {
          Timber.e(e, "Deleting packing list invoice with invalid # -> $invoiceNumber")
          obj.deleteFromRealm()
        }
      }
      it.removeField("invoiceNumber")
      it.renameField("temp", "invoiceNumber")
      // Rows that failed to parse are already deleted, so every remaining row holds a parsed
      // integer when the key is restored.
      it.addPrimaryKey("invoiceNumber")
    }

    // The same temp-column swap is used for quantityShipped, but a failed parse keeps the item.
    // For example, "12" gives 12 and "n/a" gives 0.
    val packingListItemSchema = realm.schema["PackingListItem"]
    packingListItemSchema?.let {
      it.addField<Int>("temp")
      it.transform { obj ->
        val parsedQty = obj.getString("quantityShipped")
            .toIntOrNull() //if this fails, default value is just zero
        obj.setInt("temp", parsedQty ?: 0)
      }
      it.removeField("quantityShipped")
      it.renameField("temp", "quantityShipped")
    }
  }

  /**
   * Adds username back to User only when the field is absent; the SESSIONS step removed it. The
   * hasField check avoids calling addField for a field that already exists.
   */
  private fun migrateAddUsernameField(realm: DynamicRealm) {
    val user = realm.schema["User"]
    if (user != null && !user.hasField("username")) {
      user.addField<String>("username")
    }
  }

  /**
   * Turns the cart summary's currency and order type strings into linked Currency and EnumValue
   * objects and strips the cart URL fields. It adds the country, address and customer models that
   * sessions and users then link to. It also adds cached lists of countries, company types and
   * export application types.
   */
  private fun migrateExportsRework(realm: DynamicRealm) {
    val currencySchema = realm.schema["Currency"]

    val enumValueSchema = realm.schema.create("EnumValue")
        .addField<String>("key")
        .addField<String>("name")

    val cartSummary = realm.schema["CartSummary"]
    cartSummary?.let { cart ->
      cart.renameField("creationDate", "dateCreated")
      cart.renameField("modifiedDate", "dateModified")

      cart.addField<Int>("customerId")
      // The new link fields are filled under temporary names while the old string columns still
      // exist. Then the strings are removed and the temporary fields take their names.
      cart.addRealmObjectField("tempCurrency", currencySchema)
      cart.addRealmObjectField("tempOrderType", enumValueSchema)
      // Runs once per cart. Example: currency "EUR" and orderType "Company" give a Currency with
      // code EUR, and an EnumValue with key Company whose name is the localized Company string.
      // Any key other than the three listed leaves name unset. If anything throws, the error is
      // logged with the web ID, and the cart keeps whatever links were set before the failure.
      cart.transform {
        try {
          val tempCurrency = realm.createObject("Currency")
          tempCurrency.set("code", it.getString("currency"))
          it.setObject("tempCurrency", tempCurrency)

          val tempEnum = realm.createObject("EnumValue")
          tempEnum.set("key", it.getString("orderType"))
          when (tempEnum.getString("key")) {
            "Company" ->
              tempEnum.setString("name", resources.getString(R.string.Company))
            "None" ->
              tempEnum.setString("name", resources.getString(R.string.None))
            "Personal" ->
              tempEnum.setString("name", resources.getString(R.string.Personal))
          }
          it.setObject("tempOrderType", tempEnum)
        } catch (e: Exception) {
          Timber.e(e, "Failed to migrate cart summary, Web ID: ${it.getInt("webId")}")
        }
      }
      cart.removeField("currency")
      cart.renameField("tempCurrency", "currency")
      cart.removeField("orderType")
      cart.renameField("tempOrderType", "orderType")
      cart.removeField("cartUrl")
      cart.removeField("pricingUrl")
      cart.removeField("productsUrl")
      cart.removeField("shippingUrl")
      cart.removeField("billingUrl")
      cart.removeField("exportsUrl")
      cart.removeField("notesUrl")
      cart.removeField("shippingMethodsUrl")
      cart.removeField("backorderShipMethodsUrl")
      cart.removeField("paymentMethodsUrl")
    }

    // productId is dropped here and added back as an indexed field in the PSUMMARY_UPDATE step.
    val prodSummarySchema = realm.schema["ProductSummary"]
    prodSummarySchema?.removeField("productId")

    // fix Min/Max key
    realm.schema["RangeFilter"]?.let {
      it.renameField("minimum", "min")
      it.renameField("maximum", "max")
    }

    // allow site TLD
    val siteSchema = realm.schema["Site"]
    siteSchema?.addField<String>("tld")

    val countryFlags = realm.schema.create("CountryFlags")
        .addField<Boolean>("isStateOrProvinceRequired")
        .addField<Boolean>("isPostalCodeRequired")
        .addField<Boolean>("isDomestic")
        .addField<Boolean>("isUsTerritory")
        .addField<Boolean>("hasEmbargo")
        .addField<Boolean>("allowUpsThirdParty")
        .addField<Boolean>("allowUpsFreightCollect")
        .addField<Boolean>("allowUxpr")
        .addField<Boolean>("allowFedExThirdParty")
        .addField<Boolean>("allowFedExRecipient")

    val country = realm.schema.create("Country")
        .addField<String>("lov")
        .addField<String>("iso")
        .addField<String>("name")
        .addRealmObjectField("flags", countryFlags)

    val address = realm.schema.create("Address")
        .addField<String>("firstName")
        .addField<String>("lastName")
        .addField<String>("company")
        .addField<String>("line1")
        .addField<String>("line2")
        .addField<String>("line3")
        .addField<String>("city")
        .addField<String>("state")
        .addField<String>("postalCode")
        .addField<String>("postalCodeAdditional")
        .addField<String>("phone")
        .addField<String>("email")
        .addField<String>("mailStop")
        .addField<String>("foreignTerritory")
        .addField<Int>("geocode")
        .addField<String>("fax")
        .addField<String>("phoneAdditional")
        .addField<String>("county")
        .addField<String>("website")
        .addRealmObjectField("country", country)

    // Customer links the same Address class twice, for shipping and billing, and reuses the
    // Currency class from the SESSIONS step.
    val customer = realm.schema.create("Customer")
        .addField<Int>("id")
        .addField<String>("displayName")
        .addField<Int>("userId")
        .addField<Int>("userIdentity")
        .addField<Int>("accountId")
        .addField<Date>("dateModified")
        .addRealmObjectField("country", country)
        .addRealmObjectField("currency", currencySchema)
        .addRealmObjectField("shippingAddress", address)
        .addRealmObjectField("billingAddress", address)

    val session = realm.schema["SessionInfo"]
    session?.let {
      it.renameField("resourceId", "id")
      it.addRealmObjectField("customer", customer)
      it.addRealmObjectField("country", country)
      it.addField<Date>("dateCreated")
      it.addField<Date>("dateLastAccessed")
      it.removeField("resourceUrl")
    }

    val user = realm.schema["User"]
    user?.let {
      it.addField<Int>("id")
      it.addField<Date>("dateCreated")
      it.addField<Date>("dateAccessed")
      it.addField<Date>("dateModified")
      it.addField<Date>("dateLastActive")
      it.addField<String>("firstName")
      it.addField<Boolean>("isInternalUser")
      it.addField<Boolean>("isPunchoutUser")
      it.addField<Boolean>("isPunchoutSecureUser")
      it.addRealmObjectField("site", siteSchema)

      it.removeField("customers") // clean up old customerLink from previous version
      // The field name is reused with a new type, a list of Customer instead of a single
      // CustomersLink, so the old field has to be removed first.
      it.addRealmListField("customers", customer)
      it.removeField("customerNumber")
      it.removeField("resourceUrl")
    }

    realm.schema.create("CountriesCache")
        .addField<Date>("lastUpdated")
        .addRealmListField("countries", country)

    val companyType = realm.schema.create("CompanyType")
        .addField<String>("key")
        .addField<String>("name")

    realm.schema.create("CompanyTypesCache")
        .addField<Date>("lastUpdated")
        .addRealmListField("companyTypes", companyType)

    // ExportAppType lists its own class as subtypes, forming a tree in the same way as Category.
    val applicationType = realm.schema.create("ExportAppType")
        .addField<String>("key")
        .addField<String>("name")

    applicationType.addRealmListField("subtypes", applicationType)

    realm.schema.create("ApplicationTypesCache")
        .addField<Date>("lastUpdated")
        .addRealmListField("applicationTypes", applicationType)
  }

  /**
   * Cached parametric filters and values are wiped rather than converted. Category ids change from
   * Int to String by mapping each old numeric id through OldTaxonomyMapping.
   */
  private fun migrateSearchVids(realm: DynamicRealm) {
    realm.delete("ParametricFilter") // just let it load fresh
    realm.schema["ParametricValue"]?.apply {
      addField<String>("key")
      addField<String>("valueText")
      removeField("value")
    }
    realm.delete("ParametricValue") // just let it load fresh
    realm.schema["Category"]?.apply {
      // The old Int id is kept under oldId during the transform so that it can still be read while
      // the new String id is written. oldId is removed once every row has been visited.
      renameField("id", "oldId")
      addField<String>("id")
      // Only categories that have subcategories are mapped here. The parent's id comes from the
      // mapping's category, and each child's id from the family found for the parent and child
      // ids. A category with no children gets an id only through some parent's list. Any row whose
      // lookup fails keeps a null id and is deleted by the cleanup below.
      transform {
        val subcategories = it.getList("subcategories")
        if (subcategories.isEmpty()) {
          return@transform
        }
        val oldId = it.getInt("oldId")
        val catFam = OldTaxonomyMapping.find(oldId, null) ?: return@transform
        it.setString("id", catFam.category.toString())
        subcategories.iterator().forEachRemaining { subcategory ->
          OldTaxonomyMapping
              .find(oldId, subcategory.getInt("oldId"))
              ?.family
              ?.let { familyId -> subcategory.setString("id", familyId.toString()) }
        }
      }
      removeField("oldId")
    }
    // Clean up realm of any categories that failed to migrate
    realm.where("Category")
        .findAll()
        .filter { it.getString("id").isNullOrBlank() }
        .forEach { it.deleteFromRealm() }

    realm.where("CategoriesCache").findFirst()?.apply {
      setDate("lastUpdated", null) // force refresh
    }
  }

  /**
   * productId returns as an indexed Int, and the URL fields derived in the SESSIONS step are
   * dropped. The first AppSettings object then has its date cleared.
   */
  private fun migrateProductSummary(realm: DynamicRealm) {
    realm.schema["ProductSummary"]?.apply {
      addField<Int>("productId", INDEXED)
      removeField("productUrl")
      removeField("productAggregateUrl")
      removeField("productPricingUrl")
    }
    realm.where("AppSettings").findFirst()?.apply {
      setDate("lastUpdated", null) // force refresh
    }
  }

  private fun migrateCartSummary(realm: DynamicRealm) {
    realm.schema["CartSummary"]?.apply {
      addField<String>("origin")
    }
  }

  /**
   * Search needs a primary key before RecentActivity can list searches. Each existing search first
   * gets a random UUID, because addPrimaryKey needs a distinct value in every row.
   */
  private fun migrateRecentActivity(realm: DynamicRealm) {
    realm.schema.apply {
      // Add generated ID as primary key.
      get("Search")?.apply {
        addField<String>("uuid")
        transform {
          it.setString("uuid", UUID.randomUUID().toString())
        }
        addPrimaryKey("uuid")
      }

      // SearchResult links, by name, the category, product, sort key and filter classes created in
      // earlier steps.
      create("SearchResult")
          .addField<String>("uuid", PRIMARY_KEY)
          .addField<Int>("resultCount")
          .addRealmListField("categories", get("Category"))
          .addRealmListField("products", get("ProductSummary"))
          .addRealmListField("sortingKeys", get("SortingKey"))
          .addRealmListField("parametricFilters", get("ParametricFilter"))
          .addRealmListField("rangeFilters", get("RangeFilter"))
          .addRealmListField("toggleableFilters", get("ToggleFilter"))

      create("RecentActivity")
          .addRealmListField("searches", get("Search"))
          .addRealmListField("products", get("ProductSummary"))

      // One RecentActivity object is seeded with the results of querying every Search and every
      // ProductSummary, converted to lists through RealmUtils.
      val activity = realm.createObject("RecentActivity")
      val searches = RealmUtils.dynamicResultToList(realm.where("Search").findAll())
      val products = RealmUtils.dynamicResultToList(realm.where("ProductSummary").findAll())
      activity.setList("searches", searches)
      activity.setList("products", products)
    }
  }

  /**
   * Adds a Boolean flag to Search; the APP_STATE_CACHE step removes it again.
   */
  private fun migrateTaxonomyOnly(realm: DynamicRealm) {
    realm.schema["Search"]?.apply {
      addField<Boolean>("taxonomyOnly")
    }
  }

  /**
   * Drops the valueText column that the SEARCH_REWORK step added.
   */
  private fun removeParamValueText(realm: DynamicRealm) {
    realm.schema["ParametricValue"]?.apply {
      removeField("valueText")
    }
  }

  /**
   * Adds locale information to domain and expands country information.
   */
  private fun updateLocale(realm: DynamicRealm) {
    // RealmStr is the element class for the currency and language string lists added in this step.
    val realmStr = realm.schema["RealmStr"]

    // add fields to country information
    realm.schema["Country"]?.let { country ->
      country.addField<String>("tld")
      country.addRealmListField("currencies", realmStr)
    }

    // Domain lists languages and currencies as RealmStr entries. DomainsCache follows the same
    // lastUpdated-plus-list shape as the other caches.
    val domain = realm.schema.create("Domain")
        .addField<String>("code")
        .addField<String>("email")
        .addField<String>("phone")
        .addField<String>("address")
        .addField<String>("site")
        .addRealmListField("languages", realmStr)
        .addRealmListField("currencies", realmStr)

    realm.schema.create("DomainsCache")
        .addField<Date>("lastUpdated")
        .addRealmListField("domains", domain)
  }

  /**
   * Removes models that are no longer used.
   */
  private fun deleteLegacyTables(realm: DynamicRealm) {
    // tryRemove skips classes that are absent, so this step works whether or not the
    // PRODUCT_GROUPS step created them.
    realm.schema.run {
      tryRemove("KeywordSearch")
      tryRemove("Parameter")
      tryRemove("Value")

      get("AppSetting")?.run {
        //clean up any AppSettings that have a null or empty key
        transform { obj ->
          if (StringUtils.isNullOrEmpty(obj.getString("key"))) {
            // Deleting inside transform removes the row while the rest of the class is still being
            // visited.
            obj.deleteFromRealm()
          }
        }
        // The deletion above leaves no null keys, which setNullable(key, false) needs. The
        // isNullable check skips that call when the key is already non-nullable.
        if (isNullable("key")) {
          setNullable("key", false)
        }
      }
    }
  }

  /**
   * SuperCategory groups categories and nests through its own children list, and SCategoriesCache
   * holds the top level. CategoriesCache stops storing categories directly and links a
   * SearchResult instead.
   */
  private fun addSuperCategory(realm: DynamicRealm) {
    realm.schema.run {
      val category = get("Category")

      val superCategory: RealmObjectSchema = create("SuperCategory")
          .addField<String>("key")
          .addField<String>("name")
          .addRealmListField("categories", category)

      superCategory.addRealmListField("children", superCategory)

      create("SCategoriesCache")
          .addField<Date>("lastUpdated")
          .addRealmListField("categories", superCategory)

      get("CartSummary")?.apply {
        addField<Boolean>("acceptChipOutpost")
      }

      get("CategoriesCache")?.apply {
        addRealmObjectField("result", get("SearchResult"))
        // Clearing lastUpdated on every cache marks it stale, because its categories are removed
        // on the next line and result starts out empty.
        transform { it.setDate("lastUpdated", null) }
        removeField("categories")
      }
    }
  }

  /**
   * Toggle filters move from flat lists into named ToggleGroup objects. CategoriesCache is renamed
   * SearchDataCache and marked stale. Searches that still hold toggle filters are deleted before
   * that field goes away.
   */
  private fun addExactMatches(realm: DynamicRealm) {
    realm.schema.run {
      val filter = get("ToggleFilter")
      val filterGroup = create("ToggleGroup")
          .addField<String>("name")
          .addRealmListField("options", filter)

      rename("CategoriesCache", "SearchDataCache")
      get("SearchDataCache")?.apply {
        transform { it.setDate("lastUpdated", null) }
      }

      get("ParametricFilter")?.apply {
        addField<String>("type")
        // The new type column starts null on existing rows; the helper replaces each null with an
        // empty string.
        transform { nullToEmptyString("type", it) }
      }

      // Cleanup outdated search data.
      realm.where("Search")
          .isNotEmpty("toggleableFilters")
          .findAll()
          .let { for (i in it.size - 1 downTo 0) it[i]?.deleteFromRealm() }

      get("Search")?.apply {
        // The searches holding toggle filters were deleted just above, iterating from the last
        // index down so that deleting a row does not shift the ones still to visit. The remaining
        // searches lose the field and get a toggleGroups list.
        removeField("toggleableFilters")
        addRealmListField("toggleGroups", filterGroup)

        transform { nullToEmptyArray("toggleGroups", it) }
      }

      val product = get("ProductSummary")
      get("SearchResult")?.apply {
        removeField("toggleableFilters")
        addRealmListField("toggleGroups", filterGroup)
        addRealmListField("exactMatches", product)
        addRealmListField("topResults", product)
        transform {
          nullToEmptyArray("toggleGroups", it)
          nullToEmptyArray("exactMatches", it)
          nullToEmptyArray("topResults", it)
        }
      }
    }
  }

  /**
   * Adds flags to Customer and CartSummary and a sharedSearchId to Search. It also creates
   * UsageHistory, which lists CategoryUsage records, each pairing a category with a view count and
   * a last view date.
   */
  private fun addUsageHistory(realm: DynamicRealm) {
    realm.schema.run {
      get("Customer")?.apply {
        addField<Boolean>("hasCompany")
        addField<Boolean>("isExportControlApplicable")
      }
      get("CartSummary")?.apply {
        addField<Boolean>("isSubmitted")
      }

      val category = get("Category")
      val categoryUsage = create("CategoryUsage")
          .addRealmObjectField("category", category)
          .addField<Int>("viewCount")
          .addField<Date>("lastView")

      create("UsageHistory")
          .addRealmListField("categories", categoryUsage)

      get("Search")?.apply {
        addField<String>("sharedSearchId")
      }
    }
  }

  /**
   * Make geocode a required field.
   */
  private fun updateGeocode(realm: DynamicRealm) {
    // Each row's geocode is read with getInt and written back before the column is made required.
    // The isRequired check skips setRequired when geocode is already required.
    realm.schema["Address"]?.apply {
      transform {
        it.setInt("geocode", it.getInt("geocode"))
      }
      if (!isRequired("geocode")) {
        setRequired("geocode", true)
      }
    }
  }

  /**
   * Deletes every Search and every SearchResult whose uuid is null, so every remaining row of
   * either class has a uuid.
   */
  private fun upgradeToRealm5(realm: DynamicRealm) {
    realm.schema.run {
      get("Search")?.apply {
        transform {
          if (it.getString("uuid") == null) {
            it.deleteFromRealm()
          }
        }
      }
      get("SearchResult")?.apply {
        transform {
          if (it.getString("uuid") == null) {
            it.deleteFromRealm()
          }
        }
      }
    }
  }

  /**
   * Sorter replaces SortingKey: Search gets one Sorter link and SearchResult a list of them. The
   * old sort key fields and class are removed without copying their data.
   */
  private fun addSorters(realm: DynamicRealm) {
    realm.schema.run {
      val sorter = create("Sorter")?.apply {
        addField<String>("key")
        addField<String>("name")
        addField<Boolean>("active")
      }

      get("Search")?.apply {
        addRealmObjectField("sorter", sorter)
        removeField("sortingKey")
      }

      get("SearchResult")?.apply {
        addRealmListField("sorters", sorter)
        removeField("sortingKeys")
      }

      tryRemove("SortingKey")
    }
  }

  private fun addUserAddressId(realm: DynamicRealm) {
    realm.schema["Address"]?.apply {
      addField<String>("id")
    }
  }

  /**
   * ProductStatus holds key and value strings, and each ProductSummary gets a list of them.
   */
  private fun addProductStatus(realm: DynamicRealm) {
    realm.schema.run {
      val status = create("ProductStatus")?.apply {
        addField<String>("key")
        addField<String>("value")
      }
      get("ProductSummary")?.apply {
        addRealmListField("statuses", status)
      }
    }
  }

  /**
   * AppStateCacheEntry stores a required data string under a required, unique key. The
   * taxonomyOnly flag added in the TAXONOMY_ONLY step is removed from Search.
   */
  private fun addAppStateCache(realm: DynamicRealm) {
    realm.schema.run {
      get("Search")?.apply {
        removeField("taxonomyOnly")
      }

      create("AppStateCacheEntry")?.apply {
        addField<String>("key", PRIMARY_KEY, REQUIRED)
        addField<String>("data", REQUIRED)
      }
    }
  }

  /**
   * Drops RecentActivity, created in the RECENT_ACTIVITY step, together with its stored object.
   */
  private fun removeRecentActivity(realm: DynamicRealm) {
    realm.schema.tryRemove("RecentActivity")
  }

  /**
   * Replaces linked session and user objects with flat string IDs and ISO codes. Every SessionInfo
   * is deleted along with the objects it linked, and the user tables are dropped. Toggle groups
   * become parametric filters, and each ProductSummary is copied into a new ProductView. Cart IDs
   * become strings, and classes that nothing links any more are removed.
   */
  private fun updateForMarketplace(realm: DynamicRealm) {
    realm.schema.run {
      (get("SessionInfo"))?.let { session ->
        val toRemove = listOf("country", "currency", "language", "site", "user", "customer")
        // Each session's linked objects are deleted before the session itself, because the fields
        // that reach them are removed next. No session rows survive, so the new ID fields are
        // added to an empty class.
        session.transform {
          // delete any cascaded objects
          toRemove.forEach { str -> it.getObject(str)?.deleteFromRealm() }
          it.deleteFromRealm()
        }
        toRemove.forEach { session.removeField(it) }
        listOf("dateLastAccessed", "dateCreated").forEach { session.removeField(it) }
        session.addField<String>("languageIso")
        session.addField<String>("currencyIso")
        session.addField<String>("countryIso")
        session.addField<String>("siteId")
        session.addField<String>("userId")
        session.addField<String>("customerId")
        session.addField<Date>("createdOn")
        session.addField<Date>("accessedOn")
      }

      //delete all user tables.
      listOf("User", "Customer", "Site", "Language").forEach { tryRemove(it) }

      // These three classes must exist. The !! throws out of migrate if any is missing, because
      // the new CategoriesCache and the Search changes below link them.
      val category = get("Category")!!
      val parametricFilter = get("ParametricFilter")!!
      val sorter = get("Sorter")!!
      // CategoriesCache is created fresh under a name that became free when EXACT_MATCHES renamed
      // the old class to SearchDataCache.
      create("CategoriesCache")
          .addField<Date>("lastUpdated", REQUIRED)
          .addRealmListField("categories", category)

      get("SuperCategory")?.also {
        it.renameField("key", "id")
        it.renameField("children", "subcategories")
        // A list of plain strings replaces the category links. For each SuperCategory, the ids of
        // its linked categories are copied in order and null ids are skipped. Example: links to
        // categories with ids "4", null and "9" give ["4", "9"].
        it.addRealmListField("categoryIds", String::class.java)
        it.transform { obj ->
          var ids = obj.getList("categories").iterator().asSequence().mapNotNull { cat -> cat.getString("id") }.toList()
          obj.setList("categoryIds", ids.toCollection(RealmList()))
        }
        it.removeField("categories")
      }

      get("ParametricFilter")?.also {
        it.addField<String>("id")
        // The Int key becomes a String id; for example, key 27 becomes id "27".
        it.transform { obj -> obj.set("id", obj.getInt("key").toString()) }
        it.removeField("key")
      }

      val parametricValue = get("ParametricValue")
      parametricValue?.also {
        // Renamed here so that toParametric below can write to id.
        it.renameField("key", "id")
      }

      // Builds a new ParametricValue from an old ToggleFilter, copying key into id along with name
      // and active.
      val toParametric = { obj: DynamicRealmObject ->
        realm.createObject("ParametricValue").apply {
          setString("id", obj.getString("key"))
          setString("name", obj.getString("name"))
          setBoolean("active", obj.getBoolean("active"))
        }
      }

      // Builds a new ParametricFilter from a ToggleGroup; its values are the group's options, each
      // converted through toParametric.
      val toggleToFilter = { toggle: DynamicRealmObject ->
        realm.createObject("ParametricFilter").apply {
          setString("id", "")
          setList("values", toggle.getList("options").map { toParametric(it) }.toRealmList())
        }
      }

      get("Search")?.also { search ->
        search.removeField("mfgId")
        search.removeField("mfgProductNumber")
        search.removeField("productNumbers")

        search.removeField("rangeFilters")

        // The sorters list is added while the single sorter field still exists, so the transform
        // can move the value across before sorter is removed.
        search.addRealmListField("sorters", sorter)

        //keep the old toggle groups in a temporary field
        search.renameField("toggleGroups", "tempToggle")
        //add ParametricFilter
        search.addRealmListField("toggleGroups", parametricFilter)
        // For each search, the old single sorter, if any, is appended to sorters. Each ToggleGroup
        // in tempToggle becomes a new ParametricFilter in toggleGroups, in the same order.
        search.transform {
          //move the single sorter into the sorters list
          it.getObject("sorter")?.let { sorter ->
            it.getList("sorters")?.add(sorter)
          }

          //map toggle to a parametric
          it.setList("toggleGroups", it.getList("tempToggle").map { toggle -> toggleToFilter(toggle) }.toRealmList())
        }

        // remove temp varibles
        search.removeField("sorter")
        search.removeField("tempToggle")
      }

      // Each entry pairs a ProductView field with the lambda that fills it from a ProductSummary.
      // Required strings fall back to an empty string when the source is null, and lastUpdated
      // falls back to the migration time. id uses productId, except that productId 0 gets a random
      // UUID; for example, 31044 gives "31044". The two URL entries write nothing when no
      // primaryPhoto is linked.
      val newFields = listOf(
          FieldMapping<String>(Field("id", type = String::class.java, REQUIRED)) { from, to, field ->
            to.set(field.name, from.getInt("productId").let { if (it == 0) UUID.randomUUID().toString() else it.toString() })
          },
          FieldMapping<Date>(Field("lastUpdated", type = Date::class.java, REQUIRED)) { from, to, field ->
            to.set(field.name, from.getDate("lastUpdated") ?: Date())
          },
          FieldMapping<String>(Field("dkNumber", type = String::class.java, REQUIRED)) { from, to, field ->
            to.set(field.name, from.getString("galvebexProductNumber") ?: "")
          },
          FieldMapping<String>(Field("mfgName", type = String::class.java, REQUIRED)) { from, to, field ->
            to.set(field.name, from.getString("mfgName") ?: "")
          },
          FieldMapping<String>(Field("mfgNumber", type = String::class.java, REQUIRED)) { from, to, field ->
            to.set(field.name, from.getString("mfgProductNumber") ?: "")
          },
          FieldMapping<String>(Field("description", type = String::class.java, REQUIRED)) { from, to, field ->
            to.set(field.name, from.getString("description") ?: "")
          },
          FieldMapping<String>(Field("thumbnailUrl", type = String::class.java, REQUIRED)) { it, newObj, newField ->
            it.getObject("primaryPhoto")?.let { photoObj ->
              newObj.set(newField.name, photoObj.getString("thumbnailUrl") ?: "")
            }
          },
          FieldMapping<String>(Field("fullSizeUrl", type = String::class.java, REQUIRED)) { it, newObj, newField ->
            it.getObject("primaryPhoto")?.let { photoObj ->
              newObj.set(newField.name, photoObj.getString("fullSizeUrl") ?: "")
            }
          }
      )

      // The same list defines ProductView's columns and fills them, so the schema and the copying
      // use the same fields.
      create("ProductView")?.apply {
        newFields.forEach { addField(it.field) }
      }

      val productViewFields = newFields.filter { it.field.name != "id" }

      get("ProductSummary")?.also {
        // One ProductView is created per ProductSummary. ProductSummary itself is removed at the
        // end of this step, so the views are the only copy kept.
        it.transform { obj ->
          realm.createObject("ProductView").run {
            newFields.forEach { mapping -> mapping.transform(obj, this) }
          }
        }
      }

      get("CartSummary")?.also { cart ->
        cart.renameField("webId", "intWebId")
        cart.renameField("accessId", "intAccessId")
        cart.removePrimaryKey()
        cart.addField(Field("id", type = String::class.java, REQUIRED))
        cart.addField<String>("webId")
        cart.addField<String>("accessId")
        cart.addField(Field("currencyIso", type = String::class.java, REQUIRED))

        cart.transform { obj ->
          val currencyObj = obj.getObject("currency")
          val currencyCode = currencyObj?.getString("code")
          // Example: webId 5021 becomes "5021". The linked Currency and EnumValue objects are
          // deleted because their link fields are dropped below.
          obj.setString("currencyIso", currencyCode ?: "USD") //defaulting to USD if there is no currency
          obj.setString("webId", obj.getInt("intWebId").toString())
          obj.setString("accessId", obj.getInt("intAccessId").toString())
          obj.getObject("currency")?.deleteFromRealm()
          obj.getObject("orderType")?.deleteFromRealm()
          //no need to get the rest of the fields transformed as they are being deleted
        }

        cart.removeField("intWebId")
        cart.removeField("intAccessId")
        cart.removeField("customerId")
        cart.removeField("dateCreated")
        cart.removeField("dateModified")
        cart.removeField("name")
        cart.removeField("currency")
        cart.removeField("orderType")
        cart.removeField("origin") //Added in 12th
        cart.removeField("isSubmitted") //Added in 20th
        cart.removeField("acceptChipOutpost") //Added in 18th
      }

      //cleanup disconnected objects
      tryRemove("GuestCartList")
      // These classes are removed together with their data. ProductSummary goes only after the
      // ProductView copies above.
      tryRemove("SearchDataCache")
      tryRemove("SearchResult")
      tryRemove("ProductSummary")
      tryRemove("RangeFilter")
      tryRemove("ToggleGroup")
      tryRemove("ShoppingCart")
      tryRemove("ShoppingCartItem")
      tryRemove("PriceBreak")
    }
  }

  /**
   * Removes a class only when the schema contains it, so a step can drop a class whether or not
   * earlier steps created it.
   */
  private fun RealmSchema.tryRemove(tableName: String) {
    if (contains(tableName)) {
      remove(tableName)
    }
  }

  private fun RealmObjectSchema.deleteAllObjects(): RealmObjectSchema =
      transform { it.deleteFromRealm() }

  /**
   * Used in transforms on newly added columns. get<Any?> reads any field type, and only a null
   * value is replaced.
   */
  private fun nullToEmptyString(fieldName: String, obj: DynamicRealmObject) {
    if (obj.get<Any?>(fieldName) == null) {
      obj.set(fieldName, "")
    }
  }

  /**
   * Sets a fresh empty list only when getList returns null; an existing list is left as it is.
   */
  private fun nullToEmptyArray(fieldName: String, obj: DynamicRealmObject) {
    if (obj.getList(fieldName) == null) {
      obj.setList(fieldName, RealmList<DynamicRealmObject>())
    }
  }

  /**
   * A step runs only when it lies above the version reached so far and no higher than the target.
   * Example: with old 18 and new 28, step 19 runs because 19 <= 19 and 19 <= 28, while step 18
   * fails 19 <= 18. With new 20, step 21 is skipped.
   */
  @Suppress("NAME_SHADOWING")
  private fun shouldMigrateToVersion(oldVersion: Long, newVersion: Long, migrateVersion: Long): Boolean {
    return oldVersion + 1 <= migrateVersion && migrateVersion <= newVersion
  }

  /**
   * Bundles a column's name, Java type and attributes, so one value can both define a ProductView
   * or CartSummary column and be handed to its mapping.
   */
  private class Field<T>(
      val name: String,
      val type: Class<T>,
      vararg inAttributes: FieldAttribute,
  ) {
    val attributes: Array<out FieldAttribute> = inAttributes
  }

  /**
   * Pairs a Field with the lambda that copies its value. transform passes the field along so the
   * lambda writes under field.name.
   */
  private data class FieldMapping<T>(
      val field: Field<T>,
      private val mapTo: (from: DynamicRealmObject, to: DynamicRealmObject, field: Field<T>) -> Unit,
  ) {
    fun transform(from: DynamicRealmObject, to: DynamicRealmObject) {
      mapTo(from, to, field)
    }
  }

  /**
   * Spreads the stored attributes into RealmObjectSchema.addField, so a Field is added in one
   * call.
   */
  private fun <T> RealmObjectSchema.addField(field: Field<T>) {
    addField(field.name, field.type, *field.attributes)
  }
}
