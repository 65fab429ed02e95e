/*
 * Fills a product detail header from a ProductDetailHeaderData and builds its media strip and
 * alert list. setProductData keeps the summary for the share button and shows each optional row
 * only when its text is non-blank. Media and messages are inflated one per call into their
 * containers and removed by clearMedia and clearMessages. The media scroll is visible only while
 * media has been added.
 */
package com.galvebex.mobile.ui.components.product

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.galvebex.mobile.R
import com.galvebex.mobile.data.contracts.BaseProduct
import com.galvebex.mobile.data.domain.MessageLevel
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.data.domain.product.ProductMessage
import com.galvebex.mobile.data.domain.product.VideoFile
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.ShareUtil
import com.galvebex.mobile.ui.util.addLayout
import com.galvebex.mobile.ui.util.loadFromWeb
import com.galvebex.mobile.ui.util.visible

class ProductDetailHeader(viewGroup: ViewGroup, component: ActivityComponent)
	: UiComponent(R.layout.c_product_detail_header, viewGroup, component) {

	private val vMediaContainer = getView(R.id.vMediaContainer) as ViewGroup
	private val vPictureScroll = getView<View>(R.id.vPicturesScroll)
	private val vAlertContainer = getView(R.id.vAlertContainer) as ViewGroup
	private val vManufacturerNumber = getView(R.id.vManufacturerNumber) as TextView
	private val vShareButton = getView(R.id.vShareButton) as ImageView
	private val vManufacturerLink = getView(R.id.vManufacturerLink) as TextView
	private val vExtendedDescription = getView(R.id.vExtendedDescription) as TextView

	private val vGalveBexProductNumberRow = getView<View>(R.id.vGalveBexProductNumberRow)
	private val vGalveBexProductNumber = getView(R.id.vGalveBexProductNumber) as TextView
	private val vSupplierRow = getView<View>(R.id.vSupplierRow)
	private val vSupplier = getView(R.id.vSupplier) as TextView
	private val vDescriptionRow = getView<View>(R.id.vDescriptionRow)
	private val vDescription = getView(R.id.vDescription) as TextView
	private val vFactoryLeadTimeRow = getView<View>(R.id.vFactoryLeadTimeRow)
	private val vFactoryLeadTime = getView(R.id.vFactoryLeadTime) as TextView

	/**
	 * Set by setProductData and null until then, so a share tap before the first call does
	 * nothing.
	 */
	private var summary: BaseProduct? = null

	init {
		// The media scroll and supplier row start hidden. Only addPhoto, addVideo and a non-blank
		// supplier name show them.
		vPictureScroll.visible(false)
		vSupplierRow.visible(false)
		vShareButton.setOnClickListener { summary?.run { ShareUtil.shareProduct(activity, this) } }
	}

	/**
	 * The also/let chain discards the data and returns this header, so the call can be chained.
	 */
	fun setProductData(data: ProductDetailHeaderData): ProductDetailHeader = data.also {
		summary = data.summary
		with(data.summary) {
			vManufacturerNumber.text = mfgNumber
			vManufacturerLink.text = manufacturer?.name

			vExtendedDescription.visible(!data.extendedDescription.isNullOrBlank())
			vExtendedDescription.text = data.extendedDescription

			// This row is only switched on here, never off, so it relies on init having hidden it.
			if (!data.supplierName.isNullOrBlank()) {
				vSupplierRow.visible(true)
				vSupplier.text = data.supplierName
			}

			vGalveBexProductNumberRow.visible(!galvebexProductNumber.isNullOrBlank())
			vGalveBexProductNumber.text = galvebexProductNumber

			vDescriptionRow.visible(!description.isNullOrBlank())
			vDescription.text = description

			vFactoryLeadTimeRow.visible(!data.standardLeadTime.isNullOrBlank())
			vFactoryLeadTime.text = data.standardLeadTime
		}
	}.let { this@ProductDetailHeader }

	/**
	 * Changes only the text. The row's visibility stays as setProductData left it, so a row hidden
	 * for a blank product number stays hidden.
	 */
	fun updateDkNumber(dkNumber: String) {
		vGalveBexProductNumber.text = dkNumber
	}

	fun addPhoto(photo: PhotoFile, onClick: (PhotoFile) -> Unit): ProductDetailHeader = photo.run {
		// The full-size URL is loaded as the preview, and the click passes the original PhotoFile
		// back.
		addMedia(vMediaContainer, fullSize,false)
				.setOnClickListener { onClick(this) }
		vPictureScroll.visible(true)
	}.let { this }

	fun addVideo(video: VideoFile, onClick: (VideoFile) -> Unit): ProductDetailHeader = video.run {
		addMedia(vMediaContainer, posterUrl,true)
				.setOnClickListener { onClick(this) }
		vPictureScroll.visible(true)
	}.let { this }

	fun clearMedia() {
		vMediaContainer.removeAllViews()
		vPictureScroll.visible(false)
	}

	fun addMessage(message: ProductMessage,
				   onClick: (() -> Unit)? = null): ProductDetailHeader = message.run {
		// Each level picks one icon. The click handler is kept only when one is given and the
		// message's info is not empty, which also decides whether the more indicator shows.
		addMessage(name, when (level) {
			MessageLevel.Info -> R.drawable.ic_baseline_info_24
			MessageLevel.Warn -> R.drawable.ic_alert_orange04_24dp
			MessageLevel.Error -> R.drawable.ic_error_red_600_24dp
		}, if (onClick != null && info.isNotEmpty()) onClick else null)
	}.let { this@ProductDetailHeader }

	/**
	 * Inflates one alert row into the alert container per call and returns the header.
	 */
	private fun addMessage(message: String?,
						   @DrawableRes icon: Int = R.drawable.ic_baseline_info_24,
						   onClick: (() -> Unit)? = null): ProductDetailHeader = vAlertContainer.addLayout<View>(R.layout.product_detail_alert).apply layoutScope@ {
		findViewById<TextView>(R.id.vDetailedMessage).text = message
		findViewById<ImageView>(R.id.vIcon).setImageResource(icon)
		findViewById<View>(R.id.vMore).visible(onClick != null)

		findViewById<CardView>(R.id.vMainCard).setCardBackgroundColor(ContextCompat.getColor(activity, R.color.cardBackground))
		findViewById<TextView>(R.id.vDetailedMessage).setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))

		// Without a handler the row gets no click listener at all.
		if (onClick != null) setOnClickListener { onClick() }
	}.let { this@ProductDetailHeader }

	fun clearMessages() {
		vAlertContainer.removeAllViews()
	}

	/**
	 * Picks the video or picture wrapper and loads mediaUrl into its image view. The returned view
	 * lets callers attach the click.
	 */
	private fun addMedia(container: ViewGroup, mediaUrl: String?, isVideo: Boolean) = container.addLayout<View>(
			when (isVideo) {
				true -> R.layout.video_preview_wrapper
				false -> R.layout.picture_preview_wrapper
			}).apply layoutScope@ { findViewById<ImageView>(R.id.image).loadFromWeb(mediaUrl) }
}
