/*
 * Starting state that loadInitial posts before fetching the first page.
 */
package com.galvebex.mobile.data.source

object LoadInitial : PagedSourceState()
