/*
 * Shows a checkout screen that builds one card per logistical order, with the seller, origin, line
 * count and a shipping-method spinner, and sends the chosen methods to the cart service when the
 * user leaves. onActivityCreated loads the orders off the main thread. updateUI then inflates a
 * card for each order, and initView fills it, wires its spinner through initSpinner and
 * populateShipMethods, and sets up the shipment-type radios for backorders. Selections are written
 * into the shared CheckoutActivity.selectedShipMethodMap, keyed by order id, and
 * updateShippingMethodAndExit submits from that map. The "DK" order drives the "DK-BO" backorder
 * card: the DK selection, its carrier grouping and the courier account number decide what
 * updateBOSpinner lets the backorder spinner offer.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.BackorderShippingSummary
import com.galvebex.mobile.data.domain.cart.LogisticalOrders
import com.galvebex.mobile.data.domain.cart.LogisticalOrdersSummary
import com.galvebex.mobile.data.domain.cart.ShippingMethod
import com.galvebex.mobile.data.domain.cart.ShippingRate
import com.galvebex.mobile.data.domain.cart.ShippingSummary
import com.galvebex.mobile.data.realm.domain.Country
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.cart.ShippingMethods
import com.galvebex.mobile.ui.OnBackFragment
import com.galvebex.mobile.ui.activity.CheckoutActivity
import com.galvebex.mobile.ui.adapter.ShipMethodViewModel
import com.galvebex.mobile.ui.adapter.ShippingMethodAdapter
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.fragment.profile.OrderProductsFragment
import com.galvebex.mobile.ui.views.EditTextBackEvent
import com.galvebex.mobile.ui.views.OpenCloseEventSpinner
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewShippingCostFragment : DkFragment(), OnBackFragment {

    /**
     * Filled by component.inject in onCreate, so none of these may be read before that call.
     */
    @Inject lateinit var args: Bundle
    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var cartService: CartService
    @Inject lateinit var inflater: LayoutInflater
    @Inject lateinit var localeHelper: LocaleHelper

    /**
     * Cart identifiers passed to every cart service call; they are read from the arguments in
     * onCreate and also written and read by the Icepick injector class.
     */
    @Suppress("MemberVisibilityCanPrivate")
    @JvmField
    var webId = 0
    @JvmField
    var accessId = 0
    /**
     * Read from the "backorderShip" argument, but saved and restored under the key
     * "backorderShipping".
     */
    @Suppress("LateinitUsage")
    @JvmField
    var backorderShipping = false

    /**
     * The spinner entry currently chosen for the "DK" order. Its deliveryName and carrier decide
     * which methods updateBOSpinner offers on the "DK-BO" card. It is assigned only when a "DK"
     * spinner is populated or selected.
     */
    @Suppress("LateinitUsage", "MemberVisibilityCanPrivate")
    private lateinit var primarySelectedMethod: ShipMethodViewModel

    /**
     * True once the courier account number typed on the DK card is non-empty. While true, a
     * standard-ship backorder spinner is limited to the carrier of the primary selection.
     */
    private var isCourierAccountAvailable: Boolean = false

    /**
     * The "DK" order's available methods grouped by carrier name. This is the full set from which
     * the backorder spinner's choices are filtered.
     */
    private var primarySMGroupByCarrier: MutableMap<String, List<ShippingMethod>> = HashMap()

    /**
     * When false, the DK-BO card hides its spinner, and every DK selection is copied onto the
     * DK-BO order in handleMethodSelection.
     */
    @Suppress("MemberVisibilityCanPrivate")
    @JvmField
    var isUnitedStatesShipAddress: Boolean = true
    /**
     * Holds one entry per card whose spinner has been filled; updateBOSpinner scans it for the
     * DK-BO card.
     */
    private val lOShipAdapterModelList: MutableList<LOShipAdapterModel> = mutableListOf()

    private var productDetailListener: OrderProductsFragment.Listener? = null

    /**
     * Told through shippingCostBack once the shipping methods have been submitted; if it is unset,
     * goBack does nothing.
     */
    private var listener: Listener? = null

    /**
     * Back navigation does not leave at once: it first submits every selected method, and
     * updateShippingMethodAndExit then calls goBack.
     */
    override fun back() {
        updateShippingMethodAndExit()
    }

    private fun goBack() {
        listener?.shippingCostBack()
    }

    interface Listener {
        fun shippingCostBack()
    }

    /**
     * Convenience method that sets the [android.os.Bundle] of arguments on the [Fragment].
     */
    @Suppress("LateinitUsage")
    @JvmOverloads
    fun setArgs(webId: Int, accessId: Int, backorderShipping: Boolean = false, shipAddressCountry: Country) {
        // Reuses an existing arguments bundle so its other keys survive. The country is kept only
        // as its isUnitedStates flag.
        val args = arguments ?: Bundle()
        args.putInt("webId", webId)
        args.putInt("accessId", accessId)
        args.putBoolean("backorderShip", backorderShipping)
        args.putBoolean("isUnitedStatesShipAddress", shipAddressCountry.isUnitedStates)
        arguments = args
    }

    @Suppress("LateinitUsage")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // Arguments are read only when there is no saved state; when a saved state exists, this
        // method leaves the fields as they are.
        if (savedInstanceState == null) {
            val args = arguments
            if (args != null) {
                webId = args.getInt("webId")
                accessId = args.getInt("accessId")
                backorderShipping = args.getBoolean("backorderShip")
                isUnitedStatesShipAddress = args.getBoolean("isUnitedStatesShipAddress")
            }
        }
    }

    @Suppress("LateinitUsage")
    private fun updateUI(logisticalOrders: LogisticalOrdersSummary) {
        // The shared map and the card list are emptied first, so entries from an earlier load do
        // not mix with the new orders.
        CheckoutActivity.selectedShipMethodMap.clear()
        lOShipAdapterModelList.clear()
        val sectionCount = logisticalOrders.resultCount

        // resultCount is asserted non-null. A null results list or a null entry at an index is
        // skipped, so that index gets no card.
        for (index in 0 until sectionCount!!) {
            val inflater = LayoutInflater.from(dkActivity)
            // Inflated without a parent; initView appends it to the method container.
            val shipSectionViewForLO = inflater.inflate(R.layout.shipping_method_card, null, false)
            val model = logisticalOrders.results?.get(index)
            if (model != null) {
                // The order goes into the shared map before its spinner is wired, so
                // handleMethodSelection finds it by id and updates that same entry.
                CheckoutActivity.selectedShipMethodMap[model.id] = logisticalOrders.results?.get(index)!!
                initView(shipSectionViewForLO, model)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_shipping_method, container, false)
    }

    override fun trackPageView() {
        analytics.viewShippingCosts(webId)
    }

    /**
     * Fetches the logistical orders on the IO dispatcher. On an AppException the error is toasted
     * and tempCall stays null, so no cards are built, but the loader is still hidden and the
     * background still turns grey.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showLoading(true)
        launch {

            var tempCall: LogisticalOrdersSummary? = null
            withContext(Dispatchers.IO) {
                try {
                    tempCall = cartService.getLogisticalOrders(webId, accessId).await()
                } catch (e: AppException) {
                    // The toast is posted to the main dispatcher because this block runs on IO.
                    GlobalScope.launch(Dispatchers.Main) {
                        toast(e.error)
                    }
                }
            }
            view!!.findViewById<RelativeLayout>(R.id.vMainFrame).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color_gray200))
            // Populate the UI
            tempCall?.let { updateUI(it) }
            showLoading(false)
        }
    }

    private fun showLoading(value: Boolean) {
        if (value) {
            requireView().findViewById<View>(R.id.vShipMethodLoading).visibility = View.VISIBLE
        } else if (!value) {
            requireView().findViewById<View>(R.id.vShipMethodLoading).visibility = View.GONE
        }
    }

    @Suppress("LateinitUsage")
    private fun initView(shipSectionView: View, logisticalOrder: LogisticalOrders?) {
        // A null order returns before anything is added to the container.
        if (null == logisticalOrder) return
        var itemStr = shipSectionView.context.getString(R.string.line_items_caps)
        val lineCount = logisticalOrder.cartItems.size
        // Only exactly one item uses the singular label: 1 gives "1  " plus the singular label,
        // while 0 or 3 use the plural one.
        if (lineCount == 1) {
            itemStr = shipSectionView.context.getString(R.string.line_item_caps)
        }
        shipSectionView.findViewById<TextView>(R.id.vline_item_count).text = "$lineCount  $itemStr"
        shipSectionView.findViewById<TextView>(R.id.vShippedBy).text =
            logisticalOrder.seller.name
        shipSectionView.findViewById<TextView>(R.id.vshipped_from).text =
            logisticalOrder.shipFrom.shortAddress()
        // The shipping-process line is shown only when it has non-blank text; otherwise it is
        // cleared and hidden.
        if (!logisticalOrder.shippingProcess.isBlank()) {
            shipSectionView.findViewById<TextView>(R.id.vships_by).text =
                logisticalOrder.shippingProcess
            shipSectionView.findViewById<TextView>(R.id.vships_by).visibility = View.VISIBLE
        } else {
            shipSectionView.findViewById<TextView>(R.id.vships_by).text = ""
            shipSectionView.findViewById<TextView>(R.id.vships_by).visibility = View.GONE
        }

        // This button is on the fragment's own view, so every card sets the same listener again;
        // each sets the same action.
        requireView().findViewById<TextView>(R.id.vAddShipping).setOnClickListener { updateShippingMethodAndExit() }

        shipSectionView.findViewById<TextView>(R.id.vview_products)
            .setOnClickListener {
                // Show the products of this logistical order in a popup
                val productListDialog = ViewProductListDialog.newInstance(logisticalOrder.cartItems, productDetailListener)
                productListDialog.show(dkActivity.supportFragmentManager, TAG_PRODUCT_LIST_VIEW)
            }

        //Initialize spinner view.
        initSpinner(shipSectionView, logisticalOrder)


        // Cards are appended in the order of the results list.
        requireView().findViewById<LinearLayout>(R.id.vShipping_method_container)
            .addView(shipSectionView)

        // Only the "DK" order gets the courier-account block, added directly after its card.
        if (logisticalOrder.id == "DK") {
            requireView().findViewById<LinearLayout>(R.id.vShipping_method_container).addView(
                LayoutInflater.from(dkActivity).inflate(R.layout.courier_action_layout, null, false))
            // The input is found by searching the container, which returns the first matching view
            // in it.
            requireView().findViewById<LinearLayout>(R.id.vShipping_method_container)
                .findViewById<EditTextBackEvent>(R.id.vcourierNumberInput).setOnEditTextImeBackListener { _, value ->
                    logisticalOrder.accountNumber = value
                    logisticalOrder.shipping.accountNumber = value
                    isCourierAccountAvailable = logisticalOrder.accountNumber.isNotEmpty()

                    requireView().findViewById<LinearLayout>(R.id.vShipping_method_container).findViewById<EditTextBackEvent>(R.id.vcourierNumberInput).isCursorVisible = false
                    updateBOSpinner()
                    if (!isCourierAccountAvailable) {
                        requireView().findViewById<LinearLayout>(R.id.vShipping_method_container).findViewById<EditTextBackEvent>(R.id.vcourierNumberInput).visibility = View.GONE
                    }
                }
            // The input starts hidden and appears only after the courier-account button is tapped,
            // prefilled with any stored number.
            requireView().findViewById<LinearLayout>(R.id.vShipping_method_container)
                .findViewById<EditTextBackEvent>(R.id.vcourierNumberInput).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.vShipping_method_container)
                .findViewById<TextView>(R.id.vcourier_acnt_button).setOnClickListener {
                    requireView().findViewById<LinearLayout>(R.id.vShipping_method_container).findViewById<EditTextBackEvent>(R.id.vcourierNumberInput).visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(logisticalOrder.shipping.accountNumber)) {
                        requireView().findViewById<EditTextBackEvent>(R.id.vcourierNumberInput).setText(logisticalOrder.shipping.accountNumber)
                    }
                }
        }

        // For a backorder, the card shows the shipment-type radios and puts the backorder prefix
        // before its line label. The multiple-shipment radio is checked by default, and
        // setUpShipTypes then sets it from the order's stored type.
        if (logisticalOrder.isBackorder) {
            shipSectionView.findViewById<RelativeLayout>(R.id.vBackorderContainer).visibility =
                View.VISIBLE
            // The current label, such as "2  " plus the plural label, is read so the prefix can go
            // in front of it.
            var itemStr = shipSectionView.findViewById<TextView>(R.id.vline_item_count).text
            shipSectionView.findViewById<RelativeLayout>(R.id.vBackorderContainer)
                .findViewById<RadioButton>(R.id.vMultipleShipment).isChecked = true
            shipSectionView.findViewById<TextView>(R.id.vline_item_count).text =
                shipSectionView.context.getString(R.string.backorder_hypen) + itemStr
            val backorderContainer =
                shipSectionView.findViewById<RelativeLayout>(R.id.vBackorderContainer)
            setUpShipTypes(backorderContainer, logisticalOrder)
        } else {
            shipSectionView.findViewById<RelativeLayout>(R.id.vBackorderContainer).visibility =
                View.GONE
        }
    }


    // This function is only for backorder type shipping.
    private fun setUpShipTypes(backorderContainer: RelativeLayout, logisticalOrder: LogisticalOrders) {
        // The radios are set before the change listener is attached, so setting the stored type
        // here does not fire it a second time.
        updateBOSpinner()
        if (logisticalOrder.shipping.shipmentType == EnumValue.Values.singleShipType) {
            backorderContainer.findViewById<RadioButton>(R.id.vOneShipment).isChecked = true
        } else {
            backorderContainer.findViewById<RadioButton>(R.id.vMultipleShipment).isChecked = true
        }
        // Each radio change writes the shipment type onto the order's shipping and refilters the
        // backorder spinner; any other id leaves the type as it was.
        backorderContainer.findViewById<RadioGroup>(R.id.vBackorderShipType)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.vMultipleShipment -> {
                        logisticalOrder.shipping.shipmentType =
                            EnumValue.Values.standardShipType
                    }

                    R.id.vOneShipment -> {
                        logisticalOrder.shipping.shipmentType =
                            EnumValue.Values.singleShipType
                    }
                }
                updateBOSpinner()
            }
    }

    /**
     * Submits each order in the shared map that has a method, one call at a time on IO. An
     * AppException for one order is toasted and the loop moves on to the next order. goBack runs
     * after the loop whether or not any call failed.
     */
    private fun updateShippingMethodAndExit() {
        launch {
            showLoading(true)
            withContext(Dispatchers.IO) {
                for ((_, logisticalOrder) in CheckoutActivity.selectedShipMethodMap) {
                    try {
                        if (!logisticalOrder.shipping.hasEmptyMethod) {
                            // Built from the shipment type, the method and the order-level account
                            // number, which is set from the courier input.
                            val backorderShippingSummary = BackorderShippingSummary(0, logisticalOrder.shipping.shipmentType, logisticalOrder.shipping.method, logisticalOrder.accountNumber)
                            cartService.updateShippingMethod(webId, accessId, logisticalOrder.id,
                                backorderShippingSummary).await()
                            // The analytics event is sent only after the update call returns
                            // without an exception.
                            analytics.eventAddShippingInfo(logisticalOrder, localeHelper)
                        }
                    } catch (exception: AppException) {
                        showLoadingDialog(false)
                        GlobalScope.launch(Dispatchers.Main) {
                            toast(exception.error)
                        }
                    }
                }
            }
            showLoadingDialog(false)
            goBack()
        }
    }

    private fun updateBOSpinner() {
        // Nothing to do until at least one card's spinner has been filled.
        if (lOShipAdapterModelList.isEmpty()) return
        // This iterates over a copy, so the loop is unaffected if populateShipMethods adds to
        // lOShipAdapterModelList while it is running.
        for (shipSpinner in lOShipAdapterModelList.toMutableList()) {
            // Only the backorder card is refilled.
            if (shipSpinner.logisticalOrder.id == "DK-BO") {
                val shipMethodGroup: Map<String, List<ShippingMethod>>
                shipMethodGroup =
                    if (shipSpinner.logisticalOrder.shipping.shipmentType == EnumValue.Values.singleShipType)
                        getSelectedDelivery(primarySelectedMethod.deliveryName, primarySMGroupByCarrier)
                    else if (isCourierAccountAvailable &&
                        shipSpinner.logisticalOrder.shipping.shipmentType == EnumValue.Values.standardShipType)
                    //filter hash map by carrier specified by user
                        primarySMGroupByCarrier.filter { (carrier, _) -> carrier == primarySelectedMethod.carrier } as MutableMap<String, List<ShippingMethod>>
                    else
                        primarySMGroupByCarrier

                //update option spinner of backorder shipping option
                populateShipMethods(shipSpinner.shipSectionView, shipMethodGroup,
                    shipSpinner.logisticalOrder)
            }

        }

    }

    /**
     * @param primaryDeliveryName : The name of delivery from primary shipping shipMethod format e.g. 2-3 bulk delivery
     * @param shippingGroupByCarrier : group by carrier e.g. FedEx( key) and it's list of delivery
     *
     * @return [MutableMap<String, List<ShippingMethod>>] : map of all delivery method with same name.
     */
    private fun getSelectedDelivery(primaryDeliveryName: String?,
                                    shippingGroupByCarrier: Map<String, List<ShippingMethod>>): MutableMap<String, List<ShippingMethod>> {

        // Matches names exactly across all carriers, so a null primary name matches only methods
        // whose name is null. The matches are regrouped with the same groupByCarrier used in
        // initSpinner.
        val deliveryList: MutableList<ShippingMethod> = mutableListOf()

        for ((_, shippingByCarrier) in shippingGroupByCarrier) {
            for (delivery in shippingByCarrier) {
                if (delivery.name == primaryDeliveryName) deliveryList.add(
                    delivery)
            }
        }
        return ShippingMethods.groupByCarrier(deliveryList)
    }


    private fun initSpinner(view: View, logisticalOrder: LogisticalOrders) {

        // A backorder card for a non-US address gets no spinner, because handleMethodSelection
        // copies the DK choice onto it instead.
        if (logisticalOrder.id == "DK-BO" && !isUnitedStatesShipAddress) {
            view.findViewById<TextView>(R.id.vSelectShipLabel).visibility = View.GONE
            view.findViewById<OpenCloseEventSpinner>(R.id.vShippingSpinner).visibility = View.GONE
        } else {
            val shippingGroupedByCarrier = ShippingMethods.groupByCarrier(logisticalOrder.availableShippingMethods)
            if (logisticalOrder.id == "DK") {
                // The primary order's full grouping is kept as the source for filtering the
                // backorder spinner.
                primarySMGroupByCarrier = shippingGroupedByCarrier.toMutableMap()
            }
            populateShipMethods(view, shippingGroupedByCarrier, logisticalOrder)
            // A backorder card created while a courier account is already set is refiltered at
            // once.
            if (logisticalOrder.isBackorder && isCourierAccountAvailable) {
                updateBOSpinner()
            }
        }

    }

    private fun populateShipMethods(view: View, shipMethodGroup: Map<String, List<ShippingMethod>>, logisticalOrder: LogisticalOrders) {

        // Starts at 1, the first method row after the title at 0. It moves to the row whose key
        // matches the order's method, or its default method when none is set. For groups
        // {A:[m1,m2], B:[m3]}, the rows are 0 title A, 1 m1, 2 m2, 3 title B, 4 m3, so a stored
        // key of m3 gives 4.
        var selectedPos = 1
        val bundledShipMethodName = if (logisticalOrder.shipping.method != null)
            logisticalOrder.shipping.method?.key
        else
            logisticalOrder.defaultShippingMethod.key
        val shipMethodsAvailable = ArrayList<ShipMethodViewModel>()

        for ((key, value) in shipMethodGroup) {
            // Each carrier starts with a title row that holds the carrier name and the upper-cased
            // cost label.
            shipMethodsAvailable.add(ShipMethodViewModel(key, view.context.getString(R.string.Cost).uppercase(), ShipMethodViewModel.SectionType.SHIP_SPINNER_TITLE, "", false, "", "", false, "", ""))
            for (shipMethod in value) {
                // Shows the first rate's price, or an empty string when the method has no rates.
                val shippingRate = if (shipMethod.rates.isNotEmpty()) shipMethod.rates[0].price else ""
                val shippingMethod = shipMethod.name
                // carrierName, key and value are asserted non-null.
                shipMethodsAvailable.add(ShipMethodViewModel(shippingMethod, shippingRate, ShipMethodViewModel.SectionType.SHIP_SPINNER_ITEM, shipMethod.carrierName!!,
                    logisticalOrder.isBackorder, shipMethod.key!!, shipMethod.value!!, shipMethod.hasIncoterms(), shipMethod.incoterms,
                    shipMethod.incotermsText))
                if (shipMethod.key == bundledShipMethodName) {
                    selectedPos = shipMethodsAvailable.size - 1
                }
            }
        }

        val spinner = view.findViewById<View>(R.id.vShippingSpinner) as OpenCloseEventSpinner
        // The tag holds the order so onItemSelected can read it back.
        spinner.tag = logisticalOrder
        val adapter = ShippingMethodAdapter(dkActivity, R.layout.shipping_cost_spinner_row, shipMethodsAvailable, selectedPos)
        spinner.adapter = adapter
        // A card view is recorded only once, so refills do not add further entries.
        if (lOShipAdapterModelList.none { it.shipSectionView === view }) {
            lOShipAdapterModelList.add(LOShipAdapterModel(view, logisticalOrder))
        }

        // Title rows reach handleMethodSelection too, which ignores them; the adapter is told the
        // new position either way.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, selectedView: View?, position: Int, id: Long) {
                handleMethodSelection(selectedView, shipMethodsAvailable[position],
                    spinner.tag as LogisticalOrders)
                adapter.updateSelection(position)

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        spinner.setSelection(selectedPos)
        spinner.setSpinnerEventsListener(object : OpenCloseEventSpinner.OnSpinnerEventsListener {
            override fun onSpinnerOpened(spin: Spinner?) {
            }

            // When a spinner closes, a "DK" spinner refilters the backorder spinner after a 1000
            // ms delay, using whatever primarySelectedMethod holds at that moment.
            override fun onSpinnerClosed(spinner: Spinner?) {
                Handler().postDelayed(
                    {
                        if (logisticalOrder.id == "DK")
                            updateBOSpinner()
                    }, 1000)
            }
        })
        // With no methods, the list size of 0 is not above 1, so primarySelectedMethod is left
        // unchanged.
        if (shipMethodsAvailable.size > selectedPos) {
            if (logisticalOrder.id == "DK")
                primarySelectedMethod = shipMethodsAvailable[selectedPos]
        }
    }

    private fun handleMethodSelection(selectedView: View?, selectedMethod: ShipMethodViewModel, logisticalOrders: LogisticalOrders) {
        // Title rows are ignored, so choosing a carrier heading changes neither the order nor the
        // selection.
        if (selectedMethod.type != ShipMethodViewModel.SectionType.SHIP_SPINNER_TITLE) {

            selectedView?.findViewById<CheckedTextView>(R.id.vShipMethodRadio)?.visibility = View.GONE
            selectedView?.findViewById<TextView>(R.id.vIncoTermsInfo)?.visibility = View.GONE
            selectedView?.findViewById<RelativeLayout>(R.id.vShipRow)?.setBackgroundColor(ContextCompat.getColor(dkActivity, R.color.background_color))
            selectedView?.findViewById<CheckedTextView>(R.id.vShipMethodRadio)?.isChecked = true
            // The method name is aligned to the left edge of its row.
            var params: RelativeLayout.LayoutParams = selectedView?.findViewById<TextView>(R.id.vShipMethodName)?.layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            // One rate carrying the displayed price string becomes the method's whole rate list.
            val rate = ShippingRate(price = selectedMethod.shippingRate)
            val rates = mutableListOf<ShippingRate>()
            rates.add(rate)
            // If the id is already in the map, the mapped object gets the new method. Otherwise
            // the passed order is updated and put into the map.
            if (CheckoutActivity.selectedShipMethodMap.containsKey(logisticalOrders.id)) {
                val tempLogisticalOrder = CheckoutActivity.selectedShipMethodMap[logisticalOrders.id]
                val shippingMethod = ShippingMethod(selectedMethod.key, selectedMethod.value, selectedMethod.deliveryName, rates)
                if (tempLogisticalOrder?.shipping == null) {
                    tempLogisticalOrder?.shipping = ShippingSummary(shippingMethod)
                } else {
                    tempLogisticalOrder.shipping.method = shippingMethod
                }
                tempLogisticalOrder?.let { CheckoutActivity.selectedShipMethodMap.put(logisticalOrders.id, it) }

                // For non-US addresses the DK choice is mirrored onto DK-BO, whose own spinner is
                // hidden; both orders then share one ShippingMethod instance.
                if (tempLogisticalOrder?.id == "DK" && !isUnitedStatesShipAddress) {
                    val backorderLogisticalOrder = CheckoutActivity.selectedShipMethodMap["DK-BO"]
                    if (backorderLogisticalOrder?.shipping == null) {
                        backorderLogisticalOrder?.shipping = ShippingSummary(shippingMethod)
                    } else {
                        backorderLogisticalOrder.shipping.method = shippingMethod
                    }
                    backorderLogisticalOrder?.let { CheckoutActivity.selectedShipMethodMap.put("DK-BO", it) }
                }

            } else {
                val shippingMethod = ShippingMethod(selectedMethod.key, selectedMethod.value, selectedMethod.deliveryName, rates)
                if (logisticalOrders.shipping == null) {
                    logisticalOrders.shipping = ShippingSummary(shippingMethod)
                } else {
                    logisticalOrders.shipping.method = shippingMethod
                }
                CheckoutActivity.selectedShipMethodMap.put(logisticalOrders.id, logisticalOrders)
            }

            // primarySelectedMethod follows only "DK" selections.
            if (logisticalOrders.id == "DK") {
                primarySelectedMethod = selectedMethod
            }

        }
    }

    fun setListener(shippingCostListener: Listener) {
        listener = shippingCostListener
    }

    fun setProductDetailListener(productsListener: OrderProductsFragment.Listener) {
        productDetailListener = productsListener
    }

    /**
     * Pairs a card view with its order so updateBOSpinner can refill that card's spinner.
     */
    private class LOShipAdapterModel(
        var shipSectionView: View,
        var logisticalOrder: LogisticalOrders
    )

    companion object {

        private const val TAG_PRODUCT_LIST_VIEW = "SHIPMETHOD_PRODUCT_LIST_VIEW_DIALOG"
    }


}
