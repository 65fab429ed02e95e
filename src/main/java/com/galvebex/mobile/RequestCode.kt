/*
 * Gives each request kind an integer code of 11374 plus its ordinal and maps codes back.
 */
package com.galvebex.mobile

enum class RequestCode {
  PingAuth,
  Scanner,
  VisualSearchPermission,
  ScannerPermission;

  val code: Int
    get() = 11374 + ordinal
}

/**
 * Any value outside 11374 to 11377 returns null.
 */
fun Int.asRequestCode(): RequestCode? {
  for (value in RequestCode.values()) {
    if (value.code == this) {
      return value
    }
  }
  return null
}
