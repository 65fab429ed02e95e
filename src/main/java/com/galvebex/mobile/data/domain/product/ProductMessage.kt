/*
 * Carries one product message: id, level, optional name and info lines, which default empty.
 */
package com.galvebex.mobile.data.domain.product

import com.galvebex.mobile.data.domain.MessageLevel

data class ProductMessage(
        var id: MessageId,
        var level: MessageLevel,
        var name: String? = null,
        var info: List<String> = listOf()
)
