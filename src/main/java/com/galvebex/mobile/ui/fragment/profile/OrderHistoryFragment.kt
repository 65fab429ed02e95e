/*
 * Shows a paged, searchable and filterable list of past orders backed by OrderHistoryViewModel.
 * The view model's networkState, pagination and ordersData streams drive the swipe spinner, the
 * activity title and PagedOrdersAdapter. Search text, pull-to-refresh and the filter dialog all
 * change the list by passing a copy of currentQuery to viewModel.setQuery. Row clicks go out to
 * the host activity, which must implement Listener, and retries go to the view model. Injection in
 * onCreate must run before the view-model wiring in onActivityCreated.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.FragmentScope
import com.galvebex.mobile.data.domain.order.OrderStatus
import com.galvebex.mobile.data.domain.order.OrderSummary
import com.galvebex.mobile.data.source.LoadAfter
import com.galvebex.mobile.data.source.LoadError
import com.galvebex.mobile.data.source.LoadFinished
import com.galvebex.mobile.data.source.LoadInitial
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.adapter.PagedOrdersAdapter
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.fragment.ordering.FilterOrdersDialogFragment
import com.galvebex.mobile.ui.models.OrderHistoryViewModel
import com.galvebex.mobile.ui.util.KeyboardFocusWatcher
import com.galvebex.mobile.ui.util.addTextChangedListener
import com.galvebex.mobile.util.tracking.GalveBexTracker
import kotlinx.android.synthetic.main.frag_order_history.*
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException

/**
 * A fragment that displays a list of historic orders.
 */
@FragmentScope
class OrderHistoryFragment : DkFragment(),
  PagedOrdersAdapter.Listener,
  FilterOrdersDialogFragment.Listener {

  @Inject lateinit var app: GalveBexApp
  @Inject lateinit var imm: InputMethodManager
  @Inject lateinit var locale: Locale
  @Inject lateinit var tracker: GalveBexTracker

  private lateinit var viewModel: OrderHistoryViewModel
  private lateinit var numberFormatter: NumberFormat
  private var filterDialog: FilterOrdersDialogFragment? = null
  private var adapter: PagedOrdersAdapter? = null
  private var listener: Listener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before the formatter is built, because locale is a lateinit injected field.
    component.inject(this)
    numberFormatter = NumberFormat.getInstance(locale)
  }

  override fun onCreateView(inflater: LayoutInflater,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.frag_order_history, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    vSwipeRefresh.setColorSchemeResources(R.color.dk_red, R.color.dk_yellow)
    vSearchButton.text = resources.getString(R.string.Refine)
    vSearchInput.onFocusChangeListener = KeyboardFocusWatcher(imm, resources)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The cast throws ClassCastException if the host activity does not implement Listener.
    listener = dkActivity as Listener

    dkActivity.apply {
      // An unregistered session gets an error toast and the activity is finished.
      if (!session.isRegistered()) {
        toastError(R.string.ErrorDefault)
        finish()
      }
    }

    viewModel = ViewModelProviders.of(this, dkActivity.viewModelFactory)
      .get(OrderHistoryViewModel::class.java)

    viewModel.networkState.observe(viewLifecycleOwner, Observer { state ->
      val loading = state is LoadInitial
      // The whole-screen spinner covers the initial load, so the adapter shows Success for both
      // LoadInitial and LoadFinished. It shows Loading only while a later page loads (LoadAfter),
      // and LoadError passes its error through to the adapter.
      val renderState = when {
        loading   || state == LoadFinished  -> NetworkState.Success
        state is LoadAfter                  -> NetworkState.Loading
        state is LoadError                  -> NetworkState.Error(state.error)
        else                                -> throw NoWhenBranchMatchedException()
      }

      adapter?.setNetworkState(renderState)

      // Use the swipe refresher to show a spinner over the whole UI during the initial
      // network call.

      vSwipeRefresh?.let {
        when {
          // Checking isRefreshing first avoids queuing a redundant change, and post applies the
          // change on the view's message queue.
          loading && !it.isRefreshing -> it.post { vSwipeRefresh?.isRefreshing = true }
          !loading && it.isRefreshing -> it.post { vSwipeRefresh?.isRefreshing = false }
        }
      }
    })

    viewModel.pagination.observe(viewLifecycleOwner, Observer { pagination ->
      val pluralString = if (pagination.total != 1) R.string.Orders else R.string.Order
      // For example, a total of 1 gives "1 Order", 0 gives "0 Orders", and 1234 in an English
      // locale gives "1,234 Orders".
      val xOrders = "${numberFormatter.format(pagination.total)} ${resources.getString(pluralString)}"

      activity?.title = xOrders
    })

    viewModel.ordersData.observe(viewLifecycleOwner, Observer { adapter?.submitList(it) })

    // The adapter is created once per fragment instance and reused when the view is recreated.
    if (adapter == null) {
      adapter = PagedOrdersAdapter(dkActivity.component)
      adapter!!.setListener(this)
    }

    vRecycler.apply {
      setHasFixedSize(false)
      layoutManager = LinearLayoutManager(dkActivity)
      // The qualified this is needed because, inside apply, a bare adapter would refer to the
      // RecyclerView's own property.
      adapter = this@OrderHistoryFragment.adapter
    }

    // Pull-to-refresh resubmits the unchanged query to reload from the start.
    vSwipeRefresh.setOnRefreshListener { viewModel.setQuery(viewModel.currentQuery) }

    // Re-run the query with the typed search text, showing the refresh spinner meanwhile.
    vSearchInput.addTextChangedListener {
      if (!vSwipeRefresh?.isRefreshing!!) vSwipeRefresh?.post { vSwipeRefresh?.isRefreshing = true }
      // copy(it) replaces the query's first constructor parameter with the typed text and keeps
      // the status and day filters.
      viewModel.setQuery(viewModel.currentQuery.copy(it))
    }

    vSearchButton.setOnClickListener {
      val status = viewModel.currentQuery.status
      // The dialog is seeded with the active status and daysBack, so it opens showing the current
      // filter.
      filterDialog = FilterOrdersDialogFragment.newInstance(status, viewModel.currentQuery.daysBack)
      filterDialog!!.setListener(this)
      filterDialog!!.show(dkActivity.supportFragmentManager, TAG_FILTER_ORDER_DIALOG)
    }

    // A dialog restored by the FragmentManager after recreation is found by its tag, and its
    // listener is pointed back at this fragment instance.
    filterDialog = dkActivity.supportFragmentManager
      .findFragmentByTag(TAG_FILTER_ORDER_DIALOG) as FilterOrdersDialogFragment?
    filterDialog?.setListener(this)
  }

  override fun trackPageView() {
    analytics.viewOrderList(dkActivity.session.customerId)
  }

  override fun filterApplied(status: OrderStatus, days: Int?) {
    // A null days value is stored as daysBack unchanged.
    viewModel.setQuery(viewModel.currentQuery.copy(status = status, daysBack = days))
  }

  override fun onRetryClick() {
    viewModel.retryFailedCall()
  }

  override fun orderItemClick(order: OrderSummary) {
    listener?.orderDetailRequest(order)
  }

  /**
   * The host activity implements this interface, and orderItemClick forwards the tapped summary to
   * orderDetailRequest.
   */
  interface Listener {
    fun orderDetailRequest(summary: OrderSummary)
    fun orderHistoryBack()
  }

  companion object {
    /**
     * The same tag is used to show the filter dialog and to find it again.
     */
    const val TAG_FILTER_ORDER_DIALOG = "FILTER_ORDER_DIALOG"
  }
}
