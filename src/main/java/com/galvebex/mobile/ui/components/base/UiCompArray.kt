/*
 * An ordered list of child components that ties list membership to lifecycle. attach adds and then
 * attaches, destroy removes and then destroys, and the bulk methods destroy, detach or reattach
 * every entry.
 */
package com.galvebex.mobile.ui.components.base

import android.view.ViewGroup

class UiCompArray {
    private val components = mutableListOf<BaseComponent>()

    fun all(): List<BaseComponent> = components
    operator fun <T : BaseComponent> get(i: Int): T = components[i] as T
    fun <T : BaseComponent> find(clazz: Class<T>): T? = components.find { clazz.isInstance(it) } as T?
    fun add(component: BaseComponent) = components.add(component)
    fun add(index: Int, component: BaseComponent) = components.add(index, component)
    fun remove(component: BaseComponent) = components.remove(component)
    fun <T : BaseComponent> remove(index: Int) = components.removeAt(index) as T
    fun size(): Int = components.size
    fun contains(component: BaseComponent): Boolean = components.contains(component)
    fun <T> containsClass(clazz: Class<T>): Boolean = components.any { clazz.isInstance(it) }

    fun <T : BaseComponent> last(): T? = components.lastOrNull() as T?

    fun <T: BaseComponent> attach(component: T): T {
        components.add(component)
        component.attach()
        return component
    }

    fun destroy(component: BaseComponent) {
        components.remove(component)
        component.destroy()
    }

    fun destroyComponentsWithParent(parent: ViewGroup) {
        // Parents are compared with equals, and components that are not ChildViewComponent never
        // match. Working from a filtered copy means each destroy runs without changing this list
        // mid-loop, and the removal afterwards goes by id.
        val removeComponents = components.filter { (it as? ChildViewComponent)?.parent == parent }
        removeComponents.forEach { it.destroy() }
        val destroyedIds = removeComponents.map { it.id }.toSet()
        components.removeAll { destroyedIds.contains(it.id) }
    }

    // clears all components indiscriminately
    fun clear() {
        // Each destroy also clears that component's own children, so the whole subtree is torn
        // down.
        components.forEach { it.destroy() }
        components.clear()
    }

    // detaches all components indiscriminately
    fun detachAll() {
        components.forEach { it.detach() }
    }

    // re-attaches all components indiscriminately
    fun attachAll() {
        // attach is called with no position, so each view is appended to its parent in list order,
        // and a StatefulUiComponent rebuilds its state from its prop.
        components.forEach { it.attach() }
    }
}
