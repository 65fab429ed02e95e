/*
 * Runs the cart screen as two stacks of fragments, a left and a right pane, managed by Totems.
 * Child fragments and dialogs report events through listener callbacks, and the activity answers
 * by pushing or popping fragments, opening dialogs, starting other activities or updating
 * SharedCartViewModel. The view model's selected cart and header text drive the toolbar title and
 * which menu actions are shown, and refreshMenuActions recomputes those whenever the cart or the
 * left stack changes. The right pane is shown by narrowing the left pane to a fixed tablet width
 * and hidden by making the left pane full width again. Dialogs that the fragment manager restores
 * are found again by tag so that their callbacks can be reattached.
 */
package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.galvebex.mobile.PushNotificationPermissionsHandler
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.ui.fragment.CopyToCartDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.AddPartDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.CartFragment
import com.galvebex.mobile.ui.fragment.ordering.CartInfoDialogFragment
import com.galvebex.mobile.ui.fragment.ordering.CartListFragment
import com.galvebex.mobile.ui.fragment.product.FullscreenImageFragment
import com.galvebex.mobile.ui.fragment.product.ProductDetailFragment
import com.galvebex.mobile.ui.fragment.product.UpsellFragment
import com.galvebex.mobile.ui.fragment.profile.NotificationsDialogFragment
import com.galvebex.mobile.ui.models.SharedCartViewModel
import com.galvebex.mobile.ui.util.ShareUtil
import com.galvebex.mobile.ui.util.Totems
import com.galvebex.mobile.ui.util.visible
import com.google.gson.Gson

import javax.inject.Inject

@ActivityScope
class CartActivity: DkToolBarActivity(), Totems.Listener, CartListFragment.Listener, CartFragment.Listener,
    ProductDetailFragment.Listener, ProductDetailFragment.CartListener,
    ProductDetailFragment.SearchListener, ProductDetailFragment.UpsellListener, FullscreenImageFragment.Listener,
    CartInfoDialogFragment.Listener, AddPartDialogFragment.Listener, UpsellFragment.Listener,
    CopyToCartDialogFragment.Listener {

    companion object {
        /**
         * Key for a parcelable CartQuery that chooses the first cart to open; onCreate reads it
         * once and then removes it.
         */
        const val EXTRA_CART_QUERY = "EXTRA_CART_QUERY"
    }

    /**
     * These tags let onCreate find dialogs restored after recreation, so each must match the tag
     * passed to show for that dialog.
     */
    private val tagAddPartDialog = "tagAddPartDialog"
    private val tagCartInfoDialog = "tagCartInfoDialog"
    private val tagCopyToCartDialog = "tagCopyToCartDialog"
    private val notificationDialogTag = "NOTIFICATIONS_DIALOG"

    private lateinit var sharedViewModel: SharedCartViewModel
    /**
     * Kept so that a restored or newly shown dialog can be given this activity as its listener;
     * each stays null until one is found or shown.
     */
    private var addPartDialog: AddPartDialogFragment? = null
    private var cartInfoDialog: CartInfoDialogFragment? = null
    private var copyToCartDialog: CopyToCartDialogFragment? = null
    private var notificationsDialog: NotificationsDialogFragment? = null

    internal val pushNotificationsPermissions = PushNotificationPermissionsHandler(this)
    /**
     * Limits checkPushPermissions to one prompt per activity instance; the flag is not saved, so a
     * recreated activity checks again.
     */
    private var permissionsChecked = false
    /**
     * Reads the right pane's state from the left pane's width, because setRightPaneVisibility uses
     * MATCH_PARENT only when hiding the right pane.
     */
    private fun isRightPaneVisible() = findViewById<FrameLayout>(R.id.vLeftPane).layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT

    @Inject lateinit var gson: Gson

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        // gson is injected here, so it is only usable after this call.
        component.inject(this)
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory)[SharedCartViewModel::class.java]

        // Totems rebuilds its stacks from savedInstanceState, so a cart is pushed only when the
        // intent carries a query or the left stack came back empty, and a rotation keeps the
        // restored cart.
        totems = Totems.Builder.newTotems(this, fm, savedInstanceState, R.id.vRightPaneFrame, R.id.vRightPane).also { totems ->
            // The initial cart request may be passed in the intent.
            val intentCartQuery = intent.getParcelableExtra<CartQuery>(EXTRA_CART_QUERY)
            if (intentCartQuery != null) {
                // Removing the extra stops a recreated activity, which keeps the same intent, from
                // pushing this query again over the restored stack.
                intent.removeExtra(EXTRA_CART_QUERY)
                pushCartFragment(totems, intentCartQuery)

            }
            // Otherwise show the default cart when the left pane is empty.
            else if (totems.totemIsEmpty(Totems.LEFT_TOTEM)) {
                pushCartFragment(totems, null)
            }
            // Only show the right pane when it has content.
            setRightPaneVisibility(!totems.totemIsEmpty(Totems.RIGHT_TOTEM))
        }

        // A restored dialog has lost its listener, so it is reattached here; the safe cast yields
        // null when no fragment has the tag.
        addPartDialog = (fm.findFragmentByTag(tagAddPartDialog) as AddPartDialogFragment?)?.apply {
            setListener(this@CartActivity)
        }

        cartInfoDialog = (fm.findFragmentByTag(tagCartInfoDialog) as CartInfoDialogFragment?)?.apply {
            setListener(this@CartActivity)
        }

        copyToCartDialog = (fm.findFragmentByTag(tagCopyToCartDialog) as CopyToCartDialogFragment?)?.apply {
            setListener(this@CartActivity)
        }

        // A change of cart can add or remove the add, info, copy and share actions, which depend
        // on the cart and its items.
        sharedViewModel.selectedCart.observe(this) {
            refreshMenuActions()
        }

        // A blank title or subheader hides its view instead of leaving an empty line.
        sharedViewModel.headerText.observe(this) { headerState ->
            val vTitle = findViewById<TextView>(R.id.vTitle)
            vTitle.visible(headerState.title.isNotBlank())
            vTitle.text = headerState.title
            val vSubHeader = findViewById<TextView>(R.id.vSubHeader)
            vSubHeader.visible(headerState.subheader.isNotBlank())
            vSubHeader.text = headerState.subheader
        }
        // The onOkPressed lambda is not restored with the fragment, so a restored notifications
        // dialog gets it again here.
        notificationsDialog = (supportFragmentManager.findFragmentByTag(notificationDialogTag) as NotificationsDialogFragment?)?.apply {
            onOkPressed = {
                pushNotificationsPermissions.acceptPermissions()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshMenuActions()
        checkPushPermissions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_cart)

        // Set optional visible options
        refreshMenuActions()

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every dialog action needs a selected cart; with none, let yields null, no dialog opens,
        // the field is set to null and the item is still reported as handled.
        val selected = sharedViewModel.selectedCart.value
        when (item.itemId) {
            android.R.id.home, R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_add_part -> {
                addPartDialog = selected?.let { AddPartDialogFragment.newInstance(it) }?.apply {
                    setListener(this@CartActivity)
                    show(supportFragmentManager, tagAddPartDialog)
                }
                return true
            }
            R.id.action_cart_info -> {
                cartInfoDialog = selected?.let { CartInfoDialogFragment.newInstance(it) }?.apply {
                    setListener(this@CartActivity)
                    show(supportFragmentManager, tagCartInfoDialog)
                }
                return true
            }
            R.id.action_copy_cart -> {
                copyToCartDialog = selected?.let { CopyToCartDialogFragment.newInstance(it) }
                    ?.setListener(this@CartActivity)?.apply {
                        show(fm, tagCopyToCartDialog)
                    }
                return true
            }
            R.id.action_pick_cart -> {
                // The cart list goes on top of the cart fragment; picking a cart later replaces
                // the whole left stack through pushCartFragment.
                totems?.also { pushCartList(it) }
                return true
            }
            R.id.action_share_cart -> {
                selected?.let { cart ->
                    showLoadingDialog(true)
                    // The request is tied to the lifecycle, and the loading dialog is closed after
                    // either result; a success whose url is null shares nothing.
                    cartRepository.shareCart(cart).enqueueWith(lifecycle) { result ->
                        when(result) {
                            is SuccessResponse -> result.data.url?.also { ShareUtil.shareCart(this@CartActivity, it) }
                            is ErrorResponse -> toastError(result.error.message)
                        }
                        showLoadingDialog(false)
                    }
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The right stack is popped first while it has content; when the left stack runs out,
     * totemEmpty hands off to the default back handling.
     */
    override fun onBackPressed() {
        totems?.apply {
            when {
                !totemIsEmpty(Totems.RIGHT_TOTEM) -> pop(Totems.RIGHT_TOTEM)
                else -> pop(Totems.LEFT_TOTEM)
            }
        }
    }

    /**
     * Only a non-blank title from the left stack changes the header; right-pane fragments never
     * change it.
     */
    override fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?) {
        if (totem == Totems.LEFT_TOTEM && !title.isNullOrBlank()) {
            sharedViewModel.setHeader(SharedCartViewModel.HeaderText(title))
        }
        refreshMenuActions()
    }

    override fun totemEmpty(totems: Totems, totem: Int) {
        if (totem == Totems.LEFT_TOTEM) {
            // The left stack is empty, so the default back handling runs instead of leaving a
            // blank screen.
            super.onBackPressed()
        }
        else if (totem == Totems.RIGHT_TOTEM){
            setRightPaneVisibility(false)
        }
    }

    override fun totemNoLongerEmpty(totems: Totems, totem: Int) {
        if (totem == Totems.RIGHT_TOTEM) {
            setRightPaneVisibility(true)
        }
    }

    private fun setRightPaneVisibility(setVisible: Boolean) {
        // xor is true only when the current state differs from the one requested, for example
        // visible and asked to show gives true xor true, false, so the layout is left alone.
        if (isRightPaneVisible().xor(setVisible)) {
            val layout = if(setVisible) {
                // Set size to tablet size.
                LinearLayout.LayoutParams(resources.getDimension(R.dimen.left_pane_tablet_size).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            findViewById<FrameLayout>(R.id.vLeftPane)?.layoutParams = layout
        }
    }

    override fun partAdded(cartItem: CartItem) {
        sharedViewModel.cartItemAdded(cartItem)
    }

    override fun onCartListEvent(event: CartListFragment.Event) {
        when(event) {
            is CartListFragment.Event.CartSelected -> totems?.also { pushCartFragment(it, CartQuery(event.cart)) }
            is CartListFragment.Event.CartDeleted -> sharedViewModel.cartDeleted(event.cart)
        }
    }

    override fun onCartDetailEvent(event: CartFragment.Event) {
        when(event) {
            is CartFragment.Event.RequestProductDetail -> totems?.also {
                // The detail goes on the stack chosen by getRightTotemIfTablet and is titled with
                // the manufacturer product number.
                it.push(getRightTotemIfTablet(), ProductDetailFragment.newInstance(event.product.id, true), event.product.mfgProductNumber)
            }
            is CartFragment.Event.ItemsUpdated -> sharedViewModel.selectedCart.value?.copy(items = event.items)?.also {
                sharedViewModel.updateSelectedCartAs(it)
            }
            else -> {}
        }
    }

    override fun onViewCopiedCart(cart: Cart) {
        totems?.also { pushCartFragment(it, CartQuery(cart)) }
    }

    override fun productDetailBack() {
        totems?.apply {
            when {
                // On tablets the detail sits in the right stack and on phones in the left,
                // matching where requestProductDetail pushes it.
                app.isTablet() -> pop(Totems.RIGHT_TOTEM)
                else -> pop(Totems.LEFT_TOTEM)
            }
        }
    }

    override fun requestFullscreenImage(title: String, photos: List<PhotoFile>) {
        val frag = FullscreenImageFragment.newInstance(photos)
        totems?.apply {
            when {
                app.isTablet() -> push(Totems.RIGHT_TOTEM, frag, title)
                else -> push(Totems.LEFT_TOTEM, frag, title)
            }
        }
    }

    override fun requestReverseSearch(search: Search) {
        val intent = Intent(this, SearchResultActivity::class.java).apply {
            // The Search is sent as a JSON string under this key rather than as a parcelable.
            putExtra("EXTRA_SEARCH_REQUEST_JSON", gson.toJson(search))
        }
        startActivity(intent)
    }

    override fun productAddedToCart() {
        totems?.apply {

        }
    }

    override fun requestProductDetail(product: BaseProduct) {
        val frag = ProductDetailFragment.newInstance(product.id, true)
        totems?.apply {
            when {
                app.isTablet() -> push(Totems.RIGHT_TOTEM, frag, product.mfgProductNumber)
                else -> push(Totems.LEFT_TOTEM, frag, product.mfgProductNumber)
            }
        }
    }

    override fun requestProductVideo(videoId: String) {
        val intent = Intent(this, VideoActivity::class.java).apply {
            putExtra("EXTRA_VIDEO_ID", videoId)
        }
        startActivity(intent)
    }

    override fun requestUpsell(options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
        totems?.apply { pushUpsell(this, options, original, requestPackage) }
    }

    override fun upsellSelected(requests: List<AddProductRequest>) {
        totems?.apply {
            // This pops the upsell fragment so that the product detail below it is on top; that
            // fragment's pending totem moves run before it receives the chosen requests, and
            // anything else on top gets nothing.
            pop(getRightTotemIfTablet())

            (peek(getRightTotemIfTablet()) as? ProductDetailFragment)?.apply {
                executePendingTotemMoves()
                this.addPartToCart(requests)
            }
        }
    }

    override fun fullscreenImageBack() {
        totems?.apply {
            when {
                app.isTablet() -> pop(Totems.RIGHT_TOTEM)
                else -> pop(Totems.LEFT_TOTEM)
            }
        }
    }

    override fun cartUpdatedName(cartName: String) {
        // A rename only applies when a cart is selected; otherwise the name is dropped.
        sharedViewModel.selectedCart.value?.copy(name = cartName)?.apply {
            sharedViewModel.updateSelectedCartAs(this)
        }
    }

    private fun pushCartFragment(totems: Totems, query: CartQuery?) {
        // The left stack is emptied so the new CartFragment is its only entry; a null query is
        // what onCreate passes for the default cart.
        if (!totems.totemIsEmpty(Totems.LEFT_TOTEM)) {
            totems.clear(Totems.LEFT_TOTEM, false)
        }
        totems.push(Totems.LEFT_TOTEM, CartFragment.newInstance(query))
    }

    private fun pushCartList(totems: Totems) {
        totems.push(Totems.LEFT_TOTEM, CartListFragment(), resources.getString(R.string.SelectACart))
    }

    private fun pushUpsell(totems: Totems, options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) {
        totems.push(getRightTotemIfTablet(), UpsellFragment.newInstance(options, original, requestPackage), resources.getString(R.string.PackagingOptions))
    }

    private fun refreshMenuActions() {
        val hasCart = sharedViewModel.selectedCart.value != null
        // The actions are offered only while a CartFragment is on top of the left stack, so the
        // cart list or a phone's product detail hides all five.
        val inCartDetail = totems?.peek(Totems.LEFT_TOTEM) is CartFragment
        val hasCartItems = sharedViewModel.selectedCart.value?.items?.isNotEmpty() ?: false
        toolbarComponent.apply {
            showMenuItem(inCartDetail && hasCart, R.id.action_add_part)
            // Picking and copying also need a registered session, and copy and share need items;
            // for example, a registered user with an empty cart sees add, pick and info but not
            // copy or share.
            showMenuItem(inCartDetail && session.isRegistered(), R.id.action_pick_cart)
            showMenuItem(inCartDetail && hasCart, R.id.action_cart_info)
            showMenuItem(inCartDetail && hasCartItems && session.isRegistered(), R.id.action_copy_cart)
            showMenuItem(inCartDetail && hasCartItems, R.id.action_share_cart)

        }
    }

    private fun checkPushPermissions() {
        // Guests are never prompted; the dialog is built only if checkPermissions calls back, and
        // its OK button accepts the permissions.
        if (!session.isGuest() && !permissionsChecked) {
            permissionsChecked = true
            pushNotificationsPermissions.checkPermissions(this, this) {
                notificationsDialog = NotificationsDialogFragment()
                notificationsDialog?.onOkPressed = {
                    pushNotificationsPermissions.acceptPermissions()
                }
                notificationsDialog?.show(supportFragmentManager, notificationDialogTag)
            }
        }
    }

    override fun newCartAdded() {}
}
