/*
 * Runs a contact form whose topic, text fields and optional image attachment are held in a
 * ContactViewModel. onCreate gets the view model and subscribes to its attachment, event and
 * network-state streams. onViewCreated fills the views from the view model and then attaches
 * listeners that write each edit back. The hosting activity must implement Listener to pick an
 * image, which returns through setImage to be downsized and stored. Send results arrive as events
 * that show toasts or field errors, or close the activity.
 */
package com.galvebex.mobile.ui.fragment

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.FeedbackError
import com.galvebex.mobile.services.NetworkState
import com.galvebex.mobile.services.support.SupportService
import com.galvebex.mobile.ui.UiEventObserver
import com.galvebex.mobile.ui.models.ContactAction
import com.galvebex.mobile.ui.models.ContactViewModel
import com.galvebex.mobile.ui.models.ImageAttachment
import com.galvebex.mobile.ui.models.Topic
import com.galvebex.mobile.ui.models.UserInputFields
import com.galvebex.mobile.ui.util.addTextChangedListener
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.FileUtil
import com.galvebex.mobile.util.LocaleHelper
import com.galvebex.mobile.util.ValidateUtil
import kotlinx.android.synthetic.main.frag_contact.*
import javax.inject.Inject

class ContactFragment : DkFragment() {

  @Inject lateinit var localeHelper: LocaleHelper
  @Inject lateinit var supportService: SupportService

  lateinit var viewModel: ContactViewModel
  /**
   * Cast on first use, so a hosting activity that does not implement Listener throws
   * ClassCastException at the first image request.
   */
  private val listener: Listener by lazy { activity as Listener }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    component.inject(this)
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactViewModel::class.java)

    // These observers touch views; LiveData only dispatches once the owner is started, which comes
    // after onViewCreated.
    viewModel.imageAttachment.observe(this, imageAttachmentObserver)
    viewModel.events.observe(this, eventsObserver)
    viewModel.networkState.observe(this, networkStateObserver)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.frag_contact, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val adapter = ArrayAdapter<Topic>(dkActivity, R.layout.menu_item_large_bld, viewModel.allTopics.toTypedArray())
    vTopicSpinner.adapter = adapter
    val category = viewModel.selectedTopic.category
    // indexOfFirst gives -1 when no topic shares the category, which fails the range check and
    // leaves the spinner's default selection.
    val index = viewModel.allTopics.indexOfFirst { it.category == category }
    if (index in 0 until adapter.count)
      vTopicSpinner.setSelection(index)

    vTopicSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(av: AdapterView<*>?, view: View?, i: Int, l: Long) {
        val topic = av?.getItemAtPosition(i) as? Topic
        topic?.let { viewModel.selectedTopic = it }
        // Hides the required-topic error shown by handleInvalidForm, but only once a topic with a
        // category is chosen.
        if (topic?.category != null)
          vTopicError.visible(false)
      }

      override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    val userInput = viewModel.userInput
    // Fields are filled before the text listeners below are attached, so restoring values does not
    // write back into the view model.
    vName.setText(userInput.name)
    vCompany.setText(userInput.company)
    vEmail.setText(userInput.email)
    vPhone.setText(ValidateUtil.getOnlyNumbers(userInput.phone))
    vMessage.setText(userInput.message)

    vName.userInputTextListener { text, userInput -> userInput.copy(name = text) }
    vCompany.userInputTextListener { text, userInput -> userInput.copy(company = text) }
    vEmail.userInputTextListener { text, userInput -> userInput.copy(email = text) }
    vPhone.userInputTextListener { text, userInput -> userInput.copy(phone = ValidateUtil.getOnlyNumbers(text)) }
    vMessage.userInputTextListener { text, userInput -> userInput.copy(message = text) }
  }

  /**
   * Each change clears the field's error and replaces viewModel.userInput with a copy of the
   * current value, so the other fields' text is kept.
   */
  private fun EditText.userInputTextListener(block: (String, UserInputFields) -> UserInputFields) {
    addTextChangedListener { t ->
      error = null
      viewModel.userInput = block(t, viewModel.userInput)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // A null bundle means a fresh start rather than a recreation, so any earlier attachment is
    // dropped.
    if (savedInstanceState == null)
      viewModel.imageAttachment.value = null

    // Works as a toggle: with no attachment it asks the activity for one, otherwise it removes the
    // current one.
    vAddImageBtn.setOnClickListener {
      if (viewModel.imageAttachment.value == null)
        listener.requestImageAttachment()
      else
        viewModel.imageAttachment.value = null
    }
    vSendBtn.setOnClickListener { viewModel.sendFeedback(dkActivity.session) }
  }

  override fun trackPageView() = analytics.viewContactUs()

  /**
   * postValue lets this run off the main thread, and observers are notified on the main thread.
   */
  fun setImage(image: Bitmap, title: String) {
    // The size limit is checked on a copy scaled to fit the maximum dimensions
    var bitmap = image
    if (image.width > MAX_IMAGE_WIDTH) {
      // For example, a width of 1200 gives ratio 0.5; the height check below then reads the
      // already scaled bitmap.
      val ratio = MAX_IMAGE_WIDTH / image.width.toDouble()
      bitmap = FileUtil.scaleBitmap(image, ratio)
    }
    if (bitmap.height > MAX_IMAGE_HEIGHT) {
      val ratio = MAX_IMAGE_HEIGHT / bitmap.height.toDouble()
      bitmap = FileUtil.scaleBitmap(bitmap, ratio)
    }
    // A 600 by 600 bitmap at 4 bytes per pixel would be 1,440,000 bytes, under the 5,242,880-byte
    // limit.
    if (bitmap.byteCount > BYTE_LIMIT) {
      dkActivity.toastWarning(R.string.ErrorImageTooLarge)
      return
    }
    viewModel.imageAttachment.postValue(ImageAttachment(title, bitmap))
  }

  /**
   * Marks every reported error at once; a field error clears when that field is edited, and the
   * topic error clears when a topic with a category is picked.
   */
  private fun handleInvalidForm(errors: List<FeedbackError>) {
    errors.forEach {
      when(it) {
        is FeedbackError.TypeInvalid -> vTopicError.apply {
          visible(true)
          text = resources.getString(R.string.RequiredTopic)
        }
        is FeedbackError.NameRequired -> {
          vName.error = resources.getString(R.string.RequiredName)
        }
        is FeedbackError.EmailRequired -> {
          vEmail.error = resources.getString(R.string.RequiredEmail)
        }
        is FeedbackError.PhoneRequired -> {
          vPhone.error = resources.getString(R.string.RequiredPhone)
        }
        is FeedbackError.MessageRequired -> {
          vMessage.error = resources.getString(R.string.RequiredMessage)
        }
      }
    }
  }

  private fun setLoading(loading: Boolean) = vLoadingOverlay.visible(loading)

  interface Listener {
    fun requestImageAttachment()
  }

  companion object {
    const val MAX_IMAGE_WIDTH = 600
    const val MAX_IMAGE_HEIGHT = 600
    const val BYTE_LIMIT = 5 * 1_024 * 1_024L
    private const val THUMBNAIL_PX_HEIGHT = 400

    private val topicResIds = intArrayOf(
      R.string.Choose, R.string.GetHelpOrdering, R.string.GetHelpFindingAPart, R.string.ReportABug,
      R.string.RequestAFeature, R.string.CheckOrderStatus, R.string.ChangeSubmittedOrder, R.string.ReturnAProduct,
      R.string.DoSomethingElse
    )
  }

  private val imageAttachmentObserver = Observer<ImageAttachment> { attachment ->
    vAddImageBtn.setText(if (attachment == null) R.string.Screenshot else R.string.Remove)
    attachment?.let {
      // Thumbnail keeps the image's aspect ratio at a fixed height
      val width = it.image.width.toDouble()
      val height = THUMBNAIL_PX_HEIGHT
      // For example, a 600 by 300 image gives ratio 2.0 and an 800 by 400 thumbnail.
      val ratio = width / it.image.height
      vImage.setImageBitmap(ThumbnailUtils.extractThumbnail(it.image, (height * ratio).toInt(), height))
    }
    // The section and title hide again when the attachment is cleared.
    vImageSection.visible(attachment != null)
    vImageTitle.text = attachment?.title
  }

  private val eventsObserver = UiEventObserver<ContactAction> { event ->
    when (event) {
      is ContactAction.SentFeedback -> {
        // On success, the hosting activity closes after the toast.
        dkActivity.apply {
          toastSuccess(event.message)
          finish()
        }
      }
      is ContactAction.SendFeedbackFailed -> {
        dkActivity.toastError(event.message)
      }
      is ContactAction.FormErrors -> {
        handleInvalidForm(event.errors)
      }
    }
  }

  private val networkStateObserver = Observer<NetworkState> {
    // The overlay shows only while loading, so it hides on both success and error.
    setLoading(it is NetworkState.Loading)
    if (it is NetworkState.Error) {
      toast(it.error)
    }
  }
}
