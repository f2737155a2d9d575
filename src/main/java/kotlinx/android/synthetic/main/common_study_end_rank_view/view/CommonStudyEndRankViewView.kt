// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_end_rank_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.common_study_end_rank_view.view

import android.view.View

val View.end_bg_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.end_bg_image)

val View.end_svga_image: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.end_svga_image)

val View.end_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text)

val View.end_text_item: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text_item)

val View.end_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_retry)
