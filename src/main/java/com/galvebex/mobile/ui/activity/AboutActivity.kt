package com.galvebex.mobile.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galvebex.mobile.AppCache
import com.galvebex.mobile.R
import com.galvebex.mobile.dagger.ActivityScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class AboutActivity : DkToolBarActivity() {

    /**
     * Set by component.inject in onCreate; reading it before that call throws because it is
     * lateinit.
     */
    @Inject
    lateinit var appCache: AppCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        // This must run before the build calls below, because buildAboutApplication reads the
        // injected appCache.
        component.inject(this)

        toolbarComponent.setTitle(resources.getString(R.string.About))

        buildAboutApplication()
        buildAboutLibraries()
        buildAboutIcons()
    }

    /**
     * Inflates menu_about through the toolbar component; returning true lets the menu show.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        toolbarComponent.initToolbarMenu(menu, R.menu.menu_about)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both the framework up-button id and the app's own home id act as a back press.
            android.R.id.home, R.id.home -> {
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * The domain link is attached inside the cache callback, so the row gets its listener only
     * when that callback runs. monitor() is called on what getDomainsCache returns only when that
     * value is non-null.
     */
    private fun buildAboutApplication() {
        // Link the GalveBex entry to the web host of the current site's domain
        appCache.getDomainsCache { data, _, error ->

            if (error != null)
                // An error is only logged. The callback still reads data afterwards, so the link
                // is set up even in that case.
                Timber.w(error)

            // Takes the first domain whose site equals the session's site. When nothing matches,
            // or the match has a null code, it uses "com" and passes that to getWebHostUrl.
            val code = data.domains.firstOrNull { it.site == session.siteId }
                ?.code
                ?: "com"

            setOnClickLinkListener(findViewById<LinearLayout>(R.id.vGalveBex), app.getWebHostUrl(code))
        }?.monitor()

        findViewById<TextView>(R.id.vVersionText).text = "4.34.0"

        // Locale.US keeps the formatted digits ASCII so toInt can parse them.
        val year = SimpleDateFormat("yyyy", Locale.US).format(Date()).toInt()

        // Any year after 2010 gives the range "2010-<year>". 2010 or earlier gives just "2010",
        // which avoids a range such as "2010-2010".
        val years = if (year > 2010) "2010-$year" else "2010"
        val text = resources.getString(R.string.CopyrightText, years)

        findViewById<TextView>(R.id.vCopyrightText).text = text
    }

    /**
     * Gives each library credit row a link to its page. Calling setOnClickListener again on the
     * same view replaces the listener it had before.
     */
    private fun buildAboutLibraries() {
        setOnClickLinkListener(findViewById<TextView>(R.id.vMaterialishProgress), URL_MAT_PROGRESS)

        setOnClickLinkListener(findViewById<TextView>(R.id.vFloatActionBtn), URL_FLOAT_BTN)

        setOnClickLinkListener(findViewById<TextView>(R.id.vMaterialDatePicker), URL_MAT_DATE_PICKER)

        setOnClickLinkListener(findViewById<TextView>(R.id.vBottomsheet), URL_BOTTOMSHEET)

        setOnClickLinkListener(findViewById<TextView>(R.id.vFlowlayout), URL_FLOWLAYOUT)

        setOnClickLinkListener(findViewById<TextView>(R.id.vRangeSeekbar), URL_RANGE_SEEKBAR)

        setOnClickLinkListener(findViewById<TextView>(R.id.vRangeSeekbar), URL_RANGE_SEEKBAR)

        setOnClickLinkListener(findViewById<TextView>(R.id.vIconify), URL_ICONIFY)

        setOnClickLinkListener(findViewById<TextView>(R.id.vStyleableToast), URL_STYLEABLE_TOAST)

        setOnClickLinkListener(findViewById<TextView>(R.id.vBarcodeScanner), URL_BARCODE_SCANNER)

        setOnClickLinkListener(findViewById<TextView>(R.id.vGlide), URL_GLIDE)

        setOnClickLinkListener(findViewById<TextView>(R.id.vIcepick), URL_ICEPICK)

        setOnClickLinkListener(findViewById<TextView>(R.id.vRetrofit), URL_RETROFIT)

        setOnClickLinkListener(findViewById<TextView>(R.id.vGson), URL_GSON)

        setOnClickLinkListener(findViewById<TextView>(R.id.vRealm), URL_REALM)

        setOnClickLinkListener(findViewById<TextView>(R.id.vButterKnife), URL_BUTTER_KNIFE)

        setOnClickLinkListener(findViewById<TextView>(R.id.vDagger2), URL_DAGGER_2)

        setOnClickLinkListener(findViewById<TextView>(R.id.vTimber), URL_TIMBER)

        setOnClickLinkListener(findViewById<TextView>(R.id.vCookieJar), URL_COOKIE_JAR)
    }

    /**
     * Gives the icon credit rows links to their pages.
     */
    private fun buildAboutIcons() {
        setOnClickLinkListener(findViewById<TextView>(R.id.vGoogleMaterialIcons), URL_GOOGLE_MAT_ICONS)

        setOnClickLinkListener(findViewById<TextView>(R.id.vMaterialDesignIcons), URL_MAT_DESIGN_ICONS)
    }

    /**
     * The URL is parsed only when the row is clicked. ACTION_VIEW leaves the choice of handling
     * app to the system.
     */
    private fun setOnClickLinkListener(view: View, url: String) {
        view.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /**
     * Page addresses for the credit rows, private to this screen.
     */
    companion object {

        private const val URL_MAT_PROGRESS = "https://github.com/pnikosis/materialish-progress"

        private const val URL_FLOAT_BTN = "https://github.com/futuresimple/android-floating-action-button"

        private const val URL_MAT_DATE_PICKER = "https://github.com/wdullaer/MaterialDateTimePicker"

        private const val URL_BOTTOMSHEET = "https://github.com/soarcn/BottomSheet"

        private const val URL_FLOWLAYOUT = "https://github.com/ApmeM/android-flowlayout"

        private const val URL_RANGE_SEEKBAR = "https://github.com/anothem/android-range-seek-bar"

        private const val URL_ICONIFY = "https://github.com/JoanZapata/android-iconify"

        private const val URL_STYLEABLE_TOAST = "https://github.com/Muddz/StyleableToast"

        private const val URL_BARCODE_SCANNER = "https://github.com/dm77/barcodescanner"

        private const val URL_GLIDE = "https://github.com/bumptech/glide"

        private const val URL_ICEPICK = "https://github.com/frankiesardo/icepick"

        private const val URL_RETROFIT = "http://square.github.io/retrofit/"

        private const val URL_GSON = "https://github.com/google/gson"

        private const val URL_REALM = "https://realm.io/"

        private const val URL_BUTTER_KNIFE = "http://jakewharton.github.io/butterknife/"

        private const val URL_DAGGER_2 = "http://google.github.io/dagger/"

        private const val URL_TIMBER = "https://github.com/JakeWharton/timber"

        private const val URL_COOKIE_JAR = "https://github.com/franmontiel/PersistentCookieJar"

        private const val URL_GOOGLE_MAT_ICONS = "https://www.google.com/design/icons/"

        private const val URL_MAT_DESIGN_ICONS = "https://materialdesignicons.com/"
    }
}
