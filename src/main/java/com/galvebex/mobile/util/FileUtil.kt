package com.galvebex.mobile.util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns

object FileUtil {
    /** The display name of a content uri, or null when the provider has none. */
    fun fileName(contentResolver: ContentResolver, uri: Uri): String? =
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }

    /** The extension with its dot ("a.pdf" gives ".pdf"), or "" when there is none. */
    fun fileExt(fileName: String): String = fileName.lastIndexOf('.').let { if (it < 0) "" else fileName.substring(it) }

    fun replaceIllegalChars(name: String): String = name.replace(Regex("[\\\\/:*?\"<>|]"), "_")

    fun scaleBitmap(bitmap: Bitmap, ratio: Double): Bitmap =
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), true)
}
