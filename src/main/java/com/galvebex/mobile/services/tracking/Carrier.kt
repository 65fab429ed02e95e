/*
 * Lists the known carriers and maps a carrier code to one by its exact constant name.
 */
package com.galvebex.mobile.services.tracking

enum class Carrier {
	FederalExpress,
	UnitedParcelService,
	USPostalService,
	DHL;

	/**
	 * True only for FederalExpress and UnitedParcelService.
	 */
	val hasShipperAccount: Boolean
		get() = when (this) {
			FederalExpress, UnitedParcelService -> true
			else -> false
		}

	companion object {
		// Returns null for a null or unknown carrier code.
		fun getCarrier(carrierCode: String?): Carrier? {
			return if (carrierCode == null) {
				null
			} else {
				try {
					// Matching is exact and case-sensitive, so "DHL" maps to DHL but "dhl" gives
					// null.
					Carrier.valueOf(carrierCode)
				} catch (e: Exception) {
					null
				}
			}
		}
	}
}
