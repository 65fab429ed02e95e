/*
 * Enumerates twenty-one association kinds as plain constants with no fields or methods, ending
 * with Unknown; declaration order sets each ordinal.
 */
package com.galvebex.mobile.data.domain.product

enum class AssociationType {
    Other,
    ChipOutpost,
    AlternateColor,
    AlternateLength,
    Kits,
    MatingProducts,
    ForUseWith,
    Military,
    Assembly,
    RelatedProducts,
    Interconnect,
    KitContents,
    AssociatedProduct,
    Commercial,
    AssemblyComponent,
    Tooling,
    AssociatedCableWire,
    Substitutes,
    AlternatePackaging,
    AlsoEvaluated,
    Unknown,
}
