/*
 * Starting state that loadAfter posts before fetching a later page.
 */
package com.galvebex.mobile.data.source

object LoadAfter : PagedSourceState()
