/*
 * Shows the product side of a part-tracing record. The constructor fills the part number, country
 * of origin, lot code, date code, catalogue description and manufacturer part number from the
 * given PartInfo. As in the order section, loading is shown and then hidden around this
 * synchronous fill. onRequestProductDetail attaches a click listener to the part number view only
 * and returns this so calls can be chained.
 */
package com.galvebex.mobile.ui.components.parttracing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.parttracing.PartInfo
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.components.base.LoadComponent
import com.galvebex.mobile.ui.components.base.UiComponent
import com.galvebex.mobile.ui.util.visible

class PartTracingProductSection (viewGroup: ViewGroup, component: ActivityComponent, partInfo: PartInfo) : UiComponent(R.layout.pt_product_layout, viewGroup, component), LoadComponent {

    private val vCOOCode = getView(R.id.vCOOCode) as TextView
    private val vLotCode = getView(R.id.vLotCode) as TextView
    private val vDateCode = getView(R.id.vDateCode) as TextView
    private val vCatalogDesc = getView(R.id.vCatalogDesc) as TextView
    private val vManufacturePartNo = getView(R.id.vManufacturePartNo)as TextView
    private val vPartNo = getView(R.id.vPartNo)as TextView
    private val vLoading = getView<View>(R.id.vLoading)

    init {
        loading(true)

        vPartNo.text = partInfo.dkProductNumber

        // The field is cleared first, so a PartInfo without an originCountry leaves it blank
        // rather than showing any text the view already held.
        vCOOCode.text = ""

        partInfo.originCountry?.let{
            vCOOCode.text = it.name
        }

        vLotCode.text = partInfo.lotCode
        vDateCode.text = partInfo.dateCode
        vCatalogDesc.text = partInfo.catalogDescription
        vManufacturePartNo.text = partInfo.mfgProductNumber

        loading(false)

    }

    fun onRequestProductDetail(l: (View) -> Unit): PartTracingProductSection {

        vPartNo.setOnClickListener(l)
        return this
    }

    /**
     * Show loading indicator
     */
    override fun loading(loading: Boolean) {
        vLoading.visible(loading)
    }

}
