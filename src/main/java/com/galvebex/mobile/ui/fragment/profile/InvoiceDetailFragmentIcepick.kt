/*
 * Copies an InvoiceDetailFragment's orderNumber, invoiceNumber and invoice into and out of a
 * Bundle through Icepick's Injector helper. The invoice goes through the InvoiceBundler registered
 * under "invoice".
 */
package com.galvebex.mobile.ui.fragment.profile

import android.os.Bundle
import com.galvebex.mobile.data.domain.order.Invoice
import com.galvebex.mobile.ui.bundlers.InvoiceBundler
import icepick.Bundler
import icepick.Injector

class `InvoiceDetailFragment$$Icepick`<T : InvoiceDetailFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // A null state restores nothing and skips super.restore.
        if (state == null) {
            return
        }
        with(H){
            target.orderNumber = getInt(state, "orderNumber")
            target.invoiceNumber = getInt(state, "invoiceNumber")
            // Reads the value back through the bundler mapped to "invoice" in BUNDLERS.
            target.invoice = getWithBundler<Invoice?>(state, "invoice")
        }
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        with(H){
            putInt(state, "orderNumber", target.orderNumber)
            putInt(state, "invoiceNumber", target.invoiceNumber)
            putWithBundler(state, "invoice", target.invoice)
        }
    }

    companion object {
        private val BUNDLERS = hashMapOf<String, Bundler<*>>(
            "invoice" to InvoiceBundler()
        )
        /**
         * The class-name prefix namespaces each saved key, and BUNDLERS tells the helper which
         * bundler handles each key.
         */
        private val H = Injector.Helper("com.galvebex.mobile.ui.fragment.profile.InvoiceDetailFragment\$\$Icepick.", BUNDLERS)
    }
}
