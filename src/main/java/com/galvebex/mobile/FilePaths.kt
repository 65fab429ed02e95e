/*
 * Maps named bundled sounds to their android_asset file URIs.
 */
package com.galvebex.mobile

enum class FilePaths(val uri: String) {
  Beep("file:///android_asset/beep.mp3")
}
