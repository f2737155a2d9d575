// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_lesson_end_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.common_lesson_end_view

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * The getter has no backing field, so every read runs Activity.findViewById again and walks the
 * window's view tree. It finds the view only after setContentView has installed a layout that
 * contains this id. A caller that touches the view several times in a row can keep the result in a
 * local instead.
 */
val Activity.lesson_end_bg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.lesson_end_bg)

/**
 * requireView() throws IllegalStateException whenever the fragment has no view, that is before
 * onCreateView has returned one or after onDestroyView. This variant can therefore only be read
 * between those two points, for example from onViewCreated.
 */
val Fragment.lesson_end_bg: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.lesson_end_bg)

/**
 * Dialog.findViewById searches the dialog's own window and not the activity behind it. The view is
 * found only when this layout was set as, or included in, the dialog's content.
 */
val Dialog.lesson_end_bg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.lesson_end_bg)

/**
 * The type argument makes the call cast the found view to SVGAImageView. If the layout puts a view
 * of another class under this id, the read fails with ClassCastException at this call rather than
 * returning a view of the wrong kind.
 */
val Activity.svga_loading: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svga_loading)

/**
 * All three receivers pass the same R.id.svga_loading constant, so the receiver only decides where
 * the search starts. Here it is the fragment's view, which sees only views inside the fragment,
 * while the Activity variant would also find this id elsewhere in the window.
 */
val Fragment.svga_loading: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svga_loading)

val Dialog.svga_loading: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svga_loading)

/**
 * The cast is to the declared class, so any subclass passes. For example, an AppCompatImageView
 * under iv_load_fail is returned by this ImageView-typed property, but callers see only ImageView
 * members.
 */
val Activity.iv_load_fail: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_load_fail)

/**
 * Any change made through the returned view must run on the thread that created the view
 * hierarchy, normally the main thread. Otherwise Android can reject it with
 * CalledFromWrongThreadException.
 */
val Fragment.iv_load_fail: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_load_fail)

val Dialog.iv_load_fail: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_load_fail)

/**
 * If this layout is included twice in one tree, both copies carry R.id.ll_accumulate_right, and
 * findViewById returns the first match in depth-first order. The second copy is reachable only
 * through the View-receiver property, called on that copy's root.
 */
val Activity.ll_accumulate_right: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_right)

val Fragment.ll_accumulate_right: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_right)

/**
 * The property name and the id name are kept equal. Renaming the id in the layout XML removes the
 * R.id field, and this line stops compiling until it is renamed here too.
 */
val Dialog.ll_accumulate_right: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_right)

val Activity.ll_accumulate_right_num_info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_right_num_info)

val Fragment.ll_accumulate_right_num_info: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_right_num_info)

val Dialog.ll_accumulate_right_num_info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_right_num_info)

/**
 * If the widget under this id in the layout is changed to a class that is not a RollingTextView,
 * the id still resolves but the cast fails at run time.
 */
val Activity.tv_accumulate_right_value: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.tv_accumulate_right_value)

val Fragment.tv_accumulate_right_value: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.tv_accumulate_right_value)

val Dialog.tv_accumulate_right_value: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.tv_accumulate_right_value)

val Activity.tv_total_right: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_right)

val Fragment.tv_total_right: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_right)

val Dialog.tv_total_right: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_right)

val Activity.progress_accumulate_right: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(com.solbeno.box.book.R.id.progress_accumulate_right)

val Fragment.progress_accumulate_right: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(com.solbeno.box.book.R.id.progress_accumulate_right)

val Dialog.progress_accumulate_right: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(com.solbeno.box.book.R.id.progress_accumulate_right)

/**
 * These five _correct properties parallel the five _right ones above, with the same view types but
 * separate ids. Changing one group therefore leaves the other untouched.
 */
val Activity.ll_accumulate_correct: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_correct)

val Fragment.ll_accumulate_correct: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_correct)

val Dialog.ll_accumulate_correct: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_correct)

val Activity.ll_accumulate_correct_num_info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_correct_num_info)

val Fragment.ll_accumulate_correct_num_info: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_correct_num_info)

val Dialog.ll_accumulate_correct_num_info: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_accumulate_correct_num_info)

val Activity.tv_accumulate_correct_value: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.tv_accumulate_correct_value)

val Fragment.tv_accumulate_correct_value: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.tv_accumulate_correct_value)

val Dialog.tv_accumulate_correct_value: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.tv_accumulate_correct_value)

val Activity.tv_total_correct: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_correct)

val Fragment.tv_total_correct: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_correct)

val Dialog.tv_total_correct: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_correct)

val Activity.progress_accumulate_correct: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(com.solbeno.box.book.R.id.progress_accumulate_correct)

val Fragment.progress_accumulate_correct: android.widget.ProgressBar
    get() = requireView().findViewById<android.widget.ProgressBar>(com.solbeno.box.book.R.id.progress_accumulate_correct)

val Dialog.progress_accumulate_correct: android.widget.ProgressBar
    get() = findViewById<android.widget.ProgressBar>(com.solbeno.box.book.R.id.progress_accumulate_correct)

/**
 * Naming ConstraintLayout here puts the androidx constraintlayout library on this file's compile
 * classpath, even if no caller ever reads the property.
 */
val Activity.cl_max_continuous_right: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.cl_max_continuous_right)

val Fragment.cl_max_continuous_right: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.cl_max_continuous_right)

val Dialog.cl_max_continuous_right: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.cl_max_continuous_right)

val Activity.iv_max_continuous_right_first: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_max_continuous_right_first)

val Fragment.iv_max_continuous_right_first: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_max_continuous_right_first)

val Dialog.iv_max_continuous_right_first: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_max_continuous_right_first)

val Activity.tv_continuous_right_value: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_continuous_right_value)

val Fragment.tv_continuous_right_value: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_continuous_right_value)

val Dialog.tv_continuous_right_value: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_continuous_right_value)

val Activity.iv_max_continuous_right_end: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_max_continuous_right_end)

val Fragment.iv_max_continuous_right_end: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_max_continuous_right_end)

val Dialog.iv_max_continuous_right_end: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_max_continuous_right_end)

val Activity.iv_no_continuous_right: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_no_continuous_right)

val Fragment.iv_no_continuous_right: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_no_continuous_right)

val Dialog.iv_no_continuous_right: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_no_continuous_right)

val Activity.tv_total_duration: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_duration)

val Fragment.tv_total_duration: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_duration)

val Dialog.tv_total_duration: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_duration)

val Activity.tv_function_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_retry)

val Fragment.tv_function_retry: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_retry)

val Dialog.tv_function_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_retry)

/**
 * tv_function_complete and tv_function_complete_grey are distinct ids, so each lookup returns its
 * own TextView, and neither read sees the other view's visibility or text.
 */
val Activity.tv_function_complete: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_complete)

val Fragment.tv_function_complete: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_complete)

val Dialog.tv_function_complete: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_complete)

val Activity.tv_function_complete_grey: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_complete_grey)

/**
 * A delayed callback that reads this after onDestroyView throws IllegalStateException from
 * requireView() rather than getting back a stale view.
 */
val Fragment.tv_function_complete_grey: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_complete_grey)

val Dialog.tv_function_complete_grey: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_function_complete_grey)
