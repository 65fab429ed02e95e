/*
 * Calls nearListEnd from scroll events once the list is near its end, so more data can be loaded.
 * It fires on every scroll event while the condition holds, so implementers must ignore repeat
 * calls during a load.
 */
package com.galvebex.mobile.ui.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * This class helps us load more data when the current adapter gets close to the end
 */
abstract class NearEndScrollListener @JvmOverloads constructor(
  private val mLinearLayoutManager: LinearLayoutManager,
  private val visibleThreshold: Int = 10
) : RecyclerView.OnScrollListener() {

  private var totalItemCount: Int = 0
  private var visibleItemCount: Int = 0
  private var firstVisibleItem: Int = 0

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)

    visibleItemCount = recyclerView.childCount
    totalItemCount = mLinearLayoutManager.itemCount
    firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()

    // With 50 items, 8 attached children and a threshold of 10, this reads 42 <= first + 10, which
    // is true once the first visible position reaches 32.
    if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
      nearListEnd()
    }
  }

  abstract fun nearListEnd()
}
