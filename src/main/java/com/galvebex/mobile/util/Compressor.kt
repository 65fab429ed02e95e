/*
 * Compresses and restores byte arrays in zlib format with java.util.zip, plus string wrappers that
 * encode with the platform default charset. compressString and decompressString reverse each other
 * only when both run with the same default charset. decompress never throws: on corrupt or
 * incomplete input it logs and returns whatever it had already inflated.
 */
package com.galvebex.mobile.util

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.zip.Deflater
import java.util.zip.Inflater
import kotlin.jvm.JvmStatic
import timber.log.Timber

object Compressor {

    fun compress(data: ByteArray): ByteArray {
        val deflater = Deflater()
        deflater.setInput(data)

        val outputStream = ByteArrayOutputStream(data.size)

        // finish marks the input complete, so the loop below drains all output until the stream
        // end is written.
        deflater.finish()
        val buffer = ByteArray(1024)
        while (!deflater.finished()) {
            val count = deflater.deflate(buffer)
            outputStream.write(buffer, 0, count)
        }
        // Releases the deflater's native memory; it cannot be reused afterwards.
        deflater.end()
        try {
            outputStream.close()
        } catch (e: IOException) {
            Timber.e(e, e.message)
        }

        return outputStream.toByteArray()
    }

    @Suppress("SwallowedException")
    fun decompress(data: ByteArray): ByteArray {
        val inflater = Inflater()
        val outputStream = ByteArrayOutputStream(data.size)
        try {
            inflater.setInput(data)
            val buffer = ByteArray(1024)
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // With no output and a need for more input or a dictionary, truncated or
                // dictionary-based data would otherwise loop forever; the bytes inflated so far
                // are kept.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break
                }
                outputStream.write(buffer, 0, count)
            }
            outputStream.close()
        } catch (e: Exception) {
            // Errors such as DataFormatException are only logged, so callers get partial output
            // rather than an exception.
            Timber.e(e, e.message)
        } finally {
            inflater.end()
        }
        return outputStream.toByteArray()
    }

    @JvmStatic
    fun compressString(input: String?): ByteArray {

        if (input == null) {
            // Null gives an empty array, which decompressString turns into "" rather than null.
            return ByteArray(0)
        }
        val src = input.toByteArray(Compressor.charset())
        return compress(src)
    }

    @JvmStatic
    fun decompressString(compressed: ByteArray?): String {
        return if (compressed != null && compressed.isNotEmpty()) {
            String(Compressor.decompress(compressed), Compressor.charset())

        } else {
            ""
        }
    }

    // Private Methods

    private fun charset(): Charset {
        return Charset.defaultCharset()
    }

}
