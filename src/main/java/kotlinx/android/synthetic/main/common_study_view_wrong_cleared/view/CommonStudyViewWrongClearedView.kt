// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_view_wrong_cleared.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.common_study_view_wrong_cleared.view

import android.view.View

val View.ivBg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBg)

val View.svContent: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svContent)

val View.tvContent: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvContent)

val View.tvBtn: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvBtn)
