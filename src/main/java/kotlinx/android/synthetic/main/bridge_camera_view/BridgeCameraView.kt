// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/bridge_camera_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.bridge_camera_view

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * Each getter searches from the receiver on every read and holds no reference, so a view found
 * once costs the same lookup on the next read; before the activity sets this layout as content
 * nothing carries the id.
 */
val Activity.cameraHolder: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.cameraHolder)

/**
 * The fragment variant goes through requireView, which throws IllegalStateException outside the
 * span between onCreateView returning and onDestroyView; callbacks that may fire later should
 * check the fragment's view first.
 */
val Fragment.cameraHolder: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.cameraHolder)

/**
 * The dialog variant searches the dialog's own window only, so it finds cameraHolder when this
 * layout is the dialog's content or included in it.
 */
val Dialog.cameraHolder: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.cameraHolder)

/**
 * maskView is returned as the custom class named in the getter; a layout that puts a different
 * class under this id makes the read throw ClassCastException.
 */
val Activity.maskView: com.braronix.common.studylib.widget.camera.bridge.BridgeCameraMaskView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCameraMaskView>(com.solbeno.box.book.R.id.maskView)

val Fragment.maskView: com.braronix.common.studylib.widget.camera.bridge.BridgeCameraMaskView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCameraMaskView>(com.solbeno.box.book.R.id.maskView)

val Dialog.maskView: com.braronix.common.studylib.widget.camera.bridge.BridgeCameraMaskView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCameraMaskView>(com.solbeno.box.book.R.id.maskView)

/**
 * ivBack, ivController and ivCamera are all ImageViews under separate ids, so each has its own
 * three receivers and mixing two of them up still compiles.
 */
val Activity.ivBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBack)

val Fragment.ivBack: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBack)

val Dialog.ivBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBack)

val Activity.ivController: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivController)

val Fragment.ivController: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivController)

val Dialog.ivController: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivController)

val Activity.ivCamera: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivCamera)

val Fragment.ivCamera: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivCamera)

val Dialog.ivCamera: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivCamera)

/**
 * layLight and ivLight are looked up independently: reading one neither locates nor checks the
 * other.
 */
val Activity.layLight: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layLight)

val Fragment.layLight: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layLight)

val Dialog.layLight: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layLight)

val Activity.ivLight: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivLight)

val Fragment.ivLight: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivLight)

val Dialog.ivLight: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivLight)

/**
 * layPicker is a LinearLayout by type here; changing its class in the layout also needs this
 * getter's type changed, on all three receivers, or reads fail at run time.
 */
val Activity.layPicker: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layPicker)

val Fragment.layPicker: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layPicker)

val Dialog.layPicker: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layPicker)

val Activity.tvFullTip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvFullTip)

val Fragment.tvFullTip: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvFullTip)

val Dialog.tvFullTip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvFullTip)

/**
 * layKeepLevel is another LinearLayout id, found the same way as layLight and layPicker.
 */
val Activity.layKeepLevel: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layKeepLevel)

val Fragment.layKeepLevel: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layKeepLevel)

val Dialog.layKeepLevel: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layKeepLevel)

/**
 * svgaLevel is typed as the SVGAImageView from the SVGA player library, so the module holding
 * these getters must see that library on its class path to compile.
 */
val Activity.svgaLevel: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svgaLevel)

val Fragment.svgaLevel: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svgaLevel)

/**
 * The Dialog receivers mirror the Activity ones line for line; a change to one id's type belongs
 * in all three getters of that id.
 */
val Dialog.svgaLevel: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svgaLevel)
