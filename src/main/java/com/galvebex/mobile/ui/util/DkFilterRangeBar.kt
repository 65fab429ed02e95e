/*
 * Range seek bar over Int values that shades runs of selected values behind the bar and reports
 * thumb drags to a listener. setSelectedValues merges consecutive integers into inclusive areas
 * and requests a redraw. onLayout derives the bar ends and a centred band, and onDraw maps each
 * area from value space to pixels using the absolute range from RangeSeekBar. Each constructor
 * runs init, which fixes the horizontal padding before layout.
 */
package com.galvebex.mobile.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.views.RangeSeekBar
import com.galvebex.mobile.util.Tuple

/**
 * Range seek bar that additionally highlights areas of selected values.
 */
class DkFilterRangeBar : RangeSeekBar<Int> {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectPaint = Paint()
    private var thumbImage: Bitmap? = null

    private var mThumbHalfWidth: Float = 0.toFloat()
    private var mListener: Listener? = null
    /**
     * Each entry pairs an inclusive [min, max] value range with a rect that onDraw refills on
     * every pass.
     */
    private var mSelectAreas: MutableList<Tuple<IntArray, RectF>>? = null
    private var mShowLabels: Boolean = false
    private var mInternalPad: Int = 0  // In Pixel.

    /**
     * Pixel height of the shaded band, centred vertically in onLayout.
     */
    private val selectAreaHeight = 30F
    private var selectY1: Float = 0.toFloat()
    private var selectY2: Float = 0.toFloat()

    private var barX1: Float = 0.toFloat()
    private var barX2: Float = 0.toFloat()
    /**
     * Label width plus internal padding plus half the thumb width, so the thumb never runs past
     * the labels.
     */
    private var barXPadding: Float = 0.toFloat()

    private val minWidth = 4f // minimum area width in pixel

    interface Listener {
        fun onRangeSeekBarValuesChanging(minValue: Int, maxValue: Int)
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    fun setDkFilterRangeBarListener(listener: Listener?) {
        mListener = listener
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mSelectAreas = ArrayList()

        // area paint
        selectPaint.style = Paint.Style.FILL
        selectPaint.color = resources.getColor(R.color.black12a)
        selectPaint.isAntiAlias = true

        if (attrs == null) {
            mInternalPad = RangeSeekBar.dpToPx(context, INITIAL_PADDING_IN_DP)
        } else {
            val a = context.obtainStyledAttributes(attrs,
                    R.styleable.RangeSeekBar, 0, 0)
            try {
                // With attributes, labels default to shown, but without attributes mShowLabels
                // stays false.
                mShowLabels = a.getBoolean(R.styleable.RangeSeekBar_showLabels, true)
                mInternalPad = a.getDimensionPixelSize(R.styleable.RangeSeekBar_internalPadding,
                        INITIAL_PADDING_IN_DP)

                val thumb = a.getDrawable(R.styleable.RangeSeekBar_seekThumbNormal)
                if (thumb != null) {
                    thumbImage = RangeSeekBar.drawableToBitmap(thumb)
                }
            } finally {
                a.recycle()
            }
        }


        // A bundled drawable stands in when none was set, so the thumb width below always has a
        // bitmap.
        if (thumbImage == null) {
            thumbImage = BitmapFactory.decodeResource(resources, R.drawable.seek_thumb_normal)
        }
        mThumbHalfWidth = 0.5f * thumbImage!!.width

        var labelWidth = 0f
        if (mShowLabels) {
            val minLabel = context.getString(R.string.Minimum)
            val maxLabel = context.getString(R.string.Maximum)
            // The wider of the two labels is reserved, measured with the paint's default text
            // size.
            labelWidth = Math.max(paint.measureText(minLabel), paint.measureText(maxLabel))
        }

        barXPadding = labelWidth + mInternalPad.toFloat() + mThumbHalfWidth
    }

    /**
     * With width 500 and barXPadding 40, the bar spans 40 to 460; with height 60, the band spans
     * 15 to 45.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        barX1 = barXPadding
        barX2 = width - barXPadding

        val availableHeight = height.toFloat()
        selectY1 = (availableHeight - selectAreaHeight) / 2
        selectY2 = selectY1 + selectAreaHeight
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (mSelectAreas!!.isEmpty())
            return

        val diffVal = (absoluteMaxValue!! - absoluteMinValue!!).toInt()
        // Bar length divided by value span: a 420 px bar over values 0 to 100 gives 4.2 px per
        // value.
        val factor = (barX2 - barXPadding) / diffVal

        for (areaKv in mSelectAreas!!) {
            // With factor 4.2 and padding 40, value 50 maps to 40 + 50 × 4.2 = 250.
            var x1 = barXPadding + (areaKv.first[0] - absoluteMinValue!!) * factor
            var x2 = barXPadding + (areaKv.first[1] - absoluteMinValue!!) * factor

            // Clamping keeps areas outside the absolute range on the bar.
            x1 = Math.max(barX1, x1)
            x2 = Math.min(barX2, x2)

            val w = x2 - x1
            // Widen narrow areas evenly to at least minWidth, e.g. w 1 gives extraPerSide 1.5 and width 4.
            if (w < minWidth) {
                val extraPerSide = (minWidth - w) / 2
                x1 -= extraPerSide
                x2 += extraPerSide
            }

            // The stored rect is reused, so drawing allocates nothing per area.
            areaKv.second.set(x1, selectY1, x2, selectY2)
            canvas.drawRect(areaKv.second, selectPaint)
        }
    }

    /**
     * Only an ascending step of exactly one extends the last area: [2, 3, 4, 7] gives areas [2, 4]
     * and [7, 7]. Repeated or unsorted values each start a new area.
     */
    fun setSelectedValues(selectedVals: List<Int>?) {
        mSelectAreas!!.clear()

        // A null list returns without invalidate, so the cleared areas stay drawn until the next
        // redraw.
        if (selectedVals == null)
            return

        val size = selectedVals.size
        for (i in 0 until size) {
            val t = selectedVals[i]
            if (i > 0 && selectedVals[i - 1] == t - 1) {
                mSelectAreas!![mSelectAreas!!.size - 1].first[1] = t // update
            } else {
                // new
                val area = Tuple(IntArray(2), RectF())
                area.first[0] = t // min
                area.first[1] = t // max

                mSelectAreas!!.add(area)
            }
        }
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events that the base class did not consume are neither handled nor reported.
        if (!super.onTouchEvent(event)) {
            return false
        }
        // Masking strips the pointer-index bits, so a move from any pointer matches.
        if (MotionEvent.ACTION_MOVE == event.action and MotionEvent.ACTION_MASK) {
            if (mListener != null) {
                val sMinVal = selectedMinValue
                val sMaxVal = selectedMaxValue
                // The current thumb values come from RangeSeekBar and must be non-null here.
                mListener!!.onRangeSeekBarValuesChanging(sMinVal!!, sMaxVal!!)
            }
        }
        return true
    }

    companion object {
        private const val INITIAL_PADDING_IN_DP = 8
    }
}
