package com.galvebex.mobile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galvebex.mobile.ui.activity.ConsentActivity
import com.galvebex.mobile.ui.activity.StartupActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Test helper: runs the app as Android would under Robolectric. The backend stand-in serves it on
 * https://localhost; each activity that the app starts is launched in turn.
 */
object AppRun {
    val controllers = mutableListOf<ActivityController<out Activity>>()

    /** The backend stand-in runs outside Robolectric's sandbox, as a server on this machine would. */
    fun backend() {
        if (System.getenv("APP_LOG") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getMethod("start", Int::class.java).invoke(null, 443)
    }

    /** On a device Retrofit hands its answers to the main thread (its platform check looks for "Dalvik"); so here. */
    fun androidRetrofit() {
        val platform = Class.forName("retrofit2.Platform")
        val android = Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val field = platform.getDeclaredField("PLATFORM")
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), android)
    }

    /** Listed in META-INF/services: Robolectric calls it before it creates each test's Application, whose Retrofit then answers as on a device. */
    class Device : org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        override fun onSetupApplicationState() = androidRetrofit()
    }

    /** Runs the main looper until [done] holds; network answers come on other threads meanwhile. */
    fun idleUntil(timeoutMs: Long = 20000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Launches an activity for [intent] through its whole start-up, as the system does. */
    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers += controller
        return controller.get()
    }

    /** The next activity that [from] started, launched; null when it started none. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { launch(it) }

    /** Waits until [from] starts an activity of type [T] and launches it. */
    inline fun <reified T : Activity> follow(from: Activity): T {
        var started: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { started = it } != null }
        check(started!!.component!!.className == T::class.java.name) { "started ${started!!.component}" }
        return launch(started!!) as T
    }

    /**
     * A fresh install: no Realm data (session, carts, history) kept from an earlier test. ButterKnife ignores clicks until its
     * main-looper post re-enables them; Robolectric drops that post when a test ends, so a fresh process starts enabled.
     */
    fun freshInstall() {
        @Suppress("UNCHECKED_CAST")
        (Class.forName("io.realm.RealmStore").getDeclaredField("STORES").apply { isAccessible = true }.get(null) as MutableMap<String, Any>).clear()
        Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    /** The text of the latest toast: the app's styled toasts show a text view, plain ones only their text. */
    fun toast(): String? = (org.robolectric.shadows.ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()
        ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    /** Starts the app from its launcher, consents on first start, and returns the home screen. */
    fun start(): com.galvebex.mobile.ui.activity.MainActivity {
        backend()
        browser()
        val startup = launch(Intent(Intent.ACTION_MAIN).setClassName(BuildConfig.APPLICATION_ID, StartupActivity::class.java.name))
        var started: Intent? = null
        idleUntil { shadowOf(startup).nextStartedActivity?.also { started = it } != null }
        if (started!!.component!!.className == ConsentActivity::class.java.name) {
            val consent = launch(started!!)
            consent.findViewById<View>(R.id.vOkButton).performClick()
            controllers.first { it.get() === startup }.pause().resume()
            return follow(startup)
        }
        return launch(started!!) as com.galvebex.mobile.ui.activity.MainActivity
    }

    /** The device's web browser (AppAuth signs in through one); it shows pages as [signIn] fetches them. */
    private fun browser() {
        val pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        val browser = android.content.ComponentName("org.example.browser", "org.example.browser.Browser")
        pm.installPackage(android.content.pm.PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(android.content.pm.Signature("00")) })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https") })
    }

    /**
     * Signs in after the app asked for it (login tab, drawer, card…): AppAuth's activity opens the sign-in page in the
     * browser; as a browser would, the page's redirect is fetched and handed to AppAuth's redirect activity, which
     * completes into the app's AuthActivity. Returns that AuthActivity once it has a user session and finished.
     */
    fun signIn(user: String? = null): com.galvebex.mobile.ui.activity.AuthActivity {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        var started: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        val manage = launch(started!!)
        val page = shadowOf(manage).nextStartedActivity!!.data!!.buildUpon().apply { if (user != null) appendQueryParameter("login_hint", user) }.build()
        val http = java.net.URL(page.toString()).openConnection() as java.net.HttpURLConnection
        http.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(http.getHeaderField("Location")))
            .setClassName(app, "net.openid.appauth.RedirectUriReceiverActivity")
        val receiver = launch(redirect)
        controllers.first { it.get() === manage }.pause().newIntent(shadowOf(receiver).nextStartedActivity).resume()
        val auth = follow<com.galvebex.mobile.ui.activity.AuthActivity>(manage)
        idleUntil { auth.isFinishing }
        return auth
    }

    /** Signs in from [from] as its login entries do (startLoginActivity), then resumes [from] with the user session. */
    fun signIn(from: com.galvebex.mobile.ui.activity.DkToolBarActivity) {
        from.startLoginActivity()
        signIn()
        controllers.first { it.get() === from }.pause().resume()
    }

    /** The texts shown in [activity]'s window. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** [root] and every view under it, depth first. */
    fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The first view under [root] (itself included, depth first) that [match]es. */
    fun find(root: View, match: (View) -> Boolean): View? = views(root).firstOrNull(match)

    /** The shown text view whose text is [text], or holds it when [part]. */
    fun find(root: View, text: String, part: Boolean = false): TextView? =
        find(root) { it is TextView && it.isShown && if (part) it.text.contains(text) else it.text.toString() == text } as TextView?

    /** Waits until [root] shows [text] (or a text holding it, when [part]) and returns that view. */
    fun view(root: View, text: String, part: Boolean = false): TextView {
        try { idleUntil { find(root, text, part) != null } } catch (e: IllegalStateException) { throw AssertionError("no \"$text\" in ${texts(root)}") }
        return find(root, text, part)!!
    }

    /** Waits for [text] in [root], then taps it or the first view around it that handles clicks. */
    fun tap(root: View, text: String, part: Boolean = false) {
        generateSequence(view(root, text, part) as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idleUntil { true }
    }

    fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)
}
