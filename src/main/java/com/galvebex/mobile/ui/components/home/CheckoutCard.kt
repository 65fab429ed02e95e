/*
 * Renders a home-screen card summarizing one cart: name, time since last change, web id, item
 * count, subtotal and a horizontal product preview. It starts in the loading state, and populate
 * fills the views without leaving it, so the owner must also call loading(false) for the content
 * to appear. Tapping the card or a preview item opens the cart screen and the checkout button
 * opens checkout, but each does so only once a cart has been populated.
 */
package com.galvebex.mobile.ui.components.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.toLegacyDate
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.CartActivity
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.adapter.ProductPreviewAdapter
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.getColorWithContext
import com.galvebex.mobile.util.TimeFormatUtils

class CheckoutCard(root: ViewGroup, component: ActivityComponent) :
        UiComponent(R.layout.c_checkout_card, root, component) {

    private var vContent: ViewGroup = getView(R.id.vContent) as ViewGroup
    private var vLoadingContainer: View = getView(R.id.vLoadingContainer) as View
    private val vErrorMsg: TextView = getView(R.id.vErrorMsg) as TextView

    private val vName: TextView = getView(R.id.vName) as TextView
    private val vLastModified: TextView = getView(R.id.vLastModified) as TextView
    private val vWebId: TextView = getView(R.id.vWebId) as TextView
    private val vItems: TextView = getView(R.id.vItems) as TextView
    private val vSubTotal: TextView = getView(R.id.vSubTotal) as TextView
    private val vCheckoutButton: TextView = getView(R.id.vCheckoutButton) as TextView

    private val vRecycler: RecyclerView = getView(R.id.vRecycler) as RecyclerView

    private val dateFormat: java.text.DateFormat

    private val adapter: ProductPreviewAdapter

    private var cart: Cart? = null

    init {
        component.inject(this)
        dateFormat = android.text.format.DateFormat.getDateFormat(activity)

        val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        // The click handler reads cart at click time, so clicks before populate do nothing.
        adapter = component.productPreviewAdapter()
                .onItemClick { cart?.let(this::startCartIntent) }

        vRecycler.layoutManager = manager
        vRecycler.adapter = adapter

        // Starts hidden behind the loading indicator until the owner calls loading(false).
        loading(true)

        vContent.setOnClickListener { cart?.let(this::startCartIntent) }

        vCheckoutButton.setOnClickListener { startCheckout() }
    }

    private fun startCheckout() {
        cart?.let {
            val intent = Intent(activity, CheckoutActivity::class.java).apply{
                // Ids are sent as ints; a non-numeric id such as "A12" becomes 0, while "12345"
                // becomes 12345.
                this.putExtra("EXTRA_CART_WEB_ID", it.webId.toIntOrNull() ?: 0)
                this.putExtra("EXTRA_CART_ACCESS_ID", it.accessId.toIntOrNull() ?: 0)
                this.putExtra("EXTRA_ARG_CART", cart)
            }
            activity.startActivity(intent)
        }
    }

    fun loading(loading: Boolean) {
        // Any earlier error message is hidden whenever the loading state changes.
        vErrorMsg.visibility = View.GONE
        vContent.visibility = if (loading) View.GONE else View.VISIBLE
        vLoadingContainer.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Shows only the error message, hiding both the content and the loading indicator.
     */
    fun error(message: String?) {
        vErrorMsg.text = message
        vErrorMsg.visible(true)
        vContent.visible(false)
        vLoadingContainer.visible(false)
    }

    fun populate(cart: Cart) {
        this.cart = cart
        // A null or blank name shows the Unnamed placeholder in gray; the color is set in both
        // branches because the card may be populated again with another cart.
        if (cart.name.isNullOrBlank()) {
            vName.setText(R.string.Unnamed)
            vName.setTextColor(vName.resources.getColorWithContext(R.color.gray400, vName.context))
        } else {
            vName.text = cart.name
            vName.setTextColor(vName.resources.getColorWithContext(R.color.textPrimary, vName.context))
        }

        vLastModified.text = TimeFormatUtils.getTimeAge(resources, cart.modifiedOn.toLegacyDate().time)
        vWebId.text = resources.getString(R.string.WebId_Colon_s, cart.webId)
        // The item count both picks the plural form and fills in its number.
        vItems.text = resources.getQuantityString(R.plurals.d_Items, cart.items.size, cart.items.size)
        vSubTotal.text = cart.subtotal
        adapter.setProducts(cart.items)
        // An empty cart has nothing to check out, so the button is hidden.
        vCheckoutButton.visibility = if (cart.items.isEmpty()) View.GONE else View.VISIBLE

    }

    private fun startCartIntent(cart: Cart) {
        val intent = Intent(activity, CartActivity::class.java).apply{
            // The cart screen gets a CartQuery built from the cart rather than the cart itself.
            this.putExtra("EXTRA_CART_QUERY", CartQuery(cart))
        }
        activity.startActivity(intent)
    }
}
