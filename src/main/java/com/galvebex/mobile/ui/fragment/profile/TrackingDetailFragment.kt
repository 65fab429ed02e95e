/*
 * Shows the tracking history of one shipment. setArgs stores the order number, the tracking item
 * as JSON and the carrier URL in the fragment's arguments. On a first creation, onCreate reads
 * them back from the injected args bundle, and onCreateView fills in the title and the carrier
 * link. onActivityCreated then builds locale date and time formats, and createTable fills the
 * table with a header row for each day and one row for each event. Tapping the carrier link opens
 * the URL in whichever app handles it.
 */
package com.galvebex.mobile.ui.fragment.profile

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.TrackingItem
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.TimeFormatUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson

import java.text.DateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class TrackingDetailFragment : DkFragment() {
  @Inject @JvmField var gson: Gson? = null
  @Inject @JvmField var args: Bundle? = null
  @Inject lateinit var mResources: Resources
  @Inject @JvmField var tracker: GalveBexTracker? = null
  @Inject lateinit var mErrorHandler: ErrorHandler
  @Inject @JvmField var inflater: LayoutInflater? = null
  private var unbinder: Unbinder? = null

  @JvmField @BindView(R.id.vHeaderButton) var vLink: TextView? = null
  @JvmField @BindView(R.id.table) var vTable: TableLayout? = null
  @JvmField @BindView(R.id.vTitle) var vTitle: TextView? = null

  /**
   * These three fields are filled from args only on a first creation;
   * TrackingDetailFragment$$Icepick saves and restores the same three fields by name.
   */
  @JvmField var orderNumber = 0
  @JvmField var item: TrackingItem? = null
  @JvmField var trackingUrl: String? = null

  private var listener: Listener? = null
  /**
   * Both formats stay null until onActivityCreated, so createTable must not run before that point.
   */
  private var dateFormat: DateFormat? = null
  private var timeFormat: DateFormat? = null

  /**
   * Set fragment arguments.
   *
   * @param orderNumber The order number
   * @param item        The tracking item
   * @param trackingUrl The tracking url
   */
  fun setArgs(orderNumber: Int, item: TrackingItem?, trackingUrl: String?) {
    // Reuses an existing arguments bundle so that entries other than these three are kept.
    val args = arguments ?: Bundle()
    args.putInt(ARGS_ORDER_NUMBER, orderNumber)
    // Uses the app component's Gson because the injected gson field is only set by
    // component.inject in onCreate.
    args.putString(ARGS_TRACKING_ITEM_JSON, GalveBexApp.appComponent.gson().toJson(item))
    args.putString(ARGS_TRACKING_URL, trackingUrl)
    arguments = args
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    component.inject(this)
    // When there is saved state, the three fields are not read from args and must come from
    // saved-state restoration instead.
    if (savedInstanceState == null) {
      // The !! makes a missing args bundle throw; an absent key gives 0.
      orderNumber = args?.getInt(ARGS_ORDER_NUMBER)!!
      item = gson?.fromJson(args?.getString(ARGS_TRACKING_ITEM_JSON), TrackingItem::class.java)
      trackingUrl = args?.getString(ARGS_TRACKING_URL)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.frag_tracking_detail, container, false)
    unbinder = ButterKnife.bind(this, view)
    vTitle?.text = item?.trackingNumber
    vLink?.text = item?.shippingCarrier
    // Hiding the link when the URL is null or empty means onMoreClick can only be tapped when
    // there is a URL.
    vLink?.visibility =
        if (StringUtils.isNullOrEmpty(trackingUrl)) View.GONE else View.VISIBLE
    return view
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The cast requires the hosting activity to implement Listener; otherwise it throws
    // ClassCastException.
    listener = activity as Listener?
    dateFormat = android.text.format.DateFormat.getDateFormat(activity)
    timeFormat = android.text.format.DateFormat.getTimeFormat(activity)
    // The table is built here rather than in onCreateView because the formats it needs are only
    // created just above; vTable was already bound in onCreateView.
    createTable(activity, item)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    unbinder?.unbind()
  }

  override fun trackPageView() {
    analytics.viewInvoiceTracking(orderNumber)
  }

  @OnClick(R.id.vHeaderButton)
  fun onMoreClick() {
    val uri = Uri.parse(trackingUrl)
    // If no installed app handles the VIEW intent, an error toast is shown instead.
    try {
      val intent = Intent(Intent.ACTION_VIEW, uri)
      requireActivity().startActivity(intent)
    } catch (e: ActivityNotFoundException) {
      dkActivity.toastError(R.string.ErrorDefault)
    }
  }

  interface Listener {
    fun trackingDetailBack()
  }

  // Adds a header row for each new day, followed by one row per tracking event
  private fun createTable(
      context: Context?,
      item: TrackingItem?
  ) {
    // Clearing first makes a repeated call rebuild the table rather than append duplicate rows.
    vTable?.removeAllViews()

    // -1 never matches a real day of year (1 to 366), so the first event always gets a header. For
    // events on days 62, 62 and 63, the rows come out as header, row, row, header, row.
    var day = -1
    // The !! throws when the item or its event list is null; an empty list leaves the table empty.
    for ((eventTime, status, location) in item?.events!!) {
      val date = TimeFormatUtils.parseWithOrWithoutTz(eventTime)
      if (day != getDayOfYear(date)) {
        val headerDate = TimeFormatUtils.parseWithOrWithoutTz(eventTime)
        day = getDayOfYear(headerDate)
        vTable?.addView(dateFormat?.format(headerDate)?.let { createHeaderRow(context, it) })
      }

      // Each event row holds time, status and formatted location, with an empty string when the
      // event has no location.
      vTable?.addView(timeFormat?.format(date)?.let {
        createRow(
            context,
            it,
            status,
            (location?.formattedAddress() ?: "")
        )
      })
    }
  }

  /**
   * The first cell uses the cell layout and every later cell uses cell_2w, so the time column is
   * styled apart from status and location.
   */
  private fun createRow(context: Context?, vararg cells: String?): TableRow {
    val row = TableRow(context)
    for (cell in cells) {
      when {
        row.childCount != 0 -> row.addView(createCell(row, R.layout.cell_2w, cell))
        else -> row.addView(createCell(row, R.layout.cell, cell))
      }
    }
    return row
  }

  private fun createHeaderRow(context: Context?, vararg cells: String): TableRow {
    val row = TableRow(context)
    for (cell in cells) {
      row.addView(createCell(row, R.layout.cell_header_emph, cell))
    }

    return row
  }

  private fun createCell(
      container: ViewGroup,
      resId: Int,
      text: String?,
      noBack: Boolean = false
  ): View? {
    // Inflated with attachToRoot false, so the container's layout params apply but the caller
    // still adds the view itself.
    val v = inflater?.inflate(resId, container, false)
    // Text is set only when the inflated root is a TextView.
    if (v is TextView) {
      v.text = text
    }
    if (noBack) {
      // A resource id of 0 removes the background.
      v?.setBackgroundResource(0)
    }
    return v
  }

  companion object {
    private const val ARGS_ORDER_NUMBER = "ARGS_ORDER_NUMBER"
    private const val ARGS_TRACKING_ITEM_JSON = "ARGS_TRACKING_ITEM_JSON"
    private const val ARGS_TRACKING_URL = "ARGS_TRACKING_URL"

    /**
     * Calendar.getInstance uses the default time zone, so events are grouped by local calendar
     * day.
     */
    private fun getDayOfYear(date: Date?): Int {
      val cal = Calendar.getInstance()
      cal.time = date
      return cal[Calendar.DAY_OF_YEAR]
    }

    private fun getTimeOfYear(date: Date): Int {
      val cal = Calendar.getInstance()
      cal.time = date
      return cal[Calendar.AM_PM]
    }
  }
}
