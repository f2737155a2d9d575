// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_video_pause_view_image.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.common_study_video_pause_view_image.view

import android.view.View

val View.video_ready_Img: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.video_ready_Img)

val View.video_ready_txt: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.video_ready_txt)
