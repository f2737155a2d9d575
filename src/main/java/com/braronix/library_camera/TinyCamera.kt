/*
 * Collects camera settings through chained setters and, on build, pushes them into the delegate
 * given by setTargetView. Because the delegate is lateinit and build reads it unconditionally,
 * setTargetView must be called first. Optional values left unset are skipped. Lens facing, record
 * limits, capture mode and surface type are always pushed, using their defaults if never set.
 */
package com.braronix.library_camera

import android.util.Size
import androidx.lifecycle.LifecycleOwner
import com.braronix.library_camera.callback.TinyCameraListener

class TinyCamera {

    companion object {

        /**
         * IMAGE and VIDEO are the values setCaptureMode expects.
         */
        const val IMAGE = 1

        const val VIDEO = 2

        /**
         * Returns a fresh TinyCamera; there is no separate builder type.
         */
        fun Builder() = TinyCamera()
    }

    private lateinit var mDelegate: TinyCameraDelegate

    private var usingTexture: Boolean = false

    /**
     * Default 1, passed to the delegate unchanged.
     */
    private var lensFacing: Int = 1

    private var mTargetResolution: Size? = null

    private var mTargetAspectRatio: Int? = null

    private var mDir: String? = null

    private var tinyCameraListener: TinyCameraListener? = null

    /**
     * Defaults of 60000 and 2000, forwarded as given.
     */
    private var maxRecordTime: Int = 60000

    private var minRecordTime: Int = 2000

    private var mMode: Int = IMAGE

    private var lifecycleOwner: LifecycleOwner? = null

    fun setMaxRecordTime(maxRecordTime: Int): TinyCamera {
        this.maxRecordTime = maxRecordTime
        return this
    }

    fun setMinRecordTime(minRecordTime: Int): TinyCamera {
        this.minRecordTime = minRecordTime
        return this
    }

    /**
     * Can be called again, and each call re-sends the current values. Optional settings go first,
     * then the always-sent ones.
     */
    fun build() {
        mTargetResolution?.let {
            mDelegate.setTargetResolution(it)
        }
        mTargetAspectRatio?.let {
            mDelegate.setTargetAspectRatio(it)
        }
        lifecycleOwner?.let {
            mDelegate.provideLifecycleOwner(it)
        }
        tinyCameraListener?.let {
            mDelegate.setTinyCameraListener(it)
        }
        mDir?.let {
            mDelegate.provideSaveDir(it)
        }

        mDelegate.provideLensFacing(lensFacing)
        mDelegate.setMaxRecordTime(maxRecordTime)
        mDelegate.setMinRecordTime(minRecordTime)
        mDelegate.setCaptureMode(mMode)
        mDelegate.setSurfaceType(usingTexture)
    }

    fun bindLifecycleView(
        lifecycleOwner: LifecycleOwner
    ): TinyCamera {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    fun setTargetView(
        tinyCameraView: TinyCameraDelegate
    ): TinyCamera {
        // Required before build.
        this.mDelegate = tinyCameraView
        return this
    }

    fun setTargetResolution(size: Size): TinyCamera {
        this.mTargetResolution = size
        return this
    }

    fun setTargetAspectRatio(ratio: Int): TinyCamera {
        this.mTargetAspectRatio = ratio
        return this
    }

    fun setOutputFileDir(dir: String): TinyCamera {
        this.mDir = dir
        return this
    }

    fun setResultCallback(tinyCameraListener: TinyCameraListener): TinyCamera {
        this.tinyCameraListener = tinyCameraListener
        return this
    }

    fun setLensFacing(lens: Int): TinyCamera {
        this.lensFacing = lens
        return this
    }

    fun setCaptureMode(mode: Int): TinyCamera {
        this.mMode = mode
        return this
    }

    fun setSurfaceType(usingTexture: Boolean): TinyCamera {
        this.usingTexture = usingTexture
        return this
    }
}
