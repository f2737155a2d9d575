// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/bridge_camera_dialog.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.bridge_camera_dialog.view

import android.view.View

val View.cameraView: com.braronix.common.studylib.widget.camera.bridge.BridgeCameraView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCameraView>(com.solbeno.box.book.R.id.cameraView)

val View.cropView: com.braronix.common.studylib.widget.camera.bridge.BridgeCropView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCropView>(com.solbeno.box.book.R.id.cropView)
