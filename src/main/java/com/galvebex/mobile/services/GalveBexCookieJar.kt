package com.galvebex.mobile.services

import com.galvebex.mobile.GalveBexApp
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl

private const val GALVEBEX_SESSION_ID_NAME = "sid"

@Suppress("TooManyFunctions")
class GalveBexCookieJar(
    private val app: GalveBexApp,
    private val cache: CookieCache,
    private val persistor: CookiePersistor
) : ClearableCookieJar {
    
    /**
     * Cookies persisted earlier are loaded into the memory cache at construction, so they are
     * available to the first request.
     */
    init {
        cache.addAll(persistor.loadAll())
    }
    
    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // Every cookie goes into the cache, but only persistent ones reach storage. Non-persistent
        // cookies live only in memory.
        cache.addAll(cookies)
        persistor.saveAll(cookies.filter { it.persistent })
    }
    
    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // All cached cookies are matched here instead of relying on the cache's own matching.
        val validCookies = mutableListOf<Cookie>()
        // These should always be deleted
        val expiredAndClear = mutableListOf<Cookie>()
        // The sessionId cookies are matched by domain below, regardless of their path
        val sessionIdCookies = mutableListOf<Cookie>()
        
        val iterator = cache.iterator()
        while (iterator.hasNext()) {
            val cookie = iterator.next()
            when {
                // The expiry check comes first, so an expired sid cookie is never returned,
                // whatever its domain.
                isExpired(cookie) -> {
                    expiredAndClear.add(cookie)
                    iterator.remove()
                }
                // The sessionId cookie is handled separately from the other cookies
                isSessionIdCookie(cookie)  -> sessionIdCookies.add(cookie)
                // Only cookies that are neither expired nor named sid are matched against the URL.
                // A sid cookie's path never affects its use.
                cookie.matches(url) -> validCookies.add(cookie)
            }
        }
    
        // Example: two sid cookies for app.mobileHost expiring at 1000 and 2000 ms give the one at
        // 2000. A sid cookie on any other domain is never sent.
        val validSession = sessionIdCookies
            .filter(::sessionMatchesDomain)
            .sortedByDescending { it.expiresAt }
            .firstOrNull() // In case we have more than one, we'll take the *newest* one
        
        // We need to add the valid session (if there is one)
        if (validSession != null) {
            // Add to the list of cookies that will be used for this request
            validCookies.add(validSession)
        } // Only add the sessionId cookie to the expired list if we didn't include it in the valid cookies
        // Other sid cookies with a value different from the chosen one are removed from storage
        // only. The cache still holds them.
        expiredAndClear.addAll(sessionIdCookies
            .filterNot { validSession != null && validSession.value == it.value }
        )
        
        persistor.removeAll(expiredAndClear)
        
        return validCookies
    }
    
    
    /**
     * Both sides are epoch milliseconds. A cookie expiring exactly now still counts as valid.
     */
    private fun isExpired(cookie: Cookie) = (cookie.expiresAt < System.currentTimeMillis())
    
    /**
     * The match ignores case, so "SID" is treated as the session cookie too.
     */
    private fun isSessionIdCookie(cookie: Cookie) = cookie.name.equals(GALVEBEX_SESSION_ID_NAME, ignoreCase = true)
    
    /**
     * The domain must be equal; a subdomain of app.mobileHost does not match.
     */
    private fun sessionMatchesDomain(cookie: Cookie) = cookie.domain == app.mobileHost
    
    @Synchronized
    override fun clearSession() {
        // Rebuilding the cache from storage drops the non-persistent cookies and keeps the
        // persisted ones.
        cache.clear()
        cache.addAll(persistor.loadAll())
    }
    
    @Synchronized
    override fun clear() {
        cache.clear()
        persistor.clear()
    }
}
