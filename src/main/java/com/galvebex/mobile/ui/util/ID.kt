/*
 * String identifiers kept as compile-time constants for shared use.
 */
package com.galvebex.mobile.ui.util

object ID {
    const val DK_MANUFACTURE_NAME = "Digi-Key Electronics"

    const val DK_BO_ID = "DK-BO"

    const val GALVEBEX_ID = "DK"
}
