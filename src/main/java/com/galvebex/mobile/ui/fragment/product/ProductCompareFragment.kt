/*
 * Shows a side-by-side comparison table for the products whose ids arrive in the fragment
 * arguments. The ViewModel loads parameters for those ids and publishes table data, network state
 * and events. The fragment passes these to the table adapter, a loading notice and the hosting
 * activity's Listener. A touch listener on the column-header list records, at each touch-down,
 * whether the next header click deletes that product's column or opens the product.
 * onActivityCreated must assign viewModel before onResume reads it, which the fragment lifecycle
 * order ensures.
 */
package com.galvebex.mobile.ui.fragment.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductParameters
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.UiEventObserver
import com.galvebex.mobile.ui.adapter.CompareProductsTableAdapter
import com.galvebex.mobile.ui.components.LoadingNotice
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.CompareProductsViewModel
import com.galvebex.mobile.ui.util.findChildLeafUnder
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.util.getColorWithContext
import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView
import com.evrencoskun.tableview.listener.ITableViewListener

class ProductCompareFragment : DkFragment() {
    companion object {
        /**
         * The ids go into the arguments as a string array under ARG_PRODUCT_IDS. An empty list
         * gives an empty array, so the later loads request parameters for no products.
         */
        fun newInstance(productIds: List<String>): ProductCompareFragment {
            return ProductCompareFragment().also { fragment ->
                (fragment.arguments ?: Bundle()).let { args ->
                    args.putStringArray(ARG_PRODUCT_IDS, productIds.toTypedArray())
                    fragment.arguments = args
                }
            }
        }

        private const val ARG_PRODUCT_IDS = "productCompare_productIds"
    }

    /**
     * The hosting activity implements this. If the activity does not, the safe cast leaves
     * listener null and the selection and all-deleted events are dropped.
     */
    interface Listener {
        fun compareProductsView(parameters: ProductParameters)
        fun compareProductsDone()
    }

    /**
     * Assigned in onActivityCreated; any read before that throws because it is lateinit.
     */
    lateinit var viewModel: CompareProductsViewModel
    private lateinit var loadingNotice: LoadingNotice
    /**
     * This is the same adapter instance the TableView uses, so observers can push new data and
     * column removals into the visible table.
     */
    private var adapter: CompareProductsTableAdapter? = null
    private var listener: Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_product_compare, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listener = activity as? Listener?

        // get the ViewModel, scoped to this fragment
        viewModel = ViewModelProviders.of(this, dkActivity.viewModelFactory).get(CompareProductsViewModel::class.java)

        // Separators and selection colours are turned off, so the alternating row backgrounds from
        // setBackgroundGray are the only banding.
        val compareTable: TableView = requireView().findViewById(R.id.vTable)
        compareTable.setShowHorizontalSeparators(false)
        compareTable.setShowVerticalSeparators(false)
        compareTable.setIgnoreSelectionColors(true)
        // All three recycler views get the same background, so empty space around the cells
        // matches the cell colour.
        compareTable.columnHeaderRecyclerView.setBackgroundColor(
            ContextCompat.getColor(
                compareTable.context,
                R.color.background_color
            )
        )
        compareTable.rowHeaderRecyclerView.setBackgroundColor(
            ContextCompat.getColor(
                compareTable.context,
                R.color.background_color
            )
        )
        compareTable.cellRecyclerView.setBackgroundColor(
            ContextCompat.getColor(
                compareTable.context,
                R.color.background_color
            )
        )
        // The listener gets the header recycler so it can attach its own touch listener there.
        compareTable.tableViewListener = CompareTableListener(compareTable.columnHeaderRecyclerView)

        // Create an adapter
        // Create a compare table adapter, set it as this TableView's adapter as well as storing a reference to it.
        newCompareTableAdapter(dkActivity).also {
            requireView().findViewById<TableView>(R.id.vTable).adapter = it
            this.adapter = it
        }

        // Create and attach a LoadingNotice component (progress)
        loadingNotice = registerComponent(newLoadingNotice(dkActivity.component)).onTryAgain {
            refreshAll(force = true)
        }

        // Runs after the loading notice is registered, so the notice is among the components
        // attached.
        componentsArray.attachAll()

        // Observe the ViewModel
        viewModel.tableData.observe(viewLifecycleOwner, Observer {
            adapter?.setData(it)
        })
        viewModel.networkState.observe(viewLifecycleOwner, Observer {
            // The notice shows for every state except Success and shows its spinner only while
            // Loading. Loading shows it with a spinner; Error shows it without a spinner and with
            // the error message.
            loadingNotice.show(it !is NetworkState.Success)
            loadingNotice.loading(it is NetworkState.Loading)
            if (it is NetworkState.Error) {
                loadingNotice.setMessage(it.error.message)
            }
        })
        // ColumnRemoved is applied to the adapter by index. The other two event kinds are
        // forwarded to the activity.
        viewModel.events.observe(viewLifecycleOwner, UiEventObserver {
            if (it is CompareProductsViewModel.Event.ColumnRemoved) {
                adapter?.removeColumn(it.index)
            } else if (it is CompareProductsViewModel.Event.AllItemsDeleted) {
                listener?.compareProductsDone()
            } else if (it is CompareProductsViewModel.Event.ProductSelected) {
                listener?.compareProductsView(it.parameters)
            }
        })

        refreshAll()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen with an empty table requests the
        // parameters again. On first start it follows the request already made by refreshAll.
        if (!viewModel.tableHasData) {
            (arguments?.getStringArray(ARG_PRODUCT_IDS)?.toList() ?: listOf()).let {
                viewModel.getProductParameters(it)
            }
        }
    }

    override fun trackPageView() {
        analytics.viewProductCompare()
    }

    private fun refreshAll(force: Boolean = false) {
        // Without force, nothing reloads when data is present. For example, after a configuration
        // change the retained ViewModel still holds the table, so no reload happens.
        if (!force && viewModel.tableHasData) return

        (arguments?.getStringArray(ARG_PRODUCT_IDS)?.toList() ?: listOf()).let {
            viewModel.getProductParameters(it)
        }
    }

    private fun newCompareTableAdapter(context: Context) = CompareProductsTableAdapter(context).also {
        it.onBindColumnHeader { holder, model, _ ->
            val thumb: ImageView = holder.itemView.findViewById(R.id.vImage)
            val mfgName: TextView = holder.itemView.findViewById(R.id.vMfgName)
            val description: TextView = holder.itemView.findViewById(R.id.vDescription)
            holder.itemView.findViewById<View>(R.id.vDeleteButton)

            // The product id is stored as the header's tag. The touch listener reads it back at
            // touch-down to learn which product's header was hit.
            holder.itemView.tag = model.productId

            thumb.loadFromWeb(model.photo?.fullSize)
            mfgName.text = model.mfgName
            description.text = model.description
        }
        it.onBindRowHeader { holder, model, row ->
            val attributeName: TextView = holder.itemView.findViewById(R.id.vText)
            attributeName.text = model.name
            // Even rows (0, 2, 4...) are gray and odd rows use the normal background. Cells use
            // the same parity, so a row header always matches its cells.
            setBackgroundGray(attributeName, row % 2 == 0)
        }
        it.onBindCell { holder, model, _, row ->
            val attribute: TextView = holder.itemView.findViewById(R.id.vText)
            attribute.text = model.name
            setBackgroundGray(attribute, row % 2 == 0)
        }
    }

    /**
     * The !! requires the view to exist, so this is only valid after onCreateView. Here it is
     * called from onActivityCreated.
     */
    private fun newLoadingNotice(component: ActivityComponent) =
            LoadingNotice(view?.findViewById<LinearLayout>(R.id.vForeground)!!, component, imageId = R.drawable.ic_baseline_search_48)

    private fun setBackgroundGray(view: View, gray: Boolean) {
        view.setBackgroundColor(
                if (gray)
                    view.resources.getColorWithContext(R.color.alternateGray, dkActivity)
                else
                    view.resources.getColorWithContext(R.color.background_color, dkActivity)
        )
    }

    /**
     * This is an inner class so its click actions can reach the fragment's viewModel.
     */
    inner class CompareTableListener(column: CellRecyclerView) : ITableViewListener {

        private val columnHeaderHelperListener: RecyclerView.OnItemTouchListener

        init {
            // The header click callback says which header was clicked but not which child inside
            // it was touched. So the touch position is inspected here, before the click is
            // delivered.
            columnHeaderHelperListener = object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Decide on touch-down what the following header click will do
                            val group = rv.findChildViewUnder(e.x, e.y) as? ViewGroup
                            val productId = group?.tag as? String
                            // x is shifted by the header's left offset into the header's own
                            // coordinates, and y is passed unchanged. For example, a touch at
                            // x=530 on a header starting at x=400 is tested at x=130.
                            val child = group?.let { it.findChildLeafUnder<View>(e.x - it.x, e.y) }
                            if (child?.id == R.id.vDeleteButton) {
                                columnClickedAction = {
                                    viewModel.removeProductMatching(productId)
                                }
                            } else {
                                columnClickedAction = {
                                    viewModel.productSelected(productId)
                                }
                            }
                            // Returning false never consumes the event, so the normal header click
                            // still fires and runs the recorded action.
                            return false
                        }
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }

            column.addOnItemTouchListener(columnHeaderHelperListener)
        }

        /**
         * Only the touch-down handler sets this. It stays null until the first header touch, and
         * each click reuses the action from the most recent touch-down.
         */
        private var columnClickedAction: (() -> Unit)? = null

        override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
            // The column index is ignored. The product comes from the tag captured at touch-down,
            // and the action is either a removal or a selection.
            columnClickedAction?.invoke()
        }

        /**
         * Long presses, cell clicks and row-header clicks have no effect on this screen.
         */
        override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
        }

        override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        }

        override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }

        override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
        }
    }
}
