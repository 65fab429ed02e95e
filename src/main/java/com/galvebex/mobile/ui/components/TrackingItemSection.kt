/*
 * Shows one shipment's tracking entry, either as its details or as an error message. populate
 * stores the item and URL and fills the header and status texts. When the item has events, it also
 * shows two dates and a progress bar, which setProgress sizes or setProgressDone fills. error
 * hides the content block, shows the message and may point the more button at the tracking URL.
 * openTrackingUrl opens that URL with an ACTION_VIEW intent.
 */
package com.galvebex.mobile.ui.components

import android.view.View
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.TrackingItem
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.TimeFormatUtils
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class TrackingItemSection(root: ViewGroup, component: ActivityComponent) :
    UiComponent(R.layout.tracking_item, root, component) {
  private val vContent = getView<View>(R.id.vContent)
  private val vErrorMessage = getView(R.id.vErrorMessage) as TextView
  private val vHeader = getView(R.id.vHeader) as TextView
  private val vSubHeader = getView(R.id.vSubHeader) as TextView
  private val vMoreButton = getView<View>(R.id.vMoreButton)
  private val vStatus = getView(R.id.vStatus) as TextView
  private val vProgressBar = getView(R.id.vProgressBar) as ProgressBar
  private val vShipDate = getView(R.id.vShipDate) as TextView
  private val vArrivalDate = getView(R.id.vArrivalDate) as TextView

  /**
   * Date format taken from the activity's locale settings in init and used for both dates.
   */
  private val dateFormat: DateFormat

  private var item: TrackingItem? = null
  private var trackingUrl: String? = null

  init {
    component.inject(this)
    dateFormat = android.text.format.DateFormat.getDateFormat(activity)
    vErrorMessage.setBackgroundColor(ContextCompat.getColor(activity, R.color.background_color))
    vErrorMessage.setTextColor(ContextCompat.getColor(activity, R.color.primary))
  }

  /**
   * Clicks are ignored until populate has stored an item. A later error call with a non-null URL
   * replaces this listener.
   */
  fun onMoreClick(l: (item: TrackingItem, trackingUrl: String?) -> Unit): TrackingItemSection {
    vMoreButton.setOnClickListener {
      item?.let { l(it, trackingUrl) }
    }
    return this
  }

  fun populate(item: TrackingItem, trackingUrl: String?): TrackingItemSection {
    this.item = item
    this.trackingUrl = trackingUrl

    vContent.visible(true)
    vErrorMessage.visible(false)
    vHeader.text = item.trackingNumber
    // The header becomes an underlined link only when a URL is given.
    if (trackingUrl != null) {
      vHeader.setTextColor(resources.getColor(R.color.primary))
      vHeader.paintFlags = vHeader.paintFlags or Paint.UNDERLINE_TEXT_FLAG
      vHeader.setOnClickListener { openTrackingUrl() }
    }

    vSubHeader.text = item.shippingMethod
    vStatus.text = item.statusDescription

    // With no events, the bar and both dates stay hidden and their texts are left unset.
    val isStatusAvailable = item.events.isNotEmpty()
    vProgressBar.visible(isStatusAvailable)
    vShipDate.visible(isStatusAvailable)
    vArrivalDate.visible(isStatusAvailable)

    if (isStatusAvailable) {
      // vShipDate shows the dateCreated of the list's final event, or no text if that date does
      // not parse.
      val lastEvent = TimeFormatUtils.parseWithOrWithoutTz(item.events.last().dateCreated)
      vShipDate.text = lastEvent?.let { dateFormat.format(it) }

      // First available of actual delivery, estimated delivery and status date
      val deliveryDate: Date? = listOf(
          item.actualDeliveryDate,
          item.estimatedDeliveryDate,
          item.statusDate)
          .map { TimeFormatUtils.parseWithOrWithoutTz(it) }
          .firstOrNull { it != null }
      vArrivalDate.text = deliveryDate?.let { dateFormat.format(it) }

      (if (item.statusCode.uppercase() == "DELIVERED") {
        // Reached when the status code equals DELIVERED ignoring case. setProgress is skipped
        // here, so the bar fills to whatever max it already has.
        setProgressDone()
        vStatus.setTextColor(resources.getColor(R.color.green08))
      } else {
        // Progress runs from the last event to the delivery date, positioned at statusDate: event
        // on day 0, status on day 2 and delivery on day 4 give max of 4 days and progress of 2
        // days in seconds, a half-full bar.
        setProgress(lastEvent, TimeFormatUtils.parseWithOrWithoutTz(item.statusDate), deliveryDate)
        vStatus.setTextColor(resources.getColor(R.color.textPrimary))
      })
    }

    return this
  }

  fun error(description: String?, errorMsg: String?, trackingNumber: String?, trackingUrl: String?): TrackingItemSection {
    vHeader.text = trackingNumber
    vSubHeader.text = description
    vMoreButton.visible(trackingUrl != null)
    if (trackingUrl != null) {
      this.trackingUrl = trackingUrl
      vMoreButton.setOnClickListener { openTrackingUrl() }
    }
    vContent.visible(false)
    vErrorMessage.visible(true)
    vErrorMessage.text = errorMsg
    return this
  }

  fun openTrackingUrl(): TrackingItemSection {
    this.trackingUrl?.let {
      try {
        val url = Uri.parse(it)
        activity.startActivity(Intent(Intent.ACTION_VIEW, url))
      } catch (ex: Exception) {
        // If starting the activity throws, a generic error toast shows and the header's click
        // handler is removed, so later taps on the header do nothing.
        activity.toastError(R.string.ErrorDefault)
        vHeader.setOnClickListener(null)
      }
    }
    return this
  }

  fun showMore(show: Boolean): TrackingItemSection {
    vMoreButton.visible(show)
    return this
  }

  private fun setProgress(startDate: Date?, currentDate: Date?, endDate: Date?) {
    if (startDate != null && endDate != null && currentDate != null) {
      // Both values are whole seconds from startDate, truncated to Int, and the bar's fill is
      // their ratio.
      vProgressBar.max = TimeUnit.MILLISECONDS.toSeconds(endDate.time - startDate.time).toInt()
      vProgressBar.progress = TimeUnit.MILLISECONDS.toSeconds(currentDate.time - startDate.time).toInt()
    } else {
      // If any of the three dates is missing or unparsable, the bar shows half full, at 1 of 2.
      vProgressBar.max = 2
      vProgressBar.progress = 1
    }
  }

  private fun setProgressDone() {
    vProgressBar.progress = vProgressBar.max
  }
}
