/*
 * Shows a dialog where the user picks an order status and a time range, then reports both to a
 * listener. newInstance packs the starting values into the fragment arguments, and
 * onActivityCreated copies them into a FilterOrdersViewModel only on first creation, so a
 * recreated dialog keeps the view model's values. Each spinner writes its choice into the view
 * model as it changes, and Apply passes the current pair to the listener and dismisses.
 */
package com.galvebex.mobile.ui.fragment.ordering

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.OrderStatus
import com.galvebex.mobile.data.domain.order.asEnumValue
import com.galvebex.mobile.data.domain.order.asOrderStatus
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.models.FilterOrdersViewModel

class FilterOrdersDialogFragment : DkDialogFragment() {

    interface Listener {
        /**
         * A null days value means no time limit; it comes from the "All" entry of the time
         * spinner.
         */
        fun filterApplied(status: OrderStatus, days: Int?)
    }

    override fun trackPageView() {}

    /**
     * Set only through setListener; while it is null, Apply just dismisses the dialog.
     */
    private var listener: Listener? = null
    private lateinit var viewModel: FilterOrdersViewModel

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.DkFragmentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateLayout(inflater.inflate(R.layout.frag_filter_orders_dialog, parent, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogTitle(R.string.Refine)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is scoped to this fragment, so values picked before recreation are still
        // there afterwards.
        viewModel = ViewModelProviders.of(this, dkActivity.viewModelFactory)
                .get(FilterOrdersViewModel::class.java)

        // On recreation the arguments are skipped so that they do not overwrite what the user has
        // already picked.
        if (savedInstanceState == null) {
            arguments?.apply {
                viewModel.status = EnumValue(getString(ARGS_STATUS)).asOrderStatus()
                viewModel.daysBack = getInt(ARGS_DAYS)
                // A missing days argument reads as 0, which means no time limit
                if (viewModel.daysBack == 0) {
                    viewModel.daysBack = null
                }
            }
        }

        setUpOrderStatus(dkActivity)
        setUpTimeFilter(dkActivity)

        requireView().findViewById<TextView>(R.id.vCancel).setOnClickListener {
            dialog?.dismiss()
        }
        requireView().findViewById<TextView>(R.id.vApply).setOnClickListener {
            // Reads the view model rather than the spinners; the selection listeners keep it up to
            // date.
            listener?.filterApplied(viewModel.status, viewModel.daysBack)
            dialog?.dismiss()
        }
    }

    private fun setUpOrderStatus(context: Context) {
        // The array order is also the spinner order: the adapter shows the labels in this order,
        // and onItemSelected looks up the status by the same position.
        val statuses = arrayOf(
                Pair(OrderStatus.Any, resources.getString(R.string.All)),
                Pair(OrderStatus.Received, resources.getString(R.string.received)),
                Pair(OrderStatus.Processing, resources.getString(R.string.processing)),
                Pair(OrderStatus.Shipped, resources.getString(R.string.Shipped)),
                Pair(OrderStatus.Canceled, resources.getString(R.string.Cancelled)),
                Pair(OrderStatus.Proforma, resources.getString(R.string.proforma)))
        requireView().findViewById<Spinner>(R.id.vOrderStatus).apply {
            adapter = ArrayAdapter(
                    context,
                    R.layout.menu_item_large,
                    statuses.map { it.second }
            )

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Position 3, for example, stores OrderStatus.Shipped.
                    viewModel.status = statuses[position].first
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // Nothing
                }
            }

            // Select the current status, or the first entry if it is not listed
            post {
                // A status of Shipped gives index 3; a status absent from the list gives -1, which
                // becomes 0, the "All" entry. The view is looked up again because this runs later,
                // from the post queue.
                requireView().findViewById<Spinner>(R.id.vOrderStatus)?.setSelection(statuses.indexOfFirst { it.first == viewModel.status }.let {
                    if (it == -1) {
                        0
                    } else {
                        it
                    }
                })
            }
        }
    }

    private fun setUpTimeFilter(context: Context) {
        // 182 and 365 are the day counts behind the six-month and one-year labels; the null entry
        // is "All" and means no limit.
        val daysBack = arrayOf(
                Pair(30, resources.getQuantityString(R.plurals.s_Days, 30, 30)),
                Pair(60, resources.getQuantityString(R.plurals.s_Days, 60, 60)),
                Pair(182, resources.getQuantityString(R.plurals.s_Months, 6, 6)),
                Pair(365, resources.getQuantityString(R.plurals.s_Years, 1, 1)),
                Pair(null, resources.getString(R.string.All)))
        requireView().findViewById<Spinner>(R.id.vTimeFilter).apply {
            adapter = ArrayAdapter(
                    context,
                    R.layout.menu_item_large,
                    daysBack.map { it.second }
            )

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    viewModel.daysBack = daysBack[position].first
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // Nothing
                }
            }

            // Select the current time range, or the first entry if it is not listed
            post {
                // A daysBack of 60 selects index 1. A null daysBack matches the last entry, "All".
                // A value not in the list, such as 90, falls back to index 0, the 30-day entry.
                requireView().findViewById<Spinner>(R.id.vTimeFilter)?.setSelection(daysBack.indexOfFirst { it.first == viewModel.daysBack }.let {
                    if (it == -1) {
                        0
                    } else {
                        it
                    }
                })
            }
        }
    }

    companion object {
        private const val ARGS_DAYS = "COMMITTED_ARG"
        private const val ARGS_STATUS = "CUSTOMER_NUMBER_ARG"

        /**
         * When days is null, the key is left out of the bundle. getInt then reads 0, and
         * onActivityCreated turns that back into null. A days value of 0 is also read back as
         * null.
         */
        fun newInstance(status: OrderStatus, days: Int?): FilterOrdersDialogFragment {
            return FilterOrdersDialogFragment().apply {
                arguments = Bundle().apply {
                    // The stored string is the status's EnumValue key; onActivityCreated rebuilds
                    // the status from it with asOrderStatus.
                    putString(ARGS_STATUS, status.asEnumValue()?.key)
                    if (days != null){
                        putInt(ARGS_DAYS, days)
                    }
                }
            }
        }
    }
}
