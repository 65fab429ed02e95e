/*
 * Shows packaging alternatives for a product being added to the cart and hands the chosen one back
 * to the host activity as cart requests. newInstance packs the options, the original request and
 * the requested package name into the arguments. onActivityCreated copies those into an
 * UpsellViewModel, then builds an info card and one UpsellCard per option. The host activity must
 * implement Listener, because it is cast in onActivityCreated and receives the requests when a
 * card is selected.
 */
package com.galvebex.mobile.ui.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.upsell.UpsellOption
import com.galvebex.mobile.ui.components.InfoCard
import com.galvebex.mobile.ui.components.product.UpsellCard
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.UpsellViewModel
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.frag_upsell.*
import java.lang.reflect.Type
import java.text.NumberFormat
import javax.inject.Inject

class UpsellFragment : DkFragment() {
    private var listener: Listener? = null
    private lateinit var viewModel: UpsellViewModel
    private lateinit var formatter: NumberFormat

    @Inject lateinit var app: GalveBexApp
    @Inject lateinit var tracker: GalveBexTracker
    @Inject lateinit var gson: Gson
    @Inject lateinit var inflater: LayoutInflater
    @Inject lateinit var cartService: CartService
    @Inject lateinit var imm: InputMethodManager
    @Inject lateinit var localeHelper: LocaleHelper


    private val upsellListToken: Type = object : TypeToken<List<UpsellOption>>(){}.type

    interface Listener {
        fun upsellSelected(requests: List<AddProductRequest>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        // The locale-aware formatter is only used to print the original quantity inside the info
        // message, so it must exist before onActivityCreated runs.
        formatter = NumberFormat.getInstance(localeHelper.getLocale())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.frag_upsell, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vHeader.setText(R.string.PackagingOptions)
    }

    override fun trackPageView() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the host activity does not implement Listener, so every
        // host must implement it.
        listener = dkActivity as Listener
        viewModel = ViewModelProviders.of(this, dkActivity.viewModelFactory).get(UpsellViewModel::class.java)

        // Arguments are copied into the view model only while it has no options yet. After a
        // configuration change the view model's options and showInfo are kept.
        if (savedInstanceState == null || viewModel.options.isEmpty()) {
            arguments?.let {
                viewModel.requestPackage = it.getString(ARG_PACKAGE) ?: ""
                // A missing original request means the fragment was not built through newInstance.
                // A missing package name falls back to an empty string instead.
                viewModel.originalRequest = it.getParcelable(ARG_ORIGINAL) ?: throw IllegalStateException("Please use newInstance method for fragment creation")
                viewModel.options.apply {
                    clear()
                    addAll(it.getParcelableArrayList(ARG_OPTIONS) ?: listOf<UpsellOption>())
                }
            }
        }

        // Matches the option that equals the original request: exactly one part, with the same
        // product id and quantity. The result is -1 when no option matches.
        val existingOptionIndex = viewModel.options.indexOfFirst {
            it.parts.size == 1 && it.parts[0].partId == viewModel.originalRequest.productId && it.parts[0].qty == viewModel.originalRequest.quantity
        }

        // For example, an original quantity of 7 with no matching option gives the unavailable
        // message with "7" and the requested package name. A matching option gives the generic
        // other-packaging text instead.
        val infoString = if (existingOptionIndex != -1) resources.getString(R.string.OtherPackagingAvailable)
        else resources.getString(R.string.QuantityUnavailableForPackaging_s_s, formatter.format(viewModel.originalRequest.quantity), viewModel.requestPackage)

        // Clearing showInfo before hiding the card keeps it hidden when the fragment is rebuilt
        // from the retained view model.
        infoCard = InfoCard(detailValue, dkActivity.component).setText(infoString).onClickOk {
            viewModel.showInfo = false
            infoCard.show(false)
        }
        infoCard.show(viewModel.showInfo).attach()


        // minBy keeps the first option with the lowest value, so ties go to the earlier option.
        // These two indices decide which cards get the BestPrice and BestValue tags.
        val mostSavedIndex = viewModel.options.withIndex().minBy { it.value.subtotalRaw }.index
        val bestUnitIndex = viewModel.options.withIndex().minBy { it.value.unitPriceRaw }.index

        viewModel.options.withIndex().forEach {
            UpsellCard(detailValue, dkActivity.component).also { card ->
                val savings = when {
                    it.index == existingOptionIndex -> card.resources.getString(R.string.YourOriginalSelection)
                    it.value.subtotalSavingsRaw > 0f && it.value.unitPriceSavingsRaw > 0f -> card.resources.getString(R.string.YouSaveAndUnit_s_s, it.value.subtotalSavings, it.value.unitPriceSavings)
                    it.value.subtotalSavingsRaw > 0f -> card.resources.getString(R.string.YouSave_s, it.value.subtotalSavings)
                    it.value.unitPriceSavingsRaw > 0f -> card.resources.getString(R.string.YouSaveUnit_s, it.value.unitPriceSavings)
                    else -> null
                }
                card.populate(it.value, viewModel.originalRequest.quantity, savings)
                card.onSelect {
                    // Parts without a partId are dropped. Each request takes the part's quantity
                    // and the original request's reference.
                    val requests = it.parts.mapNotNull { part -> part.partId?.run { AddProductRequest(this, "", part.qty, viewModel.originalRequest.reference) } }
                    listener?.upsellSelected(requests)
                }
                // `when` takes only the first matching branch, so an option that is lowest in both
                // subtotal and unit price gets only the BestPrice tag.
                when (it.index) {
                    mostSavedIndex -> card.addTag(R.string.BestPrice)
                    bestUnitIndex -> card.addTag(R.string.BestValue)
                    else -> {}
                }
            }.attach()
        }
    }

    /**
     * Assigned in onActivityCreated and read inside its own OK handler to hide itself.
     */
    lateinit var infoCard: InfoCard

    companion object {
        private const val ARG_PACKAGE = "upsell_requestPackage"
        private const val ARG_OPTIONS = "upsell_options"
        private const val ARG_ORIGINAL = "upsell_original"

        fun newInstance(options: List<UpsellOption>, original: AddProductRequest, requestPackage: String) =
            UpsellFragment().apply {
                arguments = Bundle().apply {
                    // Options are copied into an ArrayList because putParcelableArrayList takes
                    // only that type.
                    putParcelableArrayList(ARG_OPTIONS, ArrayList<UpsellOption>(options))
                    putParcelable(ARG_ORIGINAL, original)
                    putString(ARG_PACKAGE, requestPackage)
                }
            }
    }
}
