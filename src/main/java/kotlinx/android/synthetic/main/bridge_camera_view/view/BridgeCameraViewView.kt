// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/bridge_camera_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.bridge_camera_view.view

import android.view.View

val View.cameraHolder: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.cameraHolder)

val View.maskView: com.braronix.common.studylib.widget.camera.bridge.BridgeCameraMaskView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCameraMaskView>(com.solbeno.box.book.R.id.maskView)

val View.ivBack: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBack)

val View.ivController: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivController)

val View.ivCamera: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivCamera)

val View.layLight: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layLight)

val View.ivLight: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivLight)

val View.layPicker: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layPicker)

val View.tvFullTip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvFullTip)

val View.layKeepLevel: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layKeepLevel)

val View.svgaLevel: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svgaLevel)
