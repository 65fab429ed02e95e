/*
 * Base for injected UI components, each holding its Android dependencies from the activity
 * component, a list of child components and a random id. Subclasses supply attach, detach, show
 * and visibility, and destroy first destroys the children, then detaches.
 */
package com.galvebex.mobile.ui.components.base

import android.content.res.Resources
import android.view.LayoutInflater
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import io.realm.Realm
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named

abstract class BaseComponent(val component: ActivityComponent) {

    @Inject
    lateinit var resources: Resources
    @Inject
    lateinit var inflater: LayoutInflater
    @Inject
    lateinit var locale: Locale
    @Inject
    @Named("ACTIVITY_LIFECYCLE")
    lateinit var realm: Realm
    @Inject
    lateinit var activity: DkToolBarActivity

    protected val components = UiCompArray()

    /**
     * This runs after components exists but before numberFormat and before any subclass property
     * initializer, so subclass initializers can already use the injected fields.
     */
    init {
        component.inject(this)
    }

    // Needs the injected locale, so it is created after injection
    protected val numberFormat: NumberFormat = NumberFormat.getInstance(locale)

    /**
     * UiCompArray.destroyComponentsWithParent removes destroyed components from its list by
     * matching this id.
     */
    val id: String = UUID.randomUUID().toString()

    open fun destroy() {
        components.clear()
        detach()
    }

    abstract fun isVisible(): Boolean
    abstract fun show(show: Boolean): BaseComponent

    abstract fun attach(position: Int? = null): BaseComponent
    abstract fun detach(): BaseComponent
}
