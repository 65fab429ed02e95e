/*
 * Keeps both thumbs as normalized positions between 0 and 1, turned into typed values through the
 * absolute range and into screen x through the width minus the padding on each side. A touch down
 * picks a thumb, moves drag it while the min stays at or below the max, and release or cancel
 * reports the range to the listener. Drawing and touch do nothing until setRangeValues has given a
 * minimum.
 */
package com.galvebex.mobile.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.galvebex.mobile.R;

/**
 * Horizontal bar with two thumbs that select a range of numbers between an absolute minimum and
 * maximum. The listener hears the selected range when a thumb is released.
 */
public class RangeSeekBar<T extends Number> extends View {
  public interface OnRangeSeekBarChangeListener<T> {
    void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
  }

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private Bitmap thumbImage;
  private float padding;
  private T absoluteMinValue;
  private T absoluteMaxValue;
  /**
   * Stored normalized, so after setRangeValues the selected values scale with the new range.
   */
  private double normalizedMinValue = 0d;
  private double normalizedMaxValue = 1d;
  /**
   * Null while no drag is in progress; a boxed Boolean so that a move without a preceding down can
   * be told apart.
   */
  private Boolean draggingMin;
  private OnRangeSeekBarChangeListener<T> listener;

  public RangeSeekBar(Context context) {
    this(context, null);
  }

  public RangeSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    int internalPad = dpToPx(context, 8);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, 0, 0);
      internalPad = a.getDimensionPixelSize(R.styleable.RangeSeekBar_internalPadding, internalPad);
      Drawable thumb = a.getDrawable(R.styleable.RangeSeekBar_seekThumbNormal);
      if (thumb != null) thumbImage = drawableToBitmap(thumb);
      a.recycle();
    }
    if (thumbImage == null) thumbImage = BitmapFactory.decodeResource(getResources(), R.drawable.seek_thumb_normal);
    // Half a thumb wider than the internal pad, so a thumb centred at either end still fits: an
    // 8dp pad at density 2 with a 40px thumb gives 16 + 20 = 36px.
    padding = internalPad + 0.5f * thumbImage.getWidth();
  }

  public void setRangeValues(T minValue, T maxValue) {
    absoluteMinValue = minValue;
    absoluteMaxValue = maxValue;
    invalidate();
  }

  public T getAbsoluteMinValue() {
    return absoluteMinValue;
  }

  public T getAbsoluteMaxValue() {
    return absoluteMaxValue;
  }

  public T getSelectedMinValue() {
    return valueOf(normalizedMinValue);
  }

  public T getSelectedMaxValue() {
    return valueOf(normalizedMaxValue);
  }

  public void setSelectedMinValue(T value) {
    // Clamped at the max thumb so the thumbs never cross; the listener is not called.
    normalizedMinValue = Math.min(normalized(value), normalizedMaxValue);
    invalidate();
  }

  public void setSelectedMaxValue(T value) {
    normalizedMaxValue = Math.max(normalized(value), normalizedMinValue);
    invalidate();
  }

  public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
    this.listener = listener;
  }

  private double span() {
    return absoluteMaxValue.doubleValue() - absoluteMinValue.doubleValue();
  }

  private double normalized(T value) {
    double span = span();
    // Values outside the range clamp to 0 or 1; when min equals max every value maps to 0,
    // avoiding a division by zero.
    return span == 0 ? 0 : Math.max(0, Math.min(1, (value.doubleValue() - absoluteMinValue.doubleValue()) / span));
  }

  @SuppressWarnings("unchecked")
  private T valueOf(double normalized) {
    // Integer and Long round to the nearest whole number: range 0..10 at 0.37 gives 3.7, which
    // becomes 4; types other than Integer, Long and Float come back as a Double.
    double v = absoluteMinValue.doubleValue() + normalized * span();
    Number n;
    if (absoluteMinValue instanceof Integer) n = (int) Math.round(v);
    else if (absoluteMinValue instanceof Long) n = Math.round(v);
    else if (absoluteMinValue instanceof Float) n = (float) v;
    else n = v;
    return (T) n;
  }

  private float toScreen(double normalized) {
    return (float) (padding + normalized * (getWidth() - 2 * padding));
  }

  private double toNormalized(float x) {
    float width = getWidth() - 2 * padding;
    // Returns 0 while the view has no room beyond its padding, as before layout.
    return width <= 0 ? 0 : Math.max(0, Math.min(1, (x - padding) / width));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = thumbImage.getHeight() + getPaddingTop() + getPaddingBottom();
    // Width takes what the parent offers; height is the thumb plus vertical padding, limited by
    // the spec.
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (absoluteMinValue == null) return;
    float centerY = getHeight() / 2f;
    paint.setStrokeWidth(dpToPx(getContext(), 2));
    paint.setColor(Color.GRAY);
    canvas.drawLine(padding, centerY, getWidth() - padding, centerY, paint);
    paint.setColor(0xFF3366CC);
    canvas.drawLine(toScreen(normalizedMinValue), centerY, toScreen(normalizedMaxValue), centerY, paint);
    float halfWidth = thumbImage.getWidth() / 2f;
    float top = centerY - thumbImage.getHeight() / 2f;
    canvas.drawBitmap(thumbImage, toScreen(normalizedMinValue) - halfWidth, top, null);
    canvas.drawBitmap(thumbImage, toScreen(normalizedMaxValue) - halfWidth, top, null);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || absoluteMinValue == null) return false;
    double value = toNormalized(event.getX());
    switch (event.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN:
        // Ties go to the min thumb, except when the thumbs overlap and the touch is to their
        // right: with both at 0.5, a touch at 0.7 drags the max.
        draggingMin = Math.abs(value - normalizedMinValue) <= Math.abs(value - normalizedMaxValue)
            && !(normalizedMinValue == normalizedMaxValue && value > normalizedMaxValue);
        // Keeps scrolling parents from taking the drag over.
        getParent().requestDisallowInterceptTouchEvent(true);
        break;
      case MotionEvent.ACTION_MOVE:
        // A move with no down on this view before it is not handled.
        if (draggingMin == null) return false;
        if (draggingMin) normalizedMinValue = Math.min(value, normalizedMaxValue);
        else normalizedMaxValue = Math.max(value, normalizedMinValue);
        invalidate();
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        draggingMin = null;
        // Reported only on release or cancel, not while dragging.
        if (listener != null) listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        break;
      default:
        return false;
    }
    return true;
  }

  public static int dpToPx(Context context, int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }

  public static Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable instanceof BitmapDrawable) return ((BitmapDrawable) drawable).getBitmap();
    // A drawable without an intrinsic size still gets at least a 1×1 bitmap.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    drawable.draw(canvas);
    return bitmap;
  }
}
