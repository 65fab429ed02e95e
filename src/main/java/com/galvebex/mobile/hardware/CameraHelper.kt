package com.galvebex.mobile.hardware

import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import com.galvebex.mobile.GalveBexApp

class CameraHelper private constructor() {
    companion object {
        fun newInstance() = CameraHelper()
    }

    /**
     * Null below API 21, and then every method falls back to the older Camera API.
     */
    private var manager: CameraManager? =
        if (Build.VERSION.SDK_INT >= 21) {
            GalveBexApp.appComponent.cameraManager()
        } else null

    fun hasCamera(): Boolean =
        if (manager != null && Build.VERSION.SDK_INT >= 21)
            /**
             * A failed or null camera id query counts as having no camera, rather than throwing.
             */
            try {
                manager?.cameraIdList?.isNotEmpty()
            } catch (e: Exception) {
                false
            } ?: false
        else Camera.getNumberOfCameras() > 0

    /**
     * Older API ids are just indices; for example, two cameras give [0, 1].
     */
    private fun getCameraIds(): IntArray {
        val count = Camera.getNumberOfCameras()
        val cameraIds = IntArray(count)
        for (i in 0 until count) {
            cameraIds[i] = i
        }
        return cameraIds
    }

    /**
     * Get the camera ids in Camera2 API. Ids that are not numeric are skipped.
     * @return the int array of camera ids
     * @throws CameraAccessException
     */
    @Throws(CameraAccessException::class)
    fun getCameraIds21(): IntArray? {
        var ids: IntArray? = null
        if (manager != null) {
            val cameraIdList = ArrayList<Int>()
            manager?.apply {
                // Camera2 ids are strings. Ids that do not parse as Int are dropped, so the result
                // can be shorter than cameraIdList.
                for (cameraId in this.cameraIdList.indices) {
                    try {
                        cameraIdList.add(this.cameraIdList[cameraId].toInt())
                    } catch (e: NumberFormatException) {
                        continue
                    }
                }
                val result = IntArray(cameraIdList.size)
                for (cameraId in result.indices) {
                    result[cameraId] = cameraIdList[cameraId]
                }
                ids = result
            }
        } else {
           // No manager means the older API, whose numeric indices are returned instead.
           return getCameraIds()
        }
        return ids
    }

    /**
     * Get all camera ids, including removable cameras.
     * @return the camera ids, empty if the camera manager is unavailable
     * @throws CameraAccessException
     */
    @Throws(CameraAccessException::class)
    fun getCameraIdsWithRemovableCameras(): Array<String> {
        // Raw string ids, non-numeric ones included, unlike getCameraIds21.
        return manager?.cameraIdList ?: arrayOf()
    }

    fun getBackFacingCameraId(): Int? {
        for (cameraId in getCameraIds()) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return cameraId
            }
        }
        return null
    }

    /**
     * Get the back facing camera id
     * @return the int id of the camera, null if there is no back facing camera
     * @throws CameraAccessException
     */
    @Throws(CameraAccessException::class)
    fun getBackFacingCameraId21(): Int? {
        if (manager != null) {
            this.getCameraIds21()?.forEach {
                //Check and return the back facing camera
                val facing: Int? = manager?.getCameraCharacteristics(it.toString())?.get(CameraCharacteristics.LENS_FACING)
                // The first back-facing id in list order wins; a camera with no LENS_FACING value
                // is skipped.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) return it
            }
            return null
        }
        return getBackFacingCameraId()
    }
}
