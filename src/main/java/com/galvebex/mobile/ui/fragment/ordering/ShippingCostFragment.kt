/*
 * Shows a cart's shipping methods as a selectable table and sends the chosen one back to the cart
 * service when the user leaves. onCreate reads the cart ids and the backorder flag from the
 * arguments. onActivityCreated loads the current shipping, the available methods and, for
 * backorders, the shipper account, then hands them to createTable. createTable builds flat-rate
 * rows first and then one weight-by-price table per carrier, and it registers each method's radio
 * in radioButtons. Because of that, the index saved in selectedPos always refers to a registration
 * position. back() reads that position and posts the matching method.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TableRow
import android.widget.TextView
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.cart.BackorderShippingSummary
import com.galvebex.mobile.data.domain.cart.Shipping
import com.galvebex.mobile.data.domain.cart.ShippingMethod
import com.galvebex.mobile.data.domain.cart.ShippingSummary
import com.galvebex.mobile.services.AppException
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.ui.OnBackFragment
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import icepick.State
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.android.synthetic.main.frag_shipping_cost.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ShippingCostFragment : DkFragment(), OnBackFragment {

    private var listener: Listener? = null
    /**
     * The order follows the order in which rows were built, so an index here equals the position
     * that selectRadio and selectedPos use.
     */
    private val radioButtons = mutableListOf<Pair<RadioButton, ShippingMethod>>()
    /**
     * Caps the cells in each row, and any columns beyond it are dropped rather than wrapped.
     */
    private var maxColumns = 0

    @Inject
    lateinit var cartService: CartService
    @Inject
    lateinit var inflater: LayoutInflater
    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var tracker: GalveBexTracker
    @Inject
    lateinit var localeHelper: LocaleHelper
    @Inject
    lateinit var args: Bundle

    @JvmField
    @State
    var webId: Int = 0
    @JvmField
    @State
    var accessId: Int = 0
    @JvmField
    @State
    var backorderShipping = false
    @JvmField
    @State
    var selectedPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // For example, a portrait tablet gets 4 × 2 = 8 columns and a landscape tablet gets 5 × 2
        // = 10.
        maxColumns = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) MAX_COLS_PORTRAIT else MAX_COLS_LANDSCAPE
        if (app.isTablet) {
            maxColumns *= 2
        }

        // Arguments are read only on first creation, so a recreated fragment keeps its restored
        // state. The key "backorderShip" must match the one setArgs writes.
        if (savedInstanceState == null && arguments != null) {
            webId = arguments!!.getInt("webId")
            accessId = arguments!!.getInt("accessId")
            backorderShipping = arguments!!.getBoolean("backorderShip")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_shipping_cost, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws if the host activity does not implement Listener.
        listener = dkActivity as Listener

        launch {
            showLoadingDialog(true)

            try {
                // The requests for shipping, methods and the optional shipper account start
                // concurrently on the IO dispatcher. The account is requested only for backorder
                // shipping.
                val (methods, selectedMethod) = withContext(Dispatchers.IO) {
                    val shippingDeferred = async { cartService.getCartShipping(webId, accessId).await() }
                    val methodsDeferred = async { cartService.getCartShippingMethods(webId, accessId).await() }
                    val accountDeferred = if (backorderShipping) async { cartService.getShipperAccount(webId, accessId).awaitResponse().body() } else null

                    val shipping = shippingDeferred.await()
                    // The current selection comes from whichever summary matches the mode, and it
                    // is null when that summary is absent.
                    val selectedMethod = if (backorderShipping) shipping.backorderSummary?.method else shipping.shippingSummary?.method
                    val shippingAccount = accountDeferred?.await()
                    val shippingMethods = methodsDeferred.await()
                    // With no account, or an account with a null or empty number, every method is
                    // kept. Otherwise only methods whose carrier equals the account's carrier
                    // remain.
                    val methods = shippingMethods.results.filter {
                        shippingAccount?.number.isNullOrEmpty() || shippingAccount?.carrier == it.carrier
                    }
                    Pair(methods, selectedMethod)
                }
                createTable(dkActivity, methods, selectedMethod)
            } catch (e: AppException) {
                // When the load fails the table stays empty, so back() later leaves without
                // posting an update.
                toast(e.error)
            }
            showLoadingDialog(false)
        }
    }

    override fun trackPageView() {
        analytics.viewShippingCosts(webId)
    }

    override fun back() {
        // With no rows, for example after a failed load, there is nothing to save, and the
        // listener is told right away.
        if (radioButtons.isEmpty()) {
            listener?.shippingCostBack()
            return
        }

        val shippingMethod = radioButtons[selectedPos].second
        val shipping = Shipping()
        if (backorderShipping) {
            // Only the method is sent, and the other fields of the backorder summary are left
            // null.
            shipping.backorderSummary = BackorderShippingSummary(null, null, shippingMethod, null)
        } else {
            shipping.shippingSummary = ShippingSummary(method = shippingMethod)
        }

        launch {
            showLoadingDialog(true)

            try {
                withContext(Dispatchers.IO) {
                    cartService.updateShipping(webId, accessId, shipping).await()
                }

                dkActivity.toastSuccess(if (backorderShipping) R.string.BackorderShippingMethodUpdated else R.string.ShippingMethodUpdated)
            } catch (e: AppException) {
                toast(e.error)
            }

            showLoadingDialog(false)
            // The listener is notified after the request whether the update succeeded or threw an
            // AppException.
            listener?.shippingCostBack()
        }
    }

    @JvmOverloads
    fun setArgs(webId: Int, accessId: Int, backorderShipping: Boolean = false) {
        val newArgs = arguments ?: Bundle()

        newArgs.run {
            putInt("webId", webId)
            putInt("accessId", accessId)
            putBoolean("backorderShip", backorderShipping)
        }

        arguments = newArgs
    }

    /**
     * imperial defaults to true, so the weight columns use pounds unless a caller passes false.
     */
    private fun createTable(context: Context, methods: List<ShippingMethod>, selectedMethod: ShippingMethod?, imperial: Boolean = true) {
        val methodMap = mutableMapOf<String?, MutableList<ShippingMethod>>()
        // Flat-rate methods are ordered by their first rate's raw price, and a method with no
        // rates sorts as 0.
        val flatRateMethods = methods.filter { it.isFlatRate }.sortedBy { it.rates.firstOrNull()?.rawPrice ?: 0f }
        val otherMethods = methods.filterNot { it.isFlatRate }

        // group methods by carrier
        otherMethods.forEach {
            // mutableMapOf keeps insertion order, so carrier tables appear in the order each
            // carrier is first met. A null carrier forms its own group.
            if (!methodMap.containsKey(it.carrier)) methodMap[it.carrier] = mutableListOf()
            methodMap[it.carrier]?.add(it)
        }

        // sort methods within each carrier by price
        methodMap.forEach { (_, methods) ->
            if (methods.count() > 1)
                methods.sortBy { it.rates.firstOrNull()?.rawPrice ?: 0f }
        }

        // Clearing both lists restarts registration at index 0, which keeps positions aligned with
        // the rebuilt rows.
        radioButtons.clear()
        vCostTable.removeAllViews()

        // add flat rate methods
        if (flatRateMethods.isNotEmpty()) {
            val headers = listOf(
                    resources.getString(R.string.FlatRate),
                    resources.getString(R.string.Cost)
            )
            vCostTable.addView(createHeaderRow(context, headers))
        }
        // parse flat rate methods to "name, price" pairs from their first rate and add them to table
        flatRateMethods.map { it to (it.rates.firstOrNull()?.price ?: "?") }
                .forEach { (method, price) ->
                    val row = createRadioRow(context, method.hasIncoterms(), listOf(method.name ?: "", price))
                    val radio = row.getChildAt(0) as RadioButton
                    // This registers the radio and assigns its position. The incoterms row below
                    // reuses the same listener, so tapping it selects the same method.
                    val listener = getRadioListener(radio, method)
                    row.setOnClickListener(listener)
                    vCostTable.addView(row)

                    // add incoterms row
                    if (method.hasIncoterms()) {
                        val incoterm = createRow(context, false, listOf("${method.incoterms} - ${method.incotermsText}"))
                        incoterm.setOnClickListener(listener)
                        vCostTable.addView(incoterm)
                    }
                }

        // add the remaining methods as a weight based table per carrier
        methodMap.forEach { (_, methods) ->
            val weights = getAllWeights(ArrayList(methods), imperial)
            val carrier = methods.firstOrNull()?.carrierName ?: ""
            val labels = getWeightLabels(weights, imperial).toMutableList()
            // The carrier name sits above the method-name column, so the header cells line up with
            // the row cells.
            labels.add(0, carrier)
            vCostTable.addView(createHeaderRow(context, labels))

            methods.forEach { method ->
                val values = weights.map {
                    // For example, with weights [0, 1, 5] and a method that has rates only at 0
                    // and 5, the cells read price, "", price.
                    val rate = if (imperial) method.getRateWithPounds(it) else method.getRateWithGrams(it)
                    rate?.price ?: ""
                }.toMutableList()
                values.add(0, method.name ?: "")

                val row = createRadioRow(context, method.hasIncoterms(), values)
                val radio = row.getChildAt(0) as RadioButton
                val listener = getRadioListener(radio, method)
                row.setOnClickListener(listener)
                vCostTable.addView(row)

                // add incoterms row
                if (method.hasIncoterms()) {
                    val incoterm = createRow(context, false, listOf("${method.incoterms} - ${method.incotermsText}"))
                    incoterm.setOnClickListener(listener)
                    vCostTable.addView(incoterm)
                }
            }
        }

        // select selected method
        val position = if (firstLoad) {
            radioButtons.indexOfFirst { it.second == selectedMethod }.coerceAtLeast(0)
        } else {
            selectedPos
        }

        selectRadio(position)
    }

    private fun getRadioListener(rb: RadioButton, method: ShippingMethod): View.OnClickListener {
        radioButtons.add(rb to method)
        // The position is captured now, because a click may come after more radios have been
        // added.
        val pos = radioButtons.lastIndex
        return View.OnClickListener { selectRadio(pos) }
    }

    private fun createRow(context: Context, noBack: Boolean, values: List<String>): TableRow {
        return TableRow(context).apply {
            // The row is cut to at most maxColumns cells. For example, seven values with a limit
            // of 4 keep only the first four.
            values.slice(0 until values.size.coerceAtMost(maxColumns)).forEach {
                createCell(this, R.layout.cell, it, noBack).also { addView(it) }
            }
        }
    }

    private fun createHeaderRow(context: Context, values: List<String>): TableRow {
        return TableRow(context).apply {
            values.slice(0 until values.size.coerceAtMost(maxColumns)).forEachIndexed { i, value ->
                if (i == 0)
                    // The first header cell uses the wider layout, matching the width of the radio
                    // cell below it.
                    createCell(this, R.layout.cell_header_emph_2w, value).also { addView(it) }
                else
                    createCell(this, R.layout.cell_header_emph, value).also { addView(it) }
            }
        }
    }

    private fun createRadioRow(context: Context, noBack: Boolean, values: List<String>): TableRow {
        return TableRow(context).apply {
            values.slice(0 until values.size.coerceAtMost(maxColumns)).forEachIndexed { i, value ->
                if (i == 0) {
                    val radioButton = createCell(this, R.layout.cell_radio_2w, value, noBack) as RadioButton
                    // Clicks go to the row's listener instead of toggling the radio directly, so
                    // selectRadio controls which radio is checked.
                    radioButton.isClickable = false
                    addView(radioButton)
                } else {
                    createCell(this, R.layout.cell, value, noBack).also { addView(it) }
                }
            }
        }
    }

    private fun createCell(container: ViewGroup, layout: Int, text: String, noRowBack: Boolean = false): View {
        val view = inflater.inflate(layout, container, false)
        (view as? TextView)?.text = text
        // noRowBack is set for methods that have incoterms and for their incoterms row, which
        // removes the cell background from both.
        if (noRowBack) view.setBackgroundResource(0)
        return view
    }

    private fun selectRadio(pos: Int) {
        // A position outside the list is ignored. Otherwise the previously selected radio is
        // unchecked before the new one is checked, so only one stays checked.
        val radioButton = radioButtons.getOrNull(pos) ?: return
        radioButtons[selectedPos].first.isChecked = false
        selectedPos = pos
        radioButton.first.isChecked = true
    }
    
    private fun getAllWeights(methods: List<ShippingMethod>, imperial: Boolean): List<Float> {
        // Going through a set removes repeated weights, and sorting then orders the columns from
        // lightest to heaviest.
        return methods.flatMap { it.rates }.map { if (imperial) it.weightInPounds else it.weightInGrams }.toSet().sorted()
    }

    private fun getWeightLabels(weights: List<Float>, imperial: Boolean): List<String> {
        return weights.map {
            when {
                // A weight of zero is labelled as a plain cost column.
                it == 0F -> resources.getString(R.string.Cost)
                imperial -> resources.getString(R.string.s_lb, lbFormat.format(it))
                else -> {
                    // Metric weights are in grams. For example, 2500 becomes 2.5 and is shown in
                    // kg as "2.5", while 500 gives 0.5, so it is shown in grams as "500".
                    val kg = it / 1000
                    if (kg >= 1) resources.getString(R.string.s_kg, kgFormat.format(kg)) else resources.getString(R.string.s_gm, gmFormat.format(it))
                }
            }
        }
    }

    companion object {
        private const val MAX_COLS_PORTRAIT = 4
        private const val MAX_COLS_LANDSCAPE = 5
        /**
         * At most two decimals are shown for kilograms and pounds, with trailing zeros dropped,
         * and grams are rounded to a whole number.
         */
        private val kgFormat = DecimalFormat("#.##")
        private val gmFormat = DecimalFormat("#")
        private val lbFormat = DecimalFormat("#.##")
    }

    /**
     * The host activity implements this and is told when the screen is done so it can leave the
     * fragment.
     */
    interface Listener {
        fun shippingCostBack()
    }
}
