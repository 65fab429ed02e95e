package com.galvebex.mobile.data.domain.user

import java.util.Date

data class User(

        val id       : String? = null,
        val username : String? = null,

        /** Display Name is a property of the user that dictates how they are displayed. */
        val displayName : String? = null,

        val email      : String? = null,

        val createdOn  : Date? = null,
        val modifiedOn : Date? = null,
        val accessedOn : Date? = null,

        // String representation of the type of [User]
        val type : String? = null
) {

    /**
     * Returns null when type is null or matches no UserType apiValue, since the comparison is
     * exact and case-sensitive.
     */
    fun getDefinedType(): UserType? {
        return UserType.values().firstOrNull { it.apiValue == type }
    }

}
