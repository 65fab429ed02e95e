/*
 * Keeps one stack of fragments per container view, recording each fragment's random tag and
 * optional title in parallel lists that are saved to and restored from a Bundle under per-index
 * keys. push hides the current top and caps it at STARTED before adding the new fragment. pop,
 * clear and clearFragmentClasses remove tops through removeTop, and pop and clearFragmentClasses
 * then show the next one resumed through revealTop. A map of pending fragments lets peek find
 * fragments whose transactions have not run yet; executePendingTotemMoves runs them and empties
 * the map. The listener hears when a stack empties, fills or gets a new top, unless the caller
 * passes notify as false.
 */
package com.galvebex.mobile.ui.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import java.util.UUID

/**
 * Fragment stacks ("totems"), one per container view: the left pane is totem 0, the right pane
 * (tablets) totem 1. Only the top fragment of a totem is shown and resumed; the stacks survive recreation.
 */
class Totems private constructor(private val listener: Listener, private val fm: FragmentManager,
                                 savedInstanceState: Bundle?, private val containers: IntArray) {

    interface Listener {
        fun totemEmpty(totems: Totems, totem: Int)
        fun totemNoLongerEmpty(totems: Totems, totem: Int)
        fun totemNewFragment(totems: Totems, totem: Int, fragment: Fragment, title: String?)
    }

    object Builder {
        fun newTotems(listener: Listener, fm: FragmentManager, savedInstanceState: Bundle?, vararg containers: Int) =
            Totems(listener, fm, savedInstanceState, containers)
    }

    /**
     * For each totem, tags and titles stay the same length, index i in both describes the same
     * fragment, and the last entry is the top; restored tags let peek find fragments again after
     * recreation.
     */
    private val tags = containers.indices.map { ArrayList(savedInstanceState?.getStringArrayList("$KEY_TAGS$it") ?: emptyList<String>()) }
    private val titles = containers.indices.map { ArrayList<String?>(savedInstanceState?.getStringArrayList("$KEY_TITLES$it") ?: emptyList()) }
    /**
     * Fragments whose add is committed but maybe not executed, which findFragmentByTag may not
     * return yet.
     */
    private val pending = HashMap<String, Fragment>()

    fun save(outState: Bundle) = containers.indices.forEach {
        outState.putStringArrayList("$KEY_TAGS$it", tags[it])
        outState.putStringArrayList("$KEY_TITLES$it", titles[it])
    }

    fun totemHeight(totem: Int) = tags[totem].size

    fun totemIsEmpty(totem: Int) = tags[totem].isEmpty()

    fun peek(totem: Int): Fragment? = tags[totem].lastOrNull()?.let { pending[it] ?: fm.findFragmentByTag(it) }

    fun executePendingTotemMoves() {
        fm.executePendingTransactions()
        pending.clear()
    }

    fun push(totem: Int, fragment: Fragment, title: String? = null) {
        val wasEmpty = totemIsEmpty(totem)
        val tag = UUID.randomUUID().toString()
        val transaction = fm.beginTransaction()
        // Hiding the old top and capping it at STARTED pauses it while it stays in the stack with
        // its state.
        peek(totem)?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
        transaction.add(containers[totem], fragment, tag).commit()
        pending[tag] = fragment
        tags[totem].add(tag)
        titles[totem].add(title)
        if (wasEmpty) listener.totemNoLongerEmpty(this, totem)
        listener.totemNewFragment(this, totem, fragment, title)
    }

    fun replace(totem: Int, fragment: Fragment, title: String? = null) {
        // On an empty totem this is a plain push; removeTop never notifies, so no totemEmpty is
        // sent in between.
        if (!totemIsEmpty(totem)) removeTop(totem)
        push(totem, fragment, title)
    }

    fun pop(totem: Int, notify: Boolean = true) {
        if (totemIsEmpty(totem)) return
        removeTop(totem)
        revealTop(totem, notify)
    }

    fun isClassInTotem(totem: Int, type: Class<out Fragment>) = tags[totem].any { type.isInstance(pending[it] ?: fm.findFragmentByTag(it)) }

    fun clear(totem: Int, notify: Boolean = true) {
        if (totemIsEmpty(totem)) return
        while (!totemIsEmpty(totem)) removeTop(totem)
        if (notify) listener.totemEmpty(this, totem)
    }

    /** Pops the top fragments of the given classes. */
    fun clearFragmentClasses(totem: Int, notify: Boolean, vararg classes: Class<out Fragment>) {
        var removed = false
        // Stops at the first top whose exact class is not listed, or when the totem is empty;
        // unlike isClassInTotem, subclasses do not match.
        while (peek(totem)?.let { it.javaClass in classes } == true) {
            removeTop(totem)
            removed = true
        }
        if (removed) revealTop(totem, notify)
    }

    private fun removeTop(totem: Int) {
        val fragment = peek(totem)
        // Tag and title are dropped even when the fragment cannot be found, so both lists stay
        // aligned.
        pending.remove(tags[totem].removeAt(tags[totem].lastIndex))
        titles[totem].removeAt(titles[totem].lastIndex)
        if (fragment != null) fm.beginTransaction().remove(fragment).commit()
    }

    private fun revealTop(totem: Int, notify: Boolean) {
        val top = peek(totem)
        when {
            top != null -> {
                fm.beginTransaction().show(top).setMaxLifecycle(top, Lifecycle.State.RESUMED).commit()
                if (notify) listener.totemNewFragment(this, totem, top, titles[totem].last())
            }
            // Reached only when the totem is now empty.
            notify -> listener.totemEmpty(this, totem)
        }
    }

    companion object {
        const val LEFT_TOTEM = 0
        const val RIGHT_TOTEM = 1
        private const val KEY_TAGS = "totems.tags."
        private const val KEY_TITLES = "totems.titles."
    }
}
