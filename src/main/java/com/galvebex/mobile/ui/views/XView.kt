/*
 * Draws a red X as two lines joining opposite corners of the view, stretched to its measured width
 * and height.
 */
package com.galvebex.mobile.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class XView : View {

    private val paint = Paint()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context) : super(context)

    override fun onDraw(canvas: Canvas) {
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()

        // Color and stroke width are set on the shared paint during each draw, so every frame
        // draws the lines red and 5 px wide.
        paint.color = Color.RED
        paint.strokeWidth = 5f

        canvas.drawLine(0f, 0f, w, h, paint)
        canvas.drawLine(w, 0f, 0f, h, paint)
    }
}
