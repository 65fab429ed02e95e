/*
 * Shows a dialog that copies a list of products into a newly created cart and reports progress.
 * The companion factories pack the items as AddProductRequest parcelables into the arguments.
 * onCreate either restores a saved State or, inside a coroutine, looks up an offer for each
 * product and builds State from the arguments. It then sends the create call through run, or
 * redraws a finished result. setProgress writes State and the views together, so a saved State can
 * redraw the same screen, and the View button passes the created cart to the Listener.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.data.domain.order.OrderProduct
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.repository.offer.OfferRepository
import com.galvebex.mobile.repository.offer.OffersQuery
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import com.pnikosis.materialishprogress.ProgressWheel
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.frag_copy_to_cart_dialog.*
import javax.inject.Inject

/**
 * Needs arguments from one of the newInstance factories, or the coroutine in onCreate throws.
 */
class CopyToCartDialogFragment : DkDialogFragment() {

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var offerRepository: OfferRepository

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var tracker: GalveBexTracker

    /**
     * Assigned inside a coroutine, so lifecycle callbacks can run before it exists, which is why
     * isStateInitialized guards its use.
     */
    private lateinit var state: State

    private var listener: Listener? = null

    override fun trackPageView() {}

    interface Listener {
        fun onViewCopiedCart(cart: Cart)
    }

    /**
     * Parcelable so it survives recreation under STATE_KEY; done with a null copiedTo means the
     * create call failed.
     */
    @Parcelize
    private class State(
            var done: Boolean = false,
            var message: String,
            var copyFrom: List<AddProductRequest>,
            var copiedTo: Cart? = null
    ): Parcelable

    fun setListener(listener: Listener): CopyToCartDialogFragment {
        this.listener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DkFragmentDialog)
        component.inject(this)

        // The offer lookups suspend, so state is assigned later than onCreate returns; a restored
        // state skips the lookups entirely.
        launch {
            // if nothing is restored, build initial state from arguments
            state = savedInstanceState?.getParcelable<State>(STATE_KEY) ?: arguments?.run {
                // Each request is rebuilt: any offer id stored in the arguments is discarded and
                // replaced by the first returned offer's id, or an empty string when none comes
                // back. The lookups run one after another, so three products mean three awaited
                // calls.
                val copyFrom = getParcelableArrayList<AddProductRequest>(ARG_PRODUCTS)?.map {
                    // the offerID is unknown at this point, get the first one as a circumstantial one and build our own AddProductRequest
                    // for copying to the new cart.
                    val offersResponse = offerRepository.getOffers(OffersQuery(it.productId)).await()
                    val firstOffer = offersResponse.firstOrNull()
                    val offerId = firstOffer?.id ?: ""
                    AddProductRequest(it.productId, offerId, it.quantity, it.reference)
                }
                val message = getString(ARG_MESSAGE) ?: resources.getString(R.string.CopyToNewCart)
                // A missing product list, or missing arguments altogether, ends in
                // IllegalArgumentException thrown inside the coroutine.
                State(message = message, copyFrom = copyFrom ?: throw IllegalArgumentException("Cart cannot be null"))
            } ?: throw IllegalArgumentException("Must provide arguments to this fragment")

            // A restored finished state is only redrawn, so the cart is not created a second time.
            if (!state.done) {
                run()
            } else {
                setProgress(true, state.message, state.copiedTo)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_copy_to_cart_dialog, container, false)
        return inflateLayout(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup
        dialogTitle(R.string.CopyToNewCart)
        vCancelButton.setText(R.string.Cancel)
        vViewButton.visible(false)

        // listeners
        vCancelButton.setOnClickListener {
            // Pending calls are cancelled only while the copy is unfinished; after that, Cancel
            // just closes the dialog.
            if ((!isStateInitialized || !state.done) && isRetroCallStackInitialized) {
                retroCallStack.cancelAndEmpty()
            }
            dismiss()
        }
        // Does nothing until a cart exists, matching the button staying hidden until then.
        vViewButton.setOnClickListener {
            state.copiedTo?.run {
                listener?.onViewCopiedCart(this)
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A stop cancels the create call, so it is made again here; a pause alone leaves it
        // running. onStart can run before the launch in onCreate has assigned state, so nothing
        // runs until then.
        if (isStateInitialized) {
            if (!state.done) {
                run()
            } else {
                setProgress(true, state.message, state.copiedTo)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saving before the coroutine assigned state would throw, so nothing is saved and
        // recreation rebuilds from the arguments.
        if (isStateInitialized) {
            outState.putParcelable(STATE_KEY, state)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Shows a spinner, then sends one create request holding every copyFrom entry; the callback is
     * tied to the lifecycle. Success stores the cart and shows the View button, while an error
     * finishes with the error text and no cart.
     */
    private fun run() {
        setProgress(false, resources.getString(R.string.CopyingPartsMessage), null)
        launch {
            cartRepository.createCart(CreateCartRequest.New(addRequests = state.copyFrom)).enqueueWith(lifecycle) {
                when(it) {
                    is SuccessResponse<Cart> -> {
                        val cart = it.data
                        state.copiedTo = cart
                        setProgress(true, resources.getString(R.string.Completed), cart)
                    }
                    is ErrorResponse -> setProgress(true, it.error.message, null)
                }
            }
        }
    }

    private fun setProgress(done: Boolean, message: String?, copiedTo: Cart?) {
        state.done = done
        // A null message is stored as an empty string, but the view receives the null as it is.
        state.message = message ?: ""
        state.copiedTo = copiedTo
        vProgressMessage.text = message
        if (done) {
            vProgressWheel.setProgress(1f)
        } else {
            vProgressWheel.spin()
        }
        // The same button reads Cancel while running and Done once finished.
        vCancelButton.setText(if (done) R.string.Done else R.string.Cancel)
        vViewButton.visible(copiedTo != null)
    }

    private val isStateInitialized: Boolean
        get() = this::state.isInitialized

    companion object {

        /**
         * The shared prefix keeps the argument and state keys apart in the bundles.
         */
        private const val PREFIX = "copToCartDialog"
        private const val ARG_PRODUCTS = "${PREFIX}_products"
        private const val ARG_MESSAGE = "${PREFIX}_message"
        private const val STATE_KEY = "${PREFIX}_state"

        /**
         * Missing product ids, offer ids and customer references become empty strings. The offer
         * id is replaced anyway by the lookup in onCreate.
         */
        fun newInstance(cart: Cart, message: String? = null) = CopyToCartDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_PRODUCTS, ArrayList(cart.items.map { AddProductRequest(
                    it.product?.id ?: "",
                    it.offer?.id ?: "",
                    it.quantity,
                    it.customerReference ?: ""
                )}))
                putString(ARG_MESSAGE, message)
            }
        }

        /**
         * Leaves the offer id empty for the lookup in onCreate to fill, and turns the numeric
         * productId into a string.
         */
        @Deprecated("For old service usage only, once marketplace is finished this isn't needed")
        fun newInstance(products: List<OrderProduct>, message: String? = null) = CopyToCartDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_PRODUCTS, ArrayList(products.map { AddProductRequest(
                        it.productId.toString(),
                        "",
                        it.orderedQuantity,
                        it.customerReference ?: ""
                )}))
                putString(ARG_MESSAGE, message)
            }
        }
    }
}
