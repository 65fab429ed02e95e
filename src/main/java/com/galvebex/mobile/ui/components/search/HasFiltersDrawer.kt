/*
 * Lets a holder expose its FiltersDrawer to code that needs it.
 */
package com.galvebex.mobile.ui.components.search

interface HasFiltersDrawer {
    fun filtersDrawer(): FiltersDrawer
}
