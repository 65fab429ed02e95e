/*
 * Builds and posts order-status notifications. Construction injects dependencies through the
 * AppComponent and, on Android O and later, recreates the default channel before anything is
 * posted. Each build method formats a localized text and wraps an OrderHistoryActivity intent
 * carrying the order numbers in a PendingIntent. It then passes these to buildNotification. show
 * posts the result under a fixed Id code, so a later notification of the same kind replaces the
 * earlier one.
 */
package com.galvebex.mobile.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.os.Build

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.OrderHistoryActivity
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.toPending
import com.galvebex.mobile.util.tracking.GalveBexTracker

import javax.inject.Inject

class Notifications(
    val component: AppComponent
) {
    /**
     * Injection must come first: refreshChannel reads the injected manager and resources, and a
     * lateinit field read before assignment throws UninitializedPropertyAccessException.
     */
    init {
        component.inject(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            refreshChannel()
        }
    }

    /**
     * Codes passed to NotificationManager.notify; each kind owns one slot, so posting SHIPMENT
     * twice leaves only the latest visible.
     */
    enum class Id(val code: Int) {
        SHIPMENT(101),
        SUBMITTED(102),
        APPROVED(103),
        CANCELED(104)
    }

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var localeHelper: LocaleHelper

    @Inject
    lateinit var manager: NotificationManager

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var tracker: GalveBexTracker

    private fun getChannelId(): String {
        // Below API 26 no channel is created, and the fallback id only goes to
        // NotificationCompat.Builder, which pre-O platforms ignore.
        return if (Build.VERSION.SDK_INT >= 26) resources.getString(R.string.DefaultChannelId) else "miscellaneous"
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun refreshChannel(): NotificationChannel {
        // An existing channel with this id is deleted first, so each call ends with one channel
        // under that id, named from the current resources.
        if (manager.getNotificationChannel(getChannelId()) != null) {
            manager.deleteNotificationChannel(getChannelId())
        }
        val channel = NotificationChannel(
            getChannelId(),
            resources.getString(R.string.GalveBexElectronics),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        manager.createNotificationChannel(channel)
        return channel
    }

    /**
     * Returns this so calls can be chained.
     */
    fun show(id: Id, notification: Notification): Notifications {
        manager.notify(id.code, notification)
        return this
    }

    fun buildShippedNotification(
        customerId: String,
        salesOrderId: String,
        invoiceId: String
    ): Notification {
        // This string takes its arguments as salesOrderId, invoiceId, customerId; the other
        // builders pass theirs in whatever order their own strings expect.
        val text = resources.getString(R.string.YouPackageHasShipped_s_s_s, salesOrderId, invoiceId, customerId)
        val intent = Intent(app, OrderHistoryActivity::class.java)
        // toIntOrNull turns "123" into 123 and a non-numeric id such as "A12" into null instead of
        // throwing.
        intent.putExtra("EXTRA_SALES_NUMBER", salesOrderId.toIntOrNull())
        intent.putExtra("EXTRA_INVOICE_NUMBER", invoiceId.toIntOrNull())
        return intent.toPending(app)
            .let { pendingIntent ->
                buildNotification(
                    title = resources.getString(R.string.PackageShipped),
                    body = text,
                    multiline = true,
                    contentIntent = pendingIntent,
                    category = NotificationCompat.CATEGORY_EVENT
                )
            }
    }

    /**
     * Same shape as the shipped builder, but only the sales number goes into the intent.
     */
    fun buildReceivedNotification(
        customerId: String,
        salesOrderId: String
    ): Notification {
        // Unlike the processing and canceled texts, this one is given customerId before
        // salesOrderId.
        val text = resources.getString(R.string.sales_order_received, customerId, salesOrderId)
        val intent = Intent(app, OrderHistoryActivity::class.java)
        intent.putExtra("EXTRA_SALES_NUMBER", salesOrderId.toIntOrNull())
        return intent.toPending(app)
            .let { pendingIntent ->
                buildNotification(
                    title = resources.getString(R.string.sales_order_recieved_title),
                    body = text,
                    multiline = true,
                    contentIntent = pendingIntent,
                    category = NotificationCompat.CATEGORY_EVENT
                )
            }
    }

    fun buildProcessingNotification(
        customerId: String,
        salesOrderId: String
    ): Notification {
        val text = resources.getString(R.string.sales_order_processing, salesOrderId, customerId)
        val intent = Intent(app, OrderHistoryActivity::class.java)
        intent.putExtra("EXTRA_SALES_NUMBER", salesOrderId.toIntOrNull())
        return intent.toPending(app)
            .let { pendingIntent ->
                buildNotification(
                    title = resources.getString(R.string.sales_order_processing_title),
                    body = text,
                    multiline = true,
                    contentIntent = pendingIntent,
                    category = NotificationCompat.CATEGORY_EVENT
                )
            }
    }

    fun buildCanceledNotification(
        customerId: String,
        salesOrderId: String
    ): Notification {
        val text = resources.getString(R.string.sales_order_canceled, salesOrderId, customerId)
        val intent = Intent(app, OrderHistoryActivity::class.java)
        intent.putExtra("EXTRA_SALES_NUMBER", salesOrderId.toIntOrNull())
        return intent.toPending(app)
            .let { pendingIntent ->
                buildNotification(
                    title = resources.getString(R.string.sales_order_canceled_title),
                    body = text,
                    multiline = true,
                    contentIntent = pendingIntent,
                    category = NotificationCompat.CATEGORY_EVENT
                )
            }
    }

    /**
     * Only title, body and contentIntent are required. The defaults give a message-category,
     * default-priority notification on the default channel that is removed when tapped, with no
     * action buttons.
     */
    private fun buildNotification(
        title: String,
        body: String,
        multiline: Boolean = false,
        contentIntent: PendingIntent,
        iconId: Int = R.drawable.dke_transparent,
        @ColorRes iconColorBackground: Int = R.color.dk_red,
        channelId: String = getChannelId(),
        category: String = NotificationCompat.CATEGORY_MESSAGE,
        priority: Int = NotificationCompat.PRIORITY_DEFAULT,
        autoCancel: Boolean = true,
        actions: List<NotificationCompat.Action> = listOf()
    ): Notification {
        // The small icon is tinted with the colour resource resolved through the application
        // context.
        val builder = NotificationCompat.Builder(app, channelId)
            .setSmallIcon(iconId)
            .setColor(ContextCompat.getColor(app.applicationContext, iconColorBackground))
            .setContentTitle(title)
            .setContentText(body)
            .setCategory(category)
            .setPriority(priority)
            .setAutoCancel(autoCancel)
            .setContentIntent(contentIntent)
        actions.forEach {
            builder.addAction(it)
        }
        // BigTextStyle lets the expanded notification show the whole body, which the collapsed
        // content text may cut off.
        if (multiline) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
        }
        return builder.build()
    }
}
