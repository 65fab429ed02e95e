/*
 * Carries a quantity, customer reference and private sequence id; @JvmOverloads gives Java callers
 * a constructor where sequenceId defaults to 0.
 */
package com.galvebex.mobile.services.cart

class UpdateProductReq @JvmOverloads constructor(
        var quantity: Int,
        var customerReference: String,
        private var sequenceId: Int = 0)
{
    fun deepCopy():UpdateProductReq
    {
        return UpdateProductReq(quantity,customerReference,sequenceId)
    }

}
