package com.galvebex.mobile.ktx

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import timber.log.Timber

/**
 * Rotates this Bitmap at the given angle.
 */
fun Bitmap.rotateAt(angle: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(angle) }
    // Filtering smooths the result. Angles that are not multiples of 90 enlarge the output to the
    // rotated bounds.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Crops an area of this bitmap.
 */
fun Bitmap.crop(x: Int, y: Int, width: Int, height: Int): Bitmap {
    var bitmap: Bitmap? = null
    try {
        bitmap = Bitmap.createBitmap(this, x, y , width, height)
    } catch (e: IllegalArgumentException) {
        Timber.e(e, "Invalid crop (x:$x,y:$y width:$width height:$height) on (${this.width}w x ${this.height}h) bitmap.")
    }
    // An out-of-range crop is logged and the whole image is returned instead of throwing.
    return bitmap ?: Bitmap.createBitmap(this, 0, 0, this.width, this.height)
}

/**
 * Creates a bitmap, scaled to the given width and height.
 */
fun Bitmap.scaleToDimen(w: Int, h: Int): Bitmap =
    Bitmap.createScaledBitmap(this, w, h, true)

/**
 * Creates a bitmap, scaled to the given value times original image size.
 */
fun Bitmap.scaleTo(scale: Float): Bitmap =
    Bitmap.createScaledBitmap(this, (width * scale).toInt(), (height * scale).toInt(), true)

/**
 * Introduces a corner radius to an image.
 */
fun Bitmap.roundCorners(pixels: Int): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val paint = Paint()
    val rect = Rect(0, 0, width, height)
    val rectF = RectF(rect)
    val roundPx = pixels.toFloat()
    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = 0xff424242.toInt()
    // Only this shape's alpha matters: it is the mask that SRC_IN clips against.
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
    // Must be set after the mask is drawn, so the source keeps only pixels inside the rounded
    // rectangle.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, rect, rect, paint)
    return output
}

/**
 * Encodes a bitmap as PNG into a Base64 string.
 */
fun Bitmap.encodeToBase64(): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    try {
        // PNG is lossless, so the quality value has no effect.
        compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    } finally {
        @Suppress("ControlFlowWithEmptyBody")
        try {
            byteArrayOutputStream.close()
        } catch (e: IOException) {
            // no-op
        }
    }
}

/**
 * Decodes a Base64 string into a bitmap.
 */
fun String.encodedBase64ToBitmap(): Bitmap {
    // The same DEFAULT flags as encodeToBase64. Malformed input throws IllegalArgumentException.
    val byteArray = Base64.decode(this, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
}
