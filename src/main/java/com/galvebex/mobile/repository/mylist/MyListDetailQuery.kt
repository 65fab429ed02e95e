/*
 * Parameters for reading a list's items; count and offset default to null and assemblies to one.
 */
package com.galvebex.mobile.repository.mylist

data class MyListDetailQuery(
    val listId: String = "",
    val count: Int? = null,
    val offset: Int? = null,
    val assemblies: Int = 1,
    val attritionEnabled: Boolean = false
)
