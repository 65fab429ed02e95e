/*
 * ViewModel for visual search that keeps the preview bitmap, chosen camera and its
 * characteristics, and a shareable search, and exposes view mode and flash state as LiveData. Its
 * dependencies are injected from the given AppComponent.
 */
package com.galvebex.mobile.ui.models

import android.graphics.Bitmap
import android.hardware.camera2.CameraCharacteristics
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvebex.mobile.AppComponent
import com.galvebex.mobile.data.realm.domain.search.Search

class VisualSearchViewModel(component: AppComponent) : ViewModel() {

    var previewImage: Bitmap? = null

    var cameraInfo: Pair<String, CameraCharacteristics>? = null

    var shareableSearch: Search? = null

    val viewMode = MutableLiveData<ViewMode>()

    val flashOn = MutableLiveData<Boolean>()

    /**
     * The screen states that viewMode can hold.
     */
    enum class ViewMode {
        Normal, Help, Scanning, Results
    }

    init {
        component.inject(this)
    }

}
