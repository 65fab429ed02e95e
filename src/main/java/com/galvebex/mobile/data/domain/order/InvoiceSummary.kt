/*
 * Carries the header fields of one invoice: order and invoice numbers, statuses, ship date,
 * purchase order and mscNumber.
 */
package com.galvebex.mobile.data.domain.order

import com.galvebex.mobile.data.realm.domain.EnumValue
import java.util.Date

/**
 * Numeric fields default to 0 and the rest default to null.
 */
class InvoiceSummary(var salesorderNumber: Int = 0,
                     var invoiceNumber: Int = 0,
                     var status: EnumValue? = null,
                     var releaseStatus: EnumValue? = null,
                     var dateShipped: Date? = null,
                     var purchaseOrder: String? = null,
                     var mscNumber: Int = 0)
