/*
 * Copies a file's bytes into another file over NIO channels and closes both channels.
 */
package com.galvebex.mobile.ktx

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

fun File.copyTo(destination: File, onFail :((IOException) -> Unit)? = null) {
    val sourceStream = FileInputStream(this).channel
    val destinationStream = try {
        FileOutputStream(destination).channel
    } catch (e: Throwable) {
        sourceStream.close()
        throw e
    }

    try {
        sourceStream.transferTo(0, sourceStream.size(), destinationStream)
    } catch(e: IOException) {
        // Copy IOExceptions go to onFail, or are dropped when it is null; other exceptions still
        // propagate after both channels close.
        onFail?.invoke(e)
    } finally {
        sourceStream.close()
        destinationStream.close()
    }
}
