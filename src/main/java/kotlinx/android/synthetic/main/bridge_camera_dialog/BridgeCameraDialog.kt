// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/bridge_camera_dialog.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.bridge_camera_dialog

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

val Activity.cameraView: com.braronix.common.studylib.widget.camera.bridge.BridgeCameraView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCameraView>(com.solbeno.box.book.R.id.cameraView)

val Fragment.cameraView: com.braronix.common.studylib.widget.camera.bridge.BridgeCameraView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCameraView>(com.solbeno.box.book.R.id.cameraView)

val Dialog.cameraView: com.braronix.common.studylib.widget.camera.bridge.BridgeCameraView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCameraView>(com.solbeno.box.book.R.id.cameraView)

val Activity.cropView: com.braronix.common.studylib.widget.camera.bridge.BridgeCropView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCropView>(com.solbeno.box.book.R.id.cropView)

val Fragment.cropView: com.braronix.common.studylib.widget.camera.bridge.BridgeCropView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCropView>(com.solbeno.box.book.R.id.cropView)

val Dialog.cropView: com.braronix.common.studylib.widget.camera.bridge.BridgeCropView
    get() = findViewById<com.braronix.common.studylib.widget.camera.bridge.BridgeCropView>(com.solbeno.box.book.R.id.cropView)
