package com.galvebex.mobile

/**
 * App packages and the stores they are available from.
 */
enum class Package(val appId: String, val validStores: List<AppStore>) {
  /**
   * Each app id lists the stores it can be installed from. Firefox is in both.
   */
  Chrome("com.android.chrome", listOf(AppStore.GooglePlay)),
  Firefox("org.mozilla.firefox", listOf(AppStore.GooglePlay, AppStore.Amazon)),
  KindleBrowser("com.amazon.cloud9", listOf(AppStore.Amazon))
}
