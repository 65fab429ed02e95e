/*
 * Maps a list of DeepCopy items to their deepCopy results, keeping order.
 */
@file:JvmName("DeepCopyKt")

package com.galvebex.mobile.data.contracts

fun <T : Any> List<DeepCopy<T>>.deepCopyAll(): List<T> = map { it.deepCopy() }
