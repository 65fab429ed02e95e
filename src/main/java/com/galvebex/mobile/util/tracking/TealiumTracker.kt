package com.galvebex.mobile.util.tracking

import android.app.Application
import android.content.res.Resources
import com.galvebex.mobile.AppCache
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.dagger.ApplicationScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.data.realm.domain.DomainsCache
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.VSSearchResult
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.tasks.GetAdvertiserId
import com.galvebex.mobile.util.LocaleHelper
import com.tealium.library.Tealium
import javax.inject.Inject

/**
 * Created by dependency injection, with its fields injected in the first init block. Nothing is
 * sent until activate() creates the library instance.
 */
@ApplicationScope
class TealiumTracker {
    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var appCache: AppCache

    @Inject
    lateinit var resources: Resources

    /**
     * This one key both creates and destroys the library instance.
     */
    val instanceKey = "INSTANCE"

    private val notSetValue = "(Not Set)"

    /**
     * group is the prefix of default view titles and the page_content_group value. pageType is
     * sent as page_type.
     */
    private enum class Category(val group: String, val pageType: String) {
        Home("Home Screen", "HP"),
        User("Registered User", "RU"),
        Search("Part Search", "PS"),
        Cart("Shopping Cart", "SC"),
        MyGalveBex("My Digi-Key", "MDK"),
        Video("Video", "VI"),
        Tools("Calculators", "TL"),
        MyList("myLists","MYL")
    }

    private enum class Tag(private val tagName: String) {
        IsMobile("is_mobile"),
        IsUser("registration_status"),
        Site("page_site"),
        Language("page_language"),
        UserId("registered_user_id"),
        CustomerId("customer_id"),
        Group("page_content_group"),
        SubGroup("page_content_sub_group"),
        PageType("page_type"),
        PageSubType("page_sub_type"),
        PageState("page_state"),
        SearchTerm("part_search_term"),
        SearchFilter("part_search_filter"),
        SearchCategory("part_search_category"),
        FoundResults("part_search_results_count"),
        Quantity("product_quantity"),
        DkPartNumber("pn_sku"),
        PartId("part_id"),
        VendorId("supplier_id"),
        DatasheetUrl("datasheet_url"),
        WebId("pre_order_id"),
        SubmitWebId("order_id_on_confirmation_page"),
        OrderSubtotal("order_subtotal_in_usd"),
        SalesNumber("salesorder"),
        InvoiceId("invoice_id"),
        GoogleAction("google_action"),
        ReferringPageEvent("ref_page_event"),
        CheckoutStep("checkout_step"),
        DarkMode("dark_mode"),
        ScreenTitle("screen_title"),
        ListName("list_name");

        /**
         * put and get key the map by toString(), so tagName is the key that is sent. Renaming an
         * enum constant does not change the data; changing tagName does.
         */
        override fun toString() = tagName
    }

    /**
     * Property initializers and init blocks run in declaration order. This injection must stay
     * above the config initializer, because config reads the lateinit app and would throw if app
     * were still uninitialized.
     */
    init {
        GalveBexApp.appComponent.inject(this)
    }

    /**
     * data is mutable so callers can add tags in an apply block before track() sends them.
     */
    private class ViewTrack(val tealium: Tealium, val title: String, val data: MutableMap<String, String>) {
        fun track() {
            tealium.trackView(title, data)
        }
    }

    /**
     * Built once, when the tracker is constructed. The last argument picks the "prod" or "dev"
     * environment from the release flag, so a debug build never reports into production.
     */
    private val config: Tealium.Config =
            Tealium.Config.create(
                    app,
                    "galvebex",
                    "mobile-app",
                    if (GalveBexApp.isProductionRelease) "prod" else "dev")

    /**
     * Must come after config is initialized, since it changes that object. It only has an effect
     * if it runs before activate() passes config to createInstance.
     */
    init {
        @Suppress("ConstantConditionIf")
        if (!GalveBexApp.isProductionRelease) {
            config.setForceOverrideLogLevel("dev")
        }
    }

    /**
     * Stays null until activate(). isActive() relies on this.
     */
    private var tealium: Tealium? = null

    /**
     * Initialize this instance of the Tealium Library.
     */
    fun activate() {
        // The key must match the one used in deactivate(), which destroys the instance by the same
        // key.
        tealium = Tealium.createInstance(instanceKey, config)

        // Store the advertising id unless the user limited ad tracking
        GetAdvertiserId().setListener { info ->
            if (!info.isLimitAdTrackingEnabled) {
                // Runs later, when the listener fires. If deactivate() has cleared tealium by
                // then, the null-safe chain skips the write. Nothing is stored when the user
                // limits ad tracking.
                tealium?.dataSources?.persistentDataSources?.edit()?.putString("adid", info.id)?.apply()
            }
        }.execute()

        // Sent with only the session tags from baseData. No page group or type tags are added to
        // this event.
        tealium?.trackEvent("open-event", baseData(null))
    }

    /**
     * Destroy this instance of the Tealium Library so it can be re-initialized if needed.
     */
    fun deactivate() {
        // Once tealium is null, isActive() returns false and every tracking method returns without
        // sending.
        Tealium.destroyInstance(instanceKey)

        tealium = null
    }

    /**
     * Simple way to check if the library has been initialized.
     *
     * @return True if the library exists and is initialized.
     */
    fun isActive(): Boolean {
        return tealium != null
    }

    /**
     * When the user views the app's homepage
     */
    fun viewHomepage() {
        if (!isActive()) return

        // Passes the title explicitly. The default title would be "Home Screen Home Screen".
        trackView("Home Screen", Category.Home, "Home Screen", "HP").track()
    }

    /**
     * When the user views the login screen from wherever within the app
     */
    fun viewLoginPage() {
        if (!isActive()) return

        trackView(Category.User, "Login", "LOG").track()
    }

    /**
     * When the user views the second step of registration
     */
    fun viewRegistration() {
        if (!isActive()) return

        trackView(Category.User, "Complete Registration", "NRG").track()
    }

    /**
     * When the user views the keyword search page of the app
     */
    fun viewSearch() {
        if (!isActive()) return

        trackView(Category.Search, "Keyword Search", "KS").track()
    }

    /**
     * When the user begins a visual search
     */
    fun visualSearchStart() {
        if (!isActive()) return

        trackView(Category.Search, "Visual Search", "VS").track()
    }

    /**
     * If the user returns to search on the visual search page
     */
    fun visualSearchCancelled() {
        if (!isActive()) return

        // page_state marks this view as part of visual search. The visual search variants below
        // use it the same way.
        trackView("Visual Search Abandoned", Category.Search, "Search Abandoned", "VSA").apply {
            put(data, Tag.PageState, "Visual Search")
        }
                .track()
    }

    /**
     * When the user views a list of top level categories
     */
    fun viewCategories(search: Search) {
        if (!isActive()) return

        trackView(Category.Search, "Category Screen", "CAT").apply {
            put(data, Tag.SearchTerm, blankToNotSet(search.keywords))
            // Always "1" on the category screen.
            put(data, Tag.FoundResults, "1")
            put(data, Tag.SearchFilter, toFiltersTag(search.toggleGroups))
        }
                .track()
    }

    /**
     * When the user views the lowest level category containing a list of products
     */
    fun viewProductList(search: Search, result: SearchResult, isVisualSearch : Boolean = false) {
        if (!isActive()) return

        val categoryId = search.lowestLevelSubcategoryId

        trackView("${Category.Search.group} Sub-Category Screen $categoryId", Category.Search, "Sub-Category Screen", "SCAT").apply {
            if (categoryId != null) {
                // Only set when a subcategory id exists, so the tag is absent otherwise rather
                // than "(Not Set)".
                put(data, Tag.SearchCategory, categoryId)
            }

            put(data, Tag.SearchTerm, blankToNotSet(search.keywords))
            // Only records whether any results came back, as "1" or "0", not the count. E.g. 37
            // results gives "1".
            put(data, Tag.FoundResults, if ((result.resultCount) > 0) "1" else "0")
            put(data, Tag.SearchFilter, toFiltersTag(search.toggleGroups))

            if(isVisualSearch){
                put(data, Tag.PageState, "Visual Search")
            }
        }
                .track()
    }

    /**
     * When the user views the subcategory page after a visual search
     */
    fun viewVisualSearchProductList(subCatId: String?, result: VSSearchResult) {
        if (!isActive()) return

        trackView("${Category.Search.group} Sub-Category Screen $subCatId", Category.Search, "Sub-Category Screen", "SCAT").apply {
            if (subCatId != null) {
                put(data, Tag.SearchCategory, subCatId)
            }

            put(data, Tag.FoundResults, if ((result.resultCount) > 0) "1" else "0")
            put(data, Tag.PageState, "Visual Search")
        }
                .track()
    }

    /**
     * When the user views a page indicating no results were found for
     * the given search.
     */
    fun viewNoResults(search: Search, isVisualSearch : Boolean = false){
        if (!isActive()) return

        trackView(Category.Search, "No Results", "NR").apply {
            val categoryId = search.lowestLevelSubcategoryId
            if (categoryId != null) {
                put(data, Tag.SearchCategory, categoryId)
            }

            put(data, Tag.SearchTerm, blankToNotSet(search.keywords))
            put(data, Tag.FoundResults, "0")
            put(data, Tag.SearchFilter, toFiltersTag(search.toggleGroups))

            if(isVisualSearch){
                put(data, Tag.PageState, "Visual Search")
            }
        }
                .track()
    }

    /**
     * When the user views the compare parts screen
     */
    fun viewProductCompare() {
        if (!isActive()) return

        trackView("Part Search Compare Parts Screen", Category.Search, "Category Page - Compare Parts", "CMP")
                .apply {
                    put(data, Tag.ReferringPageEvent, "Select Part")
                }
                .track()
    }

    /**
     * When the user views the details page for a product
     */
    fun viewProductDetail(product: ProductSummary, isVisualSearch: Boolean = false) {
        if (!isActive()) return

        // Computed once so the title and pn_sku match. A blank number gives "Part Search Part
        // Detail (Not Set)".
        val partNumber = blankToNotSet(product.galvebexProductNumber)
        trackView("${Category.Search.group} Part Detail $partNumber", Category.Search, "Part Detail", "PD")
                .apply {
                    put(data, Tag.DkPartNumber, partNumber)
                    put(data, Tag.PartId, product.id)
                    put(data, Tag.VendorId, blankToNotSet(product.manufacturer?.id))
                    if(isVisualSearch){
                        put(data, Tag.PageState, "Visual Search")
                    }
                }
                .track()
    }

    /**
     * When the user views one of the videos associated with a product
     */
    fun viewProductVideo(product: ProductSummary, videoId: String) {
        if (!isActive()) return

        trackView("${Category.Video.group} Part Number $videoId", Category.Video, "Part Number", "PN")
                .apply {
                    put(data, Tag.DkPartNumber, blankToNotSet(product.dkNumber))
                    put(data, Tag.PartId, product.id)
                    put(data, Tag.VendorId, blankToNotSet(product.manufacturer?.id))
                }
                .track()
    }

    /**
     * When the user views a list of the available datasheets for a product
     */
    fun viewDatasheetList() {
        if (!isActive()) return

        trackView(Category.Search, "Datasheet List", "DSL").track()
    }

    /**
     * When the user selects a specific datasheet to be downloaded
     */
    fun viewDatasheetDownload(summary: BaseProduct) {
        if (!isActive()) return

        trackView(Category.Search, "Datasheet Download", "DSD")
                .apply {
                    put(data, Tag.DkPartNumber, blankToNotSet(summary.galvebexProductNumber))
                    put(data, Tag.PartId, summary.id)
                }
                .track()
    }

    /**
     * When the user views a datasheet for a part
     */
    fun viewDatasheet(galveBexPartNumber: String, webUrl: String) {
        if (!isActive()) return

        trackView(Category.Search, "Datasheet View", "DSV")
                .apply {
                    put(data, Tag.DkPartNumber, galveBexPartNumber)
                    put(data, Tag.DatasheetUrl, webUrl)
                }
                .track()
    }

    /**
     * When the user hits the checkout button within the cart detail screen
     */
    fun viewCheckout(webId: Int) {
        if (!isActive()) return

        trackView(Category.Cart, "Checkout", "SCCO")
                .apply {
                    put(data, Tag.WebId, webId.toString())
                    put(data, Tag.GoogleAction, "checkout")
                    // The checkout steps are numbered by flow, not by the order of these methods:
                    // Checkout 1, Cart Address 2, Shipping Info 3, Billing Address 4, Billing Info
                    // 5, Export Questions 6.
                    put(data, Tag.CheckoutStep, "1")
                }
                .track()
    }

    /**
     * When the user views the checkout address page within the cart detail screen
     */
    fun viewCheckoutShippingAddress(webId: Int) {
        if (!isActive()) return

        trackView(Category.Cart, "Cart Address", "SCAD")
                .apply {
                    put(data, Tag.WebId, webId.toString())
                    put(data, Tag.GoogleAction, "checkout")
                    put(data, Tag.CheckoutStep, "2")
                }
                .track()
    }

    /**
     * When the user views the checkout billing address page within the cart detail screen
     */
    fun viewCheckoutBillingAddress(webId: Int) {
        // Step 4 follows Shipping Info, which is step 3.
        if (!isActive()) return

        trackView(Category.Cart, "Billing Address", "BA")
                .apply {
                    put(data, Tag.WebId, webId.toString())
                    put(data, Tag.GoogleAction, "checkout")
                    put(data, Tag.CheckoutStep, "4")
                }
                .track()
    }

    /**
     * When the user views the checkout shipping method page within the cart detail screen
     */
    fun viewShippingCosts(webId: Int) {
        if (!isActive()) return

        trackView(Category.Cart, "Shipping Info", "SI")
                .apply {
                    put(data, Tag.WebId, webId.toString())
                    put(data, Tag.GoogleAction, "checkout")
                    put(data, Tag.CheckoutStep, "3")
                }
                .track()
    }

    /**
     * When the user views the checkout creditcard page within the cart detail screen
     */
    fun viewCreditCard(webId: Int) {
        if (!isActive()) return

        trackView(Category.Cart, "Billing Info", "BI")
                .apply {
                    put(data, Tag.WebId, webId.toString())
                    put(data, Tag.GoogleAction, "checkout")
                    put(data, Tag.CheckoutStep, "5")
                }
                .track()
    }

    /**
     * When the user views the checkout export questions page within the cart detail screen
     */
    fun viewExports(webId: Int) {
        if (!isActive()) return

        trackView(Category.Cart, "Export Questions", "EQ")
                .apply {
                    put(data, Tag.WebId, webId.toString())
                    put(data, Tag.GoogleAction, "checkout")
                    put(data, Tag.CheckoutStep, "6")
                }
                .track()
    }

    /**
     * When the user views the list of all available carts
     */
    fun viewCartList(customerId: String? = null) {
        if (!isActive()) return

        trackView("Shopping Cart List", Category.Cart, "Cart List", "CL")
                .apply {
                    // A null id becomes "(Not Set)". An empty string is sent as-is, because
                    // blankToNotSet is not used here.
                    put(data, Tag.CustomerId, customerId ?: notSetValue)
                }
                .track()
    }

    /**
     * When the user views a single cart and the parts contained within
     */
    fun viewCartDetail(customerId: String? = null) {
        if (!isActive()) return

        trackView(Category.Cart, "Web ID", "WI")
                .apply {
                    put(data, Tag.CustomerId, customerId?.toString() ?: notSetValue)
                }
                .track()
    }

    fun viewCartMigration() {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Migrate Carts", "MC").track()
    }

    /**
     * When the user views the list of all available orders
     */
    fun viewOrderList(customerId: String? = null) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Order List", "OL")
                .apply {
                    put(data, Tag.CustomerId, customerId ?: notSetValue)
                }
                .track()
    }

    /**
     * When the user views the details of an order
     */
    fun viewOrderDetail(salesOrderNumber: Int) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Review Order Number", "RON")
                .apply { put(data, Tag.SalesNumber, salesOrderNumber.toString()) }
                .track()
    }

    /**
     * When the user views the subtabs of the Invoice Details screen
     */
    fun viewOrderParts(salesOrderNumber: Int) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Review Orders", "RO")
                .apply { put(data, Tag.SalesNumber, salesOrderNumber.toString()) }
                .track()
    }

    /**
     * When the user views the subtabs of the Invoice Details screen
     */
    fun viewOrderInvoice(salesOrderNumber: Int) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Review Invoice", "RI")
                .apply { put(data, Tag.SalesNumber, salesOrderNumber.toString()) }
                .track()
    }

    /**
     * When the user clicks a button to open the delivery section of the Invoice Details screen
     */
    fun viewInvoiceTracking(salesOrderNumber: Int) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Tracking Detail", "TD")
                .apply { put(data, Tag.SalesNumber, salesOrderNumber.toString()) }
                .track()
    }

    /**
     * When the user views their list of favorite parts
     */
    fun viewFavorites() {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Favorites", "FV").track()
    }

    /**
     * When the user views the My Digi-Key homepage
     */
    fun viewMyGalvebex() {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Homepage", "HP").track()
    }

    /**
     * When the user views their list of packing lists
     */
    fun viewPackingLists(customerId: String? = null) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Packing List Customer", "PLC")
                .apply {
                    put(data, Tag.CustomerId, customerId ?: notSetValue)
                }
                .track()
    }

    /**
     * When the user views the packing list detail of a packing list
     */
    fun viewPackingListDetail(invoiceId: Int) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Packing List Detail", "PLD")
                .apply { put(data, Tag.InvoiceId, invoiceId.toString()) }
                .track()
    }

    /**
     * When the user views the packing list scanner
     */
    fun viewPackingListScanner(invoiceId: Int) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Packing List Scanner", "PLS")
                .apply { put(data, Tag.InvoiceId, invoiceId.toString()) }
                .track()
    }

    /**
     * Occurs when the user views the OCR scanner screen
     */
    fun viewPartScanner() {
        if (!isActive()) return

        trackView(Category.Search, "Scan Code", "SC").track()
    }

    /**
     * Occurs when the user views the Visual Search entry screen; nothing is tracked here
     */
    fun viewVisualSearch() {
        if (!isActive()) return
    }

    fun viewContactUs() {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Contact", "CO").track()
    }

    fun viewSettings() {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Settings", "SE").track()
    }

    fun viewLocale() {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Locale", "LC").track()
    }

    fun viewCalculatorList(){
        if (!isActive()) return

        trackView(Category.Tools, "Calculator List", "CL").track()
    }

    fun viewCalculator(name: String, subType: String){
        if (!isActive()) return

        trackView("Calculators $name", Category.Tools, name, subType).track()
    }

    /**
     * When the user changes the search filters
     */
    fun filterEvent(search: Search, result: SearchResult) {
        if (!isActive()) return

        trackView(Category.Search, "Filter Search", "FS")
                .apply {
                    put(data, Tag.SearchTerm, blankToNotSet(search.keywords))
                    put(data, Tag.SearchFilter, toFiltersTag(search.toggleGroups))
                    put(data, Tag.FoundResults, if ((result.resultCount) > 0) "1" else "0")
                }
                .track()
    }

    /**
     * When a part is added to a cart
     */
    fun addProductEvent(item: CartItem, cart: Cart) {
        if (!isActive()) return

        val product = item.product
        trackView(Category.Cart, "Add Part", "CO").apply {
            put(data, Tag.WebId, cart.webId)
            put(data, Tag.Quantity, item.quantity.toString())
            put(data, Tag.DkPartNumber, blankToNotSet(product?.galvebexProductNumber))
            put(data, Tag.PartId, blankToNotSet(product?.id))
            put(data, Tag.VendorId, blankToNotSet(product?.manufacturer?.id))
            put(data, Tag.GoogleAction, "add")
        }.track()
    }

    /**
     * Occurs when the user takes a picture and submits the search
     */
    fun visualSearchEvent(){
        if (!isActive()) return
        trackView("${Category.Search.group} Start Visual Search", Category.Search, "Visual Search", "VSS").track()
    }

    /**
     * Occurs when the visual search is complete and the user has begun selecting from the categories
     */
    fun visualSearchCategories(){
        if (!isActive()) return
        trackView("${Category.Search.group} Visual Search Categories", Category.Search, "Visual Search Categories", "VSC").track()
    }

    /**
     * When the user clicks the favorite button generally from the ProductDetail screen
     */
    fun addFavoriteEvent(product: ProductSummary) {
        if (!isActive()) return

        trackView(Category.Search, "Add to Favorites", "ATF")
                .apply {
                    put(data, Tag.DkPartNumber, blankToNotSet(product.dkNumber))
                    put(data, Tag.PartId, product.id)
                    put(data, Tag.VendorId, blankToNotSet(product.manufacturer?.id))
                }
                .track()
    }

    /**
     * When the user submits a Cart
     */
    fun submitEvent(order: OrderSummary, pricing: CartPricing?) {
        if (!isActive()) return

        trackView(Category.Cart, "Submit Order", "SCN")
                .apply {
                    put(data, Tag.WebId, order.webId.toString())
                    put(data, Tag.SubmitWebId, order.webId.toString())
                    // Null pricing, or a null subtotal, gives "(Not Set)".
                    put(data, Tag.OrderSubtotal, blankToNotSet(pricing?.subtotalUsdRaw?.toString()))
                    put(data, Tag.GoogleAction, "purchase")
                }
                .track()
    }

    fun submitThemeSwitch(isDarkMode: Boolean) {
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Dark Mode Switched", "DM")
                .apply {
                    put(data, Tag.DarkMode, isDarkMode.toString())
                }
                .track()
    }

    private fun trackView(
            category: Category, subGroup: String, pageSubType: String, data: MutableMap<String, String>? = null): ViewTrack {
        // The title defaults to the category group followed by the subgroup, e.g. Category.Cart
        // with "Checkout" gives "Shopping Cart Checkout".
        return trackView("${category.group} $subGroup", category, subGroup, pageSubType, data)
    }

    /**
     * The four page tags are written after baseData, so they replace any keys with the same name
     * in data. The callers' apply blocks run later still and can add to or overwrite this map
     * before track().
     */
    private fun trackView(
            title: String, category: Category, subGroup: String, pageSubType: String, data: MutableMap<String, String>? = null): ViewTrack {
        // Every public tracker method returns early when isActive() is false, so tealium is
        // non-null here. Calling this helper before activate() or after deactivate() throws.
        return ViewTrack(tealium!!, title, baseData(data)).apply {
            put(this.data, Tag.Group, category.group)
            put(this.data, Tag.SubGroup, subGroup)
            put(this.data, Tag.PageType, category.pageType)
            put(this.data, Tag.PageSubType, pageSubType)
        }
    }

    /**
     * A map passed in is filled in place and returned, not copied. Session keys already in it are
     * overwritten. With null, a new HashMap is used. The value returned by the withRealm block is
     * not used; the method returns the same map it filled.
     */
    private fun baseData(data: MutableMap<String, String>?): MutableMap<String, String> {
        val updated = data ?: HashMap<String, String>()

        withRealm { realm ->
            val session = sessionRepository.session
            val realDomain = DomainsCache.getInstance(realm)?.domains
                    ?.find { it.site == session.siteId }
            // This tracker only reports from the app, so this is always "1".
            put(updated, Tag.IsMobile, "1")
            // Guests report "0". Every other session reports "1".
            put(updated, Tag.IsUser, if (session.isGuest()) "0" else "1")
            // Only the digits of the user id are kept, so "ab12-34" becomes "1234". An id with no
            // digits becomes an empty string, and blankToNotSet then sends "(Not Set)".
            put(updated, Tag.UserId, blankToNotSet(session.userId?.replace("[^0-9]".toRegex(), "")))
            // Uses the cached domain whose site matches the session's siteId. If the cache is null
            // or no site matches, the tag is "(Not Set)".
            put(updated, Tag.Site, blankToNotSet(realDomain?.code?.uppercase()))
            // The language is sent in lowercase. A null or blank value gives "(Not Set)".
            put(updated, Tag.Language, blankToNotSet(session.languageIso?.lowercase()))
            updated
        }
        return updated
    }

    /**
     * Returns the previous value for the key. No caller uses it.
     */
    private fun put(map: MutableMap<String, String>, tag: Tag, value: String): String?
            = map.put(tag.toString(), value)

    private fun get(map: Map<String, String>, tag: Tag): String?
            = map[tag.toString()]

    /**
     * null, "" and whitespace-only strings all become "(Not Set)", so a tag is never sent empty
     * from this helper.
     */
    private fun blankToNotSet(s: String?) =  if (s.isNullOrBlank()) notSetValue else s

    /**
     * Keeps only active values whose id is one of the three known flags, in the order the filters
     * list them. E.g. active InStockOnly and RohsCompliantOnly give "In Stock,RoHS Compliant".
     * With no match the result is "", and blankToNotSet turns that into "(Not Set)".
     */
    private fun toFiltersTag(filters: List<ParametricFilter>) =
        blankToNotSet(
                filters
                .flatMap { it.values }
                .map {
                    if (it.active) {
                        when (it.id) {
                            "InStockOnly" -> "In Stock"
                            "NewProductsOnly" -> "New Products"
                            "RohsCompliantOnly" -> "RoHS Compliant"
                            else -> null
                        }
                    } else null
                }
                .filterNotNull()
                .joinToString(","))

    /**
     * When the user opens Part Tracing
     */
    fun viewPartTracingStart(){
        if (!isActive()) return

        // Start and result share the subgroup and type "PT" and differ only in screen_title.
        trackView(Category.MyGalveBex, "Part Tracing", "PT")
                .apply {
                    put(data, Tag.ScreenTitle, "Part Tracing Start")
                }
                .track()

     }

    /**
     * When user select submit in Part tracing option and get the result
     */
    fun viewPartTracingResult(){
        if (!isActive()) return

        trackView(Category.MyGalveBex, "Part Tracing", "PT")
                .apply {
                    put(data, Tag.ScreenTitle, "Part Tracing Results")
                }
                .track()
    }

    /**
     * When the user views a single list
     */
    fun viewmyListDetail(listId : String){
        if (!isActive()) return

        trackView(Category.MyList, "List", "LST")
                .apply {
                    put(data, Tag.ScreenTitle, "myLists List View")
                    // The list id is sent under the list_name tag.
                    put(data, Tag.ListName, listId)
                }
                .track()
    }

    /**
     * viewing myList homepage
     */
    fun viewmyList(){
        if (!isActive()) return

        trackView(Category.MyList, "Homepage", "HP")
                .apply {
                    put(data, Tag.ScreenTitle, "myLists Homepage")
                }
                .track()
    }

    /**
     * user clicks added list button
     */
    fun addmyList(listName: String){
        if (!isActive()) return

        trackView(Category.MyList, "Add List", "ADL")
                .apply {
                    put(data, Tag.ScreenTitle, "myLists Add List")
                    put(data, Tag.ListName,listName)
                }
                .track()
    }

    /**
     * user clicks Save for the part
     */
    fun addPartInList(partId: String){
        if (!isActive()) return

        // Shares its subgroup and type with addPartInListScreen. Only this event adds part_id.
        trackView(Category.MyList, "Add Part", "ADP")
                .apply {
                    put(data, Tag.ScreenTitle, "myLists Add Part")
                    put(data, Tag.PartId,partId)
                }
                .track()
    }
    /**
     * viewing "Add Part" screen
     */
    fun addPartInListScreen(){
        if (!isActive()) return

        trackView(Category.MyList, "Add Part", "ADP")
                .apply {
                    put(data, Tag.ScreenTitle, "myLists Add Part")
                }
                .track()
    }

    /**
     * user clicking on a Part line item in the "Add to List" modal
     */
    fun partView(productId: Int?){
        if (!isActive()) return

        trackView(Category.MyList,"Part View","PAV").
            apply {
                put(data, Tag.ScreenTitle, "myLists Part View")
                // A null productId is sent as the text "null", not "(Not Set)".
                put(data, Tag.PartId,productId.toString())
            }
            .track()
    }

}
