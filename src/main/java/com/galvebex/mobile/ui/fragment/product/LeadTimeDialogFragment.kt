/*
 * Shows a dialog listing estimated ship dates for one product at a chosen quantity, and fetches
 * them again whenever the quantity field changes. The product id and starting quantity travel in
 * the arguments Bundle built by newInstance and are read back in onCreate. onActivityCreated makes
 * the first request and then attaches the text watcher. Each request replaces the previous one,
 * and its result rebuilds vLeadTimes from scratch as a header, rows per lead time and a footer.
 */
package com.galvebex.mobile.ui.fragment.product

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.LeadTime
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.RepoRequest
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.product.ProductQuery
import com.galvebex.mobile.repository.product.ProductRepository
import com.galvebex.mobile.services.AppError
import com.galvebex.mobile.ui.fragment.DkDialogFragment
import com.galvebex.mobile.ui.util.SimpleTextWatcher
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.frag_lead_time_dialog.*
import kotlinx.android.synthetic.main.row_item.view.*
import retrofit2.Call
import timber.log.Timber

class LeadTimeDialogFragment : DkDialogFragment() {
  companion object {
    private const val PREFIX: String = "leadTimeDialog"
    private const val ARG_PRODUCT_ID = "${PREFIX}_productId"
    private const val ARG_QUANTITY = "${PREFIX}_quantity"
    /**
     * Values go into the arguments Bundle, which Android restores when it recreates the fragment.
     */
    fun newInstance(productId: String, quantity: Int): LeadTimeDialogFragment {
      return LeadTimeDialogFragment().apply {
        arguments = Bundle().apply {
          putString(ARG_PRODUCT_ID, productId)
          putInt(ARG_QUANTITY, quantity)
        }
      }
    }
  }

  @Inject lateinit var locale: Locale
  @Inject lateinit var productRepository: ProductRepository

  /**
   * Stays empty until onCreate reads the arguments; a missing id also becomes empty.
   */
  private var productId: String = ""
  private var quantity: Int = 0
  /**
   * Holds the latest request so the next call to getLeadTimes can cancel it before starting
   * another.
   */
  private var call: RepoRequest<List<LeadTime>>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DkFragmentDialog)
    // Must run before getLeadTimes, which uses productRepository and locale.
    component.inject(this)
    arguments?.let {
      productId = it.getString(ARG_PRODUCT_ID).orEmpty()
      quantity = it.getInt(ARG_QUANTITY)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return inflateLayout(inflater.inflate(R.layout.frag_lead_time_dialog, container, false))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    dialogTitle(R.string.CheckLeadTime)
    // Runs in onViewCreated, before the watcher is attached in onActivityCreated, so filling the
    // field here does not start a second request.
    vQuantity.setText(quantity.toString())
    vOkButton.setOnClickListener { dismiss() }
  }

  override fun trackPageView() {
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    getLeadTimes(quantity)
    vQuantity.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Blank or null text is ignored, so clearing the field keeps the last list on screen.
        s ?: return
        if (s.isBlank()) {
          return
        }
        getLeadTimes(s.toString().toInt())
      }
    })
  }

  private fun getLeadTimes(quantity: Int) {
    // Stores the typed quantity so the field holds the value that was last requested.
    this.quantity = quantity
    call?.cancelIfNeeded()
    call = productRepository.getLeadTimes(ProductQuery(productId), quantity)
    // Results are tied to the view's lifecycle rather than the fragment's.
    call?.enqueueWith(viewLifecycleOwner.lifecycle) {
      when (it) {
        is SuccessResponse -> populateLeadTimes(it.data)
        is ErrorResponse -> populateAsError(it.error)
      }
    }
  }

  private fun populateAsError(error: AppError) {
    vLeadTimes.run {
      removeAllViews()
      addErrorRow(this, error.message)
    }
  }

  private fun populateLeadTimes(leadTimes: List<LeadTime>) {
    vLeadTimes.run {
      // Clearing first means each response fully replaces the rows of the previous one.
      removeAllViews()

      addHeaderRow(this, resources.getString(R.string.Quantity), resources.getString(R.string.EstimatedShipDate))
      leadTimes.forEach {
        // A formatting IllegalArgumentException skips only that row's normal line; the loop
        // continues and the past-due line is still added.
        try {
          addNormalRow(this, NumberFormat.getInstance(locale).format(it.quantity),
            DateFormat.getDateFormat(requireActivity()).format(it.estimatedShipDate.toInstant().toEpochMilli())
          )
        } catch (iae: IllegalArgumentException) {
          Timber.e(iae.toString())
          dkActivity.toastError(getString(R.string.ErrorDefault))
        }
        if (it.pastDue) {
          addErrorRow(this, resources.getString(R.string.DeliveryDatePastDue)
            + " - " + resources.getString(R.string.ContactGalveBex)
          )
        }
      }
      // The header always counts as one child, so an empty list gives 1 and no footer, while one
      // lead time gives at least 2 and a footer.
      if (vLeadTimes.childCount > 1) { // Don't add footer to an empty list
        addItalicRow(this, resources.getString(R.string.ShipDatesAreApprox))
      }
    }
  }

  private fun addNormalRow(parent: ViewGroup, cell1: String, cell2: String) {
    // Inflating with attachToRoot false applies the parent's layout params but returns the row
    // itself, so its cells can be filled before addView.
    layoutInflater.inflate(R.layout.row_item, parent, false).apply {
      vCell1.text = cell1
      vCell2.text = cell2
      parent.addView(this)
    }
  }

  private fun addItalicRow(parent: ViewGroup, cell1: String) {
    layoutInflater.inflate(R.layout.row_italic, parent, false).apply {
      vCell1.text = cell1
      parent.addView(this)
    }
  }

  /**
   * A null message leaves the row's text empty.
   */
  private fun addErrorRow(parent: ViewGroup, errorMsg: String?) {
    layoutInflater.inflate(R.layout.row_error, parent, false).apply {
      vCell1.text = errorMsg
      parent.addView(this)
    }
  }

  private fun addHeaderRow(parent: ViewGroup, cell1: String, cell2: String) {
    layoutInflater.inflate(R.layout.row_header, parent, false).apply {
      vCell1.text = cell1
      vCell2.text = cell2
      parent.addView(this)
    }
  }

  /**
   * Returns true only for a request that has been executed and not canceled; null gives false.
   */
  private fun <T> canCancel(call: Call<T>?): Boolean = call?.run { isExecuted && !isCanceled } ?: false
}
