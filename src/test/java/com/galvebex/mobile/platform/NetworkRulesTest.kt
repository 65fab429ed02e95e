package com.galvebex.mobile.platform

import com.galvebex.mobile.AppRun
import com.galvebex.mobile.services.RateLimited
import com.galvebex.mobile.services.type
import com.galvebex.mobile.util.NetworkUtil
import java.net.URL
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** The rules by which the app's network layer reads replies and prepares URLs. */
@RunWith(RobolectricTestRunner::class)
class NetworkRulesTest {

    /** A too-many-requests reply is rate limited, which Kallback never retries. */
    @Test
    fun tooManyRequestsIsRateLimited() {
        assertEquals(RateLimited, Response.error<Any>(429, "".toResponseBody()).type())
    }

    /** Cleaning quotes the space but keeps an escaped ampersand inside a query value. */
    @Test
    fun cleanURLKeepsEscapedAmpersandInQuery() {
        assertEquals("https://example.com/a%20b?q=a%26b", NetworkUtil.cleanURL("https://example.com/a b?q=a%26b"))
    }

    /** A secure address that redirects to a plain-http one resolves to that location. */
    @Test
    fun redirectToPlainHttpIsResolved() {
        AppRun.backend()
        val url = NetworkUtil.redirectedURL(URL("https://localhost/as/authorization.oauth2?client_id=app&response_type=code&redirect_uri=http%3A%2F%2Flocalhost%2Fback"))
        assertTrue(url.toString(), url.toString().startsWith("http://localhost/back?code="))
    }
}
