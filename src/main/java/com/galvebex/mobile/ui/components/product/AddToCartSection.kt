/*
 * Shows a product's add-to-cart controls: a quantity field, a customer reference field, an
 * optional cart picker, and buttons for adding to the cart, adding to a list and checking lead
 * time. The views are looked up once in field initializers, and init then wires the cart picker
 * and the quantity watcher. Callers configure the section through chained setters that return the
 * section, and register handlers that run on clicks. Shared state links these steps: the picker or
 * setSelectedCart writes selectedCart, and the add click reads it together with minimumQuantity,
 * carts and currentOffer to build an AddProductRequest.
 */
package com.galvebex.mobile.ui.components.product

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.product.Offer
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.Notice
import com.galvebex.mobile.ui.components.SingleSelect
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.addTextChangedListener
import com.galvebex.mobile.ui.util.visible

class AddToCartSection(viewGroup: ViewGroup, component: ActivityComponent)
    : UiComponent(R.layout.c_add_to_cart_section, viewGroup, component), LoadComponent {
    private val vLoading = getView(R.id.vLoading) as View
    private val vQuantity = getView(R.id.vQuantity) as EditText
    private val vCustomerReference = getView(R.id.vReferenceEditText) as EditText
    private val vCartContainer = getView(R.id.vCartContainer) as ViewGroup
    private val vAddButton = getView(R.id.vAddToCartButton) as TextView
    private val vAddToMyListButton = getView(R.id.vAddMyListButton) as TextView
    private val vCheckLeadTime = getView(R.id.vCheckLeadTime) as TextView
    private val vErrorContainer = getView(R.id.vErrorContainer) as ViewGroup

    private val carts = mutableListOf<Cart>()
    private val cartSelect: SingleSelect<Cart>
    private var currentOffer: Offer?= null
    private var onCartSelected: ((Cart) -> Unit)? = null
    private var selectedCart: Cart? = null
    private var minimumQuantity: Int? = null
    private var isGuestSession : Boolean = false

    /**
     * Empty, non-numeric or out-of-range text parses to 0, so "abc" gives 0 and "12" gives 12;
     * code that reads this property never sees null.
     */
    private val quantity get() = vQuantity.text?.toString()?.toIntOrNull() ?: 0
    private val reference get() = vCustomerReference.text?.toString() ?: ""

    init {
        loading(false)
        showCheckLeadTime(false)

        // The picker starts hidden and becomes visible only when setCarts or addNewCart supplies a
        // non-empty list.
        this@AddToCartSection.cartSelect = components.attach(SingleSelect<Cart>(vCartContainer, activity.component))
        cartSelect.setHeader(R.string.SelectACart)
                .setHint(R.string.SearchCarts)
                .overrideToString { it.displayName }
                .onValueSelected {
                    // The selection is stored before the external callback runs, so
                    // getSelectedCart already returns the new cart inside that callback.
                    selectedCart = it
                    onCartSelected?.invoke(it)
                }
                .show(false)

        vQuantity.addTextChangedListener {
            // Every edit recomputes the button state, so clearing the field or typing 0 disables
            // adding.
            enableAdd(quantity > 0)
        }
        // The watcher fires only on later edits, so the starting state has to be set once here.
        enableAdd(quantity > 0)
        // isGuestSession is still false at this point, so the list button starts visible until
        // setGuestSession(true) hides it.
        enableAddToList(!isGuestSession)
    }

    override fun loading(loading: Boolean) {
        vLoading.visible(loading)
    }

    @Deprecated("To simplify the UI we want to just use the active cart")
    fun setCarts(carts: List<Cart>): AddToCartSection {
        this.carts.clear()
        this.carts.addAll(carts)
        cartSelect.populate(this.carts)
                .select()
        // The picker is shown only when there is at least one cart to choose from.
        cartSelect.show(carts.isNotEmpty())

        return this
    }

    fun setOffer(offer: Offer): AddToCartSection {
        currentOffer = offer

        return this
    }

    @Deprecated("To simplify the UI we want to just use the active cart")
    fun addNewCart(cart: Cart): AddToCartSection {
        // A newly created cart is put at the front of the list.
        carts.add(0, cart)
        cartSelect.populate(carts).select()
        cartSelect.show(carts.isNotEmpty())

        return this
    }

    fun setMinimumQuantity(minimumQuantity: Int?): AddToCartSection {
        this.minimumQuantity = minimumQuantity
        // The quantity is only ever raised, never lowered: with a minimum of 5, a field holding
        // "2" becomes "5" and a field holding "8" is left alone. A null minimum changes nothing.
        if (minimumQuantity != null && quantity < minimumQuantity) {
            vQuantity.setText(minimumQuantity.toString())
        }

        return this
    }

    fun addQuantityListener(l: (quantity: Int) -> Unit): AddToCartSection {
        vQuantity.addTextChangedListener {
            l(it.toIntOrNull() ?: 0)
        }

        return this
    }

    fun addReferenceListener(l: (customerRef: String) -> Unit): AddToCartSection {
        vCustomerReference.addTextChangedListener(l)
        return this
    }

    fun onAddButtonClicked(l: (cart: Cart?, addProductRequest: AddProductRequest) -> Unit): AddToCartSection {
        vAddButton.setOnClickListener {
            val cart = selectedCart
            val quantity = quantity

            // The checks run in order. A quantity below the minimum is rejected first, so with a
            // minimum of 10 and a quantity of 4 only that warning appears. A missing cart is an
            // error only while carts are known, so with an empty list a null cart goes through.
            when {
                quantity < (minimumQuantity ?: 0) -> {
                    activity.toastWarning(R.string.MinimumQuantityNotMet)
                }
                cart == null && carts.isNotEmpty() -> {
                    activity.toastWarning(R.string.ErrorSelectACart)
                }
                else -> {
                    cartSelect.collapse(true)
                    // With no offer set, both ids in the request fall back to "".
                    l(cart, AddProductRequest(currentOffer?.productId ?: "", currentOffer?.id ?: "", quantity, reference))
                }
            }
        }
        return this
    }

    fun onCartSelected(l: (cart: Cart) -> Unit): AddToCartSection {
        onCartSelected = l
        return this
    }

    fun onCheckLeadTimeClicked(l: (quantity: Int) -> Unit): AddToCartSection {
        // The quantity is read at click time, so the handler gets the current field value and not
        // the value when it was registered.
        vCheckLeadTime.setOnClickListener { l(quantity) }

        return this
    }

    fun onAddToMyListClicked(l: (quantity: Int) -> Unit): AddToCartSection {
        vAddToMyListButton.setOnClickListener { l(quantity) }
        return this
    }

    fun showCheckLeadTime(show: Boolean): AddToCartSection {
        vCheckLeadTime.visible(show)
        return this
    }

    fun setQuantity(quantity: Int): AddToCartSection {
        vQuantity.setText(quantity.toString())
        return this
    }

    fun setReference(custReference: String): AddToCartSection {
        vCustomerReference.setText(custReference)
        return this
    }

    fun setErrors(errors: List<String>?): AddToCartSection {
        vErrorContainer.removeAllViews()
        // A null or empty list only removes the earlier notices. Otherwise each message gets its
        // own error Notice.
        errors?.forEach { Notice(vErrorContainer, component).setText(it).setAsError().attach() }
        return this
    }

    public fun getSelectedCart(): Cart?{
        return selectedCart
    }

    /**
     * The cart is stored without updating the picker and without calling the onCartSelected
     * callback.
     */
    public fun setSelectedCart(cart: Cart?){
        selectedCart = cart
    }

    private fun enableAdd(enable: Boolean) {
        vAddButton.isEnabled = enable

    }

    private fun enableAddToList(enable: Boolean) {
        // GONE removes the button from the layout entirely instead of leaving an empty gap.
        vAddToMyListButton.visibility = (if (enable) View.VISIBLE else View.GONE)

    }

    /**
     * The button hides for guests and shows again when this is called with false.
     */
    public fun setGuestSession(isGuest : Boolean){
        this.isGuestSession = isGuest
        enableAddToList(!isGuest)
    }

}
