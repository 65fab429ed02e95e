package com.galvebex.mobile.util

import android.media.Image
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Saves the first plane of an Image into the specified [File].
 */
class ImageSaver
/**
 * @param image The image to save.
 * @param file  The file to write the image to.
 */
(
    private val image: Image,
    private val file: File
) : Runnable {
    // Only plane 0 is written: every byte from the buffer's position to its limit. The image is
    // closed even when opening or writing the file fails.
    override fun run() {
        val buffer = image.planes[0].buffer
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        var output: FileOutputStream? = null
        try {
            output = FileOutputStream(file)
            output.write(bytes)
        } catch (e: IOException) {
            Timber.e(e.toString())
            try {
                output?.close()
            } catch (ce: IOException) {
                Timber.e(ce.toString())
            }
            return
        } finally {
            image.close()
        }
        try {
            output?.close()
        } catch (e: IOException) {
            Timber.e(e.toString())
        }
    }
}
