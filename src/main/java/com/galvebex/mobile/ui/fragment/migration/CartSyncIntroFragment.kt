/*
 * Shows the first screen of the cart migration, with text and buttons that depend on whether the
 * session is a guest. ButterKnife binds the views in onCreateView and releases them in
 * onDestroyView. Button clicks are passed to the hosting activity through Listener, which is taken
 * from the activity in onActivityCreated.
 */
package com.galvebex.mobile.ui.fragment.migration

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.util.LocaleHelper
import javax.inject.Inject

class CartSyncIntroFragment : DkFragment() {

    /**
     * This stays null until onActivityCreated, so the click handlers use safe calls.
     */
    private var listener: Listener? = null

    @JvmField
    @BindView(R.id.vScrollView)
    var vScrollView: ScrollView? = null

    @JvmField
    @BindView(R.id.intro_text)
    var vIntroText: TextView? = null

    @JvmField
    @BindView(R.id.primary_button)
    var vPrimaryButton: TextView? = null

    @JvmField
    @BindView(R.id.secondary_button)
    var vSecondaryButton: TextView? = null

    @Inject
    lateinit var mResources: Resources

    @Inject
    lateinit var localeHelper: LocaleHelper

    private var unbinder: Unbinder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.frag_cart_sync_intro, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the host activity does not implement Listener, this cast throws ClassCastException.
        listener = dkActivity as Listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vScrollView?.scrollTo(0, 0)
    }

    override fun onResume() {
        super.onResume()

        // This is checked on each resume, so a guest who returns after logging in sees the Next
        // layout.
        if (!dkActivity.session.isGuest()) {
            vIntroText?.setText(R.string.CartMigIntro)
            vSecondaryButton?.visibility = View.GONE
            vPrimaryButton?.visibility = View.VISIBLE
            vPrimaryButton?.setText(R.string.Next)
        } else {
            vIntroText?.setText(R.string.CartMigIntroLogIn)
            vSecondaryButton?.visibility = View.VISIBLE
            vSecondaryButton?.setText(R.string.ProceedAsGuest)
            vPrimaryButton?.visibility = View.VISIBLE
            vPrimaryButton?.setText(R.string.Login)
        }
    }

    @OnClick(R.id.primary_button)
    fun onClickPrimaryButton() {
        // The guest check runs again at click time, so the action always matches the current
        // session.
        if (!dkActivity.session.isGuest()) {
            listener?.introNext()
        } else {
            listener?.introLoginRequest()
        }
    }

    @OnClick(R.id.secondary_button)
    fun onClickSecondaryButton() {
        // This button is visible only to guests and lets them continue without logging in.
        listener?.introNext()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unbinder?.unbind()
    }

    override fun trackPageView() {}

    /**
     * Contract the hosting activity must implement to handle the intro screen's two actions.
     */
    interface Listener {
        fun introNext()
        fun introLoginRequest()
    }
}
