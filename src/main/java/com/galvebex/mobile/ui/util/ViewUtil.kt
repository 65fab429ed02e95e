package com.galvebex.mobile.ui.util

import android.app.Activity
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.galvebex.mobile.R
import com.galvebex.mobile.util.getColorWithContext
import com.google.android.material.tabs.TabLayout

import java.util.UUID

import timber.log.Timber

/**
 * Shown when a url is missing or an image cannot be loaded.
 */
private val PNA = R.drawable.pna_en

/**
 * @return this with a new unique id
 */
fun <T : View> T.assignNewViewId(): T {
    // generateViewId is only available from API 17.
    this.id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        View.generateViewId()
    } else {
        UUID.randomUUID().hashCode()
    }

    return this
}

/**
 * Maps the collection of string resource ids to strings
 */
fun Collection<Int>.toResourceStrings(rsc: Resources): Array<String> = this.map { rsc.getString(it) }.toTypedArray()
fun IntArray.toResourceStrings(rsc: Resources): Array<String> = this.map { rsc.getString(it) }.toTypedArray()

/**
 * Updates this view's visibility based on [show] and returns itself
 * @param show true for [View.VISIBLE], false for [View.GONE]
 */
fun <T : View> T.visible(show: Boolean): T {
    this.visibility = if (show) View.VISIBLE else View.GONE
    return this
}

/**
 * @return true iff this view is [View.VISIBLE]
 */
fun <T : View> T.isVisible() = this.visibility == View.VISIBLE

/**
 * Displays a red border around this element.
 * @return this view
 * @see [R.drawable.red_border]
 */
fun <T : View> T.addRedBorderBackground(): T {
    this.setBackgroundResource(R.drawable.red_border)
    return this
}

/**
 * Clears the background of this view
 */
fun <T : View> T.clearBackground(): T {
    this.setBackgroundResource(0)
    return this
}

/**
 * Background: White if rowIndex % 2 == 0, Gray otherwise
 * @return this view
 */
fun <T : View> T.setAlternatingWhiteGray(activity: Activity, rowIndex: Int): T {
    // Only an index with remainder 0 is white; a negative odd index such as -1 gives -1 and falls
    // to gray.
    val bgColor = when (rowIndex % 2) {
        0 -> ContextCompat.getColor(activity, R.color.background_color)
        else -> ContextCompat.getColor(activity, R.color.alternateGray)
    }
    this.setBackgroundColor(bgColor)
    return this
}

/**
 * @return trimmed text of this view, or an empty string if null
 */
fun EditText.textString() = (this.text?.toString() ?: "").trim()

/**
 * Deletes the last character from [EditText]
 * @return the edit text (to allow linking)
 */
fun EditText.backspace(): EditText {
    if (this.length() > 0) {
        // Deletes the last character whatever the cursor position; empty text is left unchanged.
        this.text.delete(this.length() - 1, this.length())
    }

    return this
}

/**
 * Inserts text at the current cursor position
 */
fun EditText.insert(text: String?) {
    // A null argument inserts an empty string, leaving the text unchanged.
    this.text?.insert(this.selectionStart, text ?: "")
}

/**
 * Prefer this fn over setTextColor
 * @return this text view with the new color id
 */
fun <T : TextView> T.setTextColorId(@ColorRes id: Int): T {
    // From API 23 the color is resolved with the view's theme.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.setTextColor(resources.getColor(id, context.theme))
    } else {
        @Suppress("DEPRECATION")
        this.setTextColor(resources.getColor(id))
    }

    return this
}

/**
 * Underlines the text of the text view
 */
fun <T : TextView> T.underline(): T {
    // The span covers the whole current text; text set later replaces the copy and is not
    // underlined.
    text = SpannableString(text).apply {
        setSpan(UnderlineSpan(), 0, length, 0)
    }

    return this
}

/**
 * Sets max allowable length of a text view. Replaces any previous length filter.
 */
fun <T : TextView> T.setMaxLength(maxLength: Int): T {
    // Other filters keep their order and the new length filter goes last, so calling this twice
    // leaves one length filter.
    this.filters = this.filters
        .filter { it !is InputFilter.LengthFilter }
        .plus(InputFilter.LengthFilter(maxLength))
        .toTypedArray()

    return this
}

/**
 * Styles this as a link (underlined, bold text).
 */
fun <T : TextView> T.styleAsLink(): T {
    this.setTextColor(resources.getColorWithContext(R.color.secondary, context))
    // A null typeface with BOLD gives the default font in bold.
    this.setTypeface(null, Typeface.BOLD)
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG

    return this
}

/**
 * Adds a text changed listener directly to this edit text
 */
fun EditText.addTextChangedListener(l: (String) -> Unit): EditText {
    this.addTextChangedListener(object : TextWatcher {
        // The listener gets the whole text on each change, with null passed as an empty string.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = l(s?.toString() ?: "")
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    })

    return this
}

fun EditText.moveCursorToEnd() : EditText {
    // An EditText's text is Editable, which is Spannable, so this cast holds.
    Selection.setSelection(this.text as Spannable, this.length())
    return this
}

/**
 * Loads an image from the web using the given url, or the PNA image on failure
 * @param max (do not resize if null) maximum width and height in pixels; images are only downsampled
 * @return self
 */
fun ImageView.loadFromWeb(url: String?, max: Int? = 2160): ImageView {
    try {
        // Any string that contains a scheme anywhere passes; anything else shows PNA without
        // starting a request.
        if (url == null || !(url.contains("http://") || url.contains("https://"))) {
            this.setImageResource(PNA)
            return this
        }

        // Failures while the request runs are shown through this error drawable; the catch below
        // only covers exceptions thrown while the request is being set up, such as Glide.with on a
        // destroyed activity.
        val options = RequestOptions().error(PNA)

        if (max != null) {
            // override(max) bounds both width and height by max, and AT_MOST with dontTransform
            // never enlarges, so a 1000 px image stays 1000 px with the default of 2160.
            options
              .downsample(DownsampleStrategy.AT_MOST)
              .dontTransform() // allow downsizing only
              .override(max)
        }

        Glide
            .with(this.context)
            .load(url)
            .apply(options)
            .into(this)
    } catch (e: Exception) {
        Timber.e(e, "Could not load image from $url")
        this.setImageResource(PNA)
    }

    return this
}

/**
 * Loads an image as a bitmap from the web using the given url, or the PNA image on failure
 * @param max (do not resize if null) maximum width and height in pixels; images are only downsampled
 * @return self
 */
fun ImageView.loadFromWebBitmap(url: String?, max: Int? = 2160): ImageView {
    try {
        if (url == null || !(url.contains("http://") || url.contains("https://"))) {
            this.setImageResource(PNA)
            return this
        }

        val options = RequestOptions().error(PNA)
        if (max != null) {
            options
              .downsample(DownsampleStrategy.AT_MOST)
              .dontTransform()
              .override(max)
        }

        Glide
          .with(this.context)
          .asBitmap()
          .apply(options)
          .load(url)
          .into(object : SimpleTarget<Bitmap>() {
              // The bitmap is set on this view directly when it arrives, not through Glide's view
              // target.
              override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                  this@loadFromWebBitmap.setImageBitmap(resource)
              }

              override fun onLoadFailed(errorDrawable: Drawable?) {
                  this@loadFromWebBitmap.setImageDrawable(errorDrawable)
              }
          })
    } catch (e: Exception) {
        Timber.e(e, "Could not load image from $url")
        this.setImageResource(PNA)
    }

    return this
}

/**
 * @return a list of views within this view group
 */
fun ViewGroup.children(): List<View> {
    // The list is a snapshot; adding or removing children later does not change it.
    return (0 until this.childCount).mapTo(ArrayList(10)) { this.getChildAt(it) }
}

/**
 * @return the non-null tabs of this tab layout
 */
fun TabLayout.children(): List<TabLayout.Tab> {
    // Tabs that getTabAt returns as null are skipped, so the list can be shorter than tabCount.
    return (0 until this.tabCount).mapNotNull { this.getTabAt(it) }
}

/**
 * @return a list of views within this view group and within every viewgroup within this viewgroup
 */
fun ViewGroup.allChildren(): List<View> {
    val initialList = this.children()
    val childGroups = initialList
        .filterIsInstance<ViewGroup>()
        .flatMap(ViewGroup::allChildren)
    // All direct children come first, followed by the descendants of each child group in order.
    return initialList + childGroups
}

/**
 * Finds the first view of type [type] or null if not found
 */
fun <T : View> ViewGroup.firstWithClass(type: Class<T>): T? {
    // Only direct children are searched, not their descendants.
    return this.children()
        .asSequence()
        .filter { type.isInstance(it) }
        .map(type::cast)
        .firstOrNull()
}

/**
 * @return the most "leaf-like" view of the current focused view
 */
fun <T : View> ViewGroup.focusedLeafView(): T? {
    var current: View? = this.focusedChild ?: return null
    var next: View? = null

    // Stops at a view group with no focused child and returns that group itself.
    while (current is ViewGroup) {
        next = current.focusedChild ?: break
        current = next
    }

    @Suppress("UNCHECKED_CAST")
    return current as T?
}

/**
 * @return the deepest view under the given point, or this view group if no child is under it
 */
fun <T : View> ViewGroup.findChildLeafUnder(x: Float, y: Float): T? {
    var parent: View? = this
    // The point is translated into each child's coordinates before searching deeper; the loop
    // ends at the deepest match, or returns this if no child matches.
    var child: View? = (parent as? ViewGroup)?.findChildViewUnder(x, y)
    var cx = x
    var cy = y

    while (child != null) {
        parent = child
        cx += child.scrollX - child.left - child.translationX
        cy += child.scrollY - child.top - child.translationY
        child = (child as? ViewGroup)?.findChildViewUnder(cx, cy)
    }

    @Suppress("UNCHECKED_CAST")
    return parent as T?
}

/**
 * @return the topmost direct child under the given point (including translation), or null
 */
fun <T : View> ViewGroup.findChildViewUnder(x: Float, y: Float): T? {
    // Children are scanned from last to first so the one drawn on top wins; edges are inclusive,
    // so a point on a shared edge matches the later child.
    for (i in (0 until childCount).reversed()) {
        val child = this.getChildAt(i)
        val offsetX = child.translationX
        val offsetY = child.translationY

        if (x >= child.left + offsetX && x <= child.right + offsetX &&
            y >= child.top + offsetY && y <= child.bottom + offsetY) {

            @Suppress("UNCHECKED_CAST")
            return child as T
        }
    }

    return null
}

/**
 * @return a list of views of class [clazz] (or subclass) from this view and all child views
 */
fun <T : View> View.getAllViewsWith(clazz: Class<T>): List<T> {
    return when {
        // A matching view is returned alone, without searching its descendants.
        clazz.isInstance(this) -> listOf(clazz.cast(this))
        this is ViewGroup -> {
            val list = mutableListOf<T>()

            for (child in this.children()) {
                list.addAll(child.getAllViewsWith(clazz))
            }

            return list
        }

        else -> listOf()
    }
}

/**
 * Loops through [dataList] and updates each view by index with a function [updateView] to update it with the data point.
 * If there are not enough views, a view is created with [newView]
 *
 * Pre: there are at least as many child views in this [ViewGroup] as in [dataList]. There are no child views in
 * this set other than those that will be updated.
 */
fun <D, V : View> ViewGroup.reuseViews(
    dataList: Collection<D>,
    newView: () -> V,
    updateView: (V, D) -> Unit) {
    // Children are matched to data by position, and the cast to V is not checked here, so a child
    // of another type fails only when updateView uses it.
    for ((idx, data) in dataList.withIndex()) {
        @Suppress("UNCHECKED_CAST")
        val view = (this.getChildAt(idx) as V?) ?: newView()

        updateView(view, data)
    }

    // remove extra views
    if (this.childCount > dataList.size) {
        this.removeViews(dataList.size, this.childCount - dataList.size)
    }
}

/**
 * Adds a linear layout to this view group with the given [vertical] and [center]
 */
fun ViewGroup.addLinearLayout(vertical: Boolean = true, center: Boolean = false) : LinearLayout {
    val ll = LinearLayout(context)

    ll.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
    ll.gravity = if (center) Gravity.CENTER else Gravity.NO_GRAVITY
    addView(ll)

    return ll
}

/**
 * Adds a view with the given layout to this view group, then returns that view.
 */
fun <T : View> ViewGroup.addLayout(@LayoutRes id: Int) : T {
    // Inflating with this as the root attaches the result and returns this, so the new view is
    // taken as the last child.
    View.inflate(this.context, id, this)

    @Suppress("UNCHECKED_CAST")
    return children().last() as T
}

fun ViewGroup.addNormalRow(
    activity: Activity,
    bordered: Boolean = false,
    vararg cells: String?) : ViewGroup {

    return this.addRow(activity, bordered, cells = *cells)
}

fun ViewGroup.addNormalRow(
    activity: Activity,
    bordered: Boolean = false,
    vararg cellIds: Int) : ViewGroup {
    return this.addRow(activity, bordered, cells = *cellIds.toResourceStrings(this.resources))
}

fun ViewGroup.addHeaderRow(
    activity: Activity,
    bordered: Boolean = false,
    vararg cells: String?) : ViewGroup {
    return this.addRow(activity, bordered, R.layout.cell_header_emph, *cells)
}

fun ViewGroup.addHeaderRow(
    activity: Activity,
    bordered: Boolean = false,
    vararg cellIds: Int) : ViewGroup {
    return this.addRow(activity, bordered, R.layout.cell_header_emph, *cellIds.toResourceStrings(this.resources))
}

/**
 * Adds a row of cells to this table.
 * Cells alternate colors, and are filled with the given text
 * @param layoutId the id of the layout file with the cell in it
 * @return the added layout
 */
fun ViewGroup.addRow(
    activity: Activity,
    bordered: Boolean = false,
    @LayoutRes layoutId: Int = R.layout.cell,
    vararg cells: String?) : ViewGroup {
    // childCount is read after the new row is added, so it is the row's own index: the first row
    // gets 0 and a white background.
    val layout = this.addLinearLayout(vertical = false, center = true).setAlternatingWhiteGray(activity, childCount - 1)

    for ((idx, cell) in cells.withIndex()) {
        val cellLayout = layout.addLayout<TextView>(layoutId)
        cellLayout.text = cell
        cellLayout.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))

        // With three bordered cells, the first two get a right border and the last one does not.
        if (bordered && idx != cells.lastIndex) {
            cellLayout.setBackgroundResource(R.drawable.right_bordered)
        } else {
            cellLayout.clearBackground()
        }

        // The first cell is aligned to the start and every other cell to the end.
        cellLayout.gravity = if (idx == 0) Gravity.START else Gravity.END
    }

    return layout
}

/**
 * Same as [ViewGroup.addRow] but appends an image at the end
 */
fun ViewGroup.addRowWithImage(
    activity: Activity,
    @DrawableRes imageId: Int = R.drawable.invisible_24dp,
    @LayoutRes layoutId: Int = R.layout.cell,
    vararg cells: String?) : ViewGroup {
    val layout = this.addLinearLayout(vertical = false, center = true).setAlternatingWhiteGray(activity, childCount - 1)

    for (cell in cells) {
        val cellLayout = layout.addLayout<TextView>(layoutId)
        cellLayout.text = cell
        cellLayout.setTextColor(ContextCompat.getColor(activity, R.color.textPrimary))
    }

    val imageCell = layout.addLayout<ImageView>(R.layout.cell_image)
    imageCell.setImageResource(imageId)
    imageCell.setColorFilter(ContextCompat.getColor(activity, R.color.iconPrimary))

    return layout
}

/**
 * Finds the main view (R.id.content) of an activity, if it exists
 */
fun <T : View> FragmentActivity.mainView(): T? {
    // Null when the activity has no window.
    return this.window?.decorView?.findViewById(android.R.id.content)
}

/**
 * @return this number, converted from dip to pixels
 */
fun Int.fromDpToPx(r: Resources): Int {
    // The result is truncated: 3 dp at density 2.625 is 7.875, which becomes 7 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), r.displayMetrics).toInt()
}
