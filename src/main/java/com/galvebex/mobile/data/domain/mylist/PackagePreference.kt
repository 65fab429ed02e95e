/*
 * Offers three package preference choices, and their declared order fixes each constant's ordinal.
 */
package com.galvebex.mobile.data.domain.mylist

enum class PackagePreference {
    CutTapeOrTR, DigiReelOrTR, EnteredPartNumber
}
