/*
 * Lists two app store values: GooglePlay and Amazon.
 */
package com.galvebex.mobile

enum class AppStore {
    GooglePlay,
    Amazon
}
