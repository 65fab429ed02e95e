/*
 * State posted after a page has been handed to the paging callback.
 */
package com.galvebex.mobile.data.source

object LoadFinished : PagedSourceState()
