/*
 * Shows a loading, error or success state for a list row inflated from network_state_item. The
 * caller may set a retry callback with onRetry, which returns the holder for chaining, and then
 * calls bind with each NetworkState. The retry click reads the callback when the click happens, so
 * a later onRetry call changes what runs.
 */
package com.galvebex.mobile.ui.adapter.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvebex.mobile.R
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.ui.adapter.getView
import com.galvebex.mobile.ui.util.visible

class NetworkStateViewHolder(
    parent: ViewGroup,
    private val invisibleOnSuccess: Boolean = false
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.network_state_item,
        parent,
        false
    )
) {
    private val vErrorSection: View = getView(R.id.vErrorSection)
    private val vError: TextView = getView(R.id.vError)
    private val vRetry: TextView = getView(R.id.vRetry)
    private val vLoading: View = getView(R.id.vLoading)
    private var onRetry: (() -> Unit)? = null

    init {
        vRetry.setOnClickListener {
            onRetry?.invoke()
        }
    }

    fun bind(state: NetworkState) {
        // The row is made visible first because a recycled holder may still be hidden from an
        // earlier Success.
        itemView.visible(true)
        vErrorSection.visible(state is NetworkState.Error)
        if (state is NetworkState.Success) {
            when {
                // INVISIBLE keeps the row's space on screen. Otherwise the row is hidden through
                // visible(false).
                invisibleOnSuccess -> itemView.visibility = View.INVISIBLE
                else -> itemView.visible(false)
            }
        } else if (state is NetworkState.Loading) {
            vLoading.visible(true)
        } else if (state is NetworkState.Error) {
            // The retry button only shows if a callback was set before this bind.
            vRetry.visible(onRetry != null)
            vError.text = state.error.message ?: vError.resources.getText(R.string.ErrorDefault)
            vLoading.visible(false)
        }
    }

    fun onRetry(fn: (() -> Unit)? = null): NetworkStateViewHolder {
        onRetry = fn
        return this
    }
}
