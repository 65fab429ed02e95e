package com.galvebex.mobile.orders

import android.Manifest
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.activity.MainActivity
import com.galvebex.mobile.ui.activity.OrderHistoryActivity
import com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment
import com.galvebex.mobile.ui.fragment.profile.OrderDetailFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics

/** Test helper for the order tests: the signed-in user's order history, and taps on what a screen shows. */
object OrdersRun {
    lateinit var main: MainActivity

    /** Starts the app, signs in, and taps the drawer's "Order history"; waits for the seeded orders. */
    fun history(): OrderHistoryActivity {
        AppRun.freshInstall()
        main = AppRun.start()
        AppRun.signIn(main)
        main.findViewById<View>(R.id.nav_order_history).performClick()
        return AppRun.follow<OrderHistoryActivity>(main).also { h -> AppRun.idleUntil { "PO-4502" in AppRun.texts(h) } }
    }

    /** History → the order with purchase order [po] → its detail, once shown. */
    fun orderDetail(po: String): Pair<OrderHistoryActivity, View> {
        val h = history()
        AppRun.tap(h.window.decorView, po)
        val d = view<OrderDetailFragment>(h)
        AppRun.idleUntil { d.findViewById<TextView>(R.id.vOrderPurchaseOrder).text == po }
        return h to d
    }

    /** The order's first invoice, once its tracking section is shown. */
    fun invoice(po: String): Pair<OrderHistoryActivity, View> {
        val (h, d) = orderDetail(po)
        d.findViewById<ViewGroup>(R.id.vInvoicesContainer).getChildAt(0).performClick()
        val i = view<InvoiceDetailFragment>(h)
        AppRun.idleUntil { i.findViewById<ViewGroup>(R.id.vShipmentRowContainer).childCount > 0 }
        return h to i
    }

    /** On a fresh install, the host has a back camera (Camera2 and the older API), and the user allows the app to use it. */
    fun camera() {
        AppRun.freshInstall()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        })
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** The view of the newest fragment of type [F] in [a], once it has one. */
    inline fun <reified F : Fragment> view(a: FragmentActivity): View {
        AppRun.idleUntil { a.supportFragmentManager.fragments.lastOrNull { it is F }?.view != null }
        return a.supportFragmentManager.fragments.last { it is F }.requireView()
    }
}
