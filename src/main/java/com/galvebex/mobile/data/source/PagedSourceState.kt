/*
 * Base type of the load states that OrdersDataSource posts to networkState.
 */
package com.galvebex.mobile.data.source

sealed class PagedSourceState
