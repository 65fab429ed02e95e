package com.galvebex.mobile.util

class AppVersionUtil {

    /**
     * appVersionCode returns a fixed number and does not read the installed package.
     */
    companion object {

        const val SEARCH_HISTORY_DEL_VERSION: Int = 1901250012

        /**
         * Returns the version code of the app
         */
        val appVersionCode: Int
            get() = 1901250076
    }
}
