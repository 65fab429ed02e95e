/*
 * Shows a list of photo URLs as full-screen pages in a ViewPager and keeps a row of dot views
 * marking the current page. initAdapter copies the URLs, tells the pager the data changed, then
 * rebuilds the dots, whose number comes from getCount, so the list must be filled first. Each page
 * is a PictureHolder whose wrapper view also serves as the page key, which isViewFromObject and
 * destroyItem rely on. Page changes reach the dots through a listener that recolours the old and
 * new dot, with a theme-aware drawable lookup on API 21 and later.
 */
package com.galvebex.mobile.ui.adapter

import android.annotation.TargetApi
import android.content.res.Resources
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.ButterKnife

import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.ui.ActivityComponent
import com.galvebex.mobile.ui.activity.DkToolBarActivity
import com.galvebex.mobile.ui.util.loadFromWebBitmap

import javax.inject.Inject

/**
 * Display pictures in the fullscreen pager.
 * Must supply [inflater]
 */
class PicturePagerAdapter(
    component: ActivityComponent
) : PagerAdapter() {
    @Inject @JvmField var inflater: LayoutInflater? = null
    @Inject @JvmField var activity: DkToolBarActivity? = null
    @Inject @JvmField var resources: Resources? = null
    @Inject @JvmField var app: GalveBexApp? = null

    /**
     * Read once, so setup and the page listener take the same dot branch for the adapter's
     * lifetime.
     */
    private val currentSdk = android.os.Build.VERSION.SDK_INT
    private val photoUrls = mutableListOf<String>()
    private var vDotIndicatorWrapper: ViewGroup? = null

    /**
     * The currently selected dot indicator.
     * [NO_DOT_SELECTED] if none are currently selected.
     */
    private var currentlySelectedDot: Int = 0

    companion object {
        /**
         * Sentinel value for the case where no dot is currently selected.
         */
        private const val NO_DOT_SELECTED = -1
    }

    init {
        // Fills the @Inject fields; they are nullable, so every use below goes through a safe
        // call.
        component.inject(this)
    }

    /**
     * Returns this adapter for chaining; calling it again replaces the earlier URLs and dots
     * rather than adding to them.
     */
    fun initAdapter(photoUrls: List<String>, pager: ViewPager, dotIndicatorWrapper: ViewGroup) =
        apply {
            this.photoUrls.clear()
            this.photoUrls.addAll(photoUrls)

            notifyDataSetChanged()
            initDotIndicator(pager, dotIndicatorWrapper)
        }

    /**
     * Setup the viewpager dot indicator.
     */
    private fun initDotIndicator(pager: ViewPager, dotIndicatorWrapper: ViewGroup) {
        vDotIndicatorWrapper = dotIndicatorWrapper
        // Clear dots from any earlier list, then add the dot_indicator layout to the wrapper
        vDotIndicatorWrapper?.removeAllViews()
        // Reset so the first selection does not try to gray a child index left over from an
        // earlier list.
        currentlySelectedDot = NO_DOT_SELECTED

        (0 until count).forEach { i ->
            inflater?.inflate(R.layout.dot_indicator, vDotIndicatorWrapper, false)
                .let {
                    vDotIndicatorWrapper?.addView(it, i)
                }
        }

        if (currentSdk >= Build.VERSION_CODES.LOLLIPOP) {
            // Marks the first page as selected; with an empty list getChildAt(0) returns null, so
            // nothing is coloured, yet the stored index still becomes 0.
            setDotIndicatorApi21(0)
        } else {
            setDotIndicatorApi15(0)
        }

        pager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // No-op
            }

            override fun onPageSelected(position: Int) {
                if (currentSdk >= Build.VERSION_CODES.LOLLIPOP) {
                    setDotIndicatorApi21(position)
                } else {
                    setDotIndicatorApi15(position)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No-op
            }
        })
    }

    /**
     * API 15 backwards compatible way to set the currently selected circle
     * as well as deselect the previously selected one for the viewpager
     */
    private fun setDotIndicatorApi15(position: Int) {
        // Example: moving from page 0 to page 2 grays child 0, makes child 2 red and stores 2.
        if (currentlySelectedDot != NO_DOT_SELECTED) {
            vDotIndicatorWrapper?.getChildAt(currentlySelectedDot)?.setBackgroundDrawable(
                resources?.getDrawable(R.drawable.circle_gray)
            )
        }
        vDotIndicatorWrapper?.getChildAt(position)?.setBackgroundDrawable(
            resources?.getDrawable(R.drawable.circle_red)
        )

        currentlySelectedDot = position
    }

    /**
     * API 21+ way to set the currently selected circle
     * as well as deselect the previously selected one for the viewpager
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun setDotIndicatorApi21(position: Int) {
        // Same steps as setDotIndicatorApi15, but assigns background and resolves each drawable
        // against the activity theme.
        if (currentlySelectedDot != NO_DOT_SELECTED) {
            vDotIndicatorWrapper?.getChildAt(currentlySelectedDot)?.background =
                resources?.getDrawable(R.drawable.circle_gray, activity?.theme)
        }
        vDotIndicatorWrapper?.getChildAt(position)?.background =
            resources?.getDrawable(R.drawable.circle_red, activity?.theme)

        currentlySelectedDot = position
    }

    override fun getCount(): Int = photoUrls.size

    /**
     * The identity check holds because instantiateItem returns the page's wrapper view itself as
     * the key.
     */
    override fun isViewFromObject(
        view: View,
        obj: Any
    ): Boolean = view === obj

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val photoUrl = photoUrls[position]
        return PictureHolder(container).run {
            vImage?.apply { loadFromWebBitmap(photoUrl, 2160) }
            container.addView(vWrapper, 0)

            // The returned key is the same wrapper that was added, which destroyItem later casts
            // back to View and removes.
            vWrapper!!
        }
    }

    /**
     * Remove the view from the viewpager for the given position.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Custom image pager object.
     */
    inner class PictureHolder(container: ViewGroup) {
        @BindView(R.id.fullscreen_image_wrapper) @JvmField var vWrapper: LinearLayout? = null
        @BindView(R.id.fullscreen_image) @JvmField var vImage: ImageView? = null

        init {
            // Fails fast when injection left inflater null, before any inflate is tried.
            inflater ?: throw IllegalArgumentException(
                "Please supply a inflater to the adapter using initInflater()"
            )
            // Inflates without attaching, since instantiateItem adds the wrapper to the container
            // itself; binding then sets vWrapper and vImage from this view.
            inflater?.inflate(R.layout.fullscreen_image, container, false)?.let {
                ButterKnife.bind(this, it)
            }
        }
    }
}
