/*
 * Declares a runtime-retained javax.inject scope annotation for Dagger bindings.
 */
package com.galvebex.mobile.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
