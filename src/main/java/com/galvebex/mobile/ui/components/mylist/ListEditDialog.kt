/*
 * Shows a dialog for creating a product list or editing one's name, visibility and tags.
 * showListEditDialog inflates the form, pre-fills it from an optional summary, wires up tag
 * editing through setupTags, and reads the fields back when the positive button is pressed.
 * displayedTags is state shared by the tag views and the result handed to onDone, and it is
 * cleared each time the dialog is shown. When the host is not a MyListsFragment and a list id is
 * known, each tag add or removal is sent to MyListService at once, in a coroutine launched on the
 * fragment.
 */
package com.galvebex.mobile.ui.components.mylist

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.mylist.ProductListSummary
import com.galvebex.mobile.data.domain.mylist.RequestedListSettings
import com.galvebex.mobile.data.domain.mylist.Visibility
import com.galvebex.mobile.services.awaitResponse
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.fragment.mylist.MyListsFragment
import com.galvebex.mobile.ui.util.CustomRadioGroup
import com.galvebex.mobile.ui.util.KeyboardDoneWatcher
import com.galvebex.mobile.ui.util.textString
import com.galvebex.mobile.util.encodedForUrl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gildor.coroutines.retrofit.await

class ListEditDialog(private val fragment: DkFragment, private var myListService: MyListService) {
	private val resources: Resources = fragment.resources
	private var existingListId: String? = null
	private val displayedTags: MutableList<String> = mutableListOf()
	/**
	 * Chosen by the host fragment's type, this flag picks the title and button text and decides
	 * whether tag changes go straight to the service.
	 */
	private val isNewListDialog = fragment is MyListsFragment

	/**
	 * onDone receives an empty name when the name is unchanged, the chosen visibility, and the
	 * displayedTags list itself rather than a copy.
	 */
	fun showListEditDialog(productList: ProductListSummary? = null, onDone: (newName: String, newSettings: RequestedListSettings, newTags: List<String>) -> Unit) {
		displayedTags.clear()

		val productListName = productList?.listName ?: ""
		val listEditView = fragment.layoutInflater.inflate(R.layout.new_list_create_view, null)
		productList?.let {
			existingListId = it.id
			setNameAndVisibility(it, listEditView)
		}
		// Without a summary the tag area starts empty, though the add-tag controls are still
		// wired.
		setupTags(listEditView, productList?.tags ?: mutableListOf())
		// Built from the inflated view and the three visibility button ids; the instance is not
		// kept.
		CustomRadioGroup(
			listEditView,
			R.id.vVisibilityPrivateButton,
			R.id.vVisibilityReadButton,
			R.id.vVisibilityReadWriteButton
		)
		AlertDialog.Builder(fragment.requireContext())
			.setTitle(resources.getString(if (isNewListDialog) R.string.add_list else R.string.edit_settings))
			.setView(listEditView)
			.setPositiveButton(resources.getString(if (isNewListDialog) R.string.OK else R.string.Save)) { _, _ ->
				val newListName = listEditView.findViewById<EditText>(R.id.vMYListNameInput).text.toString()
				// If no button is checked, for example on a new list where nothing was picked, the
				// visibility falls back to ReadOnly.
				val newVisibility = when {
					listEditView.findViewById<RadioButton>(R.id.vVisibilityPrivateButton).isChecked -> Visibility.Private
					listEditView.findViewById<RadioButton>(R.id.vVisibilityReadButton).isChecked -> Visibility.ReadOnly
					listEditView.findViewById<RadioButton>(R.id.vVisibilityReadWriteButton).isChecked -> Visibility.ReadWrite
					else -> Visibility.ReadOnly
				}
				// With an original name of "Groceries", saving "Groceries" passes "" while saving
				// "Food" passes "Food".
				onDone(
					if (newListName == productListName) "" else newListName,
					RequestedListSettings().apply { visibility =  newVisibility },
					displayedTags
				)
			}
			.setNegativeButton(fragment.requireActivity().getString(R.string.Cancel)) { _, _ -> }
			.show()
	}

		private fun setupTags(listEditView: View, existingTags: List<String>) {

			// Each tag chip's close icon removes the chip and every equal entry from
			// displayedTags, and for an existing list also calls deleteTag.
			fun newTagView(tagText: String): View {
				val closeableTagView = fragment.layoutInflater.inflate(R.layout.mylist_tag_closeable, null)
				closeableTagView.findViewById<TextView>(R.id.vTagText).text = tagText
				closeableTagView.findViewById<ImageView>(R.id.vCloseIcon).setOnClickListener {
					if (!isNewListDialog) existingListId?.let { deleteTag(it, tagText) }
					listEditView.findViewById<LinearLayout>(R.id.vTagsContainer).removeView(closeableTagView)
					displayedTags.removeAll { it == closeableTagView.findViewById<TextView>(R.id.vTagText).text.toString() }
				}
				return closeableTagView
			}

			// Seeding displayedTags with the existing tags lets the duplicate check further down
			// reject them.
			existingTags.forEach { tagText ->
				displayedTags.add(tagText)
				listEditView.findViewById<LinearLayout>(R.id.vTagsContainer).addView(newTagView(tagText))
			}

			// The add link and the edit row swap visibility, so only one of them shows at a time.
			listEditView.findViewById<TextView>(R.id.vAddTag).setOnClickListener {
				listEditView.findViewById<TextView>(R.id.vAddTag).visibility = View.GONE
				listEditView.findViewById<LinearLayout>(R.id.vTagEditRow).visibility = View.VISIBLE
			}
			listEditView.findViewById<TextView>(R.id.vCancelTagEdit).setOnClickListener {
				listEditView.findViewById<TextView>(R.id.vAddTag).visibility = View.VISIBLE
				listEditView.findViewById<LinearLayout>(R.id.vTagEditRow).visibility = View.GONE
			}

			listEditView.findViewById<EditText>(R.id.vTagEdit).apply {
				setOnEditorActionListener(KeyboardDoneWatcher())
				// The typed tag is committed when the edit field loses focus
				this.setOnFocusChangeListener { _, hasFocus ->
					if (!hasFocus) {
						// The tag is committed only when the edit row is still showing. Otherwise the typed
						// text stays in the field.
						if (listEditView.findViewById<LinearLayout>(R.id.vTagEditRow).visibility == View.VISIBLE) {
							// Typed text is cut to its first 20 characters before the duplicate
							// check, so two inputs that share those 20 characters count as the
							// same tag.
							val tagText = this.textString().take(20)
							listEditView.findViewById<TextView>(R.id.vAddTag).visibility = View.VISIBLE
							this.setText("")
							listEditView.findViewById<LinearLayout>(R.id.vTagEditRow).visibility = View.GONE
							if (!displayedTags.contains(tagText)) {
								// The service call is not awaited, so the chip and displayedTags
								// are updated whether or not it succeeds.
								if (!isNewListDialog) existingListId?.let { listId -> createTag(listId, tagText) }
								val newTagView = newTagView(tagText)
								listEditView.findViewById<LinearLayout>(R.id.vTagsContainer).addView(newTagView)
								displayedTags.add(newTagView.findViewById<TextView>(R.id.vTagText).text.toString())
							} else {
								fragment.dkActivity.toastError(R.string.tag_already_applied)
							}
						}
					}
				}
			}
		}

	/**
	 * Any other visibility value leaves all three buttons unchecked, which later falls back to
	 * ReadOnly on save.
	 */
	private fun setNameAndVisibility(productListSummary: ProductListSummary, listEditView: View) {
			listEditView.findViewById<EditText>(R.id.vMYListNameInput).setText(productListSummary.listName)
			when(productListSummary.listSettings.visibility) {
				Visibility.Private -> listEditView.findViewById<RadioButton>(R.id.vVisibilityPrivateButton).isChecked = true
				Visibility.ReadOnly -> listEditView.findViewById<RadioButton>(R.id.vVisibilityReadButton).isChecked = true
				Visibility.ReadWrite -> listEditView.findViewById<RadioButton>(R.id.vVisibilityReadWriteButton).isChecked = true
				else -> {}
			}
		}
		/**
		 * The request runs on the IO dispatcher, and any exception becomes a generic error toast
		 * posted on the main dispatcher.
		 */
		private fun createTag(listId: String, tag: String) {
			fragment.launch {
				try {
					withContext(Dispatchers.IO) {
						myListService.createTag(listId, tag).await()
					}
				} catch (e: Exception) {
					withContext(Dispatchers.Main) {
						fragment.dkActivity.toastError(resources.getString(R.string.ErrorDefault))
					}
				}
			}
		}
		private fun deleteTag(listId: String, tag: String) {
			fragment.launch {
				try {
					withContext(Dispatchers.IO) {
						// Unlike createTag, the tag text goes through encodedForUrl first, and the
						// fragment's errorHandler is passed to awaitResponse.
						myListService.deleteTag(listId, tag.encodedForUrl()).awaitResponse(fragment.errorHandler)
					}
				} catch (e: Exception) {
					withContext(Dispatchers.Main) {
						fragment.dkActivity.toastError(resources.getString(R.string.ErrorDefault))
					}
				}
			}
		}
	}
