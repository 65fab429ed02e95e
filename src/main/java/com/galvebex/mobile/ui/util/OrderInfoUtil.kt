/*
 * Maps an order type string to an EnumValue; every input, null included, yields PersonalOrder.
 */
package com.galvebex.mobile.ui.util

import com.galvebex.mobile.data.realm.domain.EnumValue

fun mapOrderTypeFrom(companyTypeInString: String?): EnumValue {
  return when (companyTypeInString) {
    EnumValue.PersonalOrder.key -> EnumValue.PersonalOrder
    else -> EnumValue.PersonalOrder
  }
}
