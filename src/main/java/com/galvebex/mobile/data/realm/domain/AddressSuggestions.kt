package com.galvebex.mobile.data.realm.domain

/**
 * The address check's answer: the suggested addresses, none when the address is fine.
 */
class AddressSuggestions(var suggestions: Array<AddressSuggestion> = arrayOf())
