/*
 * Connects a GalleryHelper to a full-screen photo gallery with a position counter, a close button
 * and photos that dismiss on tap. One of the init overloads must run first: it binds an alpha
 * animation, the given photo provider and this object as the change listener, then preloads. As
 * the listener, onCreate wires the close button, onItemCreate wires each photo, and onMove updates
 * the counter through the ViewProvider. The host must forward back presses and its own destruction
 * to onBackPressed and onDestroy.
 */
package cn.ralneza.jaltetro.android.common.appcompact.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.ralneza.jaltetro.android.common.appcompact.R

import com.github.chrisbanes.photoview.PhotoView

class DefaultGalleryImpl(
    private val viewProvider: ViewProvider,private val photoProvider: GalleryHelper.PhotoProvider
) : GalleryHelper.GalleryChangeListener {

    val galleryHelper: GalleryHelper = GalleryHelper()

    /**
     * Lets the host resolve views by id; if it returns null for the counter, onMove changes
     * nothing.
     */
    interface ViewProvider {
        fun <T : View> findViewById(id: Int): T?
    }

    override fun onHide() {
        super.onHide()
    }

    override fun onShown(view: View) {
        super.onShown(view)
    }

    fun init(activity: Activity) {
        galleryHelper.init(activity)
        initGallery()
    }

    fun init(fragment: Fragment) {
        galleryHelper.init(fragment)
        initGallery()
    }

    fun init(group: ViewGroup) {
        galleryHelper.init(group)
        initGallery()
    }

    fun showGallery(current: Int, urls: Array<String>) {
        galleryHelper.show(current, urls)
    }

    private fun initGallery() {
        galleryHelper.bindAnimationProvider(GalleryHelper.AlphaAnimationProvider())
        galleryHelper.bindPhotoProvider(photoProvider)
        galleryHelper.onGalleryChange(this@DefaultGalleryImpl)
        galleryHelper.preload()
    }

    fun onDestroy() {
        galleryHelper.destroy()
    }

    /**
     * Returns true only when a shown gallery was dismissed, telling the host to skip its own back
     * handling.
     */
    fun onBackPressed(): Boolean {
        if (galleryHelper.isShown) {
            galleryHelper.dismiss()
            return true
        }
        return false
    }

    override fun onMove(index: Int, size: Int) {
        viewProvider.findViewById<TextView>(R.id.galleryPositionView)?.run {
            // With zero or one photo the counter is blank; index 2 of 5 shows "3/5".
            if (size < 2) {
                text = ""
                return
            }
            text = "${index + 1}/${size}"
        }
    }

    override fun onCreate(view: View) {
        view.findViewById<View>(R.id.galleryCloseBtn)?.setOnClickListener {
            galleryHelper.dismiss()
        }
    }

    override fun onItemCreate(view: View) {
        // A view with this id must be a PhotoView, or the cast throws.
        view.findViewById<View>(R.id.galleryPhotoView)?.run {
            (this as PhotoView).setOnViewTapListener { _, _, _ ->
                galleryHelper.dismiss()
            }
        }
    }

}
