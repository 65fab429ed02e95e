/*
 * Shows a dialog that downloads one datasheet from a URL, reports progress, and lets the user open
 * the result in another app or copy it into the datasheets directory with a Realm record.
 * newInstance packs title, URL and product into arguments, and onActivityCreated copies them into
 * the view model once. It then starts a DownloadFileFromURLTask whose listener callbacks post
 * DownloadStatus values. A single observer on that status redraws the dialog and wires the View
 * and Save buttons. downloadTask and restartDownload link onStop and onStart so that an unfinished
 * download is cancelled when the dialog stops and restarted when it starts again.
 */
package com.galvebex.mobile.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.ProductSummary
import com.galvebex.mobile.data.domain.search.FileFromUrl
import com.galvebex.mobile.data.realm.domain.search.DatasheetWrapper
import com.galvebex.mobile.ktx.copyTo
import com.galvebex.mobile.tasks.DownloadFileFromURLTask
import com.galvebex.mobile.ui.ToastAction
import com.galvebex.mobile.ui.ToastSuccess
import com.galvebex.mobile.ui.UiEventObserver
import com.galvebex.mobile.ui.models.DatasheetDialogViewModel
import com.galvebex.mobile.ui.models.DownloadStatus
import com.galvebex.mobile.ui.postUiEvent
import com.galvebex.mobile.ui.util.visible
import com.galvebex.mobile.util.FileUtil
import com.galvebex.mobile.util.tracking.GalveBexTracker
import com.google.gson.Gson
import io.realm.Realm
import kotlinx.android.synthetic.main.frag_datasheet_dialog.view.*
import java.io.File
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class DatasheetDialogFragment : DkDialogFragment(), DownloadFileFromURLTask.Listener {

    /**
     * Implemented by the hosting activity; datasheetSaved is called only after the Realm
     * transaction has finished.
     */
    interface Listener {
        fun datasheetSaved()
    }

    @Inject
    lateinit var app: GalveBexApp

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var tracker: GalveBexTracker

    private var listener: Listener? = null

    /**
     * Holds title, URL, product and status, so these outlive recreation of the fragment; it is
     * assigned only in onActivityCreated.
     */
    private lateinit var viewModel: DatasheetDialogViewModel

    /**
     * Cleared when a download fails, so onStop neither cancels that task nor marks it for restart.
     */
    private var downloadTask: DownloadFileFromURLTask? = null

    /** Set when onStop cancels an unfinished download, which onStart then starts again. */
    private var restartDownload = false

    /**
     * Compared with FileFromUrl.mime: an HTML result hides Save, records no file when saved, and
     * opens through its remote URL instead of the local copy.
     */
    enum class DatasheetMimeType(val value: String) {
        PDF("application/pdf"),
        HTML("text/html")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is built, so it runs here; injection fills
        // the lateinit fields used by later callbacks.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DkFragmentDialog)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateLayout(inflater.inflate(R.layout.frag_datasheet_dialog, container, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons stay hidden until the status observer decides what to show.
        view.vSave.visible(false)
        view.vView.visible(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Null when the host activity does not implement Listener; saving still works but no one
        // is notified.
        listener = dkActivity as? Listener
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DatasheetDialogViewModel::class.java)

        // Only on first creation: clears any stored downloaded-file entry and reads the arguments;
        // a recreated fragment keeps the view model's values.
        if (savedInstanceState == null) {
            dkActivity.saveStateRemoveObject(TAG_DOWNLOAD_FILE)

            arguments?.let {
                viewModel.title = it.getString(TITLE_ARG)
                viewModel.url = it.getString(URL_ARG)
                viewModel.productSummary = it.getParcelable(PRODUCT_ARG)
            }
        }

        viewModel.title?.let { dialogTitle(it) }

        // Starts a new download whenever the stored status is neither Succeeded nor Saved, so a
        // recreated dialog after a failed or unfinished download tries again.
        if (viewModel.downloadStatus.value !is DownloadStatus.Succeeded &&
            viewModel.downloadStatus.value !is DownloadStatus.Saved) {
            // The fragment is the task's listener, so progress, success and failure arrive in the
            // callbacks at the end of this class.
            downloadTask = GalveBexApp.appComponent.newDownloadFileFromURLTask().also {
                it.setListener(this)
                it.execute(viewModel.url)
            }
        }

        view?.vDone?.setOnClickListener { dismiss() }

        viewModel.toastEvents.observe(this, UiEventObserver<ToastAction> { action -> dkActivity.toastAction(action) })

        // The View button is shown for every status except InProgress.
        viewModel.downloadStatus.observe(this) { status ->
            view?.vView?.visible(status !is DownloadStatus.InProgress)

            when (status) {
                is DownloadStatus.InProgress -> {
                    view?.vProgressMessage?.run {
                        text = "${resources.getString(R.string.Loading)} ${status.percent}%"
                    }

                    // A percent in range becomes a wheel fraction, for example 45 gives 0.45; any
                    // other value makes the wheel spin without a fraction.
                    if (status.percent in 0..100) {
                        view?.vProgressWheel?.progress = status.percent.toFloat() / 100
                    } else {
                        view?.vProgressWheel?.spin()
                    }

                    view?.vSave?.visible(false)
                }
                is DownloadStatus.Failed -> {
                    view?.vProgressWheel?.progress = 1f
                    // Drops the partial file and the task, so View falls back to opening the
                    // remote URL.
                    downloadTask?.deleteTempFile()
                    downloadTask = null
                    view?.vProgressMessage?.text = status.errorMessage
                    view?.vSave?.visible(false)

                    view?.vView?.setOnClickListener { viewDatasheet(null) }
                }
                is DownloadStatus.Succeeded -> {
                    view?.vProgressWheel?.progress = 1f
                    view?.vProgressMessage?.setText(R.string.DownloadComplete)

                    view?.vView?.setOnClickListener { viewDatasheet(status.fileFromUrl) }

                    if (status.fileFromUrl.mime == DatasheetMimeType.HTML.value) {
                        view?.vSave?.visibility = View.GONE
                    } else {
                        view?.vSave?.visibility = View.VISIBLE
                        view?.vSave?.visible(true)
                        view?.vSave?.setOnClickListener { saveDatasheet(status.fileFromUrl, realm) }
                    }
                }
                is DownloadStatus.Saved -> {
                    // A recreated dialog does not download again, so it shows the finished state
                    // here and View, without the downloaded file, opens the remote URL.
                    view?.vProgressWheel?.progress = 1f
                    view?.vProgressMessage?.setText(R.string.DownloadComplete)
                    // Keeps a listener already set by the Succeeded branch, which opens the local
                    // file; only a dialog without one falls back to the remote URL.
                    if (view?.vView?.hasOnClickListeners() == false) view?.vView?.setOnClickListener { viewDatasheet(null) }
                    view?.vSave?.visible(false)
                    view?.vSave?.setOnClickListener(null)
                }
            }
        }

        // The observer does not fire until the fragment is started, so this loading state is drawn
        // first and then replaced by the current status.
        view?.vWheelWrapper?.visibility = View.VISIBLE
        view?.vProgressMessage?.visible(true)
        view?.vProgressMessage?.setText(R.string.Loading)
        view?.vProgressWheel?.spin()
    }

    /**
     * Leaving the screen cancels an unfinished download and removes its partial file. A later
     * onStart starts it again from zero.
     */
    override fun onStart() {
        super.onStart()

        // Consumes the flag so that each stop leads to at most one restart.
        if (restartDownload) {
            restartDownload = false
            downloadTask = GalveBexApp.appComponent.newDownloadFileFromURLTask().also {
                it.setListener(this)
                it.execute(viewModel.url)
            }
        }
    }

    override fun onStop() {
        downloadTask?.let {
            // A finished task is left alone, so its downloaded file remains available to View and
            // Save.
            if (it.status != AsyncTask.Status.FINISHED) {
                it.cancel(true)
                it.deleteTempFile()
                restartDownload = true
            }
        }

        super.onStop()
    }

    override fun trackPageView() {
        // Without a product summary, no page view is tracked.
        val productSummary = viewModel.productSummary ?: return
        analytics.viewDatasheetDownload(productSummary, viewModel.url)
    }

    /**
     * With a file, it opens a content URI for the local copy, or the remote URL for HTML, typed
     * with the file's MIME. If no app handles that, or no file is given, it sends an untyped view
     * intent for viewModel.url.
     */
    private fun viewDatasheet(fileFromUrlWrapper: FileFromUrl?) {
        val viewIntent = Intent(Intent.ACTION_VIEW)
        if (fileFromUrlWrapper != null) {
            val localFile = fileFromUrlWrapper.file

            try {
                val uri = FileProvider.getUriForFile(dkActivity, "com.galvebex.mobile.dkfileprovider", localFile)

                val tempUri = if (fileFromUrlWrapper.mime == DatasheetMimeType.HTML.value) Uri.parse(fileFromUrlWrapper.url) else uri
                // Lets the receiving app read the FileProvider content URI.
                viewIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                viewIntent.setDataAndType(tempUri, fileFromUrlWrapper.mime)

                dkActivity.startActivity(viewIntent)
                analytics.viewDatasheet(
                    viewModel.productSummary?.dkNumber ?: "",
                    viewModel.url ?: "",
                    viewModel.productSummary?.id ?: ""
                )

                return
            } catch (ex: ActivityNotFoundException) {
                Timber.e(ex.toString())
            }
        }

        viewModel.url?.let { viewIntent.data = Uri.parse(it) }

        // Only this fallback shows an error to the user; a failure of the typed intent is just
        // logged.
        try {
            dkActivity.startActivity(viewIntent)
        } catch (ex: ActivityNotFoundException) {
            tracker.trackError(this, ex.message)
            dkActivity.toastError(R.string.ErrorDefault)
        }
    }

    /**
     * HTML results skip the copy, so their record has an empty path and size 0.
     */
    private fun saveDatasheet(fileFromUrl: FileFromUrl, realm: Realm) {
        try {
            var copyFailed = false
            val destFile: File? = if (fileFromUrl.mime == DatasheetMimeType.HTML.value) null else {
                // Find an unused name
                val fileName = fileFromUrl.file.name
                val extension = FileUtil.fileExt(fileName)
                var name: String
                var destPath: String
                // The name is the cleaned title plus the downloaded file's extension, with _i
                // added from the second try on. For example, if fileExt gives ".pdf" and Spec.pdf
                // and Spec_1.pdf both exist, the loop stops at Spec_2.pdf.
                var i = 0
                do {
                    name = "${FileUtil.replaceIllegalChars(viewModel.title.orEmpty())}"
                    if (i > 0) {
                        name += "_$i"
                    }
                    name += extension

                    destPath = app.datasheetsDirectory + File.separator + name
                    i++
                } while (File(destPath).exists())

                File(app.datasheetsDirectory, name).apply {
                    // On a copy error, the callback logs it, marks copyFailed and posts Failed,
                    // which replaces the Succeeded screen.
                    fileFromUrl.file.copyTo(this, { ex ->
                        Timber.e(ex.toString())
                        copyFailed = true
                        viewModel.downloadStatus.postValue(DownloadStatus.Failed(resources.getString(R.string.ErrorSaveFailed)))
                    })
                }
            }

            // Removes the partial destination file and writes no Realm record.
            if (copyFailed) {
                destFile?.delete()
                return
            }

            // The record stores product numbers, description, local path, source URL, title, save
            // time and file length.
            realm.executeTransaction {
                val datasheetWrapper = DatasheetWrapper(
                    null,
                    viewModel.productSummary?.mfgNumber ?: "",
                    viewModel.productSummary?.dkNumber ?: "",
                    viewModel.productSummary?.description ?: "",
                    destFile?.path ?: "",
                    fileFromUrl.url,
                    viewModel.title ?: "",
                    Date(),
                    destFile?.length() ?: 0
                )

                it.copyToRealmOrUpdate(datasheetWrapper)
            }

            // Saved is posted last; it hides Save, so the same file cannot be saved twice from
            // this dialog.
            listener?.datasheetSaved()
            viewModel.toastEvents.postUiEvent(ToastSuccess(resources.getString(R.string.DatasheetSaved)))
            viewModel.downloadStatus.postValue(DownloadStatus.Saved)
        } catch (ex: Exception) {
            Timber.e(ex, "Failed to save datasheet")
            tracker.trackError(this, "Datasheet download error, ex->\n${ex.message}")
            dkActivity.toastError(R.string.ErrorDownloadFailed)
        }
    }

    /* region Download Listener */

    override fun downloadSucceeded(fileFromUrl: FileFromUrl) {
        viewModel.downloadStatus.postValue(DownloadStatus.Succeeded(fileFromUrl))
    }

    override fun downloadFailed(errorMessage: String) {
        // Access failures are tracked only when the product has a dkNumber.
        viewModel.productSummary?.dkNumber?.let {
            tracker.trackDatasheetAccessFail(it, viewModel.url)
        }
        viewModel.downloadStatus.postValue(DownloadStatus.Failed(errorMessage))
    }

    override fun downloadProgress(percent: Int) {
        viewModel.downloadStatus.postValue(DownloadStatus.InProgress(percent))
    }

    /* endregion */

    companion object {
        /**
         * Prefixes the argument keys so they stay distinct within the arguments bundle.
         */
        private const val PREFIX = "datasheetDialog"

        /**
         * Key of the downloaded-file entry that onActivityCreated removes from the activity's
         * saved state on first creation.
         */
        const val TAG_DOWNLOAD_FILE = "DS_DOWNLOADED_FILE"

        private const val TITLE_ARG = "${PREFIX}_title"
        private const val URL_ARG = "${PREFIX}_url"
        private const val PRODUCT_ARG = "${PREFIX}_product"

        /**
         * Sole way to pass title, URL and product; a fragment built without these arguments has a
         * null URL and title.
         */
        fun newInstance(title: String, url: String, summary: ProductSummary) =
            DatasheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_ARG, title)
                    putString(URL_ARG, url)
                    putParcelable(PRODUCT_ARG, summary)
                }
            }
    }
}
