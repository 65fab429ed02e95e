/*
 * Hosts the order-history screens as stacks of fragments held in two totems, a left one and a
 * right one. Fragment callbacks push, pop, replace or clear entries in these totems. Depending on
 * app.isTablet, detail screens either fill the second pane or stack on top of the left one. The
 * totem callbacks set the toolbar title and widen or narrow the left pane as the right totem fills
 * or empties. Product videos and reverse searches open other activities instead.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.domain.order.TrackingItem
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.product.UpsellFragment
import com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderHistoryFragment
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment
import com.galvebex.mobile.ui.fragment.profile.PackingListItemsFragment
import com.galvebex.mobile.ui.fragment.profile.TrackingDetailFragment
import com.galvebex.mobile.ui.util.Totems
import com.google.gson.Gson

import javax.inject.Inject

@ActivityScope
class OrderHistoryActivity : DkToolBarActivity(), Totems.Listener, OrderHistoryFragment.Listener,
        OrderDetailFragment.Listener, OrderProductsFragment.Listener,
        InvoiceDetailFragment.Listener, ProductDetailFragment.Listener,
        ProductDetailFragment.SearchListener, ProductDetailFragment.UpsellListener,
        UpsellFragment.Listener, FullscreenImageFragment.Listener, PackingListItemsFragment.Listener,
        TrackingDetailFragment.Listener {

    /**
     * Injected by component.inject in onCreate, so it is only ready after that call; it serializes
     * the Search passed to SearchResultActivity.
     */
    @Inject
    lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_history)
        // Injection comes after setContentView and before any listener callback can run, so gson
        // is set before anything reads it.
        component.inject(this)

        // -1 marks an extra that was not supplied, because order and invoice numbers are read as
        // ints.
        val orderNumber = intent.getIntExtra(EXTRA_SALES_NUMBER, -1)
        val invoiceNumber = intent.getIntExtra(EXTRA_INVOICE_NUMBER, -1)

        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, 2131363672, R.id.vRightPane)

        totems?.let {
            // Screens are pushed only when the left totem is empty, so a stack that already holds
            // fragments is not pushed a second time.
            if (it.totemHeight(LEFT_TOTEM) == 0) {
                // With both numbers on a tablet, order detail goes on the left and the invoice
                // goes on the right. On a phone only the invoice is pushed, so that is the only
                // screen on the left stack.
                if ((orderNumber != -1) && (invoiceNumber != -1)) {
                    if (app.isTablet) {
                        orderDetailRequest(orderNumber)
                    }
                    requestInvoiceDetail(orderNumber, invoiceNumber)
                } else if (orderNumber != -1) {
                    orderDetailRequest(orderNumber)
                } else {
                    it.push(LEFT_TOTEM, OrderHistoryFragment(), resources.getString(R.string.OrderHistory))
                }
            }
            // Matches the pane layout to whatever the right totem holds after setup.
            setRightPaneVisibility(it.totemHeight(RIGHT_TOTEM) > 0)
        }
    }

    override fun onBackPressed() {
        totems?.let {
            // On tablets the right pane is unwound first, and the left stack is popped only once
            // the right one is empty.
            if ((app.isTablet && !it.totemIsEmpty(RIGHT_TOTEM))) {
                it.pop(RIGHT_TOTEM)
            } else {
                it.pop(LEFT_TOTEM)
                // If popping the left stack exposes the history list on a tablet, the details in
                // the right pane no longer match it, so the right totem is emptied.
                if ((app.isTablet) &&
                        (it.peek(LEFT_TOTEM) is OrderHistoryFragment)) {
                    it.clear(RIGHT_TOTEM)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_order_history)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Both home ids are handled the same way as the back button, so toolbar Up and
            // hardware back follow the same totem rules.
            android.R.id.home, R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, fragmentTitle: String?) {
        // Only left-totem pushes with a non-blank title change the activity title; right-pane
        // pushes and untitled pushes keep the current one.
        if ((totem == LEFT_TOTEM) && !fragmentTitle.isNullOrBlank()) {
            title = fragmentTitle
        }
    }

    override fun totemEmpty(totems: Totems, totem: Int) {
        if (totem == LEFT_TOTEM) {
            // Once the left stack runs out there is nothing left to show, so the platform back
            // handling runs.
            super.onBackPressed()
        } else if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(false)
        }
    }

    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        if (totem == LEFT_TOTEM) {
        } else if (totem == RIGHT_TOTEM) {
            setRightPaneVisibility(true)
        }
    }

    /**
     * Showing the right pane gives the left pane a fixed tablet width; hiding it lets the left
     * pane fill the whole width.
     */
    private fun setRightPaneVisibility(setVisible: Boolean) {
        val params = if (setVisible) {
            LinearLayout.LayoutParams(resources.getDimension(R.dimen.left_pane_tablet_size).toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // Layout params are written only when the state really changes. For example, a visible
        // pane with setVisible false is a mismatch, so the left pane goes back to MATCH_PARENT; a
        // visible pane with setVisible true is left alone.
        if (isRightPaneVisible() xor setVisible) {
            findViewById<FrameLayout>(R.id.vLeftPane)?.let { it.layoutParams = params }
        }
    }

    private fun isRightPaneVisible(): Boolean {
        // The right pane counts as visible whenever the left pane is not MATCH_PARENT wide. A
        // missing left pane gives a null width, which also counts as visible.
        return findViewById<FrameLayout>(R.id.vLeftPane)?.layoutParams?.width != ViewGroup.LayoutParams.MATCH_PARENT
    }

    ///////////////////////////////////////////
    // OrderHistoryFragment.Listener

    override fun orderDetailRequest(summary: OrderSummary) {
        // The purchase order becomes the title of the pushed screen.
        orderDetailRequest(summary.orderNumber, summary.purchaseOrder)
    }

    private fun orderDetailRequest(orderNumber: Int, title: String? = null) {
        val orderDetailFragment = OrderDetailFragment()
        orderDetailFragment.setArgs(orderNumber)
        // With no title given, the order number is used instead, so order 1234 shows "1234".
        totems?.push(LEFT_TOTEM, orderDetailFragment, title ?: "$orderNumber")
    }

    override fun orderHistoryBack() {
        totems?.pop(LEFT_TOTEM)
    }

    ///////////////////////////////////////////
    // OrderDetailFragment.Listener

    override fun orderDetailBack() {
        // Mirrors onBackPressed for the left stack. The extra non-empty check means that popping
        // the last left entry, which calls totemEmpty, does not also clear the right totem.
        totems?.let {
            it.pop(LEFT_TOTEM)
            if ((app.isTablet) &&
                    (!it.totemIsEmpty(LEFT_TOTEM)) &&
                    (it.peek(LEFT_TOTEM) is OrderHistoryFragment)) {
                it.clear(RIGHT_TOTEM)
            }
        }
    }

    override fun requestInvoiceDetail(orderNumber: Int, invoiceNumber: Int) {
        val invoiceDetailFragment = InvoiceDetailFragment()
        invoiceDetailFragment.setArgs(orderNumber, invoiceNumber)

        totems?.let {
            if (app.isTablet) {
                // On tablets the right totem is emptied before the invoice is pushed, so only one
                // invoice chain is shown there at a time.
                it.clear(RIGHT_TOTEM, false)
                it.push(RIGHT_TOTEM, invoiceDetailFragment, invoiceNumber.toString())
            } else {
                it.push(LEFT_TOTEM, invoiceDetailFragment, invoiceNumber.toString())
            }
        }
    }

    override fun requestOrderProducts(orderNumber: Int) {
        val orderProductsFragment = OrderProductsFragment()
        orderProductsFragment.setArgs(orderNumber)

        totems?.push(LEFT_TOTEM, orderProductsFragment, orderNumber.toString())
    }

    ///////////////////////////////////////////
    // OrderProductsFragment Event Handlers

    override fun orderProductsListBack() {
        totems?.let {
            it.pop(LEFT_TOTEM)
            // Returning to the history list on a tablet empties the right pane, because its
            // contents belonged to the order just left.
            if ((app.isTablet) && (it.peek(LEFT_TOTEM) is OrderHistoryFragment)) {
                it.clear(RIGHT_TOTEM)
            }
        }
    }

    override fun orderProductsListSelectedProduct(product: OrderProduct, displayAddtoCart: Boolean) {
        // A null productId is passed as an empty string.
        val fragment = ProductDetailFragment.newInstance(
                product.productId ?: "",
                displayAddtoCart
        )
        // Any invoice, product or fullscreen-image screens already in the target totem are removed
        // first, so choosing another product replaces that chain instead of stacking on it.
        totems?.clearFragmentClasses(rightTotemIfTablet, false, InvoiceDetailFragment::class.java,
                ProductDetailFragment::class.java, FullscreenImageFragment::class.java)
        totems?.push(rightTotemIfTablet, fragment, product.mfgProductNumber)
    }

    ///////////////////////////////////////////
    // InvoiceDetailFragment Event Handlers

    override fun invoiceDetailBack() {
        totems?.let {
            // The invoice may sit on either stack, depending on where requestInvoiceDetail pushed
            // it. The left stack is popped only when the invoice is its top entry; otherwise the
            // right one is.
            if (it.peek(LEFT_TOTEM) is InvoiceDetailFragment) {
                it.pop(LEFT_TOTEM)
            } else {
                it.pop(RIGHT_TOTEM)
            }
        }
    }

    override fun requestProductDetail(product: OrderProduct) {
        totems?.let {
            // Unlike orderProductsListSelectedProduct, this keeps any invoice screen and removes
            // only earlier product and image screens.
            it.clearFragmentClasses(rightTotemIfTablet, false,
                    ProductDetailFragment::class.java, FullscreenImageFragment::class.java)
            pushProductDetail(it, product.productId ?: "", product.mfgProductNumber ?: "")
        }
    }

    override fun requestPackingList(invoiceNumber: Int) {
        val packingListItemsFragment = PackingListItemsFragment()
        packingListItemsFragment.setArgs(invoiceNumber)
        totems?.push(rightTotemIfTablet, packingListItemsFragment, invoiceNumber.toString())
    }

    ////////////////////////////////////////////
    // TrackingDetailFragment.Listener

    override fun requestTrackingDetail(orderNumber: Int, item: TrackingItem, trackingUrl: String?) {
        val trackingDetailFragment = TrackingDetailFragment()
        trackingDetailFragment.setArgs(orderNumber, item, trackingUrl)
        // No title is passed here, unlike the other pushes.
        totems?.push(rightTotemIfTablet, trackingDetailFragment)
    }

    override fun trackingDetailBack() {
        totems?.pop(rightTotemIfTablet)
    }

    ///////////////////////////////////////////
    // PackingListItemsFragment Event Handlers

    override fun packingListItemsBack() {
        totems?.pop(rightTotemIfTablet)
    }

    ///////////////////////////////////////////
    // ProductDetailFragment Event Handlers

    override fun productDetailBack() {
        totems?.pop(rightTotemIfTablet)
    }

    override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
        totems?.let { pushFullScreenImage(it, title, photos) }
    }

    override fun requestProductDetail(product: BaseProduct) {
        totems?.let {
            pushProductDetail(it, product.id, product.mfgProductNumber ?: "")
        }
    }

    override fun requestProductVideo(videoId: String) {
        Intent(this, VideoActivity::class.java).apply {
            // The video id is passed under a string key that VideoActivity has to read back with
            // the same name.
            putExtra("EXTRA_VIDEO_ID", videoId)
        }.run {
            startActivity(this)
        }
    }

    override fun requestReverseSearch(search: Search) {
        val intent = Intent(this, SearchResultActivity::class.java)
        // The Search is passed as a JSON string, so SearchResultActivity has to rebuild it from
        // JSON.
        intent.putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(search))
        startActivity(intent)
    }

    override fun requestUpsell(options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
        totems?.let { pushUpsell(it, options, original, requestPackage) }
    }

    override fun upsellSelected(requests: List<AddProductRequest>) {
        totems?.let {
            // Pops the upsell screen so that the product detail that asked for it is on top again.
            it.pop(rightTotemIfTablet)
            (it.peek(rightTotemIfTablet) as? ProductDetailFragment)?.let { productDetailFragment ->
                it.executePendingTotemMoves()
                productDetailFragment.addPartToCart(requests)
            }
        }
    }

    ///////////////////////////////////////////
    // FullscreenImageFragment.Listener

    override fun fullscreenImageBack() {
        totems?.pop(rightTotemIfTablet)
    }

    override fun requestProductDetail(partId: String, mfgNumber: String) {
        totems?.let { pushProductDetail(it, partId, mfgNumber) }
    }

    private fun pushProductDetail(totems: Totems, partId: String, mfgNumber: String) {
        val productDetailFragment = ProductDetailFragment.newInstance(partId, true)
        // Once more than five screens are stacked, new product details replace the top entry
        // instead of being pushed. At height 5 a push makes 6; every later product then replaces
        // entry 6, so the stack stops growing.
        if (totems.totemHeight(rightTotemIfTablet) > 5) {
            totems.replace(rightTotemIfTablet, productDetailFragment, mfgNumber)
        } else {
            totems.push(rightTotemIfTablet, productDetailFragment, mfgNumber)
        }
    }

    private fun pushFullScreenImage(totems: Totems, title: String, photos: List<PhotoFile>) {
        totems.push(rightTotemIfTablet, FullscreenImageFragment.newInstance(photos), title)
    }

    private fun pushUpsell(totems: Totems, options: List<UpsellOption>, original: AddProductRequest,
                           requestPackage: String) {
        // The title comes from a string resource rather than from the request.
        totems.push(rightTotemIfTablet, UpsellFragment.newInstance(options, original, requestPackage),
                resources.getString(R.string.PackagingOptions))
    }

    companion object {
        /**
         * Intent keys read in onCreate. Callers put ints under them, and an absent key reads as
         * -1.
         */
        const val EXTRA_SALES_NUMBER = "EXTRA_SALES_NUMBER"
        const val EXTRA_INVOICE_NUMBER = "EXTRA_INVOICE_NUMBER"
    }
}
