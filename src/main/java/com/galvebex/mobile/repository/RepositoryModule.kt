/*
 * Tells Dagger how to build each repository interface from its service or API dependencies,
 * binding each interface to one concrete implementation. Every provider is annotated
 * @ApplicationScope, so within a component with that scope Dagger creates each repository once and
 * hands the same instance to every consumer. Dagger resolves parameters from the graph, not from
 * declaration order, so providers may appear in any order. Every repository except history also
 * receives the shared ErrorHandler.
 */
package com.galvebex.mobile.repository

import com.galvebex.mobile.api.CartsApi
import com.galvebex.mobile.api.OffersApi
import com.galvebex.mobile.api.ProductLeadTimesApi
import com.galvebex.mobile.api.ProductParametersApi
import com.galvebex.mobile.api.ProductSearchResultsApi
import com.galvebex.mobile.api.ProductSummariesApi
import com.galvebex.mobile.api.ProductSuperCategoriesApi
import com.galvebex.mobile.api.ProductsApi
import com.galvebex.mobile.dagger.ApplicationScope
import com.galvebex.mobile.repository.cart.AppCartRepository
import com.galvebex.mobile.repository.cart.CartRepository
import com.galvebex.mobile.repository.favorites.ApiFavoritesRepository
import com.galvebex.mobile.repository.favorites.FavoritesRepository
import com.galvebex.mobile.repository.history.HistoryRepository
import com.galvebex.mobile.repository.history.RealmHistoryRepository
import com.galvebex.mobile.repository.mylist.ApiMyListRepository
import com.galvebex.mobile.repository.mylist.MyListRepository
import com.galvebex.mobile.repository.offer.ApiOfferRepository
import com.galvebex.mobile.repository.offer.OfferRepository
import com.galvebex.mobile.repository.orders.ApiOrderRepository
import com.galvebex.mobile.repository.orders.OrderRepository
import com.galvebex.mobile.repository.product.ApiProductRepository
import com.galvebex.mobile.repository.product.ProductRepository
import com.galvebex.mobile.repository.search.AppSearchRepository
import com.galvebex.mobile.repository.search.SearchRepository
import com.galvebex.mobile.repository.session.AppSessionRepository
import com.galvebex.mobile.repository.session.SessionRepository
import com.galvebex.mobile.repository.shipping.ApiShippingRepository
import com.galvebex.mobile.repository.shipping.ShippingRepository
import com.galvebex.mobile.services.ErrorHandler
import com.galvebex.mobile.services.cart.CartService
import com.galvebex.mobile.services.favorites.FavoritesService
import com.galvebex.mobile.services.mylist.MyListService
import com.galvebex.mobile.services.notification.NotificationService
import com.galvebex.mobile.services.ordering.OrderingService
import com.galvebex.mobile.services.session.SessionService
import com.galvebex.mobile.services.shipping.ShippingService
import com.galvebex.mobile.services.upsell.UpsellService
import com.galvebex.mobile.util.LocaleHelper
import dagger.Module
import dagger.Provides

@Module
class RepositoryModule {

    /**
     * Combines the session repository with two cart backends, CartsApi and the CartService passed
     * as legacyCartsApi, plus UpsellService; the constructor takes them in exactly this order.
     */
    @ApplicationScope
    @Provides
    fun cartRepository(
        sessionRepository: SessionRepository,
        cartsApi: CartsApi,
        legacyCartsApi: CartService,
        upsellApi: UpsellService,
        errorHandler: ErrorHandler
    ): CartRepository =
        AppCartRepository(sessionRepository, cartsApi, legacyCartsApi, upsellApi, errorHandler)

    /**
     * Needs no injected dependencies, so Dagger calls the no-argument constructor directly; it is
     * the only repository built without ErrorHandler.
     */
    @ApplicationScope
    @Provides
    fun historyRepository(): HistoryRepository = RealmHistoryRepository()

    /**
     * Pairs OffersApi with the shared ErrorHandler, the same two-argument pattern used by
     * favorites, orders and my list.
     */
    @ApplicationScope
    @Provides
    fun offerRepository(
        offersApi: OffersApi,
        errorHandler: ErrorHandler
    ): OfferRepository = ApiOfferRepository(offersApi, errorHandler)

    /**
     * FavoritesService is injected under the name favoritesApi and passed straight to the
     * implementation.
     */
    @ApplicationScope
    @Provides
    fun favoritesRepository(
        favoritesApi: FavoritesService,
        errorHandler: ErrorHandler
    ): FavoritesRepository = ApiFavoritesRepository(favoritesApi, errorHandler)

    /**
     * Provided once per scoped component, so any state ApiOrderRepository keeps is shared by all
     * its consumers.
     */
    @ApplicationScope
    @Provides
    fun orderRepository(
        service: OrderingService,
        errorHandler: ErrorHandler
    ): OrderRepository =
        ApiOrderRepository(service, errorHandler)

    /**
     * Despite the provider name, this binds MyListRepository, which is the type consumers must
     * request.
     */
    @ApplicationScope
    @Provides
    fun myListDetailRepository(
        service: MyListService,
        errorHandler: ErrorHandler
    ): MyListRepository =
        ApiMyListRepository(service, errorHandler)

    /**
     * Argument order differs from parameter order: the constructor gets summaries second and lead
     * times third, so edits here must follow ApiProductRepository's constructor, not this list.
     */
    @ApplicationScope
    @Provides
    fun productRepository(
        productsApi: ProductsApi,
        leadTimesApi: ProductLeadTimesApi,
        productSummariesApi: ProductSummariesApi,
        productParametersApi: ProductParametersApi,
        errorHandler: ErrorHandler
    ): ProductRepository =
        ApiProductRepository(productsApi, productSummariesApi, leadTimesApi, productParametersApi,
            errorHandler)

    /**
     * Joins the search results and super categories APIs in one repository with shared error
     * handling.
     */
    @ApplicationScope
    @Provides
    fun searchRepository(
        searchApi: ProductSearchResultsApi,
        superCategoriesApi: ProductSuperCategoriesApi,
        errorHandler: ErrorHandler
    ): SearchRepository = AppSearchRepository(searchApi, superCategoriesApi, errorHandler)

    /**
     * Cart and shipping both take SessionRepository as a parameter, so with application scope they
     * receive this same instance.
     */
    @ApplicationScope
    @Provides
    fun sessionRepository(
        sessionService: SessionService,
        notificationService: NotificationService,
        errorHandler: ErrorHandler,
        localeHelper: LocaleHelper
    ): SessionRepository =
        AppSessionRepository(sessionService, notificationService, errorHandler, localeHelper)

    /**
     * Depends on SessionRepository, so requesting it first makes Dagger create the session
     * repository if the scope has none yet.
     */
    @ApplicationScope
    @Provides
    fun shippingRepository(
        sessionRepository: SessionRepository,
        shippingApi: ShippingService,
        errorHandler: ErrorHandler
    ) : ShippingRepository = ApiShippingRepository(sessionRepository, shippingApi, errorHandler)


}
