/*
 * Reports the state of a file download: progress percent, success with the fetched file, saved, or
 * failure with a message.
 */
package com.galvebex.mobile.ui.models

import com.galvebex.mobile.data.domain.search.FileFromUrl

sealed class DownloadStatus {
    class Succeeded(val fileFromUrl: FileFromUrl) : DownloadStatus()
    object Saved : DownloadStatus()
    class InProgress(val percent: Int) : DownloadStatus()
    class Failed(val errorMessage: String) : DownloadStatus()
}
