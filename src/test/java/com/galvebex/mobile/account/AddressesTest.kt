package com.galvebex.mobile.account

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.mylist.MyListRun
import com.galvebex.mobile.ui.activity.AddressActivity
import com.galvebex.mobile.ui.activity.ProfileActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Profile → Addresses lists the saved address; an address is edited, added and deleted there. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    private fun type(root: View, fields: Map<Int, String>) = fields.forEach { (id, text) -> root.findViewById<EditText>(id).setText(text) }

    @Test
    fun savedAddressIsListedEditedAddedAndDeleted() {
        val main = AppRun.start()
        main.findViewById<View>(R.id.vProfile).performClick()
        val profile = AppRun.follow<ProfileActivity>(AppRun.signIn())
        AppRun.idleUntil { profile.findViewById<View>(R.id.vAddressesBtn).isShown }
        profile.findViewById<View>(R.id.vAddressesBtn).performClick()
        val root = AppRun.follow<AddressActivity>(profile).window.decorView
        // edit: the saved address's Edit opens it filled in; Apply saves it
        val saved = AppRun.view(root, "701 Brooks Ave S", part = true).parent.parent as View
        saved.findViewById<View>(R.id.vEdit).performClick()
        AppRun.idleUntil { root.findViewById<EditText>(R.id.vAddressLine2)?.text.toString() == "701 Brooks Ave S" }
        type(root, mapOf(R.id.vAddressLine2 to "702 Brooks Ave S"))
        AppRun.tap(root, "Apply")
        AppRun.view(root, "702 Brooks Ave S", part = true)
        // add: an empty form; Save and Continue lists the new address
        AppRun.tap(root, "Add")
        AppRun.idleUntil { root.findViewById<View>(R.id.vCountry)?.isEnabled == true }
        type(root, mapOf(R.id.vFirstName to "Ada", R.id.vLastName to "Byron", R.id.vCompanyNm to "Lab", R.id.vCountry to "United States",
            R.id.vAddressLine2 to "9 Oak Rd", R.id.vCity to "Fargo", R.id.vStateProvince to "ND", R.id.vZipPostal to "58102"))
        AppRun.tap(root, "Save and Continue")
        val added = AppRun.view(root, "9 Oak Rd", part = true)
        // delete: a swipe, and the row goes once its undo time has passed
        val rv = root.findViewById<RecyclerView>(R.id.vRecycler)
        MyListRun.swipe(rv, rv.getChildAdapterPosition(generateSequence(added as View) { it.parent as? View }.first { it.parent === rv }))
        AppRun.idleUntil { AppRun.find(root, "9 Oak Rd", part = true) == null }
    }
}
