// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/study_component_ui_view_dress_up_game_answer.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.study_component_ui_view_dress_up_game_answer

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * The .view package also reads R.id.container_big_fl from the app's R, so a rename of this id in
 * the layout has to be made in both files.
 */
val Activity.container_big_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.container_big_fl)

/**
 * Going through requireView() means a call from onCreate, or after onDestroyView, throws
 * IllegalStateException rather than returning null.
 */
val Fragment.container_big_fl: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.container_big_fl)

val Dialog.container_big_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.container_big_fl)

val Activity.img_wrap_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.img_wrap_fl)

val Fragment.img_wrap_fl: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.img_wrap_fl)

val Dialog.img_wrap_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.img_wrap_fl)

/**
 * A fresh findViewById runs on every access, so setting several properties on this ImageView
 * through the getter repeats the hierarchy walk each time.
 */
val Activity.img_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.img_iv)

val Fragment.img_iv: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.img_iv)

val Dialog.img_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.img_iv)

/**
 * If the layout swaps this FrameLayout for another ViewGroup, the type named here must change too,
 * or every access throws ClassCastException.
 */
val Activity.container_small_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.container_small_fl)

val Fragment.container_small_fl: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.container_small_fl)

val Dialog.container_small_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.container_small_fl)

val Activity.img_wrap_small_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.img_wrap_small_fl)

val Fragment.img_wrap_small_fl: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.img_wrap_small_fl)

val Dialog.img_wrap_small_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.img_wrap_small_fl)

val Activity.img_small_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.img_small_iv)

val Fragment.img_small_iv: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.img_small_iv)

val Dialog.img_small_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.img_small_iv)

/**
 * Activity lookups search the whole window content, so a view with id cover_layer_fl from any
 * layout inflated into the activity satisfies this getter.
 */
val Activity.cover_layer_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.cover_layer_fl)

val Fragment.cover_layer_fl: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.cover_layer_fl)

val Dialog.cover_layer_fl: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.cover_layer_fl)

val Activity.close_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.close_iv)

val Fragment.close_iv: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.close_iv)

val Dialog.close_iv: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.close_iv)

/**
 * Typed as the Lottie library's LottieAnimationView, so callers reach its animation methods
 * directly without a cast.
 */
val Activity.guide_finger: com.airbnb.lottie.LottieAnimationView
    get() = findViewById<com.airbnb.lottie.LottieAnimationView>(com.solbeno.box.book.R.id.guide_finger)

val Fragment.guide_finger: com.airbnb.lottie.LottieAnimationView
    get() = requireView().findViewById<com.airbnb.lottie.LottieAnimationView>(com.solbeno.box.book.R.id.guide_finger)

/**
 * A missing id makes this non-null getter throw at the access, because Kotlin checks the
 * platform-typed findViewById result against the declared type.
 */
val Dialog.guide_finger: com.airbnb.lottie.LottieAnimationView
    get() = findViewById<com.airbnb.lottie.LottieAnimationView>(com.solbeno.box.book.R.id.guide_finger)
