/*
 * Declares an empty class; within this package it shadows Kotlin's Nothing.
 */
package com.galvebex.mobile.util

class Nothing
