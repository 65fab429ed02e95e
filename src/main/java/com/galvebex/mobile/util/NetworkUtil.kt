package com.galvebex.mobile.util

import android.util.SparseIntArray
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocket
import timber.log.Timber

/**
 * Utility to convert network error HTTP status codes into strings.
 *
 */
object NetworkUtil {

    /**
     * Maps HTTP status codes to string resource ids; 401 and 403 share one message. Codes not
     * listed here fall through to the default in httpErrorCodeToMessage.
     */
    private val httpCodeToMessage = object : SparseIntArray() {
        init {
            put(HttpURLConnection.HTTP_BAD_REQUEST, R.string.ErrorDefault) // 400
            put(HttpURLConnection.HTTP_UNAUTHORIZED, R.string.ErrorUnauthorized) // 401
            put(HttpURLConnection.HTTP_FORBIDDEN, R.string.ErrorUnauthorized) // 403
            put(HttpURLConnection.HTTP_INTERNAL_ERROR, R.string.ErrorServices)
            put(
                HttpURLConnection.HTTP_UNAVAILABLE,
                R.string.ErrorGalveBexServicesUnavailable
            )
        }
    }

    /**
     * Any code missing from the table, such as 404 or 502, yields the services-unavailable
     * message.
     */
    fun httpErrorCodeToMessage(errorCode: Int): String {
        return GalveBexApp.appComponent.resources().getString(
            httpCodeToMessage.get(
                errorCode,
                R.string.ErrorGalveBexServicesUnavailable
            )
        )
    }

    /**
     * Attempt to extract the content type from a url.
     *
     * @param url the url
     * @return Content Type found in the link, or an empty string if there was a problem.
     */
    @Throws(IOException::class)
    fun getContentTypeFromUrl(url: URL): String {
        // First attempt is via a HEAD, which is not always supported.
        try {
            // For a plain http URL this cast throws; the empty catch swallows it and the GET
            // attempt below runs.
            with(url.openConnection() as HttpsURLConnection) {
                //  optional default is GET
                requestMethod = "HEAD"
                connect()
                val contentType = contentType
                // A null or empty header from HEAD does not return here; it falls through to the
                // GET attempt.
                if (contentType != null && contentType.isNotEmpty()) {
                    return contentType
                }
            }
        } catch (e: Exception) {
        }

        // If the issue was with the HEAD request, try another GET.
        try {
            // This connection is not cast and uses the default GET method, so http URLs also work
            // here.
            return url.openConnection().contentType
        } catch (e: Exception) {
        }

        // An empty string, not null, means both attempts failed.
        return ""
    }

    /**
     * Clean URL's
     * 1) HTTP is switched to HTTPS
     * 2) Any whitespace is escaped
     *
     * @param url the url to be normalized
     * @return The escaped url, or the original if any exception occurred
     */
    fun cleanURL(url: String): String {

        var workingUrl = url
        if (url.startsWith("http://")) {
            workingUrl = url.replaceFirst("http://", "https://")
        }

        // The URL must contain "://". Otherwise the substring on the next line throws, and it runs
        // before the fallback try below.
        val protocol = workingUrl.split("://".toRegex())[0]
        val domain = workingUrl.substring(protocol.length + 3).split("/".toRegex())[0]
        val path: String
        var paraString: String? = null
        var anchor: String? = null

        if (workingUrl.contains("?")) {
            path = workingUrl.split("\\?".toRegex())[0].substring(protocol.length + 3 + domain.length)
            paraString = workingUrl.split("\\?".toRegex())[1]
            if (paraString.contains("#")) {
                val paramSplit = paraString.split("#".toRegex())
                paraString = paramSplit[0]
                anchor = paramSplit[1]
            }
        } else {
            path = workingUrl.substring(protocol.length + 3 + domain.length)
        }

        return try {
            // Each part is decoded first, and the multi-argument URI constructor then quotes
            // illegal characters. This keeps escapes from being doubled: "%20" decodes to a space
            // and is re-encoded as "%20". URLDecoder also turns "+" into a space. "%25", "%26",
            // "%3D" and "%2B" stay escaped in every part, so an escaped "&", "=" or "+" in a query
            // value does not become a delimiter: each is escaped once more so that it decodes to
            // itself, and the last replace undoes the constructor's quoting of its "%".
            val kept = "%(25|26|3D|2B)".toRegex(RegexOption.IGNORE_CASE)
            URI(
                protocol,
                domain,
                URLDecoder.decode(path.replace(kept, "%25$1"), "UTF-8"),
                if (paraString != null) URLDecoder.decode(
                    paraString.replace(kept, "%25$1"),
                    "UTF-8"
                ) else null,
                if (anchor != null) URLDecoder.decode(anchor.replace(kept, "%25$1"), "UTF-8") else null
            ).toURL().toString().replace("%25(25|26|3D|2B)".toRegex(RegexOption.IGNORE_CASE), "%$1")

        } catch (e: Exception) {
            // Fallback to a replace.
            workingUrl.replace(" ", "%20")
        }
    }

    /**
     * Follows a URL to determine the true destination when one or more redirects are in place.
      */
    fun redirectedURL(url: URL): URL {
        try {
            // For an http URL this cast throws, and the input URL is returned unchanged.
            with(url.openConnection() as HttpsURLConnection) {
                instanceFollowRedirects = true
                readTimeout = 5000
                addRequestProperty("Accept-Language", "en-US,en;q=0.8")
                addRequestProperty("User-Agent", "Mozilla")
                addRequestProperty("Referer", "google.com")
                Timber.v("Request URL ... $url")
                // Reading responseCode sends the request. HttpURLConnection does not follow
                // redirects that change protocol, so such 3xx codes reach the check below.
                val status = responseCode
                val redirect = status != HttpURLConnection.HTTP_OK &&
                        (status == HttpURLConnection.HTTP_MOVED_TEMP
                                || status == HttpURLConnection.HTTP_MOVED_PERM
                                || status == HttpURLConnection.HTTP_SEE_OTHER)
                Timber.v("Response Code ... $status")
                // Only one hop is resolved. A relative or missing Location makes URL(newUrl)
                // throw, and the input URL is returned.
                if (redirect) {
                    var newUrl = getHeaderField("Location")
                    val cookies = getHeaderField("Set-Cookie")
                    with(URL(newUrl).openConnection() as HttpURLConnection) {
                        setRequestProperty("Cookie", cookies)
                        addRequestProperty("Accept-Language", "en-US,en;q=0.8")
                        addRequestProperty("User-Agent", "Mozilla")
                        addRequestProperty("Referer", "google.com")
                    }
                    Timber.i("Redirect to URL : $newUrl")
                    return URL(newUrl)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A non-redirect status or any exception returns the input URL unchanged.
        return url
    }

    /**
     * Prints the SSL Socket info.
     */
    fun getSocketInfo(socket: SSLSocket) =
        "" + """
      Socket class: ${socket.javaClass}
      
      """.trimIndent() +
        "   Remote address = ${socket.inetAddress}\n" +
        "   Remote port = ${socket.port}\n" +
        "   Local socket address = ${socket.localSocketAddress}\n" +
        "   Local address = ${socket.localAddress}\n" +
        "   Local port = ${socket.localPort}\n" +
        "   Need client authentication = ${socket.needClientAuth}\n" +
        "   Cipher suite = ${socket.session.cipherSuite}\n" +
        "   Protocol = ${socket.session.protocol}\n"


    /**
     * Convert an API endpoint URL into a generic representation.
     */
    fun convertToGenericUrl(url: String): String {
        val domainAndPath = url.split("://.+?/".toRegex())
        val pathOnly = if (domainAndPath.size >= 2) {
            domainAndPath[1]
        } else url
        val newPath = StringBuilder()
        pathOnly.split("\\?".toRegex())[0].split("/".toRegex()).forEach {
            var newString = it
            // A segment with any digit becomes "{arg}", except version segments of one or two
            // digits such as "v1" or "v12".
            if (!it.matches("v[0-9]{1,2}".toRegex()) and it.matches(".*[0-9]+.*".toRegex())) {
                newString = "{arg}"
            }
            newPath.append(newString).append('/')
        }
        // Removes the '/' appended after the last segment.
        if (newPath.isNotEmpty()) {
            newPath.deleteCharAt(newPath.length - 1)
        }
        return newPath.toString()
    }
}
