package com.galvebex.mobile.util

//
// Chaining functions for nullability handling
//
// Example:
// bothNotNull(oldList, pagedList){
//   oldList, pagedList ->
//   //Do something
//  }
//
//  You can also chain calls with `let` but unpacking types is a good use for this wrapper.
inline fun <A : Any, B : Any> bothNotNull(a: A?, b: B?, block: (A, B) -> Unit) {
    // If either argument is null, block is skipped and the caller gets no signal.
    if (a != null && b != null) block(a, b)
}
