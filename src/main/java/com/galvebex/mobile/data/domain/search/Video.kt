/*
 * Mutable pair of poster URL and video id, both null by default.
 */
package com.galvebex.mobile.data.domain.search

data class Video (
    var posterUrl: String? = null,

    var videoId: String? = null
)
