/*
 * Turns screen visits and shopping actions into Firebase Analytics events, each sent as a name
 * plus a Bundle of string or double parameters. Each public method first checks that activate has
 * set the service and returns silently if it has not. Page views go through trackView, which
 * builds an AnalyticsLogger around the screen-view event and fills it with session tags from
 * baseData and screen tags. Commerce events build their own AnalyticsLogger, either with baseData
 * or with assignData, which adds no session tags. The caller then adds event-specific keys to the
 * logger's bundle, and track hands the bundle to logEvent.
 */
package com.galvebex.mobile.util.tracking

import android.content.res.Resources
import android.os.Bundle

import com.galvebex.mobile.AppCache
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.dagger.ApplicationScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.PaymentMethod
import com.galvebex.mobile.data.domain.mylist.ProductListItem
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.domain.product.Product
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.data.realm.domain.DomainsCache
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.VSSearchResult
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.AnalyticsConstants.Category
import com.galvebex.mobile.util.tracking.AnalyticsConstants.Event
import com.galvebex.mobile.util.tracking.AnalyticsConstants.Parameter
import com.galvebex.mobile.util.tracking.AnalyticsConstants.Tag
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

/**
 * The only state that changes after construction is service, so one instance can serve every
 * screen once activate has run.
 */
@ApplicationScope
class AnalyticsHelper {

	/**
	 * The inject call in init fills these fields, so reading one before that call has finished
	 * throws UninitializedPropertyAccessException; app is the context handed to
	 * FirebaseAnalytics.getInstance.
	 */
	@Inject lateinit var app: GalveBexApp
	@Inject lateinit var resources: Resources
	/**
	 * Read by baseData on each event for the guest flag, user id, site and language, so the values
	 * reflect the session at the moment the event is built.
	 */
	@Inject lateinit var sessionRepository: SessionRepository
	@Inject lateinit var appCache: AppCache
	/**
	 * Supplies the currency code for begin_checkout and purchase; the other commerce methods take
	 * a LocaleHelper parameter and use that instead.
	 */
	@Inject lateinit var localeHelper: LocaleHelper
	/**
	 * Stays null until activate runs; isActive tests it, and the service!! dereferences below
	 * depend on that check having passed first.
	 */
	private var service: FirebaseAnalytics? = null
	/**
	 * Stands in for null or blank values, so a tag is still sent with a readable placeholder
	 * instead of being left out of the bundle.
	 */
	private val notSetValue = "(Not Set)"

	init {
		// Fields are injected during construction, so GalveBexApp.appComponent must already exist
		// when this class is created.
		GalveBexApp.appComponent.inject(this)
	}

	/**
	 * Initializes the Firebase Analytics service.
	 */
	fun activate() {
		// getInstance returns the process-wide analytics instance, so calling activate again only
		// reassigns the same object.
		service = FirebaseAnalytics.getInstance(app)
	}

	/**
	 * Whether the analytics service has been activated.
	 */
	private fun isActive() = service != null

	/**
	 * Pairs the analytics client with an event name and its parameter bundle; despite its name,
	 * screenTitle holds the event name passed to logEvent, such as the screen-view event name for
	 * page views.
	 */
	private class AnalyticsLogger(val firebaseAnalytics: FirebaseAnalytics, val screenTitle: String, val data: Bundle? = null) {
		fun track() {
			// The bundle is sent as it is at this moment, so every key must be added before track
			// is called.
			firebaseAnalytics.logEvent(screenTitle, data)
		}
	}

	// region User Area events
	fun viewHomepage() {
		// Returning here matters: trackView dereferences service with !!, so building a page view
		// before activate would throw NullPointerException instead of dropping the event.
		if (!isActive()) return
		// Passes an explicit title, so the page is reported as "Home Screen" rather than the
		// group-prefixed title the four-argument trackView would build.
		trackView("Home Screen", Category.Home, "Home Screen", "HP").track()
	}

	fun viewLoginPage() {
		if (!isActive()) return
		// The four-argument trackView builds the title from the category group and the sub group,
		// giving "<User group> Login" with sub group "Login".
		trackView(Category.User, "Login", "LOG").track()
	}

	fun viewRegistration() {
		if (!isActive()) return
		trackView(Category.User, "Complete Registration", "NRG").track()
	}
	// endregion

	// region Search events
	fun viewSearch() {
		if (!isActive()) return
		trackView("Part Search Keyword Search", Category.Search, "Keyword Search", "KS").track()
	}

	/**
	 * Page view for the start of Visual Search.
	 */
	fun visualSearchStart() {
		if (!isActive()) return
		trackView("Part Search Visual Search", Category.Search, "Visual Search", "VS").track()
	}

	/**
	 * Sends a page view marking that Visual Search was abandoned.
	 */
	fun visualSearchCancelled() {
		if (!isActive()) return
		val event = trackView("Visual Search Abandoned", Category.Search, "Search Abandoned", "VSA")
		// trackView always returns a logger whose bundle came from baseData and is never null, so
		// this safe call always adds the page state before the event is sent.
		event.data?.putString(Tag.PageState.tagName, "Visual Search")
		event.track()
	}

	fun viewCategories(search: Search) {
		if (!isActive()) return
		val event = trackView("Part Search Category Screen", Category.Search, "Category Screen", "CAT")
		event.data?.apply {
			// Blank or missing keywords become "(Not Set)", so a category screen reached without
			// typing still carries the search-term key.
			putString(Tag.SearchTerm.toString(), blankToNotSet(search.keywords))
			// Found-results is a flag rather than a count, and a category screen always reports
			// "1".
			putString(Tag.FoundResults.toString(), "1")
		}
		event.track()
	}

	fun viewProductList() {
		if (!isActive()) return
		trackView("${Category.Search.group} Family Screen", Category.Search, "Family Screen", "FAM").track()
	}

	/**
	 * Sends page view information to Google Analytics about the current Sub-Category screen.
	 *
	 * @param search specifies the search state of the sub-category
	 * @param result specifies the number of results of the search.
	 * @param isVisualSearch should be true if the SubCategory List was reached via Visual Search.
	 */
	fun viewSubCategoryList(search: Search, result: SearchResult, isVisualSearch: Boolean = false) {
		if (!isActive()) return
		// Read once so the title and the category tag use the same value; the category tag is
		// added only when the id is non-null.
		val lowestLevelSubcategoryId = search.lowestLevelSubcategoryId
		val event = trackView("${Category.Search.group} Sub-Category Screen $lowestLevelSubcategoryId", Category.Search, "Sub-Category Screen", "SCAT")
		event.data?.apply {
			lowestLevelSubcategoryId?.let {
				putString(Tag.SearchCategory.toString(), lowestLevelSubcategoryId)
			}
			putString(Tag.SearchTerm.toString(), blankToNotSet(search.keywords))
			// Reduces the count to a flag: 12 results gives "1" and 0 results gives "0".
			putString(Tag.FoundResults.toString(), if (result.resultCount > 0) "1" else "0")
			// Sends the active toggles as a comma-joined list, or "(Not Set)" when none is on.
			putString(Tag.SearchFilter.toString(), toFiltersTag(search.toggleGroups))
			// The page-state key is added only for Visual Search, so screens reached by keyword
			// leave it out instead of sending an empty value.
			if (isVisualSearch) {
				putString(Tag.PageState.toString(), "Visual Search")
			}
		}
		event.track()
	}

	fun viewVisualSearchProductList(subCatId: String?, result: VSSearchResult) {
		if (!isActive()) return
		// Uses the same title pattern and page codes as viewSubCategoryList, so both paths report
		// as the same screen; no search-term or filter tags are added because no Search is passed
		// in.
		val event = trackView("${Category.Search.group} Sub-Category Screen $subCatId", Category.Search, "Sub-Category Screen", "SCAT")
		event.data?.apply {
			subCatId?.let {
				putString(Tag.SearchCategory.toString(), subCatId)
			}
			putString(Tag.FoundResults.toString(), if (result.resultCount > 0) "1" else "0")
			putString(Tag.PageState.toString(), "Visual Search")
		}
		event.track()
	}

	/**
	 * Sends page view information to Google Analytics
	 *
	 * @param search the search performed
	 * @param isVisualSearch should be true if the No Results screen was reached via Visual Search.
	 */
	fun viewNoResults(search: Search, isVisualSearch: Boolean = false) {
		if (!isActive()) return
		// The No Results page adds the same category, term and filter tags as the sub-category
		// page, with found-results fixed at "0".
		val event = trackView("Part Search No Results", Category.Search, "No Results", "NR")
		event.data?.apply {
			search.lowestLevelSubcategoryId?.let {
				putString(Tag.SearchCategory.toString(), it)
			}
			putString(Tag.SearchTerm.toString(), blankToNotSet(search.keywords))
			putString(Tag.FoundResults.toString(), "0")
			putString(Tag.SearchFilter.toString(), toFiltersTag(search.toggleGroups))
			if (isVisualSearch) {
				putString(Tag.PageState.toString(), "Visual Search")
			}
		}
		event.track()
	}

	fun viewProductCompare() {
		if (!isActive()) return
		// No tags beyond the session and screen tags that baseData and trackView already add.
		val event = trackView("Part Search Compare Parts Screen", Category.Search, "Category Page - Compare Parts", "CMP")
		event.track()
	}

	fun viewProductDetail(product: ProductSummary, isVisualSearch: Boolean = false) {
		if (!isActive()) return
		// The normalized number goes into the title, so a product without a number is reported as
		// "... Part Detail (Not Set)".
		val dkProductNumber = blankToNotSet(product.galvebexProductNumber)
		val event = trackView("${Category.Search.group} Part Detail $dkProductNumber", Category.Search, "Part Detail", "PD")
		event.data?.apply {
			// A missing manufacturer or manufacturer id is sent as "(Not Set)".
			putString(Tag.VendorId.toString(), blankToNotSet(product.manufacturer?.id))
			putString(Tag.FoundResults.toString(), "1")
			if (isVisualSearch) {
				putString(Tag.PageState.toString(), "Visual Search")
			}
		}
		event.track()
	}

	fun viewDatasheetList() {
		if (!isActive()) return
		trackView("Part Search Datasheet List", Category.Search, "Datasheet List", "DSL").track()
	}

	fun viewDatasheetDownload(summary: BaseProduct, webUrl: String?) {
		if (!isActive()) return
		val event = trackView("Part Search Datasheet Download", Category.Search, "Datasheet Download", "DSD")
		event.data?.apply {
			// Only the part number is normalized; summary.id and webUrl go in unchanged, so a null
			// webUrl is stored as a null value under its key instead of "(Not Set)".
			putString(Tag.DkPartNumber.toString(), blankToNotSet(summary.galvebexProductNumber))
			putString(Tag.PartId.toString(), summary.id)
			putString(Tag.DatasheetUrl.toString(), webUrl)
		}
		event.track()
	}

	fun viewDatasheet(galveBexPartNumber: String, webUrl: String, galveBexPartId: String) {
		if (!isActive()) return
		val event = trackView("Part Search Datasheet View", Category.Search, "Datasheet View", "DSV")
		event.data?.apply {
			// All three values are non-null parameters and are stored as given, with no blank
			// check.
			putString(Tag.DkPartNumber.toString(), galveBexPartNumber)
			putString(Tag.DatasheetUrl.toString(), webUrl)
			putString(Tag.PartId.toString(), galveBexPartId)
		}
		event.track()
	}
	// endregion

	// region Cart events
	fun viewCheckout(webId: Int) {
		if (!isActive()) return
		val event = trackView(Category.Cart, "Checkout", "SCCO")
		event.data?.apply {
			// The numeric web id is sent as text, for example 4711 becomes "4711".
			putString(Tag.WebId.toString(), webId.toString())
			putString(Tag.GoogleAction.toString(), "checkout")
			// Each checkout screen sends a fixed step number: Checkout "1", Cart Address "2",
			// Shipping Info "3", Billing Address "4", Billing Info "5" and Export Questions "6".
			putString(Tag.CheckoutStep.toString(), "1")
		}
		event.track()
	}

	fun viewCheckoutShippingAddress(webId: Int) {
		if (!isActive()) return
		val event = trackView(Category.Cart, "Cart Address", "SCAD")
		event.data?.apply {
			putString(Tag.WebId.toString(), webId.toString())
			putString(Tag.GoogleAction.toString(), "checkout")
			putString(Tag.CheckoutStep.toString(), "2")
		}
		event.track()
	}

	fun viewCheckoutBillingAddress(webId: Int) {
		if (!isActive()) return
		val event = trackView(Category.Cart, "Billing Address", "BA")
		event.data?.apply {
			putString(Tag.WebId.toString(), webId.toString())
			putString(Tag.GoogleAction.toString(), "checkout")
			putString(Tag.CheckoutStep.toString(), "4")
		}
		event.track()
	}

	fun viewShippingCosts(webId: Int) {
		if (!isActive()) return
		val event = trackView(Category.Cart, "Shipping Info", "SI")
		event.data?.apply {
			putString(Tag.WebId.toString(), webId.toString())
			putString(Tag.GoogleAction.toString(), "checkout")
			putString(Tag.CheckoutStep.toString(),"3")
		}
		event.track()
	}

	fun viewCreditCard(webId: Int) {
		if (!isActive()) return
		val event = trackView(Category.Cart, "Billing Info", "BI")
		event.data?.apply {
			putString(Tag.WebId.toString(), webId.toString())
			putString(Tag.GoogleAction.toString(), "checkout")
			putString(Tag.CheckoutStep.toString(),"5")
		}
        event.track()
	}

	fun viewExports(webId: Int) {
		if (!isActive()) return
		val event = trackView(Category.Cart, "Export Questions", "EQ")
		event.data?.apply {
			putString(Tag.WebId.toString(), webId.toString())
			putString(Tag.GoogleAction.toString(), "checkout")
			putString(Tag.CheckoutStep.toString(),"6")
		}
        event.track()
	}

	fun viewCartList(customerId: String? = null) {
		if (!isActive()) return
		val event = trackView("Shopping Cart List", Category.Cart, "Cart List", "CL")
		event.data?.apply {
			// Only null is replaced here; an empty customer id is sent as an empty string, because
			// this uses the elvis operator and not blankToNotSet.
			putString(Tag.CustomerId.toString(), customerId ?: notSetValue)
		}
		event.track()
	}

	fun viewCartDetail(customerId: String? = null) {
		if (!isActive()) return
		// No explicit title is passed, so the title is the cart group followed by "Web ID".
		val event = trackView(Category.Cart, "Web ID", "WI")
		event.data?.apply {
			putString(Tag.CustomerId.toString(), customerId ?: notSetValue)
		}
		event.track()
	}

	fun viewCartMigration() {
		if (!isActive()) return
		trackView("My Digi-Key Migrate Carts", Category.MyGalveBex, "Migrate Carts", "MC").track()
	}
	// endregion

	// region MyDigi-Key events
	fun viewOrderList(customerId: String? = null) {
		if (!isActive()) return
		val event = trackView("My Digi-Key Order List", Category.MyGalveBex, "Order List", "OL")
		event.data?.apply {
			putString(Tag.CustomerId.toString(), customerId	?: notSetValue)
		}
		event.track()
	}

	fun viewOrderDetail(salesOrderNumber: Int) {
		if (!isActive()) return
		val event = trackView("My Digi-Key Review Order Number", Category.MyGalveBex, "Review Order Number", "RON")
		event.data?.apply {
			// The sales order number is sent as decimal text under the sales-number tag; the three
			// order review pages below do the same.
			putString(Tag.SalesNumber.toString(), salesOrderNumber.toString())
		}
		event.track()
	}

	fun viewOrderParts(salesOrderNumber: Int) {
		if (!isActive()) return
		val event = trackView("My Digi-Key Review Orders", Category.MyGalveBex, "Review Orders", "RO")
		event.data?.apply {
			putString(Tag.SalesNumber.toString(), salesOrderNumber.toString())
		}
		event.track()
	}

	fun viewOrderInvoice(salesOrderNumber: Int) {
		if (!isActive()) return
		val event = trackView("My Digi-Key Review Invoice", Category.MyGalveBex, "Review Invoice", "RI")
		event.data?.apply {
			putString(Tag.SalesNumber.toString(), salesOrderNumber.toString())
		}
		event.track()
	}

	fun viewInvoiceTracking(salesOrderNumber: Int) {
		if (!isActive()) return
		val event = trackView("My Digi-Key Tracking Detail", Category.MyGalveBex, "Tracking Detail", "TD")
		event.data?.apply {
			putString(Tag.SalesNumber.toString(), salesOrderNumber.toString())
		}
		event.track()
	}

	fun viewMyGalvebex() {
		if (!isActive()) return
		trackView("My Digi-Key Homepage", Category.MyGalveBex, "Homepage", "HP").track()
	}

	fun viewPackingLists(customerId: String? = null) {
		if (!isActive()) return
		val event = trackView("My Digi-Key Packing List Customer", Category.MyGalveBex, "Packing List Customer", "PLC")
		event.data?.apply {
			putString(Tag.CustomerId.toString(), customerId ?: notSetValue)
		}
		event.track()
	}

	fun viewPackingListDetail(invoiceId: Int) {
		if (!isActive()) return
		val event = trackView("My Digi-Key Packing List Detail", Category.MyGalveBex, "Packing List Detail", "PLD")
		event.data?.apply {
			// The invoice id is sent as text so that the packing-list detail and scanner pages
			// carry the same key.
			putString(Tag.InvoiceId.toString(), invoiceId.toString())
		}
		event.track()
	}

	fun viewPackingListScanner(invoiceId: Int) {
		if (!isActive()) return
		val event = trackView("My Digi-Key Packing List Scanner", Category.MyGalveBex, "Packing List Scanner", "PLS")
		event.data?.apply {
			putString(Tag.InvoiceId.toString(), invoiceId.toString())
		}
		event.track()
	}

	fun viewPartScanner() {
		if (!isActive()) return
		trackView("Part Search Scan Code", Category.Search, "Scan Code", "SC").track()
	}

	fun viewContactUs() {
		if (!isActive()) return
		trackView(Category.MyGalveBex, "Contact", "CO").track()
	}

	fun viewFavorites() {
		if (!isActive()) return
		trackView(Category.MyGalveBex, "Favorites", "FV").track()
	}

	fun viewSettings() {
		if (!isActive()) return
		trackView("My Digi-Key Settings", Category.MyGalveBex, "Settings", "SE").track()
	}

	fun viewLocale() {
		if (!isActive()) return
		trackView("My Digi-Key Locale", Category.MyGalveBex, "Locale", "LC").track()
	}
	// endregion

	// region Tools events
	fun viewCalculatorList() {
		if (!isActive()) return
		trackView("Calculators Calculator List", Category.Tools, "Calculator List", "CL").track()
	}

	fun viewCalculator(name: String, subType: String) {
		if (!isActive()) return
		// The caller chooses both the sub group and the page subtype, and the title is
		// "Calculators " followed by the name, so each calculator screen is reported separately.
		trackView("Calculators " + name, Category.Tools, name, subType).track()
	}
	// endregion

	// region Part Tracing events
	fun viewPartTracingStart() {
		if (!isActive()) return
		trackView("Part Tracing Start", Category.MyGalveBex, "Part Tracing", "PT").track()
	}

	fun viewPartTracingResult() {
		if (!isActive()) return
		// Shares its sub group and subtype with viewPartTracingStart, so only the screen title
		// tells the start page and the results page apart.
		trackView("Part Tracing Results", Category.MyGalveBex, "Part Tracing", "PT").track()
	}
    // endregion

    // region MyList events
    /**
     * Sends page view for the list detail screen
     */
    fun viewMyListDetail() {
        if (!isActive()) return
        // The MyList pages send only the session and screen tags, with no list or part details.
        trackView("myLists List", Category.MyList, "List", "LST").track()
    }

    fun viewMyListHomepage() {
        if (!isActive()) return
        trackView("myLists Homepage", Category.MyList, "Homepage", "HP").track()
    }

    fun addMyList() {
        if (!isActive()) return
        trackView("myLists Add List", Category.MyList, "Add List", "ADL").track()
    }

    fun addPartInMyList() {
        if (!isActive()) return
        trackView("myLists Add Part", Category.MyList, "Add Part", "ADP").track()
    }

    fun addMyListPartToCart() {
        if (!isActive()) return
        trackView("myLists Add To Cart", Category.MyList, "Add Part", "ADP").track()
    }

    fun partView() {
        if (!isActive()) return
        trackView("myLists Part View", Category.MyList, "Part View", "PAV").track()
    }
    // endregion

	// region Toggles
	fun viewFilter(search: Search, result: SearchResult) {
		if (!isActive()) return
		// Reports the active toggles and whether the filtered search still found anything, with no
		// search term.
		val event = trackView("Part Search Filter Search", Category.Search, "Filter Search", "FS")
		event.data?.apply {
			putString(Tag.SearchFilter.toString(), toFiltersTag(search.toggleGroups))
			putString(Tag.FoundResults.toString(), if (result.resultCount > 0) "1" else "0")
		}
		event.track()
	}
	// endregion

	// region Cart Actions events
	fun viewAddProduct(item: CartItem, cart: Cart) {
		if (!isActive()) return
		// The product can be null, so each product field below goes through blankToNotSet and
		// becomes "(Not Set)" instead of null.
		val product = item.product
		val event = trackView(Category.Cart, "Add Part", "CO")
		event.data?.apply {
			// The cart's web id is stored as it is, with no blank check.
			putString(Tag.WebId.toString(), cart.webId)
			putString(Tag.Quantity.toString(), item.quantity.toString())
			putString(Tag.DkPartNumber.toString(), blankToNotSet(product?.galvebexProductNumber))
			putString(Tag.PartId.toString(), blankToNotSet(product?.id))
			putString(Tag.VendorId.toString(), blankToNotSet(product?.manufacturer?.id))
			// The action "add" labels this page view as an add-to-cart step alongside the
			// "checkout" actions above.
			putString(Tag.GoogleAction.toString(), "add")
		}
		event.track()
	}
	// endregion

	// region Visual Search
	fun visualSearchCategories() {
		if (!isActive()) return
		trackView("${Category.Search.group} Visual Search Categories", Category.Search, "Visual Search Categories", "VSC").track()
	}
	// endregion

	// region Cart Purchasing events
	fun viewSubmit(order: OrderSummary, pricing: CartPricing?) {
		if (!isActive()) return
		val event = trackView("Shopping Cart Submit Order", Category.Cart, "Submit Order", "SCN")
		event.data?.apply {
			putString(Tag.WebId.toString(), order.webId.toString())
			// The same order web id is sent under two keys, the general web-id tag and the
			// submit-specific one.
			putString(Tag.SubmitWebId.toString(), order.webId.toString())
			// Uses the raw US-dollar subtotal as text; a null pricing or subtotal becomes "(Not
			// Set)".
			putString(Tag.OrderSubtotal.toString(),	blankToNotSet(pricing?.subtotalUsdRaw?.toString()))
		}
		event.track()
	}
	// endregion

	// region Theme Switch Actions
	fun submitThemeSwitch(isDarkMode: Boolean){
		if (!isActive()) return
		val event = trackView("My Digi-Key Dark Mode Switched", Category.MyGalveBex, "Dark Mode Switched", "DM")
		event.data?.apply {
			// The switch state is sent as "true" or "false".
			putString(Tag.DarkMode.toString(), isDarkMode.toString())
		}
		event.track()
	}
	// endregion

	// view_item_list
	fun eventViewItemList(pageType: String, pageSubtype: String, data: Bundle? = null){
		if (!isActive()) return
		// Builds the logger directly with the list event name instead of going through trackView,
		// so it gets the session tags from baseData but no screen tags.
		AnalyticsLogger(service!!, Event.ViewItemList.eventName, baseData(data)).apply {
			this.data?.apply {
				putString(Parameter.ItemListID.paramName, pageSubtype)
				// The list name joins type and subtype with a hyphen, so pageType "search" and
				// pageSubtype "results" give "search-results".
				putString(Parameter.ItemListName.paramName, "$pageType-$pageSubtype")
			}
		}.track()
	}

	// select_item
	fun eventSelectItem(pageType: String, pageSubtype: String, product: Product, localeHelper: LocaleHelper, data: Bundle? = null){
		if (!isActive()) return
		AnalyticsLogger(service!!, Event.SelectItem.eventName, baseData(data)).apply {
			this.data?.apply {
				putString(Parameter.ItemListID.paramName, pageSubtype)
				putString(Parameter.ItemListName.paramName, "$pageType-$pageSubtype")
				// The product is nested as its own bundle under the items key, while view_item
				// merges the same keys flat.
				putBundle(Parameter.Items.paramName, buildItemData(product, localeHelper))
			}
		}.track()
	}

	//Build common item data
	private fun buildItemData(product: Product, localeHelper: LocaleHelper): Bundle {
		// Builds one product's parameters; every value is a string, including the price and stock
		// flag.
		return Bundle().apply {
			putString(Parameter.ItemCurrency.paramName, localeHelper.defaultCurrency.currencyCode)
			putString(Parameter.ItemID.paramName, product.summary.id)
			putString(Parameter.ItemName.paramName, product.summary.dkNumber)
			putString(Parameter.ItemPrice.paramName, product.summary.unitPrice)
			// Takes at most three category levels, each from the first entry of the level above;
			// for A containing B containing C and D this gives A, B and C, and a missing level
			// stops the deeper ones.
			product.categories.firstOrNull()?.let {
				putString(Parameter.ItemCategory.paramName, it.name)
				it.subcategories.firstOrNull()?.let {
					putString(Parameter.ItemCategory2.paramName, it.name)
					it.subcategories.firstOrNull()?.let {
						putString(Parameter.ItemCategory3.paramName, it.name)
					}
				}
			}
			// A missing manufacturer leaves null values under the brand keys.
			putString(Parameter.ItemBrand.paramName, product.summary.manufacturer?.id)
			putString(Parameter.ItemBrandName.paramName, product.summary.manufacturer?.name)
			putString(Parameter.ItemSku.paramName, product.summary.dkNumber)
			// Sends a stock flag rather than a count, so any available quantity above zero gives
			// "1".
			putString(Parameter.ItemStockStatus.paramName, if (product.summary.availableQuantity > 0) "1" else "0")
			putString(Parameter.VendorType.paramName, product.summary.marketplaceStatus?.id?.name)
			// The part-type key is always sent, with an empty value.
			putString(Parameter.ItemPartType.paramName, "")
		}
	}

	// view_item
	fun eventViewItem(product: Product, localeHelper: LocaleHelper, data: Bundle? = null){
		if (!isActive()) return
		AnalyticsLogger(service!!, Event.ViewItem.eventName, baseData(data)).apply {
			this.data?.apply {
				// putAll copies the product keys directly into the event bundle alongside the
				// session tags, with no nested item bundle.
				putAll(buildItemData(product, localeHelper))
			}
		}.track()
	}

	fun viewAddToList() {
		if (!isActive()) return
		trackView("${Category.Search.group} Add to List", Category.Search, "Add to List", "ATL").track()

	}

	fun eventAddToList(pli: ProductListItem?, currencyCode: String?, data: Bundle? = null) {
		if (!isActive()) return
		// assignData adds no session tags, so the add-to-list event carries only the list item
		// fields and the currency.
		AnalyticsLogger(service!!, Event.AddToList.eventName, assignData(data)).apply {
			this.data?.apply {
				putString(Parameter.ItemID.paramName, pli?.productId.toString())
				putString(Parameter.ItemName.paramName, pli?.dkProductNumber)
				putString(Parameter.ItemCategory.paramName, pli?.category)
				putString(Parameter.ItemBrand.paramName, pli?.manufacturer)
				putString(Parameter.ItemPrice.paramName, pli?.formattedExtendedPrice)
				// The quantity key carries the list item's available quantity, converted to text.
				putString(Parameter.ItemQuantity.paramName, pli?.availableQuantity.toString())
				putString(Parameter.ItemCurrency.paramName, currencyCode)
			}
		}.track()
	}

	fun eventAddToCart(cartItem: CartItem, localeHelper: LocaleHelper, data: Bundle? = null){
		if (!isActive()) return
		AnalyticsLogger(service!!, Event.AddToCart.eventName, assignData(data)).apply {
			this.data?.apply {
				putString(Parameter.ItemID.paramName, cartItem.product?.id)
				putString(Parameter.ItemName.paramName, cartItem.product?.dkNumber)
				putString(Parameter.ItemBrand.paramName, cartItem.product?.manufacturer?.id)
				putString(Parameter.ItemPrice.paramName, cartItem.product?.unitPrice)
				// Unlike most other methods, value and quantity go in as doubles, so a quantity of
				// 3 is sent as 3.0.
				putDouble(Parameter.CartValue.paramName, cartItem.extendedPriceRaw)
				putDouble(Parameter.ItemQuantity.paramName, cartItem.quantity.toDouble())
				putString(Parameter.ItemCurrency.paramName, localeHelper.defaultCurrency.currencyCode)
			}
		}.track()
	}
	//begin_checkout
	fun eventBeginCheckout(cart: Cart?, data: Bundle? = null){
		if (!isActive()) return
		// With no cart there is nothing to report, so no event is sent.
		if (cart == null) return
		AnalyticsLogger(service!!, Event.BeginCheckout.eventName, assignData(data)).apply {
			this.data?.apply {
				// This method has no LocaleHelper parameter, so buildCartItemBundle gets the
				// injected localeHelper field.
				putAll(buildCartItemBundle(cart, localeHelper))
			}
		}.track()
	}
	//view_cart
	fun eventViewCart(cart: Cart?, localeHelper: LocaleHelper, data: Bundle? = null){
		if (!isActive()) return
		if (cart == null) return
		AnalyticsLogger(service!!, Event.ViewCart.eventName, assignData(data)).apply {
			this.data?.apply {
				putAll(buildCartItemBundle(cart, localeHelper))
			}
		}.track()
	}

	/**
	 * Builds one bundle per cart item in cart order and wraps them with the cart total; an empty
	 * cart still sends an empty items list.
	 */
	private fun buildCartItemBundle(cart: Cart, localeHelper: LocaleHelper): Bundle {
		val cartBundle: ArrayList<Bundle?> = ArrayList()

		cart.items.forEach {
			val item = Bundle().apply {
				putString(Parameter.ItemID.paramName, it.product?.id)
				// Here the item name comes from the product's mfgName field.
				putString(Parameter.ItemName.paramName, it.product?.mfgName)
				putString(Parameter.ItemBrand.paramName, it.product?.manufacturer?.id)
				putString(Parameter.ItemPrice.paramName, it.unitPrice)
				// Each item bundle carries its line total as a double under the value key.
				putDouble(Parameter.CartValue.paramName, it.extendedPriceRaw)
				putString(Parameter.ItemQuantity.paramName, it.quantity.toString())
				putString(Parameter.ItemCurrency.paramName, localeHelper.defaultCurrency.currencyCode)
			}
			cartBundle.add(item)
		}

		return Bundle().apply {
			// At cart level the value key holds the subtotal as a string, while each item bundle
			// holds a double under the same key.
			putString(Parameter.CartValue.paramName, cart.subtotal)
			putString(Parameter.ItemCurrency.paramName, localeHelper.defaultCurrency.currencyCode)
			// Bundle is Parcelable, so the item bundles can be stored as a parcelable list under
			// the items key.
			putParcelableArrayList(Parameter.Items.paramName, cartBundle)
		}
	}
	//remove_from_cart
	fun eventRemoveFromCart(item: CartItem, localeHelper: LocaleHelper, data: Bundle? = null){
		if (!isActive()) return
		AnalyticsLogger(service!!, Event.RemoveFromCart.eventName, assignData(data)).apply {
			this.data?.apply {
				// Sends quantity, currency and the formatted line price, with no product
				// identifiers.
				putString(Parameter.ItemQuantity.paramName, item.quantity.toString())
				putString(Parameter.ItemCurrency.paramName, localeHelper.defaultCurrency.currencyCode)
				putString(Parameter.CartValue.paramName, item.extendedPrice)
			}
		}.track()
	}
	//add_shipping_info
	fun eventAddShippingInfo(logisticalOrder: LogisticalOrders, localeHelper: LocaleHelper, data: Bundle? = null){
		if (!isActive()) return
		AnalyticsLogger(service!!, Event.AddShippingInfo.eventName, assignData(data)).apply {
			this.data?.apply {
				// Uses the price of the first rate of the chosen shipping method; with no method
				// or no rates the value is null.
				putString(Parameter.CartValue.paramName, logisticalOrder.shipping.method?.rates?.firstOrNull()?.price)
				putString(Parameter.ItemCurrency.paramName, localeHelper.defaultCurrency.currencyCode)
				putString(Parameter.ShippingTier.paramName, logisticalOrder.shipping.method?.name)
			}
		}.track()
	}
	//add_payment_info
	fun eventAddPaymentInfo(method: PaymentMethod, localeHelper: LocaleHelper, value: OldCart, data: Bundle? = null){
		if (!isActive()) return
		AnalyticsLogger(service!!, Event.AddPaymentInfo.eventName, assignData(data)).apply {
			this.data?.apply {
				// The value is the OldCart pricing subtotal converted to text, and the payment
				// type is the method's name.
				putString(Parameter.CartValue.paramName, value.pricing?.subtotal.toString())
				putString(Parameter.ItemCurrency.paramName, localeHelper.defaultCurrency.currencyCode)
				putString(Parameter.PaymentType.paramName, method.name)
			}
		}.track()
	}
	//purchase
	fun eventPurchase(summary: OrderSummary, pricing: CartPricing?, data: Bundle? = null){
		if (!isActive()) return
		AnalyticsLogger(service!!, Event.Purchase.eventName, assignData(data)).apply {
			this.data?.apply {
				// Unlike the submit page view, this sends the pricing subtotal as given, with no
				// blank check.
				putString(Parameter.CartValue.paramName, pricing?.subtotal)
				putString(Parameter.ItemCurrency.paramName, localeHelper.defaultCurrency.currencyCode)
				// The order number becomes the transaction id as text.
				putString(Parameter.TransactionId.paramName, summary.orderNumber.toString())
			}
		}.track()
	}

    /**
     * Creates a page view whose title is built from the category group and the sub group
     */
    private fun trackView(category: Category, subGroup: String, pageSubType: String, data: Bundle? = null) = trackView("${category.group} $subGroup", category, subGroup, pageSubType, data)

    /**
     * Creates an AnalyticsLogger which can be used to send a page view to Google Analytics.
     * @param screenTitle title of page that will be associated with the hit
     * @param category one of the Category category classes which will be used to determine the groups of the hit
     * @param subGroup further specifies what section of the app the hit falls under
     * @param pageSubType the page sub type code of the hit
     */
    private fun trackView(screenTitle: String, category: Category, subGroup: String, pageSubType: String, data: Bundle? = null) =
        AnalyticsLogger(service!!, Event.ScreenView.eventName, baseData(data)).apply {
            // baseData has already added the session tags, so the screen tags are written on top
            // of them; methods then add their own keys after trackView returns. For example,
            // trackView(Category.User, "Login", "LOG") sets sub group "Login" and page subtype
            // "LOG".
            this.data?.apply {
                putString(Tag.ScreenTitle.toString(), screenTitle)
                putString(Tag.Group.toString(), category.group)
                putString(Tag.SubGroup.toString(), subGroup)
                // The page type comes from the category, so every screen in one category shares it
                // and the subtype code tells them apart.
                putString(Tag.PageType.toString(), category.pageType)
                putString(Tag.PageSubType.toString(), pageSubType)
            }
        }

    //returns the given bundle, or a new one when it is null
private fun assignData(data: Bundle? = null): Bundle = data ?: Bundle()

	/**
	 * Adds metrics/variables common to every Google Analytics event.
	 * @param data the bundle which the common metrics will be added to; a new one is created when null
	 *
	 * @return The bundle with the common metrics
	 */
	private fun baseData(data: Bundle? = null): Bundle {
		// A passed bundle is filled and returned as the same object, so the caller's bundle also
		// gets the session tags.
		return (data ?: Bundle()).apply {
			// The puts run inside the withRealm block because the domain lookup needs the realm
			// passed to it.
			withRealm { realm ->
				val session = sessionRepository.session
				// Picks the domain whose site matches the session's site id; with no cache or no
				// match, domain stays null and the site tag becomes "(Not Set)".
				val domain = DomainsCache.getInstance(realm)?.domains?.find { it.site == session.siteId }

				// The mobile flag is fixed at "1", and the user flag is "0" for guests and "1"
				// otherwise.
				putString(Tag.IsMobile.toString(), "1")
				putString(Tag.IsUser.toString(), if (session.isGuest()) "0" else "1")
				// Keeps only digits of the user id, so "ab12-34" becomes "1234"; an id with no
				// digits becomes empty and is then sent as "(Not Set)".
				putString(Tag.UserId.toString(), blankToNotSet(session.userId?.replace("[^0-9]".toRegex(), "")))
				// The site code is upper-cased and the language lower-cased, so "us" becomes "US"
				// and "EN" becomes "en".
				putString(Tag.Site.toString(), blankToNotSet(domain?.code?.uppercase()))
				putString(Tag.Language.toString(), blankToNotSet(session.languageIso?.lowercase()))
			}
		}
	}

	/**
	 * Returns either the input value, or if the input is null or blank, returns "(Not Set)"
	 *
	 * @param value the value to check.
	 * @return The input value is not null or blank, the input value is returned, otherwise
	 * returns the "(Not Set)" string.
	 */
	private fun blankToNotSet(value: String?): String {
		// Null and whitespace-only values both fall through to the elvis operator: null and "  "
		// give "(Not Set)", while "abc" is returned as it is.
		return value?.let { if (value.isBlank()) null else value } ?: notSetValue
	}

	/**
	 * Joins the active toggles and or switches such as "RoHS Compliant" into a comma separated string.
	 *
	 * @param filters from a cached Search which will be included in every Google Analytics search result hit.
	 * @return The joined toggle names, or "(Not Set)" when none is active.
	 */
	private fun toFiltersTag(filters: List<ParametricFilter>): String {
		// Flattens the values of all filter groups into one list before mapping, so the output
		// follows group order and then value order.
		val activeFilters = filters.flatMap { filter ->
			filter.values
		}.map { value ->
			if (value.active) {
				// Only these three ids get labels; any other active value maps to null and is
				// dropped. Active RohsCompliantOnly followed by InStockOnly gives "RoHS
				// Compliant,In Stock".
				when (value.id) {
					"RohsCompliantOnly" -> "RoHS Compliant"
					"NewProductsOnly" -> "New Products"
					"InStockOnly" -> "In Stock"
					else -> null
				}
			} else {
				// Inactive values are dropped too, even when their id is one of the three known
				// ones.
				null
			}
		}.filterNotNull().joinToString(",")

		// With nothing active the joined string is empty, so the tag becomes "(Not Set)" instead
		// of an empty value.
		return blankToNotSet(activeFilters)
	}
}
