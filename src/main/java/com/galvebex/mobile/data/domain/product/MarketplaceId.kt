/*
 * Four plain constants; MarketplaceStatus parcels them by name, so renaming one breaks reading.
 */
package com.galvebex.mobile.data.domain.product

enum class MarketplaceId {
    DkOnly,
    DkAndMp,
    MpOnly,
    Unknown,
}
