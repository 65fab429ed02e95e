/*
 * Holds the product id whose offers getOffers fetches.
 */
package com.galvebex.mobile.repository.offer

data class OffersQuery(
  val productId : String
)
