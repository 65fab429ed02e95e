/*
 * Realm-stored sort choice that pairs an option key with a direction, both matched against the
 * string constants in the companion object. Callers read isAscending for the direction and
 * getDisplayText to turn the option key into a localized label, while the companion deepCopy gives
 * a new instance holding the same two strings.
 */
package com.galvebex.mobile.data.realm.domain.search

import android.content.res.Resources

import com.galvebex.mobile.R
import com.galvebex.mobile.data.realm.CascadingDelete

import io.realm.RealmObject
import io.realm.annotations.Required

open class SortOption : RealmObject(), CascadingDelete {

    @Required var option: String? = null
    @Required var direction: String? = null

    /**
     * True only when direction is exactly "Ascending"; null, "Descending" or any other string all
     * give false.
     */
    val isAscending: Boolean
        get() = direction != null && direction == ASCENDING

    override fun deleteCascading() {
        deleteFromRealm()
    }

    companion object {
        const val ASCENDING = "Ascending"
        const val DESCENDING = "Descending"
        const val UNIT_PRICE = "SortByUnitPrice"
        const val QUANTITY_AVAILABLE = "SortByQuantityAvailable"
        const val MANUFACTURER = "SortByManufacturer"
        const val DESCRIPTION = "SortByDescription"
        const val DIGI_KEY_PART_NUM = "SortByGalveBexPartNumber"
        const val MANUFACTURER_PART_NUM = "SortByManufacturerPartNumber"

        private val allOptions = mutableListOf<String>()
        init {
            allOptions.add(UNIT_PRICE)
            allOptions.add(QUANTITY_AVAILABLE)
            allOptions.add(MANUFACTURER)
            allOptions.add(DESCRIPTION)
            allOptions.add(DIGI_KEY_PART_NUM)
            allOptions.add(MANUFACTURER_PART_NUM)
        }

        fun newInstance(): SortOption {
            return SortOption()
        }

        /**
         * Builds a fresh object that copies just option and direction, so the result is a separate
         * instance from the one passed in.
         */
        fun deepCopy(from: SortOption): SortOption {
            val copy = SortOption()
            copy.option = from.option
            copy.direction = from.direction
            return copy
        }
    }

    /**
     * Gets the display-friendly value for the current SortOption
     *
     * @param rsc, resources
     *
     * @return a display-friendly String
     */

    fun getDisplayText(rsc: Resources): String? {
        // Each known option key maps to its string resource, for example "SortByUnitPrice" yields
        // R.string.UnitPrice.
        when (option) {
            UNIT_PRICE -> return rsc.getString(R.string.UnitPrice)
            QUANTITY_AVAILABLE -> return rsc.getString(R.string.QuantityAvailable)
            DIGI_KEY_PART_NUM -> return rsc.getString(R.string.GalveBexPartNumber)
            MANUFACTURER_PART_NUM -> return rsc.getString(R.string.ManufacturerPartNumber)
            MANUFACTURER -> return rsc.getString(R.string.Manufacturer)
            DESCRIPTION -> return rsc.getString(R.string.Description)
        }
        // Unmatched keys fall back to the raw option string, and a null option returns null.
        return option
    }
}
