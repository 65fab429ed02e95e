/*
 * Adds LiveData helpers for re-posting the current value, toggling a Boolean, and zipping two
 * sources into one that emits pairs.
 */
package com.galvebex.mobile.ktx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.galvebex.mobile.util.bothNotNull

fun <T> MutableLiveData<T>.repost(postIfNull : T? = null) {
    // postValue delivers later on the main thread; postIfNull is used only when the current value
    // is null.
    if (value != null) postValue(value) else if(postIfNull != null) postValue(postIfNull)
}
/**
 * A null value counts as false, so the first toggle posts true.
 */
fun MutableLiveData<Boolean>.postToggle() = postValue(!(value ?: false))
fun <A, B> LiveData<A>.zipWith(other: LiveData<B>): LiveData<Pair<A, B>> =
        MediatorLiveData<Pair<A, B>>().also { zip ->
            var lastA: A? = null
            var lastB: B? = null

            // Called from either source; after both sides have delivered values, each new value is
            // paired with the other side's latest one.
            fun update() {
                bothNotNull(lastA, lastB) { a, b ->
                    zip.value = a to b
                }
            }

            zip.addSource(this) {
                lastA = it
                update()
            }

            zip.addSource(other) {
                lastB = it
                update()
            }
        }
