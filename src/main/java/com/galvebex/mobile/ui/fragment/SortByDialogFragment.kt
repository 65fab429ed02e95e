/*
 * Shows a dialog that lists sort labels and reports the chosen label index and SortMethod to a
 * Listener when the positive button is pressed. Callers put the labels, the selected index and the
 * method into the fragment arguments with setArgs before showing it. onCreateDialog injects
 * dependencies, prepares the injected Dialog and binds views to it. onActivityCreated then fills a
 * SortByAdapter, either from the injected args on first creation or from saved state, and attaches
 * it to the RecyclerView; onSaveInstanceState writes the adapter state back so the selection
 * survives recreation.
 */
package com.galvebex.mobile.ui.fragment

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.galvebex.mobile.R
import com.galvebex.mobile.ui.adapter.SortByAdapter
import com.galvebex.mobile.ui.adapter.SortByAdapter.SortMethod

import javax.inject.Inject
import javax.inject.Named

class SortByDialogFragment : DkDialogFragment() {

  /**
   * This is the Dialog that onCreateDialog returns, so injection must supply a non-null value or
   * the assertion there throws.
   */
  @Inject @Named("Windowed") @JvmField var mDialog: Dialog? = null
  @Inject @JvmField var mResources: Resources? = null
  @Inject @JvmField var args: Bundle? = null

  @BindView(R.id.positive_button) @JvmField var vOK: TextView? = null
  @BindView(R.id.sort_by_recycler) @JvmField var vRecycler: RecyclerView? = null

  /**
   * Created on the first onActivityCreated call and reused on later calls.
   */
  private var adapter: SortByAdapter? = null
  private var unbinder: Unbinder? = null
  private var listener: Listener? = null

  /**
   * The second parameter carries the selected SortMethod, despite its name.
   */
  interface Listener {
    fun sortBy(selected: Int, ascending: SortMethod)
  }

  fun setArgs(labels: Array<String>) {
    // Selects index 0 and the adapter's default sort method.
    setArgs(labels, 0, SortByAdapter.DEFAULT_SORT_METHOD)
  }

  fun setArgs(labels: Array<String>, selected: Int,
      method: SortMethod) {
    // Reuses any existing arguments bundle so its other entries survive, and creates a new Bundle
    // only when there is none.
    val args = run {
      if (arguments == null) {
        Bundle()
      } else {
        arguments
      }
    }
    args?.putStringArray(ARGS_LABELS, labels)
    args?.putInt(ARGS_SELECTED, selected)
    // The method is stored by enum name and read back with SortMethod.valueOf, so the name must
    // match a constant.
    args?.putString(ARGS_SORT_METHOD, method.name)
    arguments = args
  }

  fun setListener(listener: Listener?) {
    this.listener = listener
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    super.onCreateDialog(savedInstanceState)

    // Injection has to run first, because every later line uses the injected dialog or resources.
    component.inject(this)
    mDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    mDialog?.let { setDialogContentView(R.layout.frag_sort_by_dialog, it) }
    dialogTitle(R.string.SortBy_Colon)
    // Binding runs after the content view is set, so the bound views exist in the dialog.
    unbinder = mDialog?.let { ButterKnife.bind(this, it) }

    vOK?.text = mResources?.getString(R.string.OK)
    return mDialog!!
  }

  override fun trackPageView() {}

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    if (adapter == null) {
      adapter = dkActivity.component.sortByAdapter()
    }

    if (savedInstanceState == null) {
      // Missing labels become an empty array and a missing index becomes 0; for example, labels
      // [Name, Date] with index 1 produce setData(labels, true, 1, method).
      val labels = args?.getStringArray(ARGS_LABELS) ?: emptyArray()
      val selected = args?.getInt(ARGS_SELECTED, 0)
      val method = args
          ?.getString(ARGS_SORT_METHOD, SortByAdapter.DEFAULT_SORT_METHOD.name)
          ?.let { SortMethod.valueOf(it) }

      // Both values are null only when args is null, and then the adapter gets no data.
      if (selected != null && method != null) {
        adapter?.setData(labels, true, selected, method)
      }
    } else {
      // Restores the state that saveData wrote in onSaveInstanceState.
      adapter?.resumeData(savedInstanceState)
    }

    val mLayoutManager = LinearLayoutManager(dkActivity)
    vRecycler?.layoutManager = mLayoutManager
    vRecycler?.setHasFixedSize(true)
    vRecycler?.adapter = adapter
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    super.onSaveInstanceState(savedInstanceState)
    val adapter = adapter
    adapter?.let { if (adapter != null) it.saveData(savedInstanceState) }
  }

  /**
   * The listener is called only when the adapter has a sort method, and the dialog is dismissed
   * whenever an adapter exists; with no adapter the click does nothing.
   */
  @OnClick(R.id.positive_button)
  fun onSort() {
    val adapter = adapter
    if (adapter != null) {
      adapter?.let { it ->
        val indexSelected = it.selected
        it.sortMethod?.let { listener?.sortBy(indexSelected, it) }
      }
      mDialog?.dismiss()
    }
  }

  @OnClick(R.id.negative_button)
  fun onCancel() {
    // Dismisses the dialog without notifying the listener.
    mDialog?.dismiss()
  }

  companion object {

    /**
     * The same keys are used by setArgs to write and by onActivityCreated to read.
     */
    private const val ARGS_LABELS = "SORT_BY_DIALOG_LABELS"
    private const val ARGS_SELECTED = "SORT_BY_DIALOG_SELECTED"
    private const val ARGS_SORT_METHOD = "SORT_BY_DIALOG_METHOD"
  }
}
