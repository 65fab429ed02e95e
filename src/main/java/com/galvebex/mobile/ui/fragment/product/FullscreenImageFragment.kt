/*
 * Shows a product's full-size photos in a swipeable pager with a dot indicator. newInstance stores
 * the photo URLs in the arguments. onCreate copies them into the view model on first creation
 * only. onActivityCreated attaches the pager adapter and feeds it the URLs as they are observed.
 * The host activity must implement Listener because it is cast to that type.
 */
package com.galvebex.mobile.ui.fragment.product

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.R
import com.galvebex.mobile.data.domain.product.PhotoFile
import com.galvebex.mobile.ui.adapter.PicturePagerAdapter
import com.galvebex.mobile.ui.fragment.DkFragment
import com.galvebex.mobile.ui.models.FullscreenImageViewModel
import com.galvebex.mobile.util.tracking.GalveBexTracker
import kotlinx.android.synthetic.main.frag_fullscreen_image.*
import javax.inject.Inject

class FullscreenImageFragment: DkFragment() {
    private var listener: Listener? = null

    private var adapter: PicturePagerAdapter? = null

    @Inject
    lateinit var app: GalveBexApp
    @Inject
    lateinit var tracker: GalveBexTracker

    private lateinit var viewModel: FullscreenImageViewModel

    interface Listener {
        fun fullscreenImageBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FullscreenImageViewModel::class.java)
        // Only on first creation; after a configuration change the retained view model still holds
        // the URLs.
        if (savedInstanceState == null) {
            // postValue delivers the list on the main thread later, and the observer set up in
            // onActivityCreated receives it.
            viewModel.photoUrls.postValue(arguments?.getStringArray(ARG_PHOTO_URLS)?.toList() ?: emptyList())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.frag_fullscreen_image, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws ClassCastException if the host activity does not implement Listener.
        listener = dkActivity as Listener

        adapter =
                PicturePagerAdapter(dkActivity.component).also { vPager.adapter = it }

        viewModel.photoUrls.observe(this) { urls -> adapter?.initAdapter(urls, vPager, vDotIndicatorWrapper) }
    }

    override fun trackPageView() {
    }

    companion object {
        private const val ARG_PHOTO_URLS = "FULLSCREEN_IMAGES_URL_LIST"

        fun newInstance(photos: List<PhotoFile>): FullscreenImageFragment {
            val fragment = FullscreenImageFragment()
            val args = Bundle()
            // Photos with no fullSize are dropped, so three photos with one missing size produce
            // two pages.
            args.putStringArray(ARG_PHOTO_URLS, photos.mapNotNull { it.fullSize }.toTypedArray())
            fragment.arguments = args
            return fragment
        }
    }
}
