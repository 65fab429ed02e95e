/*
 * Dialog that collects a part number, quantity and customer reference and asks AddToCartViewModel
 * to add that item to a given cart. The cart arrives through the fragment arguments, and onCreate
 * fails without it. The add button builds a UserProductRequest from the three fields at tap time
 * and passes it to viewModel.createCart. itemObserver follows the view model's cartItem states: it
 * shows the loading overlay and the error text, and on Success it reports the new CartItem to the
 * Listener and dismisses.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.cart.CartItem
import com.galvebex.mobile.repository.cart.UserProductRequest
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.models.AddToCartViewModel
import com.galvebex.mobile.ui.util.visible

/**
 * Dialog that lets the user enter a part number, quantity and customer reference to add to a cart.
 */
class AddPartDialogFragment : DkDialogFragment() {

    private lateinit var cart: Cart
    private lateinit var viewModel: AddToCartViewModel
    /**
     * Set through setListener; when null, a successful add still dismisses the dialog but nobody
     * is told.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DkFragmentDialog)
        component.inject(this)
        // Throws when the cart argument is missing; newInstance always supplies one.
        cart = arguments?.getParcelable(ARG_CART) ?: throw IllegalArgumentException("Must provide this fragment with a query")
        // Scoped to this fragment and built by viewModelFactory, which becomes available after
        // injection on the line above.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddToCartViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(inflater.inflate(R.layout.frag_add_part_dialog, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogTitle(R.string.AddToCart)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop when the dialog's view is destroyed.
        viewModel.cartItem.observe(viewLifecycleOwner, itemObserver)
        requireView().findViewById<TextView>(R.id.vAdd).setOnClickListener { viewModel.createCart(cart, getUserInput()) }
        requireView().findViewById<TextView>(R.id.vCancel).setOnClickListener { dismiss() }
    }

    /**
     * Quantity falls back to 0 when the text is not an integer, e.g. "12" gives 12 while "" or
     * "abc" give 0; the other two fields are passed untrimmed.
     */
    private fun getUserInput() = UserProductRequest(
        requireView().findViewById<EditText>(R.id.vDkPartNumber).text.toString(),
        requireView().findViewById<EditText>(R.id.vQuantity).text.toString().toIntOrNull() ?: 0,
        requireView().findViewById<EditText>(R.id.vCustomerReference).text.toString())

    /**
     * Each state first resets shared visibility: the overlay shows only for Loading and the error
     * text only for Error.
     */
    private val itemObserver = Observer<AddToCartViewModel.CartItemResource> {
        requireView().findViewById<View>(R.id.vLoadingOverlay).visible(it is AddToCartViewModel.CartItemResource.Loading)
        requireView().findViewById<TextView>(R.id.vErrorMessage).visibility =
            if (it is AddToCartViewModel.CartItemResource.Error) View.VISIBLE else View.INVISIBLE
        // Waiting and any other state need nothing beyond the visibility updates above.
        when (it) {
            is AddToCartViewModel.CartItemResource.Waiting -> {

            }
            is AddToCartViewModel.CartItemResource.Error -> {
                requireView().findViewById<TextView>(R.id.vErrorMessage).also { view -> view.text = it.error.message }
            }
            is AddToCartViewModel.CartItemResource.Success -> {
                // The listener is notified before dismissal, so it gets the item while the dialog
                // still exists.
                listener?.partAdded(it.data)
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * Implemented by the host to receive the item that was added.
     */
    interface Listener {
        fun partAdded(cartItem: CartItem)
    }

    companion object {
        private const val ARG_CART = "addPartDialog_cart"
        /**
         * The cart is stored as a Parcelable and read back under the same key in onCreate.
         */
        fun newInstance(cart: Cart) = AddPartDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_CART, cart)
            }
        }
    }

    /**
     * Left empty, so this dialog records no page view.
     */
    override fun trackPageView() {
    }
}
