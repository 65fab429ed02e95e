/*
 * Holds the fixed string keys that analytics calls send, each enum wrapping its wire string in one
 * property. Of these enums, GalveBexTracker reads only CustomTag and CustomEvent: CustomTag
 * supplies Bundle keys, and CustomEvent supplies event names for FirebaseAnalytics.logEvent.
 */
package com.galvebex.mobile.util.tracking

@Suppress("EnumEntryName")
class AnalyticsConstants {
    /**
     * Each page category pairs a readable content group with a short page-type code. For example,
     * Cart gives "Shopping Cart" and "SC".
     */
    enum class Category(val group: String, val pageType: String) {
        Home("Home Screen", "HP"),
        User("Registered User", "RU"),
        Search("Part Search", "PS"),
        Cart("Shopping Cart", "SC"),
        MyGalveBex("My Digi-Key", "MDK"),
        Video("Video", "VI"),
        Tools("Calculators", "TL"),
        MyList("myLists", "MYL")
    }

    enum class Tag(val tagName: String) {
        IsMobile("is_mobile"),
        IsUser("registration_status"),
        Site("page_site"),
        Language("page_language"),
        UserId("registered_user_id"),
        CustomerId("customer_id"),
        Group("content_group1"),
        SubGroup("content_group2"),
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
         * String templates and concatenation of a Tag therefore yield the wire key, such as
         * "page_type", instead of the entry name "PageType".
         */
        override fun toString() = tagName
    }

    enum class PageSubType(val code: String) {
        Family("FAM")
    }

    /**
     * The entries from Error through DurationMs are Bundle keys. For example, trackError puts the
     * reporting object's simple class name under "error", and puts "Unknown Error" under
     * "error_message" when no message is given.
     */
    enum class CustomTag(val key: String) {
        Error("error"),
        ErrorMessage("error_message"),
        Success("success"),
        OsVersion("os_version"),
        AppVersion("app_version"),
        PhoneManufacturer("phone_manufacturer"),
        SearchType("search_type"),
        /**
         * Url is shared by two calls: trackDownload stores the file URL under it, and trackCall
         * stores the generic path of the request URL.
         */
        Url("url"),
        /**
         * trackDownload stores FileFromUrl.mime under this key, so the logged parameter is
         * "media_type".
         */
        Mime("media_type"),
        /**
         * Same string as CustomEvent.ApiCall, which GalveBexTracker uses as the event name for
         * sampled API calls.
         */
        ApiCall("api_call"),
        /**
         * trackCall stores receivedResponseAtMillis minus sentRequestAtMillis here as a Long. A
         * request sent at 1000 and answered at 1250 logs 250.
         */
        DurationMs("duration_ms"),
        /**
         * These keys are logged by GalveBexTracker as event names with no parameters, not as
         * parameter keys.
         */
        CopyCart("dk_guest_cart_restored"),
        ShareAccepted("dk_shared_cart_accepted"),
        ShareDenied("dk_shared_cart_denied"),
        GuestCartNotice("dk_guest_cart_notice"),
        DatasheetAccessFail("dk_datasheet_access_fail")
    }

    /**
     * AppError, NetworkError and CameraError name the events that the three error methods log.
     * DownloadFile names the event from trackDownload, and ApiCall names the event that trackCall
     * logs for about one response in ten.
     */
    enum class CustomEvent(val key: String) {
        AppError("app_error"),
        NetworkError("network_error"),
        CameraError("camera_error"),
        DownloadFile("download_file"),
        ApiCall("api_call")
    }

    //region GA4 Analytics
    enum class Event(val eventName: String) {
        ScreenView("screen_view"),
        ViewItem("view_item"),
        AddToCart("add_to_cart"),
        AddToList("add_to_wishlist"),
        RemoveFromCart("remove_from_cart"),
        ViewCart("view_cart"),
        BeginCheckout("begin_checkout"),
        AddShippingInfo("add_shipping_info"),
        AddPaymentInfo("add_payment_info"),
        Purchase("purchase"),
        SelectItem("select_item"),
        ViewItemList("view_item_list")
    }

    enum class Parameter(val paramName: String) {
        ItemID("item_id"),
        ItemName("item_name"),
        ItemBrand("item_brand"),
        ItemCategory("item_category"),
        ItemCategory2("item_category2"),
        ItemCategory3("item_category3"),
        ItemPrice("price"),
        ItemQuantity("quantity"),
        /**
         * These names carry no "item_" prefix, so the cart total goes out as "value".
         */
        CartValue("value"),
        ItemCurrency("currency"),
        ItemSku("item_sku"),
        ItemBrandName("item_brand_name"),
        VendorType("vendor_type"),
        ItemStockStatus("item_stock_status"),
        ShippingTier("shipping_tier"),
        PaymentType("payment_type"),
        TransactionId("transaction_id"),
        ItemPartType("item_part_type"),
        Items("items"),
        ItemListID("item_list_id"),
        ItemListName("item_list_name")
    }

    enum class ContentType(val value: String) {
        Product("product"),
        Search("search"),
        App("app")
    }
    //endregion
}
