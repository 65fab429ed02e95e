/*
 * Builds ViewModels for ViewModelProvider by looking up the requested class in a fixed map of
 * providers. Each provider constructs a new instance, most of them passing the AppComponent given
 * to this factory. The map is filled once in init, after the component injects this factory, and
 * create only reads it. A class with no entry, or a constructor that throws, ends in an
 * IllegalAccessException that names the class.
 */
package com.galvebex.mobile.ui.models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.galvebex.mobile.AppComponent
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class DkViewModelFactory(component: AppComponent) : ViewModelProvider.Factory {
    /**
     * Keys are matched by exact class, so a subclass of a listed ViewModel finds no entry; each
     * Provider builds a fresh instance on every get().
     */
    private val providerMap: Map<Class<out ViewModel>, Provider<ViewModel>>

    init {
        component.inject(this)

        providerMap = mapOf(
            viewModelEntry(SharedMainViewModel::class.java) { SharedMainViewModel(component) },
            viewModelEntry(SharedCartViewModel::class.java) { SharedCartViewModel(component) },
            viewModelEntry(MainViewModel::class.java) { MainViewModel(component) },
            viewModelEntry(ContactViewModel::class.java) { ContactViewModel(component) },
            viewModelEntry(SearchViewModel::class.java) { SearchViewModel(component) },
            viewModelEntry(SearchResultViewModel::class.java) { SearchResultViewModel(component) },
            viewModelEntry(CompareProductsViewModel::class.java) { CompareProductsViewModel(component) },
            viewModelEntry(VisualSearchViewModel::class.java) { VisualSearchViewModel(component) },
            viewModelEntry(VisualSearchResultViewModel::class.java) { VisualSearchResultViewModel(component) },
            viewModelEntry(ProductListViewModel::class.java) { ProductListViewModel(component) },
            viewModelEntry(ProductDetailViewModel::class.java) { ProductDetailViewModel(component) },
            viewModelEntry(FullscreenImageViewModel::class.java) { FullscreenImageViewModel(component) },
            viewModelEntry(DatasheetDialogViewModel::class.java) { DatasheetDialogViewModel(component) },
            viewModelEntry(CartSyncViewModel::class.java) { CartSyncViewModel(component) },
            viewModelEntry(CartListViewModel::class.java) { CartListViewModel(component) },
            viewModelEntry(CartViewModel::class.java) { CartViewModel(component) },
            viewModelEntry(AddToCartViewModel::class.java) { AddToCartViewModel(component) },
            viewModelEntry(UpsellViewModel::class.java) { UpsellViewModel() },
            viewModelEntry(ProfileViewModel::class.java) { ProfileViewModel() },
            viewModelEntry(OrderHistoryViewModel::class.java) { OrderHistoryViewModel(component) },
            viewModelEntry(FilterOrdersViewModel::class.java) { FilterOrdersViewModel() },
            viewModelEntry(AddToMyListViewModel::class.java) { AddToMyListViewModel(component) },
            viewModelEntry(MyListDetailViewModel::class.java) { MyListDetailViewModel(component) },
            viewModelEntry(MyListItemViewModel::class.java) { MyListItemViewModel(component) },
            viewModelEntry(AddListToCartViewModel::class.java) { AddListToCartViewModel(component) },
            viewModelEntry(MyListItemViewModel::class.java) { MyListItemViewModel(component) },
            viewModelEntry(GooglePayViewModel::class.java) { GooglePayViewModel(component) },
        )
    }

    /**
     * Binds the key and the factory lambda to the same type T, which is what lets the unchecked
     * cast in create hold for each entry.
     */
    private fun <T : ViewModel> viewModelEntry(clazz: Class<T>, create: () -> T) =
            clazz to Provider<ViewModel> { create() }

    /**
     * extras is not read; every dependency comes from the component captured in init.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        try {
            // A missing key yields null here, so the !! below throws NullPointerException, which
            // the catch turns into the descriptive error.
            val provider = providerMap[modelClass] as Provider<T>?
            return provider!!.get()
        } catch (e: Exception) {
            // Wraps any exception from the lookup or the constructor; the cause is appended as
            // text, not chained as the exception's cause.
            throw IllegalAccessException(
                    "Unknown error with model class "
                            + modelClass
                            + ", did you add an entry in "
                            + this::class.java.simpleName
                            + "#providerMap?:\n"
                            + e)
        }
    }
}
