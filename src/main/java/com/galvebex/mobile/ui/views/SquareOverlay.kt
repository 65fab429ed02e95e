/*
 * Dims everything outside a centered rounded square and reports where that square is. The init
 * block reads the tint color and corner radius from XML attributes. On each draw, onDrawForeground
 * works out the square from the canvas size, stores its top-left corner and size, and passes them
 * to the listener set through onCenterDrawn.
 */
package com.galvebex.mobile.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View
import com.galvebex.mobile.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class SquareOverlay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var cornerRadius: Float = 60f
    private val transparentPaint = Paint().apply { color = Color.TRANSPARENT; strokeWidth = 10f }
    private val semitransparentPaint = Paint().apply { color = Color.TRANSPARENT; strokeWidth = 10f }
    private val path = Path()

    /**
     * Only one listener is kept, so a later registration replaces the earlier one.
     */
    private var onCenterDrawn: ((Point, Size) -> Unit)? = null
    private var centerPosition: Point = Point(0, 0)
    private var centerSize: Size = Size(0, 0)
    private var outerColor: Int = Color.parseColor("#A6000000")

    /**
     * Returns this so the registration can be chained.
     */
    fun onCenterDrawn(l: (Point, Size) -> Unit): SquareOverlay { onCenterDrawn = l; return this }

    /**
     * Holds Size(0, 0) until the first foreground draw has run.
     */
    fun getCenterSize(): Size = centerSize

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SquareOverlay)
            outerColor = a.getColor(1, outerColor)
            cornerRadius = a.getDimension(0, cornerRadius)
            a.recycle()
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)

        val cr = cornerRadius
        val width = min(canvas.width, canvas.height)
        // The margin on each side of the shorter canvas edge is at least 120 px. For a 1080 x 1920
        // canvas, (1080 - 1024) / 2 = 28, so the margin becomes 120, the side is 1080 - 240 = 840,
        // and the square starts at left 120, top 540.
        val squareSize = max((width - 1024) / 2, 120).toFloat()
        val sideLength = width - (2f * squareSize)
        val left = (canvas.width - sideLength) / 2f
        val top = (canvas.height - sideLength) / 2f
        val rect = RectF(left, top, left + sideLength, top + sideLength)

        // Inverse fill so the clip covers everything outside the rounded square
        path.reset()
        path.addRoundRect(rect, cr, cr, Path.Direction.CW)
        path.fillType = Path.FillType.INVERSE_EVEN_ODD

        canvas.drawRoundRect(rect, cr, cr, transparentPaint)
        canvas.drawPath(path, semitransparentPaint)
        // Clipping to the inverse path makes the following drawColor tint only the area outside
        // the square.
        canvas.clipPath(path)
        canvas.drawColor(outerColor)

        centerPosition = Point(left.roundToInt(), top.roundToInt())
        centerSize = Size(rect.width().roundToInt(), rect.height().roundToInt())
        // The listener runs on every foreground draw, not only when the square changes.
        onCenterDrawn?.invoke(centerPosition, centerSize)
    }
}
