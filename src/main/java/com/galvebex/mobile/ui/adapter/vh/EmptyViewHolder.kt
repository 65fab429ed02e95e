package com.galvebex.mobile.ui.adapter.vh

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Use this when you want there to be no visible items in a recyclerview.
 */
class EmptyViewHolder(context: Context) : RecyclerView.ViewHolder(View(context))
