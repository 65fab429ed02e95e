/*
 * Shows a locale-formatted result count as a plural header with an optional subheader. create
 * inflates result_count_item. Callers may swap the text strategy with overrideHeader or
 * overrideHeaderAndSubHeader, which return the holder. They must do so before bind, because bind
 * reads the current strategy on each call.
 */
package com.galvebex.mobile.ui.adapter.vh

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.adapter.getView
import com.galvebex.mobile.ui.util.visible
import java.text.NumberFormat
import java.util.Locale

class ResultCountViewHolder(v: View, locale: Locale) : RecyclerView.ViewHolder(v) {
    private val formatter = NumberFormat.getInstance(locale)
    private val vHeader = getView<TextView>(R.id.vHeader)
    private val vSubHeader = getView<TextView>(R.id.vSubHeader)

    companion object {
        fun create(context: Context, parent: ViewGroup, locale: Locale): ResultCountViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.result_count_item, parent, false)
            return ResultCountViewHolder(view, locale)
        }
    }
    /**
     * The default strategy picks the plural form from the raw count and fills the text with the
     * formatted string. For example, 1234 under Locale.US gives "1,234". It produces no subheader.
     */
    private var getHeaderAndSubHeader: (Resources, Int, String) -> Pair<String, String?> = { rsc, count, displayCount ->
        Pair(rsc.getQuantityString(R.plurals.s_Results, count, displayCount), null)
    }

    fun bind(count: Int): ResultCountViewHolder {
        val rsc = itemView.resources
        val displayCount = formatter.format(count)
        val (header, subHeader) = getHeaderAndSubHeader(rsc, count, displayCount)

        vHeader.text = header
        vSubHeader.text = subHeader
        // A null or blank subheader hides the view, so header-only strategies show a single line.
        vSubHeader.visible(!subHeader.isNullOrBlank())
        return this
    }

    fun overrideHeader(l: (resources: Resources, count: Int, formattedDisplayCount: String) -> String): ResultCountViewHolder {
        // Wraps the header-only lambda so that it yields a null subheader.
        getHeaderAndSubHeader = { rsc, count, displayCount ->
            Pair(
                l(rsc, count, displayCount),
                null
            )
        }
        return this
    }

    fun overrideHeaderAndSubHeader(l: (resources: Resources, count: Int, formattedDisplayCount: String) -> Pair<String, String?>): ResultCountViewHolder {
        getHeaderAndSubHeader = l
        return this
    }
}
