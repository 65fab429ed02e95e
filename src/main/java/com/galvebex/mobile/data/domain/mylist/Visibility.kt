/*
 * Visibility choice held by RequestedListSettings; declaration order fixes each ordinal.
 */
package com.galvebex.mobile.data.domain.mylist

enum class Visibility {
    Private,
    ReadOnly,
    ReadWrite,
}
