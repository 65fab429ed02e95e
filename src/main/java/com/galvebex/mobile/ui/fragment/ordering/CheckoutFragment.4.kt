package com.galvebex.mobile.ui.fragment.ordering

import androidx.appcompat.app.AlertDialog
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.Billing
import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.CartPricing
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.realm.domain.Address
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckoutFragment : DkFragment(), OrderInfoDialogFragment.Listener, ShipperAccountDialogFragment.Listener, PaymentFragment.Listener, ShippingSection.Listener, CustomerSection.Listener, BaseAddressFragment.Listener {

	lateinit var cartDetail: OldCart
	private lateinit var customerSection: CustomerSection

	lateinit var shipping:    Retrocached<Shipping>
	lateinit var billing:     Retrocached<CartBilling>
	lateinit var notes:       Retrocached<CartNotes>
	private lateinit var pricing:  Retrocached<CartPricing>
	private lateinit var taxInfo:  Retrocached<TaxInfo>

	private var note: String? = null

	private fun orderInfoUpdation(amEBUser: Boolean, orderingFor: String, noteText: String) {
		launch {
			CheckoutActivity.orderInfoUpdateInProgress = true
			timeoutRefresh()
			customerSection.loading(true)

			val summary =
				LegacyCartSummary(amEbUser = if (amEBUser) EnumValue.PersonalOrder else EnumValue.CompanyOrder)
			val billing = Billing(orderingFor = orderingFor, side = true)
			val notes = CartNotes(text = noteText)

			try {
				withContext(Dispatchers.IO) {
					updateOrderInfo(summary, billing, notes)
				}
			} catch (e: AppException) {
				toast(e.error)
			} finally {
				customerSection.loading(false) //remove self loading
				CheckoutActivity.orderInfoUpdateInProgress = false
			}
			// This runs after a caught AppException too, but not if another exception escapes the
			// try.
			refreshAll()
		}
	}

	override fun contactInfoUpdated(email: String, phone: String, tax: TaxInfo?) {
		updatingContactInfo(email, phone, tax)
	}

	override fun notesUpdated(notes: String?) {
		updateNotes(notes)
	}

	private fun updateNotes(notes: String?) {
		note = notes
		launch { updateNotesRemote(notes) }
	}

	private fun updatingContactInfo(email: String, phone: String, taxInfo: TaxInfo?) {
		// Only one contact update runs at a time; a call made while the flag is set is dropped,
		// not queued.
		if (!CheckoutActivity.contactUpdateInProgress) launch {
			customerSection.loading(true)
			CheckoutActivity.contactUpdateInProgress = true
			timeoutRefresh()

			val updateShipping = Shipping(shipping.data().address)
			updateShipping.address?.email = email
			updateShipping.address?.phone = phone

			try {
				val shippingResponse = withContext(Dispatchers.IO) {
					updateShipping(updateShipping)
				}
				// Shipping is stored before the tax call, so a failed tax update still leaves the
				// new shipping data in place.
				shipping.update(shippingResponse)
				taxInfo?.let {
					val taxResponse = withContext(Dispatchers.IO) {
						updateTaxInfo(it)
					}
					// The parameter named taxInfo hides the property, so the qualified name is
					// needed to update the cached tax data.
					this@CheckoutFragment.taxInfo.update(taxResponse)
					// Tax changes can change the totals, so cached pricing is cleared and only
					// after the tax update succeeds.
					pricing.reset()
				}
			} catch (e: AppException) {
				// A 400 response shows its message in a dialog the user must close; other errors
				// only toast.
				if (e.httpCode == 400) {
					AlertDialog.Builder(requireContext(),R.style.ErrorAlertDialog).setTitle(R.string.Error)
						.setMessage(e.error.message).setPositiveButton(R.string.OK) { dialog, id ->
						}.show()
				} else {
					toast(e.error)
				}
			} finally {
				customerSection.loading(false) //remove self loading
				CheckoutActivity.contactUpdateInProgress = false
				// The refresh runs even after a failure, so the screen shows the server's current
				// state.
				refreshAll()
			}
		}
	}

	override fun onAddCreditCard() {
		requestMemberEditAddress(Address(), summary1 = cartDetail.summary, updateShipping = false, updateBilling = true, newCreditCardAddress = true)
	}

}
