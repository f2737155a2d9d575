// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/study_component_ui_answer_read_guide_dialog.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.study_component_ui_answer_read_guide_dialog

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

val Activity.svga_image: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svga_image)

val Fragment.svga_image: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svga_image)

val Dialog.svga_image: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svga_image)

val Activity.button_ok: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.button_ok)

val Fragment.button_ok: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.button_ok)

val Dialog.button_ok: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.button_ok)
