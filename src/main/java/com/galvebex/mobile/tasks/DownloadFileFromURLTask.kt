package com.galvebex.mobile.tasks

import android.content.res.Resources
import android.os.AsyncTask
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.search.FileFromUrl
import com.galvebex.mobile.util.NetworkUtil
import com.galvebex.mobile.util.StringUtils
import com.galvebex.mobile.util.tracking.GalveBexTracker
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

class DownloadFileFromURLTask : AsyncTask<String, Int, Void?>() {

    companion object {
        private const val DOWNLOAD_FROM_URL_FILE_NAME = "dlFromUrlCacheFile"
    }

    interface Listener {
        fun downloadProgress(percent: Int)
        fun downloadSucceeded(fileFromUrl: FileFromUrl)
        fun downloadFailed(message: String)
    }

    @JvmField
    @Inject
    var app: GalveBexApp? = null

    @JvmField
    @Inject
    var resources: Resources? = null

    @JvmField
    @Inject
    var tracker: GalveBexTracker? = null

    private var listener: Listener? = null

    private var file: File? = null
    private var stringUrl: String? = null
    private var mime: String? = null

    init {
        GalveBexApp.appComponent.inject(this)
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Before starting, fails the download right away when there is no connection.
     */
    override fun onPreExecute() {
        // A task cancelled here never reaches onPostExecute, so the listener hears only this
        // failure.
        if (!app!!.isOnline()) {
            // cancel for no Internet
            cancel(true)
            listener!!.downloadFailed(resources!!.getString(R.string.NoInternet))
        }
    }

    /**
     * Downloading file in background thread.
     */
    override fun doInBackground(vararg f_url: String?): Void? {
        // onPostExecute treats a null file as failure, so any earlier result is cleared first.
        file = null

        var input: InputStream? = null
        var output: OutputStream? = null

        try {
            publishProgress(0)

            var url: URL
            try {
                // If cleaning fails, the raw string is tried instead; a null or malformed address
                // throws here too and ends in the catch below as a failure.
                url = URL(f_url[0]?.let { NetworkUtil.cleanURL(it) }) // use clean version if possible
            } catch (e: Exception) {
                Timber.w(e, "Could not clean/encode URL: ${f_url[0]}") // use dirty version as a fallback
                url = URL(f_url[0])
            }

            try {
                // Failing to resolve a redirect is not fatal, and the URL from before is kept.
                url = NetworkUtil.redirectedURL(url)
            } catch (e: Exception) {
                Timber.w(e, "Could not redirect URL: $url")
            }

            // This connection supplies the content type and length, and its input stream is
            // read for the body below.
            val connection = url.openConnection()
            connection.connect()

            stringUrl = url.toString()
            mime = StringUtils.nullToEmpty(connection.contentType) // e.g. "application/pdf"
            // For example, "image/png" gives the extension "png". An empty or slash-less type
            // throws here and is reported as a failed download.
            val extension = mime!!.split("[ ;]".toRegex()).toTypedArray()[0]
                    .split("/".toRegex()).toTypedArray()[1] // e.g. string mime = "application/pdf; charset=UTF-8"

            // this will be useful so that you can show a typical 0-100% progress bar
            val fileLength = connection.contentLength

            // A length of -1 means unknown, so progress is published as -1 rather than as a
            // percentage.
            if (fileLength == -1) {
                Timber.w("Content-Length not available, attempting to download anyways...")
            }

            if (fileLength == 0) {
                // The file is still null here, so onPostExecute reports this as a failure.
                return null // we currently do not handle empty files
            }

            // download the file
            input = BufferedInputStream(connection.getInputStream(), 8192)

            // Output stream
            for (file in app?.cacheDir?.listFiles()!!) {
                // Earlier downloads with this base name are removed whatever their extension, so
                // the cache keeps at most one.
                if (file.name.contains(DOWNLOAD_FROM_URL_FILE_NAME)) {
                    file.delete()
                }
            }
            file = File(app!!.cacheDir, "$DOWNLOAD_FROM_URL_FILE_NAME.$extension")
            output = FileOutputStream(file)

            val data = ByteArray(1024)
            var total: Long = 0
            var count = input.read(data)

            while (count != -1) {
                total += count.toLong()

                if (fileLength == -1) {
                    // no content-length available so nothing can be calculated, just be happy something happened
                    publishProgress(-1);
                } else {
                    // publishing the progress....
                    publishProgress((total * 100 / fileLength).toInt())
                }

                // writing data to file
                output.write(data, 0, count)
                count = input.read(data) // read again (and loop)
            }
        } catch (e: Exception) {
            // The partial file, if it exists, is deleted and the file is cleared, which
            // onPostExecute reads as failure.
            deleteTempFile()
            Timber.w(e, "Download datasheet error")
            tracker!!.trackError(this, "Download failed -> ${e.message}")
        } finally {
            // closing streams
            try {
                output?.flush()
                output?.close()
                input?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * Updating progress bar.
     */
    override fun onProgressUpdate(vararg progress: Int?) {
        // Null progress values are skipped.
        progress[0]?.let { listener!!.downloadProgress(it) }
    }

    /**
     * After completing background task, reports the downloaded file or the failure to the listener.
     * **/
    override fun onPostExecute(result: Void?) {
        if (null != file) {
            // The parameters are dropped and the type is lowercased, e.g. "application/PDF;
            // charset=UTF-8" becomes "application/pdf".
            val contentType = mime!!.split(";".toRegex()).toTypedArray()[0].replace(" ", "").lowercase()
            val fileFromUrl = FileFromUrl(file!!, stringUrl!!, contentType)
            listener!!.downloadSucceeded(fileFromUrl)
            tracker!!.trackDownload(fileFromUrl) // analytics tracking
            Timber.i("Success! Downloaded from $stringUrl")
        } else {
            val errorMsg = resources!!.getString(R.string.ErrorDownloadFailed)
            listener!!.downloadFailed(errorMsg)
            Timber.e("Failure! Downloaded from $stringUrl")
        }
    }

    fun deleteTempFile() {
        if (null != file) {
            if (file!!.exists()) {
                // Finally, ensure the file was successfully deleted
                if (!file!!.delete()) {
                    Timber.e("Unable to delete file from local cache: $DOWNLOAD_FROM_URL_FILE_NAME")
                }
            }
            file = null
        }
    }
}
