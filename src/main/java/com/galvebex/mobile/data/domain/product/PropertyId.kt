/*
 * Names a fixed set of product property identifiers, including an Unknown entry.
 */
package com.galvebex.mobile.data.domain.product

enum class PropertyId {
    MfgNumber,
    MfgName,
    LeadStatus,
    RohsStatus,
    Eccn,
    Htsus,
    CaProp65,
    Unknown
}
