/*
 * Declares one method, dispose(), for services to implement.
 */
package com.galvebex.mobile.services

interface DisposableService {
    fun dispose()
}
