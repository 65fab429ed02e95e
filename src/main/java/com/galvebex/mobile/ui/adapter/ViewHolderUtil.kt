/*
 * Finds a child of the holder's itemView by id and casts it unchecked to the caller's type. When
 * the view is absent, it throws Resources.NotFoundException naming the id in hex and the holder
 * class.
 */
package com.galvebex.mobile.ui.adapter

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
fun <T : View?> RecyclerView.ViewHolder.getView(id: Int): T =
        (itemView.findViewById<View>(id) ?:
                throw Resources.NotFoundException("Could not find view with ID #0x" + Integer.toHexString(id) +
                        " in " + this::class.java.simpleName + " component")) as T
