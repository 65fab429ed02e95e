/*
 * Requires implementers to expose a mutable, nullable string id.
 */
package com.galvebex.mobile.services.product

interface MessageInterface {
    var id: String?
}
