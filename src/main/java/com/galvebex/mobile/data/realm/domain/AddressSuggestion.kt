package com.galvebex.mobile.data.realm.domain

/**
 * A corrected address offered by the address check, with the names of the fields it changed.
 */
class AddressSuggestion(var address: Address? = null, var modifiedFields: List<String>? = null)
