// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/study_component_ui_answer_read_guide_dialog.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.study_component_ui_answer_read_guide_dialog.view

import android.view.View

val View.svga_image: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svga_image)

val View.button_ok: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.button_ok)
