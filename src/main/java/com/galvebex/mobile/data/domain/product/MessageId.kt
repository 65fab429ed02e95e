/*
 * Declares thirty-one message kinds as plain constants with no fields or behaviour; declaration
 * order sets each ordinal.
 */
package com.galvebex.mobile.data.domain.product

enum class MessageId {
    EndOfLife,
    Ncnr,
    NonStock,
    PendingConversion,
    Programmable,
    SupplierDirectShip,
    ContainsLithium,
    ContainsMercury,
    /**
     * Shares its name with AssociationType.ChipOutpost, but the two belong to separate enum types
     * and never compare equal.
     */
    ChipOutpost,
    Obsolete,
    ObsoleteLimitedStock,
    ObsoleteNoStock,
    Discontinued,
    DiscontinuedLimitedStock,
    DiscontinuedNoStock,
    DiscontinuedAlternativesExist,
    DiscontinuedVaUnavailableAlternativesExist,
    ConstrainedSupply,
    RestrictedByCustomerClass,
    RestrictedByCustomerRoot,
    RestrictedByCurrency,
    New,
    NoWarranty,
    NotAvailableFromMfg,
    MfgQuoteRequired,
    NotForNewDesigns,
    NotReleased,
    ActivationInstructions,
    EngineerSample,
    SdsLarge,
    /**
     * Declared last, so adding constants above it shifts its ordinal but not its name.
     */
    Unknown,
}
