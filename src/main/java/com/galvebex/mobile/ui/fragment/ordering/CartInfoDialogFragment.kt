/*
 * Shows a dialog with a cart's name, web ID, currency and creation date, and lets the user rename
 * the cart. The cart travels as a parcelable in the arguments bundle that newInstance builds, and
 * onCreate reads it back, so the fragment has to be created through newInstance. onActivityCreated
 * fills the views and wires the OK button, which sends the trimmed name to the repository and
 * reports the saved name to the listener before the dialog closes. The listener lives only in a
 * field, so a recreated fragment has none until setListener is called again.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.CartQuery
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.UpdateCartRequest
import com.galvebex.mobile.repository.toLegacyDate
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.util.visible
import java.text.DateFormat
import javax.inject.Inject

class CartInfoDialogFragment : DkDialogFragment() {

    private lateinit var cart: Cart

    @Inject lateinit var cartRepository: CartRepository

    private lateinit var dateFormat: DateFormat

    /**
     * Stays null unless setListener is called; every callback goes through a safe call, so a
     * missing listener just drops the result.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DkFragmentDialog)

        // Injection has to run first, because cartRepository is used later. A missing cart
        // argument fails here, before any view code reads the lateinit cart.
        component.inject(this)
        cart = arguments?.getParcelable(ARG_CART)
            ?: throw IllegalArgumentException("Must provide a cart to this fragment")
    }

    override fun trackPageView() {
        // no tracking
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflateLayout(inflater.inflate(R.layout.frag_cart_info_dialog, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogTitle(R.string.CartInformation)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dateFormat = android.text.format.DateFormat.getDateFormat(dkActivity)

        val vName: EditText = requireView().findViewById(R.id.vName)
        vName.setText(cart.name)
        // Only registered sessions can edit the name; for others the field is read-only.
        vName.isEnabled = dkActivity.session.isRegistered()

        val vWebId : TextView = requireView().findViewById(R.id.vWebId)
        vWebId.text = resources.getString(R.string.WebId_Colon_s, cart.webId)

        val vCurrency : TextView = requireView().findViewById(R.id.vCurrency)
        vCurrency.text = resources.getString(R.string.Currency_Colon_s, cart.currencyIso)

        val vDateCreated : TextView = requireView().findViewById(R.id.vDateCreated)
        vDateCreated.text = dateFormat.format(cart.createdOn.toLegacyDate())

        requireView().findViewById<TextView>(R.id.vOk).setOnClickListener {
            // The request is tied to the host activity's lifecycle, not the fragment's. If there
            // is no activity, the click does nothing.
            activity?.lifecycle?.let { lifecycle ->
                updateCartName(vName.text?.toString()?.trim(), lifecycle)
            }
        }
    }

    private fun updateCartName(name: String?, lifecycle: Lifecycle) {
        requireView().findViewById<View>(R.id.vLoadingOverlay).visible(true)
        cartRepository.updateCart(
            UpdateCartRequest(
                query = CartQuery(cart), name = name
            )
        ).enqueueWith(lifecycle) { response ->
            when (response) {
                is SuccessResponse -> listener?.cartUpdatedName(response.data.name ?: "")
                is ErrorResponse -> response.error.toast()
                else -> { /* ignore */ }
            }

            // By the time the response arrives the view may be gone, hence the safe calls. The
            // dialog is dismissed on every outcome, error included, and only while still added.
            view?.findViewById<View>(R.id.vLoadingOverlay)?.visible(false)
            if (isAdded) dismiss()
        }
    }

    interface Listener {
        fun cartUpdatedName(cartName: String)
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreate.
         */
        private const val ARG_CART = "cartInfoDialog_cart"

        fun newInstance(cart: Cart): CartInfoDialogFragment {
            return CartInfoDialogFragment().apply {
                arguments = bundleOf(
                    ARG_CART to cart
                )
            }
        }
    }
}
