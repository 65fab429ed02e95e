/*
 * Declares a type with no members, so its instances carry no state.
 */
package com.galvebex.mobile.data.domain

class ShippingMethod
