package com.galvebex.mobile.orders

import android.content.Intent
import android.view.View
import android.widget.Spinner
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.order.OrderStatus
import com.galvebex.mobile.data.domain.order.asEnumValue
import com.galvebex.mobile.data.domain.order.asOrderStatus
import com.galvebex.mobile.data.domain.search.DkBarcodeData
import com.galvebex.mobile.data.realm.domain.EnumValue
import com.galvebex.mobile.data.realm.domain.user.PackingList
import com.galvebex.mobile.data.realm.domain.user.PackingListItem
import com.galvebex.mobile.data.realm.withRealm
import com.galvebex.mobile.ui.activity.PackingScannerActivity
import com.galvebex.mobile.ui.fragment.ordering.FilterOrdersDialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules under jobs 42, 48 and 58: label parsing, packing-list matching and the order filters. */
@RunWith(RobolectricTestRunner::class)
class OrderRulesTest {
    @Test
    fun barcodeParsing() {
        // Code 128: 7-digit part id (leading zeros dropped) + 9-digit quantity + 6 ignored characters, exactly 22 long
        DkBarcodeData("0012345" + "000000250" + "XXXXXX", BarcodeFormat.CODE_128).run {
            assertTrue(isValid); assertEquals("12345", partId); assertEquals(250, quantity)
        }
        assertFalse(DkBarcodeData("0012345000000250XXXXX", BarcodeFormat.CODE_128).isValid)
        DkBarcodeData("0012345" + "00000025X" + "XXXXXX", BarcodeFormat.CODE_128).run { assertFalse(isValid); assertNull(partId) }
        // 2D labels: fields split by GS, RS or EOT; 12Z part id, 1P manufacturer part number, Q quantity
        DkBarcodeData("[)>\u001e06\u001d12Z0001000141\u001d1P00LM7805CT\u001dQ20\u0004", BarcodeFormat.DATA_MATRIX).run {
            assertTrue(isValid); assertEquals("1000141", partId); assertEquals("LM7805CT", mfPn); assertEquals(20, quantity)
        }
        assertTrue(DkBarcodeData("\u001e1PSS14", BarcodeFormat.QR_CODE).run { isValid && partId == null })
        assertFalse(DkBarcodeData("\u001e12Z1000141\u001eQtwenty", BarcodeFormat.PDF_417).isValid)
        assertFalse(DkBarcodeData("\u001eQ20\u001e10KPO-1", BarcodeFormat.DATA_MATRIX).isValid)
        assertFalse(DkBarcodeData("12Z1000141", BarcodeFormat.EAN_13).isValid)
    }

    @Test
    fun packingListMatching() {
        AppRun.freshInstall()
        AppRun.start()
        fun item(id: String, mfPn: String) = PackingListItem().apply { partId = id; manufacturerPartNumber = mfPn; galveBexPartNumber = ""; description = "" }
        withRealm { r -> r.executeTransaction { it.copyToRealmOrUpdate(PackingList.newInstance(7).apply { packingListItems = RealmList(item("11", "A"), item("12", "B"), item("13", "B")) }) } }
        val scanner = AppRun.launch(Intent(RuntimeEnvironment.getApplication(), PackingScannerActivity::class.java)
            .putExtra(PackingScannerActivity.EXTRA_PACKING_INVOICE_NUMBER, 7)) as PackingScannerActivity
        fun checked(label: String): List<Boolean> {
            scanner.handleResult(Result(label, null, null, BarcodeFormat.DATA_MATRIX))
            return withRealm { it.where(PackingList::class.java).equalTo("invoiceNumber", 7).findFirst()!!.packingListItems!!.map { i -> i.isChecked } }
        }
        // a manufacturer part number ticks every unticked line that carries it
        assertEquals(listOf(false, true, true), checked("\u001e1PB"))
        // a part id ticks its line even when the label's manufacturer part number is already ticked
        assertEquals(listOf(true, true, true), checked("\u001e12Z11\u001e1PB"))
        assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.vCompleteMessage).visibility)
    }

    @Test
    fun orderFilters() {
        // status keys map both ways; an unknown or differently cased key means any status
        listOf(OrderStatus.Received, OrderStatus.Processing, OrderStatus.Shipped, OrderStatus.Canceled, OrderStatus.Proforma, OrderStatus.Completed)
            .forEach { assertEquals(it, it.asEnumValue()!!.asOrderStatus()) }
        assertNull(OrderStatus.Any.asEnumValue())
        assertEquals(OrderStatus.Any, EnumValue("Submitted").asOrderStatus())
        assertEquals(OrderStatus.Any, EnumValue("shipped").asOrderStatus())
        // the refine dialog opens on the filter in force (status row, age row); no age is "All", an unlisted one the first row
        AppRun.freshInstall()
        val main = AppRun.start()
        fun opened(status: OrderStatus, days: Int?): Pair<Int, Int> {
            val f = FilterOrdersDialogFragment.newInstance(status, days).also { it.show(main.supportFragmentManager, null) }
            AppRun.idleUntil { f.view != null }
            val v = f.requireView()
            return (v.findViewById<Spinner>(R.id.vOrderStatus).selectedItemPosition to v.findViewById<Spinner>(R.id.vTimeFilter).selectedItemPosition)
                .also { f.dismiss() }
        }
        assertEquals(3 to 3, opened(OrderStatus.Shipped, 365))
        assertEquals(0 to 4, opened(OrderStatus.Any, null))
        assertEquals(0 to 0, opened(OrderStatus.Completed, 90))
    }
}
