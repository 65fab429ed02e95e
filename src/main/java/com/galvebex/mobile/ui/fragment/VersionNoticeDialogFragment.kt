/*
 * Shows a dialog prompting the user to update the app, with an optional title, a message, an OK
 * button and an update button. setArgs puts the message and title into the fragment arguments. On
 * first creation onCreate copies them from the injected args into the public fields, and later
 * lifecycle steps show them. The OK button only dismisses the dialog; the update button starts the
 * Play Store intent through dkActivity and then dismisses it.
 */
package com.galvebex.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.util.startGalveBexGooglePlayIntent

import javax.inject.Inject

/**
 * Prompts the user to update the application.
 */
class VersionNoticeDialogFragment: DkDialogFragment() {

  /**
   * Public fields so the generated state class can read and restore them directly.
   */
  @JvmField var title = ""
  @JvmField var message = ""

  @Inject lateinit var app: GalveBexApp
  @Inject lateinit var args: Bundle

  /**
   * Returns this so that a call can be chained after construction; the title defaults to empty,
   * which shows no title.
   */
  fun setArgs(message: String, title: String = ""): VersionNoticeDialogFragment {
    arguments = arguments ?: Bundle()
    arguments?.putString("message", message)
    arguments?.putString("title", title)
    return this
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStyle(STYLE_NO_TITLE, R.style.DkFragmentDialog)
    component.inject(this)

    // On recreation the fields are not reloaded from args and keep whatever values they already
    // hold.
    if (savedInstanceState == null) {
      title = args.getString("title") ?: ""
      message = args.getString("message") ?: ""
    }

    // A title that is blank or only whitespace leaves the dialog without a title.
    if (title.isBlank().not()) {
      dialogTitle(title)
    }

  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflateLayout(inflater.inflate(R.layout.frag_version_notice_dialog, container, false))

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The safe call skips setting text if the layout has no message view.
    requireView().findViewById<TextView>(R.id.vMessage)?.text = message

    requireView().findViewById<TextView>(R.id.vOkButton).setOnClickListener {
      dismiss()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireView().findViewById<TextView>(R.id.vUpdateButton).setOnClickListener {
      dkActivity.startGalveBexGooglePlayIntent()
      dismiss()
    }
  }

  override fun trackPageView() {}
}
