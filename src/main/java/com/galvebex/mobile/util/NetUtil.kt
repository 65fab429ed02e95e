/*
 * Form-encodes a string as UTF-8 with URLEncoder, turning spaces into plus signs.
 */
package com.galvebex.mobile.util

import java.net.URLEncoder

fun String.encodedForUrl(): String = URLEncoder.encode(this, "UTF-8")
