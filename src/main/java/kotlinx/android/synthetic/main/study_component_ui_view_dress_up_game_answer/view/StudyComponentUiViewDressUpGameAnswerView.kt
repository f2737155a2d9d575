// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/study_component_ui_view_dress_up_game_answer.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.study_component_ui_view_dress_up_game_answer.view

import android.view.View

val View.container_big_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.container_big_fl)

val View.img_wrap_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.img_wrap_fl)

val View.img_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.img_iv)

val View.container_small_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.container_small_fl)

val View.img_wrap_small_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.img_wrap_small_fl)

val View.img_small_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.img_small_iv)

val View.cover_layer_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.cover_layer_fl)

val View.close_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.close_iv)

val View.guide_finger: com.airbnb.lottie.LottieAnimationView
    get() = findViewById<com.airbnb.lottie.LottieAnimationView>(com.solbeno.box.book.R.id.guide_finger)
