/*
 * Lets the user reach support by hosting a ContactFragment, dialling the support number from the
 * menu, and attaching a picked image. Taking an image has three steps. The fragment calls
 * requestImageAttachment through its Listener, which opens a content picker with PICK_IMAGE.
 * onActivityResult then decodes the chosen Uri, checks that the decoded MIME type starts with
 * "image", looks up the file name and hands the bitmap and name back to the fragment. The fragment
 * reference set in onCreate is the one the result is delivered to.
 */
package com.galvebex.mobile.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import com.galvebex.mobile.ui.fragment.ContactFragment
import com.galvebex.mobile.util.FileUtil
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * This activity lets the user contact support, attach an image or call the support line
 */
@ActivityScope
class ContactActivity : DkToolBarActivity(), ContactFragment.Listener {
  /**
   * Set in onCreate to either the fragment the manager already holds or a new one, and used by
   * onActivityResult to receive the picked image.
   */
  private var contactFragment: ContactFragment? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_contact)
    component.inject(this)

    toolbarComponent.setTitle(resources.getString(R.string.ContactActivityName))

    // After recreation the manager already holds the earlier fragment in vContentSection, so it is
    // looked up first and a second copy is not added.
    contactFragment = fm.findFragmentById(R.id.vContentSection) as ContactFragment?

    if (contactFragment == null) {
      contactFragment = ContactFragment()
      fm.beginTransaction()
          .add(R.id.vContentSection, contactFragment!!)
          .commit()
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    toolbarComponent.initToolbarMenu(menu, R.menu.menu_contact)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // Both the platform and the app home ids act as back.
      android.R.id.home, R.id.home -> onBackPressed()
      R.id.action_call -> {
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
          // ACTION_DIAL only fills the dialer with the number, and the user still places the call.
          data = Uri.parse("tel:${localeHelper.supportPhoneNumber}")
        }
        try {
          startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
          // Without an app that handles the dial intent, startActivity throws, and a warning toast
          // is shown instead.
          toastWarning(R.string.NoPhoneAppFound)
        }
      }
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  /**
   * The picked content comes back in onActivityResult under request code PICK_IMAGE.
   */
  override fun requestImageAttachment() {
    val fileIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
      type = "image/*"
    }
    startActivityForResult(fileIntent, PICK_IMAGE)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled picks and other request codes are ignored without any message.
    if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK) {
      var inputStream: InputStream? = null
      if (data == null) {
        toastError(R.string.ErrorDefault)
        return
      }
      try {
        // The stream opened here is closed in the finally block on every path.
        inputStream = contentResolver.openInputStream(data.data as Uri)
        val options = BitmapFactory.Options()
        // Decoding fills options.outMimeType, e.g. "image/png" splits into ["image", "png"], and
        // only the first part is checked. A file that cannot be decoded leaves it null, and is
        // refused as an unsupported file type.
        val bitmap = BitmapFactory.decodeStream(inputStream, null, options)

        val mimeTypes = options.outMimeType.orEmpty().split(Regex("/"))
        val imageType = mimeTypes.dropLastWhile { it.isEmpty() }.toTypedArray()

        // With ignoreCase, "IMAGE/JPEG" passes too; an empty MIME type splits to [""], which
        // dropLastWhile empties, so firstOrNull is null, the comparison is false and the file-type
        // error is shown.
        if (imageType.firstOrNull().equals("image", true)) {
          // If no name is found for the Uri, the image is not set and no message is shown.
          val fileName = FileUtil.fileName(contentResolver, data.data!!)

          fileName?.let { contactFragment?.setImage(bitmap as Bitmap, it) }

        } else {
          toastError(R.string.ErrorFileType)
        }

      } catch (ex: FileNotFoundException) {
        toastError(R.string.ErrorDefault)
      } finally {
        try {
          // Errors while closing are swallowed so they do not replace the result already shown.
          inputStream?.close()
        } catch (exception: Exception) {
          // ignored
        }
      }
    }
  }

  companion object {
    /**
     * Request code that onActivityResult matches to tell picker results apart.
     */
    const val PICK_IMAGE = 1
  }
}
