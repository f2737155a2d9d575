// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_lesson_end_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.common_lesson_end_view.view

import android.view.View

/**
 * View.findViewById searches only the receiver and its descendants and needs no window. It
 * therefore works on a view just inflated from this layout and not yet attached. Call it on the
 * layout's root, because a child of the root misses its siblings.
 */
val View.lesson_end_bg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.lesson_end_bg)

/**
 * View.findViewById checks the receiver itself before its children, so calling this on a view
 * whose own id is svga_loading returns that same view.
 */
val View.svga_loading: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svga_loading)

val View.iv_load_fail: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_load_fail)

/**
 * Where several copies of this layout exist, such as rows of a list, each root finds only its own
 * copy. The Activity-level property of the same name would stop at the first copy in the window.
 */
val View.ll_accumulate_right: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_right)

val View.ll_accumulate_right_num_info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_right_num_info)

/**
 * This shares its name with the Activity, Fragment and Dialog properties of the
 * common_lesson_end_view package, but its receiver is View. Inside a View subclass the unqualified
 * name resolves to this one.
 */
val View.tv_accumulate_right_value: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.tv_accumulate_right_value)

val View.tv_total_right: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_right)

val View.progress_accumulate_right: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(com.solbeno.box.book.R.id.progress_accumulate_right)

val View.ll_accumulate_correct: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_correct)

val View.ll_accumulate_correct_num_info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_correct_num_info)

val View.tv_accumulate_correct_value: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.tv_accumulate_correct_value)

val View.tv_total_correct: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_correct)

/**
 * Each read repeats the traversal. Code that updates this progress bar on every animation frame
 * pays one search per frame unless it keeps the view.
 */
val View.progress_accumulate_correct: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(com.solbeno.box.book.R.id.progress_accumulate_correct)

val View.cl_max_continuous_right: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.cl_max_continuous_right)

val View.iv_max_continuous_right_first: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_max_continuous_right_first)

val View.tv_continuous_right_value: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_continuous_right_value)

val View.iv_max_continuous_right_end: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_max_continuous_right_end)

val View.iv_no_continuous_right: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_no_continuous_right)

val View.tv_total_duration: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_duration)

val View.tv_function_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_retry)

val View.tv_function_complete: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_complete)

/**
 * Changing this id's view class in the layout XML means updating the type here as well. The id
 * alone keeps compiling, so a mismatch shows up only at run time as a cast failure.
 */
val View.tv_function_complete_grey: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_complete_grey)
