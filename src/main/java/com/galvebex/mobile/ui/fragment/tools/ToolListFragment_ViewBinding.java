/*
 * Binds the tool_list_recycler view of an inflated layout into ToolListFragment.vRecycler when
 * constructed, and clears that field in unbind, which may succeed only once per binding.
 */
package com.galvebex.mobile.ui.fragment.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvebex.mobile.R;

public final class ToolListFragment_ViewBinding implements Unbinder {
  private ToolListFragment target;

  public ToolListFragment_ViewBinding(ToolListFragment target, View source) {
    this.target = target;

    target.vRecycler = Utils.findOptionalViewAsType(source, R.id.tool_list_recycler, "field 'vRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ToolListFragment target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecycler = null;
  }
}
