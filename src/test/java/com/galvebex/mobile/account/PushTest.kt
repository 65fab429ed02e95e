/*
 * Feeds Firebase-style intents straight into MessagingService and checks what follows: a
 * notification for an order message, and registration of the device token on the backend. Each
 * test signs in first, so the message and the token apply to a user. deliver() builds a new
 * service for each intent and lets pending work run before anything is checked.
 */
package com.galvebex.mobile.account

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.MessagingService
import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.domain.AppInfoKey
import com.galvebex.mobile.data.realm.domain.getAppInfo
import com.galvebex.mobile.ui.activity.OrderHistoryActivity
import com.galvebex.mobile.ui.activity.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An order-status push message and registering the device for push. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private fun signedIn() {
        val main = AppRun.start()
        main.findViewById<View>(R.id.vProfile).performClick()
        AppRun.follow<ProfileActivity>(AppRun.signIn())
    }

    /** Hands [intent] to the app's messaging service as Firebase does. */
    private fun deliver(intent: Intent) {
        // handleIntent is the FirebaseMessagingService entry point, so the service's own message
        // and token callbacks run from these intents.
        Robolectric.buildService(MessagingService::class.java).create().get().handleIntent(intent)
        AppRun.idleUntil { true }
    }

    @Test
    fun orderStatusMessageShowsANotificationThatOpensTheOrder() {
        signedIn()
        // The type, customerId and salesOrderId extras are the message's data fields; the
        // notification has to lead to order 80000001.
        deliver(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1").putExtra("from", "1234")
            .putExtra("type", "sales-order-received").putExtra("customerId", "1234567").putExtra("salesOrderId", "80000001"))
        val app = RuntimeEnvironment.getApplication()
        // The notification is looked up under the id 102, the one the order message is expected to
        // be posted with.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(102)
        // The content intent's saved intent is launched as a tap on the notification would, and
        // the order history must then list the order.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(OrderHistoryActivity::class.java.name, tap.component!!.className)
        val orders = AppRun.launch(tap)
        AppRun.idleUntil { AppRun.texts(orders).any { it.contains("80000001") } }
    }

    /** A new token is registered for the user; a later one releases it and is registered in its place. */
    @Test
    fun newTokenIsStoredAndRegisteredForTheUser() {
        signedIn()
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-1"))
        // The token is already stored in the app's Realm right after delivery, while its
        // registration on the backend is still waited for below.
        assertEquals("device-token-1", GalveBexApp.appComponent.newRealmInstance().getAppInfo(AppInfoKey.FcmToken))
        val server = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getMethod("start", Int::class.java).invoke(null, 443)
        val shop = server.javaClass.getDeclaredField("shop").apply { isAccessible = true }.get(server)
        // The devices map is read live, so the waits below see the server's later updates.
        val devices = shop.javaClass.getDeclaredField("devices").apply { isAccessible = true }.get(shop) as Map<*, *>
        // Registration runs in the background, so the test waits until the entry under u1001 lists
        // the token.
        AppRun.idleUntil { devices["u1001"].toString().contains("device-token-1") }
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-2"))
        // The second token must replace the first: the entry lists device-token-2 and no longer
        // device-token-1.
        AppRun.idleUntil { devices["u1001"].toString().let { it.contains("device-token-2") && !it.contains("device-token-1") } }
    }
}
