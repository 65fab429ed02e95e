/*
 * Declaration order makes ordinals and compareTo rank Info, Warn, then Error.
 */
package com.galvebex.mobile.data.domain.mylist

enum class Severity {
    Info,
    Warn,
    Error,
}
