package com.galvebex.mobile.search

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.galvebex.mobile.AppRun
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.search.PriceTier
import com.galvebex.mobile.data.realm.domain.search.ParametricFilter
import com.galvebex.mobile.data.realm.domain.search.ParametricValue
import com.galvebex.mobile.data.realm.domain.search.Search
import com.galvebex.mobile.data.realm.domain.search.SearchResult
import com.galvebex.mobile.data.realm.domain.search.Sorter
import com.galvebex.mobile.data.realm.toRealmList
import com.galvebex.mobile.repository.cart.AddProductRequest
import com.galvebex.mobile.repository.search.toApiParametricFilter
import com.galvebex.mobile.repository.search.toApiToggleGroup
import com.galvebex.mobile.ui.components.product.AddToCartSection
import com.galvebex.mobile.ui.components.product.PriceBreakTable
import com.galvebex.mobile.ui.components.product.PricingTableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the search and product jobs rest on: filter building, paging, price breaks and quantity checks. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    private fun resistance() = ParametricFilter("Resistance", null, "2085",
        listOf(ParametricValue("10kOhms", "10kOhms", true), ParametricValue("4.7kOhms", "4.7kOhms", false)).toRealmList())

    @Test
    fun filterBuilding() {
        // Only the ticked values of a filter go into the request; a missing type is sent empty.
        val filter = resistance().toApiParametricFilter()
        assertEquals(listOf("10kOhms"), filter.values.map { it.id })
        assertEquals("", filter.type)
        assertEquals(listOf("10kOhms"), resistance().toApiToggleGroup().values.map { it.id })
        // Applying the drawer keeps active filters (without their unticked values) and the active sorter only.
        val unused = ParametricFilter("Tolerance", "list", "3", listOf(ParametricValue("±1%", "±1%", false)).toRealmList())
        val search = Search(keywords = "resistor")
        search.mergeWithSearchResult(SearchResult(parametricFilters = listOf(resistance(), unused),
            sorters = listOf(Sorter("price-asc", "Price", true), Sorter("relevance", "Relevance", false))))
        assertEquals(listOf("2085"), search.parametricFilters.map { it.id })
        assertEquals(listOf("10kOhms"), search.parametricFilters.single().values.map { it.id })
        assertEquals(listOf("price-asc"), search.sorters.map { it.key })
        assertFalse(search.isEmpty())
        assertTrue(Search(parametricFilters = listOf(unused).toRealmList()).isEmpty())
    }

    @Test
    fun paging() {
        val search = Search(keywords = "resistor", offset = 50, count = 10)
        val first = search.initialPage(25)
        assertEquals(0 to 25, first.offset to first.count)
        assertEquals(50, search.offset)
        val second = first.nextPage(25, 60)!!
        assertEquals(25 to 25, second.offset to second.count)
        assertEquals(50, second.nextPage(25, 60)!!.offset)
        // The page that would start at or past the total is not requested.
        assertNull(second.nextPage(25, 50))
        assertNull(second.nextPage(25, 60)!!.nextPage(10, 60))
    }

    @Test
    fun priceBreaks() {
        val main = AppRun.start()
        val parent = LinearLayout(main)
        // Price breaks: catalog rows, then discounted rows marked "*" with their footnote; a new price set replaces the rows.
        val table = PriceBreakTable(parent, main.component).apply { attach() }
        val catalog = listOf(PriceTier(1, "$0.10", "$0.10"), PriceTier(100, "$0.042", "$4.20"))
        table.set(PricingTableState("USD", catalog, listOf(PriceTier(100, "$0.040", "$4.00"))))
        val footnote = "*" + main.getString(R.string.OrderQuantityMustBeMultiple)
        assertTrue(AppRun.texts(parent).containsAll(listOf("Prices are in USD", "100", "*100", "$4.00", footnote)))
        table.set(PricingTableState("EUR", catalog))
        AppRun.texts(parent).let { assertTrue(it.containsAll(listOf("Prices are in EUR", "$4.20")) && it.count { t -> t == "100" } == 1 && "*100" !in it && footnote !in it) }
    }

    @Test
    fun quantityChecks() {
        val main = AppRun.start()
        val parent = LinearLayout(main)
        // Text that is no number disables Add, the minimum is filled in, and a quantity under it is refused.
        val requests = mutableListOf<AddProductRequest>()
        val section = AddToCartSection(parent, main.component).onAddButtonClicked { _, request -> requests += request }.apply { attach() }
        val quantity = parent.findViewById<EditText>(R.id.vQuantity)
        val add = parent.findViewById<View>(R.id.vAddToCartButton)
        quantity.setText("ten")
        assertFalse(add.isEnabled)
        section.setMinimumQuantity(10)
        assertEquals("10", quantity.text.toString())
        quantity.setText("5")
        add.performClick()
        assertEquals("Minimum quantity not met", AppRun.toast())
        assertTrue(requests.isEmpty())
        quantity.setText("25")
        assertTrue(add.isEnabled)
        add.performClick()
        assertEquals(25, requests.single().quantity)
    }
}
