/*
 * Handles Firebase Cloud Messaging token rotation and incoming data messages. For a new token, it
 * swaps the stored token in Realm and enqueues a request to unregister the old one. For non-guest
 * sessions it also enqueues registration of the new token; the results of both requests are only
 * logged. Incoming messages are sent by their "type" data key to one of four builders on
 * Notifications, and each one is shown under its own notification id. Unknown types are logged as
 * errors and dropped.
 */
package com.galvebex.mobile

import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.getAppInfo
import com.galvebex.mobile.data.realm.domain.setAppInfo
import com.galvebex.mobile.repository.ErrorResponse
import com.galvebex.mobile.repository.SuccessResponse
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.ui.Notifications
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

import timber.log.Timber

/**
 * Receive Firebase messages and token updates.
 */
class MessagingService : FirebaseMessagingService() {

  @Inject lateinit var app: GalveBexApp

  @Inject lateinit var sessionRepository: SessionRepository

  @Inject lateinit var notifications: Notifications

  @Inject lateinit var errorHandler: ErrorHandler

  init {
    // Injection in the initializer makes the lateinit fields ready before any callback reads them.
    GalveBexApp.appComponent.inject(this)
  }

  /**
   * Stores the new Firebase token, releases the previously stored one and registers the new
   * token with the GalveBex server unless the current session is a guest session.
   */
  override fun onNewToken(newToken: String) {
    Timber.i("Refreshed firebase token.")
    // A blank token is ignored entirely, so nothing is stored, released or registered.
    if (newToken.isBlank()) return

    // Stash token in Realm for future reference
    val oldToken = withRealm { realm ->
      val token = realm.getAppInfo(AppInfoKey.FcmToken)
      // The previous value is read before it is overwritten so that it can be released below;
      // releaseFcmRegistration skips a null or blank previous value.
      realm.setAppInfo(AppInfoKey.FcmToken, newToken)
      token
    }

    // Dispose of old token
    releaseFcmRegistration(oldToken)

    // Register this device with GalveBex server if running with registered user
    if (!sessionRepository.session.isGuest()) {
      // A guest session still has its token stored in Realm but gets no server registration.
      registerWithFcm(newToken)
    }
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val data = message.data
    // A missing type key yields null, which falls to the else branch and is logged as an unknown
    // type.
    val type = data["type"]

    Timber.i("Firebase message from: ${message.from} of type $type")
    when (type) {
      "sales-order-received" -> presentOrderReceivedNotification(data)
      "sales-order-processing" -> presentOrderProcessingNotification(data)
      "sales-order-canceled" -> presentOrderCancelledNotification(data)
      "invoice-shipped" -> presentShippedNotification(data)
      else -> Timber.e(IllegalArgumentException("Unknown Firebase message type: $type"),
          "Unhandled Firebase message of type $type")
    }
  }

  // region Register/Unregister with FCM

  private fun releaseFcmRegistration(token: String?) {
    // A null or blank token leaves nothing to unregister, so no request is sent.
    if (token.isNullOrBlank()) {
      return
    }
    sessionRepository.unregisterWithMessaging(token)
        .enqueue {
          when (it) {
            is SuccessResponse -> Timber.i("Successfully unregistered device with firebase token.")
            is ErrorResponse -> Timber.e("Failed to unregister with firebase token! ${it.error.message}.")
          }
        }
  }

  private fun registerWithFcm(newToken: String) {
    sessionRepository.registerWithMessaging(newToken)
        .enqueue {
          when (it) {
            is SuccessResponse -> Timber.i("Successfully registered device with new Firebase token.")
            is ErrorResponse -> {
              // A NotFound code adds a warning that hints at a guest session, and the generic
              // error below is still logged afterwards.
              if (it.error.code == "NotFound") {
                Timber.w("Unable to register token with Firebase, are you trying to register the " +
                    "token with a guest session?")
              }
              Timber.e("Failed to register with firebase token! ${it.error.message}.")
            }
          }
        }
  }

  // endregion

  private fun presentShippedNotification(data: Map<String, String>) {
    // Missing keys default to empty strings instead of aborting, so the notification is still
    // built and shown; the other presenters default their keys the same way.
    val customerId = data["customerId"] ?: ""
    val salesOrderId = data["salesOrderId"] ?: ""
    val invoiceId = data["invoiceId"] ?: ""

    val shippedNotification = notifications.buildShippedNotification(
        customerId,
        salesOrderId,
        invoiceId)

    // Each kind has its own id: shipped uses SHIPMENT, received uses SUBMITTED, processing uses
    // APPROVED and canceled uses CANCELED.
    notifications.show(Notifications.Id.SHIPMENT, shippedNotification)
  }

  private fun presentOrderReceivedNotification(data: Map<String, String>) {
    val customerId = data["customerId"] ?: ""
    val salesOrderId = data["salesOrderId"] ?: ""

    val onSubmissionNotification = notifications.buildReceivedNotification(
        customerId,
        salesOrderId)

    notifications.show(Notifications.Id.SUBMITTED, onSubmissionNotification)
  }

  private fun presentOrderProcessingNotification(data: Map<String, String>) {
    val customerId = data["customerId"] ?: ""
    val salesOrderId = data["salesOrderId"] ?: ""

    val onApproveNotification = notifications.buildProcessingNotification(customerId, salesOrderId)

    notifications.show(Notifications.Id.APPROVED, onApproveNotification)
  }

  private fun presentOrderCancelledNotification(data: Map<String, String>) {
    val customerId = data["customerId"] ?: ""
    val salesOrderId = data["salesOrderId"] ?: ""

    val onCancelledNotification = notifications.buildCanceledNotification(customerId, salesOrderId)

    notifications.show(Notifications.Id.CANCELED, onCancelledNotification)
  }

}
