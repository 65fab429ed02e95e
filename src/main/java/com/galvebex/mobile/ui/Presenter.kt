package com.galvebex.mobile.ui

/**
 * Holds the view it drives and the model it edits; the view calls onResume when it shows.
 */
abstract class Presenter<V, M>(var view: V?, var model: M?) {

    open fun onResume() {
    }
}
