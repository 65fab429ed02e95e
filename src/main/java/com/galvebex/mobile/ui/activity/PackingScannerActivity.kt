package com.galvebex.mobile.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.search.DkBarcodeData
import com.galvebex.mobile.ui.adapter.ScanPackingListItemAdapter
import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

import timber.log.Timber

/** An activity for scanning barcodes and checking items against a packing list */
class PackingScannerActivity : ScannerActivity(), ScanPackingListItemAdapter.Listener {
  private val adapter: ScanPackingListItemAdapter by lazy { component.newScanPackingListAdapter() }

  private val vRecycler: RecyclerView?
    get() = findViewById(R.id.vRecycler)

  private val vCompleteMessage: LinearLayout?
    get() = findViewById(R.id.vCompleteMessage)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    component.inject(this)

    // -1 means the extra was absent. The activity shows an error and closes before the adapter
    // loads anything.
    val invoiceNumber = intent.getIntExtra(EXTRA_PACKING_INVOICE_NUMBER, -1)
    if (invoiceNumber == -1) {
      toastError(R.string.ErrorDefault)
      finish()
      return
    }

    // Initialize ScanPackingListsAdapter
    adapter.setListener(this)
    adapter.getFromRealm(invoiceNumber)

    // Initialize Recycler for the adapter
    vRecycler?.apply {
      setHasFixedSize(true)
      // Items scroll horizontally.
      val layoutManager = LinearLayoutManager(this@PackingScannerActivity, LinearLayoutManager.HORIZONTAL, false)
      setLayoutManager(layoutManager)
      setAdapter(this@PackingScannerActivity.adapter)
    }

    // Analytics is recorded only when firstLoad holds.
    if (firstLoad) {
      analytics.viewPackingListScanner(invoiceNumber)
    }
  }

  override fun setContentView() {
    setContentView(R.layout.activity_packing_scanner)
  }

  // region Scanner Results
  override fun handleResult(rawResult: Result) {
    // Log what was scanned
    Timber.v("=== BARCODE SCANNED ===")
    Timber.v(rawResult.text)
    Timber.v(rawResult.barcodeFormat.toString())
    Timber.v("=======================")

    if (beepOn) {
      playBeep()
    }

    val data = DkBarcodeData(rawResult.text, rawResult.barcodeFormat)
    if (data.isValid) {
      // If valid, scan data against packing list
      if (adapter.isProductChecked(data.partId, data.mfPn)) {
        // This product has already been checked
        toastInfo(R.string.PartAlreadyScanned)
      } else {
        // checkProduct returns false when the part is not on this packing list.
        if (!adapter.checkProduct(data.partId.toString(), data.mfPn.toString())) {
          // We scanned a part, but couldn't find it on the list
          toastWarning(R.string.ScannedPartNotOnList)
        }
      }
    } else {
      // The scanned result isn't a part
      toastError(R.string.BarcodeNotRecognized)
    }

    // Wait a second before resuming scanning
    val handler = Handler()
    // The preview stays paused after a result and resumes after 1000 ms, so one barcode is not
    // read over and over.
    handler.postDelayed({ findViewById<ZXingScannerView>(R.id.vScanner).resumeCameraPreview(this) }, 1000)
  }
  // endregion

  // region ScanPackingListItemAdapter Listener
  override fun allItemsChecked(allAreChecked: Boolean) {
    // If the layout lacks either view, nothing is toggled.
    if (vRecycler == null || vCompleteMessage == null) {
      return
    }

    // Once every item is checked, the completion message replaces the list.
    if (allAreChecked) {
      vRecycler?.visibility = View.GONE
      vCompleteMessage?.visibility = View.VISIBLE
    } else {
      vRecycler?.visibility = View.VISIBLE
      vCompleteMessage?.visibility = View.GONE
    }
  }

  override fun scrollTo(position: Int) {
    // No recycler means there is nothing to scroll.
    if (vRecycler == null) {
      return
    }
    vRecycler?.scrollToPosition(position)
  }
  // endregion

  // region Static Declaration
  companion object {
    const val EXTRA_PACKING_INVOICE_NUMBER = "EXTRA_PACKING_INVOICE_NUMBER"
  }
  // endregion
}
