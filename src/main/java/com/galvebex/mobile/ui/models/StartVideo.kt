/*
 * Product detail event that starts playback of one video file.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.product.VideoFile

class StartVideo(val video: VideoFile): ProductDetailEvent()
