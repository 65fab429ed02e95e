package com.galvebex.mobile.ui.fragment.ordering

import com.galvebex.mobile.data.domain.TaxInfo
import com.galvebex.mobile.data.domain.cart.CartBilling
import com.galvebex.mobile.data.domain.cart.CartNotes
import com.galvebex.mobile.data.domain.cart.OldCart
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.domain.user.UserCustomer
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.data.realm.domain.cart.CompanyType
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.Retrocached
import com.galvebex.mobile.services.cart.LegacyCartSummary
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.components.checkout.CustomerSection
import com.galvebex.mobile.ui.components.checkout.OrderSection
import com.galvebex.mobile.ui.components.checkout.ShippingSection
import com.galvebex.mobile.ui.fragment.BaseAddressFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.concurrently
import timber.log.Timber

class CheckoutFragment : DkFragment(), OrderInfoDialogFragment.Listener, ShipperAccountDialogFragment.Listener, PaymentFragment.Listener, ShippingSection.Listener, CustomerSection.Listener, BaseAddressFragment.Listener {
    lateinit var cartDetail: OldCart

    lateinit var summary: Retrocached<LegacyCartSummary>
    lateinit var billing: Retrocached<CartBilling>
    lateinit var shipping: Retrocached<Shipping>
    lateinit var notes: Retrocached<CartNotes>
    private lateinit var taxInfo: Retrocached<TaxInfo>

    private lateinit var customerSection: CustomerSection
    private lateinit var orderSection: OrderSection

    private var userCustomer: UserCustomer? = null
    private var note: String? = null
    private var purchaseOrder: String? = null
    private var orderType: EnumValue? = null
    var isGuest: Boolean = false

    suspend fun refreshCustomer(toastError: Boolean) {
        // While any update is still running this returns at once, before the try, so the spinner
        // and submit button are left untouched.
        if (!allUpdateFinished()) { return }
        customerSection.loading(true)
        try {
            // All five cached reads run together; an AppException from any of them skips the rest
            // of this block.
            val (cartSummary, cartBilling, cartShipping, cartNotes, cartTaxInfo) = concurrently(
                { summary.data() }, { billing.data() }, { shipping.data() }, { notes.data() }, { taxInfo.data() }
            )
            // The customer is fetched once and reused on later refreshes.
            userCustomer = userCustomer ?: getUserCustomer()
            note = cartNotes.note
            // Without a known order type, derive it from the customer's company type
            if (cartSummary.orderType == null || (cartSummary.orderType != EnumValue.PersonalOrder && cartSummary.orderType != EnumValue.CompanyOrder)) {
                orderType = EnumValue.PersonalOrder
                // Guests always stay personal; company applies only when a known customer's
                // company type is not individual.
                if (!isGuest && userCustomer?.customer != null && !CompanyType().apply { key = userCustomer?.customer?.companyTypeId }.isIndividual) {
                    orderType = EnumValue.CompanyOrder
                }
                if (purchaseOrder == null) {
                    purchaseOrder = ""
                }
                if (note == null) {
                    note = ""
                }
                // The empty-string defaults above make these non-null assertions hold; true means
                // a personal order.
                orderInfoUpdated(orderType?.key == EnumValue.PersonalOrder.key, purchaseOrder!!, note!!)
            }
            CheckoutActivity.companyRequired = cartDetail.summary.orderType == EnumValue.CompanyOrder
            // A null address also skips the shipping refresh.
            if (cartShipping.address?.isEmpty == false) {
                refreshShipping()
            }
            customerSection.populate(cartDetail.summary.orderType, cartBilling, cartShipping, cartNotes, cartTaxInfo, userCustomer?.customer)
            orderSection.populate(cartDetail.summary.orderType, cartBilling, cartShipping, cartNotes, cartTaxInfo)
        } catch (e: AppException) {
            if (toastError) {
                toast(e.error)
            } else {
                Timber.e(e, "unable to refresh Customer ")
            }
        } finally {
            // Runs on success and on caught errors, so the loading state started above is always
            // cleared.
            updateSubmitButton()
            customerSection.loading(false)
        }
    }
}
