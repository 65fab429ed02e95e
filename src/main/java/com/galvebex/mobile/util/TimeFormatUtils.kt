/*
 * Turns a past epoch-millisecond time into a localized elapsed-time string and parses timestamp
 * text into a Date. Both age methods measure from the current clock and pick the largest whole
 * unit among days, hours, minutes and seconds; they differ only in which string resources they
 * fill. Parsing tries the three SimpleDateFormat instances held by this object, starting with a
 * UTC form that has a literal trailing Z.
 */
package com.galvebex.mobile.util

import android.content.res.Resources
import com.galvebex.mobile.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeFormatUtils {
    private const val SECONDS_IN_MINUTE = 60
    private const val SECONDS_IN_HOUR = SECONDS_IN_MINUTE * 60
    private const val SECONDS_IN_DAY = SECONDS_IN_HOUR * 24

    private const val formatWithoutZone = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    private const val formatWithoutZoneOrMs = "yyyy-MM-dd'T'HH:mm:ss"

    private val rawFormat = SimpleDateFormat(formatWithoutZone)
    /**
     * The quoted Z is matched as literal text, not read as a zone, so the init block sets GMT to
     * have such strings read as UTC; the other two formats use the device's default zone.
     */
    private val utcFormat = SimpleDateFormat(formatWithoutZone + "'Z'")
    private val rawFormatWithoutMs = SimpleDateFormat(formatWithoutZoneOrMs)
    init {
        utcFormat.timeZone = TimeZone.getTimeZone("GMT")
    }

    fun getTimeAge(resources: Resources, milliseconds: Long): String {
        val timestamp = Date().time
        val difference: Long = (timestamp - milliseconds)

        // A time in the future gives a negative difference, which is clamped to zero and shown as
        // zero seconds.
        val differenceInSeconds = Math.max(TimeUnit.MILLISECONDS.toSeconds(difference), 0)

        val result = when {
            differenceInSeconds >= SECONDS_IN_DAY -> resources.getString(R.string.d_dAgo, differenceInSeconds / (SECONDS_IN_HOUR * 24))
            differenceInSeconds >= SECONDS_IN_HOUR -> resources.getString(R.string.d_hAgo, differenceInSeconds / SECONDS_IN_HOUR)
            // Integer division truncates: 90 000 ms is 90 s, which passes this check and yields 90
            // / 60 = 1 minute.
            differenceInSeconds >= SECONDS_IN_MINUTE -> resources.getString(R.string.d_mAgo, differenceInSeconds / SECONDS_IN_MINUTE)
            else -> resources.getString(R.string.d_sAgo, differenceInSeconds)
        }
        return result
    }

    fun getShortTimeAge(resources: Resources, milliseconds: Long): String {
        val timestamp = Date().time
        val difference: Long = (timestamp - milliseconds)

        val differenceInSeconds = Math.max(TimeUnit.MILLISECONDS.toSeconds(difference), 0)

        val result = when {
            differenceInSeconds >= SECONDS_IN_DAY -> resources.getString(R.string.d_d, differenceInSeconds / (SECONDS_IN_HOUR * 24))
            differenceInSeconds >= SECONDS_IN_HOUR -> resources.getString(R.string.d_h, differenceInSeconds / SECONDS_IN_HOUR)
            differenceInSeconds >= SECONDS_IN_MINUTE -> resources.getString(R.string.d_m, differenceInSeconds / SECONDS_IN_MINUTE)
            else -> resources.getString(R.string.d_s, differenceInSeconds)
        }
        return result
    }

    @JvmStatic
    fun parseWithOrWithoutTz(timestamp: String?): Date? {
        var date: Date? = null

        // Null or empty input, or text that none of the three formats accept, returns null; each
        // later format runs only if the one before it threw.
        if (!StringUtils.isNullOrEmpty(timestamp)) {
            try {
                date = utcFormat.parse(timestamp)
            } catch (e: Exception) {
                try {
                    date = rawFormat.parse(timestamp)
                } catch (x: Exception) {
                    try {
                        date = rawFormatWithoutMs.parse(timestamp)
                    } catch (y: Exception) {
                    }
                }
            }
        }

        return date
    }
}
