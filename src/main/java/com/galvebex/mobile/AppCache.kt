/*
 * Keeps four reference lists (company types, application types, countries and domains) stored in
 * Realm, and refreshes each from a remote service when asked to or when its cache object reports
 * isStale. Each getter opens its own Realm instance and loads the cache object. It then either
 * answers the listener at once with the stored data, or enqueues a Retrofit call whose success
 * handler replaces the stored list and stamps lastUpdated inside a transaction. The listener gets
 * the cache, a flag that is true only when the list was replaced, and an error message or null.
 */
package com.galvebex.mobile

import android.content.res.Resources
import com.galvebex.mobile.data.realm.domain.CountriesCache
import com.galvebex.mobile.data.realm.domain.DomainsCache
import com.galvebex.mobile.data.realm.domain.cart.ApplicationTypesCache
import com.galvebex.mobile.data.realm.domain.cart.CompanyTypesCache
import com.galvebex.mobile.data.realm.domain.search.SCategoriesCache
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.Kallback
import com.galvebex.mobile.services.collections.CollectionsService
import com.galvebex.mobile.services.collections.CompanyTypes
import com.galvebex.mobile.services.collections.ExportAppTypes
import com.galvebex.mobile.services.locale.Countries
import com.galvebex.mobile.services.locale.Domains
import com.galvebex.mobile.services.locale.LocaleService
import io.realm.Realm
import java.util.Date
import javax.inject.Inject
import retrofit2.Call

class AppCache(private val appComponent: AppComponent) {

    @Inject
    lateinit var collectionsService: CollectionsService
    @Inject
    lateinit var localeService: LocaleService
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var resources: Resources

    /**
     * Injection runs in init so the lateinit services and resources are set before any getter or
     * invalidateCache can touch them; reading them earlier would throw
     * UninitializedPropertyAccessException.
     */
    init { appComponent.inject(this) }

    fun invalidateCache() {
        val realm = appComponent.newRealmInstance()
        val categories = SCategoriesCache.getInstance(realm)
        val countries = CountriesCache.getInstance(realm)
        val domains = DomainsCache.getInstance(realm)
        val companyTypes = CompanyTypesCache.getInstance(realm)
        val applicationTypes = ApplicationTypesCache.getInstance(realm)

        // All five timestamps are cleared in one transaction; domains and company types use safe
        // calls because their getInstance results can be null.
        realm.executeTransaction {
            categories.lastUpdated = null
            countries.lastUpdated = null
            domains?.lastUpdated = null
            companyTypes?.lastUpdated = null
            applicationTypes.lastUpdated = null
        }
        realm.close()
    }

    fun getCompanyTypesCache(forceUpdate: Boolean = false, l: (CompanyTypesCache, Boolean, String?) -> Unit): Call<CompanyTypes>? {
        val realm = appComponent.newRealmInstance()
        val cache = CompanyTypesCache.getInstance(realm)
        // When no company-types cache exists, the realm is closed and the method returns null
        // without ever calling l.
        if (cache == null) realm.close()
        if(cache != null) {
            // Example: with forceUpdate false and a cache that is not stale, the else branch calls
            // l(cache, false, null) synchronously and returns null; with forceUpdate true, the
            // request is enqueued and l runs later from the callback.
            if (forceUpdate || cache.isStale) {
                val call = collectionsService.getCompanyTypes()
                call.enqueue(
                    Kallback<CompanyTypes>(errorHandler)
                        .onSuccess { data: CompanyTypes ->
                            if (!data.hasData()) {
                                // An empty response leaves the stored list and timestamp untouched
                                // and reports updated as false with the no-results string.
                                l(cache, false, resources.getString(R.string.ErrorNoResultsFound))
                            } else {
                                // Clearing before addAll makes the stored list exactly the
                                // response results, and lastUpdated changes in the same
                                // transaction; l is called inside it, after these writes, with
                                // updated as true.
                                realm.executeTransaction {
                                    cache.companyTypes.clear()
                                    cache.companyTypes.addAll(data.results)
                                    cache.lastUpdated = Date()
                                    l(cache, true, null)
                                }
                            }
                        }
                        .onError { message ->
                            l(cache, false, message.message)
                        }
                        .`finally` { realm.close() }
                )
                // The enqueued Call is returned so the caller can cancel it; a null return means
                // no request was made.
                return call
            } else {
                l(cache, false, null)
                realm.close()
            }
        }
        return null
    }

    fun getApplicationTypesCache(forceUpdate: Boolean = false, l: (ApplicationTypesCache, Boolean, String?) -> Unit): Call<ExportAppTypes>? {
        val realm = appComponent.newRealmInstance()
        val cache = ApplicationTypesCache.getInstance(realm)
        // Unlike the company-types and domains getters, this one and getCountriesCache use the
        // getInstance result directly, with no null branch.
        if (forceUpdate || cache.isStale) {
            val call = collectionsService.getApplicationTypes()
            call.enqueue(
                Kallback<ExportAppTypes>(errorHandler)
                    .onSuccess { data: ExportAppTypes ->
                        if (!data.hasData()) {
                            l(cache, false, resources.getString(R.string.ErrorNoResultsFound))
                        } else {
                            realm.executeTransaction {
                                // When applicationTypes is null, clear and addAll are skipped, yet
                                // lastUpdated is still set and l still reports updated as true.
                                cache.applicationTypes?.clear()
                                cache.applicationTypes?.addAll(data.results)
                                cache.lastUpdated = Date()
                                l(cache, true, null)
                            }
                        }
                    }
                    .onError { message ->
                        l(cache, false, message.message)
                    }
                    .`finally` { realm.close() }
            )
            return call
        } else {
            l(cache, false, null)
            realm.close()
        }
        return null
    }

    fun getCountriesCache(forceUpdate: Boolean = false, l: (CountriesCache, Boolean, String?) -> Unit): Call<Countries>? {
        val realm = appComponent.newRealmInstance()
        val cache = CountriesCache.getInstance(realm)
        if (forceUpdate || cache.isStale) {
            val call = localeService.getCountries()
            call.enqueue(
                Kallback<Countries>(errorHandler)
                    .onSuccess { data: Countries ->
                        if (!data.hasData()) {
                            l(cache, false, resources.getString(R.string.ErrorNoResultsFound))
                        } else {
                            realm.executeTransaction {
                                // Same nullable-list handling as application types: a null
                                // countries list gets a new timestamp but no contents.
                                cache.countries?.clear()
                                cache.countries?.addAll(data.results)
                                cache.lastUpdated = Date()
                                l(cache, true, null)
                            }
                        }
                    }
                    .onError { message ->
                        l(cache, false, message.message)
                    }
                    .`finally` { realm.close() }
            )
            return call
        } else {
            l(cache, false, null)
            realm.close()
        }
        return null
    }

    fun getDomainsCache(forceUpdate: Boolean = false, l: (DomainsCache, Boolean, String?) -> Unit): Call<Domains>? {
        val realm = appComponent.newRealmInstance()
        val cache = DomainsCache.getInstance(realm)
        // Same rule as for company types: a missing domains cache closes the realm and returns
        // null, and l is not called.
        if (cache == null) realm.close()
        if(cache != null) {
            if (forceUpdate || cache.isStale) {
                val call = localeService.getDomains()
                call.enqueue(
                    Kallback<Domains>(errorHandler)
                        .onSuccess { data: Domains ->
                            if (!data.hasData()) {
                                l(cache, false, resources.getString(R.string.ErrorNoResultsFound))
                            } else {
                                realm.executeTransaction {
                                    cache.domains.clear()
                                    cache.domains.addAll(data.results)
                                    cache.lastUpdated = Date()
                                    l(cache, true, null)
                                }
                            }
                        }
                        .onError { message ->
                            l(cache, false, message.message)
                        }
                        .`finally` { realm.close() }
                )
                return call
            } else {
                l(cache, false, null)
                realm.close()
            }
        }
        return null
    }

    interface Callback<in T> {
        fun finished(data: T, updated: Boolean, errorMessage: String?)
    }

    /**
     * Each overload passes forceUpdate false, so callers can pass only the listener and get the
     * stale-check behaviour.
     */
    fun getApplicationTypesCache(l: (ApplicationTypesCache, Boolean, String?) -> Unit) = getApplicationTypesCache(forceUpdate = false, l = l)
    fun getCompanyTypesCache(l: (CompanyTypesCache, Boolean, String?) -> Unit) = getCompanyTypesCache(forceUpdate = false, l = l)
    fun getCountriesCache(l: (CountriesCache, Boolean, String?) -> Unit) = getCountriesCache(forceUpdate = false, l = l)
    fun getDomainsCache(l: (DomainsCache, Boolean, String?) -> Unit) = getDomainsCache(forceUpdate = false, l = l)
}
