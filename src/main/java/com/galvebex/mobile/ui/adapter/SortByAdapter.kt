/*
 * Drives a single-choice sort picker in which each row shows a label and only the selected row
 * shows an up or down arrow for its order. Callers fill it with setData, read back selected and
 * sortMethod, and may reset it with clear. A tap goes through the view holder's onClick, which
 * changes that shared state and asks RecyclerView to redraw the affected rows, whose bind then
 * reads the same state. saveData and resumeData copy labels, selection, order and the
 * mandatory-selection flag to and from a Bundle under the companion's keys.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.util.StringUtils
import java.util.Locale
import javax.inject.Inject

class SortByAdapter(component: ActivityComponent) : RecyclerView.Adapter<SortByAdapter.SortByViewHolder>() {
    /**
     * Index into labels of the row that owns the sort arrow; only code in this adapter changes it.
     */
    var selected = 0
        private set

    enum class SortMethod {
        None, Ascending, Descending
    }

    /**
     * Order for the selected row; bind leaves that row's arrow untouched when it is null, and a
     * tap on the selected row turns null into None.
     */
    var sortMethod: SortMethod? = null
        private set

    /**
     * Row texts, one row per entry; init sets an empty array, so getItemCount gives zero before
     * setData.
     */
    private var labels: Array<String>?

    private var mustHaveSelection = false

    @Inject
    lateinit var activity: DkToolBarActivity

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var locale: Locale

    inner class SortByViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.sort_by_label)
        @JvmField
        var vLabel: TextView? = null

        @BindView(R.id.sort_by_icon)
        @JvmField
        var vIcon: ImageView? = null

        private var location = 0

        fun bind(location: Int) {
            this.location = location
            // Rows other than the selected one always hide the arrow, so at most one row shows an
            // arrow.
            if (location == selected) {
                sortMethod?.let { setIcon(it) }
            } else {
                setIcon(SortMethod.None)
            }
            vLabel?.text = labels?.get(location)
        }

        // Tapping a new item selects it ascending; tapping the selected item cycles its sort order
        @OnClick(R.id.sort_by_item)
        fun onClick() {
            // The old selected row is redrawn first so that its arrow disappears, and the new row
            // then starts at Ascending.
            if (location != selected) {
                notifyItemChanged(selected)
                selected = location
                sortMethod = SortMethod.Ascending
            } else {
                // Tapping the selected row again cycles None, Ascending, Descending, then None, or
                // back to Ascending when a selection is mandatory, so the order never becomes
                // None.
                sortMethod = when (sortMethod) {
                    null -> SortMethod.None
                    SortMethod.None -> SortMethod.Ascending
                    SortMethod.Ascending -> SortMethod.Descending
                    SortMethod.Descending -> if (mustHaveSelection) SortMethod.Ascending else SortMethod.None
                }
            }
            notifyItemChanged(location)
        }

        init {
            ButterKnife.bind(this, v)
        }

        private fun setIcon(sortMethod: SortMethod) {
            when (sortMethod) {
                // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned
                // whether or not an arrow shows.
                SortMethod.None -> vIcon?.visibility = View.INVISIBLE
                SortMethod.Ascending -> {
                    vIcon?.visibility = View.VISIBLE
                    vIcon?.setImageResource(R.drawable.ic_arrow_up_bold_black_24dp)
                }
                SortMethod.Descending -> {
                    vIcon?.visibility = View.VISIBLE
                    vIcon?.setImageResource(R.drawable.ic_arrow_down_bold_black_24dp)
                }
            }
        }
    }

    init {
        component.inject(this)
        labels = arrayOf()
        sortMethod = DEFAULT_SORT_METHOD
    }

    fun setData(labels: Array<String>?, mustHaveSelection: Boolean) {
        setData(labels, mustHaveSelection, 0, DEFAULT_SORT_METHOD)
    }

    /**
     * selected is not checked against labels, so the caller must pass an index inside the array.
     */
    fun setData(labels: Array<String>?, mustHaveSelection: Boolean, selected: Int,
                 method: SortMethod) {
        requireNotNull(labels) { "Please supply a non-null array" }

        this.selected = selected
        this.mustHaveSelection = mustHaveSelection

        // override method if selection is mandatory and none was provided
        sortMethod = if (mustHaveSelection && method == SortMethod.None) {
            DEFAULT_SORT_METHOD
        } else method

        this.labels = labels
        notifyDataSetChanged()
    }

    fun clear() {
        selected = 0
        // Resets to the first row but keeps labels and the flag; with a mandatory selection the
        // first row shows Ascending, otherwise no arrow shows.
        sortMethod = if (mustHaveSelection) DEFAULT_SORT_METHOD else SortMethod.None
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortByViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.sort_by_item, parent, false)
        return SortByViewHolder(view)
    }

    override fun onBindViewHolder(holder: SortByViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return labels!!.size
    }

    fun saveData(savedInstanceState: Bundle) {
        savedInstanceState.putStringArray(TAG_LABELS, labels)
        savedInstanceState.putInt(TAG_SELECTED, selected)
        // Stores the enum name, such as Descending, so that resumeData can rebuild it with
        // SortMethod.valueOf.
        savedInstanceState.putString(TAG_SORTING, sortMethod?.name)
        savedInstanceState.putBoolean(TAG_MUST_HAVE_SEL, mustHaveSelection)
    }

    fun resumeData(savedInstanceState: Bundle?) {
        // With a null bundle or no saved order name, the current state is kept unchanged.
        if (savedInstanceState != null && !StringUtils.isNullOrEmpty(savedInstanceState.getString(TAG_SORTING))) {
            labels = savedInstanceState.getStringArray("SRT_LABELS")
            selected = savedInstanceState.getInt("SRT_SELECTED")
            val sortName = savedInstanceState.getString(TAG_SORTING)
            sortMethod = if (sortName != null) {
                // valueOf throws IllegalArgumentException if the stored text matches no SortMethod
                // name.
                SortMethod.valueOf(sortName)
            } else {
                null
            }
            mustHaveSelection = savedInstanceState.getBoolean(TAG_MUST_HAVE_SEL)
        }
    }

    companion object {
        private const val TAG_LABELS = "SRT_LABELS"
        private const val TAG_SELECTED = "SRT_SELECTED"
        private const val TAG_MUST_HAVE_SEL = "SRT_MUST_HAVE_SELECTION"
        private const val TAG_SORTING = "SRT_ASCENDING"
        @JvmField
        val DEFAULT_SORT_METHOD = SortMethod.Ascending
    }
}
