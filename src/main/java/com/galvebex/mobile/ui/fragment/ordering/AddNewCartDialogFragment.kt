/*
 * Dialog that creates a new cart, named by the user only if the session is registered, and hands
 * the result to a caller-supplied callback. onCreate resolves the prompt text and injects the
 * repository, and onViewCreated wires the cancel and add buttons. Tapping add swaps the add button
 * for a spinner and calls addCart, which posts the create request. The response either fires the
 * listener and dismisses the dialog or shows the error text, and then the add button and spinner
 * are restored.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.Cart
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.cart.CreateCartRequest
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.util.visible

import javax.inject.Inject

/**
 * Dialog that asks the user whether to create a new cart and creates it.
 */
class AddNewCartDialogFragment : DkDialogFragment() {

    /**
     * Filled by component.inject in onCreate, which must run before addCart touches it.
     */
    @Inject lateinit var cartRepository: CartRepository

    private lateinit var message: String

    /**
     * Receives the created cart just before the dialog dismisses; when null the new cart is simply
     * not reported.
     */
    var listener: ((Cart) -> Unit)? = null

    /**
     * Returns this so it can be chained straight after newInstance, e.g. newInstance().onCartAdded
     * { ... }.
     */
    fun onCartAdded(l: (Cart) -> Unit): AddNewCartDialogFragment {
        listener = l
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DkFragmentDialog)
        component.inject(this)
        // Uses the default prompt when the argument is absent or stored as null, which is the case
        // for newInstance() with no message.
        message = arguments?.getString(ARG_MESSAGE) ?: resources.getString(R.string.WouldYouLikeToAddANewCart)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateLayout(inflater.inflate(R.layout.frag_add_new_cart_dialog, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogTitle(R.string.AddANewCart)

        val content: TextView = requireView().findViewById(R.id.vMessage)
        content.text = message

        requireView().findViewById<TextView>(R.id.vCancelButton).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.vAddButton).setOnClickListener {
            // Clears any error left from an earlier attempt and hides the add button so it cannot
            // be tapped again while the request is running.
            requireView().findViewById<TextView>(R.id.vError).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.vAddButton).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.spinner_wrapper).visibility = View.VISIBLE
            // Surrounding whitespace is dropped, so "  Weekly order " is sent as "Weekly order".
            addCart(requireView().findViewById<EditText>(R.id.vName).text.toString().trim())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the view exists; the name field is shown only for
        // registered sessions.
        requireView().findViewById<EditText>(R.id.vName).visible(dkActivity.session.isRegistered())
    }

    private fun addCart(cartName: String) {
        launch {
            val postNewCart = cartRepository.createCart(CreateCartRequest.New(cartName))
            // The callback gets a success carrying the new cart, an error carrying a message, or
            // some other response that changes nothing.
            postNewCart.enqueueWith(lifecycle) { response ->
                when (response) {
                    is SuccessResponse<Cart> -> {
                        listener?.invoke(response.data)
                        dismiss()
                    }
                    is ErrorResponse<Cart> -> {
                        requireView().findViewById<TextView>(R.id.vError)
                            .also { it.visible(true); it.text = response.error.message }
                    }
                    else -> {
                    }
                }
                // Runs after every branch, so after an error the user can tap add again; after a
                // success it runs following dismiss().
                requireView().findViewById<TextView>(R.id.vAddButton).visible(true)
                requireView().findViewById<LinearLayout>(R.id.spinner_wrapper).visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        private const val ARG_MESSAGE = "addNewCartDialog_message"

        /**
         * The message is optional; passing null stores null, and onCreate then falls back to the
         * default prompt.
         */
        fun newInstance(message: String? = null): AddNewCartDialogFragment {
            return AddNewCartDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                }
            }
        }
    }

    /**
     * Left empty, so this dialog records no page view.
     */
    override fun trackPageView() {
    }
}
