/*
 * Contract for enum-like values that expose nullable key and name strings.
 */
package com.galvebex.mobile.data.contracts

interface IEnumValue {
    val key: String?
    val name: String?
}
