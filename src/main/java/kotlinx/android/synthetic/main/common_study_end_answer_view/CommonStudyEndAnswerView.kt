// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_end_answer_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.common_study_end_answer_view

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * R.id.end_bg_image is also read by the common_study_end_continuous_right_view properties, because
 * both layouts use this id. When both layouts sit in one tree, findViewById returns whichever
 * comes first in depth-first order.
 */
val Activity.end_bg_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.end_bg_image)

/**
 * Star-importing both this package and common_study_end_continuous_right_view makes the shared
 * names ambiguous for the same receiver. A file needing both should import the wanted property by
 * name, which takes precedence over a star import, or alias it with import-as.
 */
val Fragment.end_bg_image: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.end_bg_image)

val Dialog.end_bg_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.end_bg_image)

val Activity.end_star_view: com.braronix.common.studylib.widget.endview.StudyStarView
    get() = findViewById<com.braronix.common.studylib.widget.endview.StudyStarView>(com.solbeno.box.book.R.id.end_star_view)

val Fragment.end_star_view: com.braronix.common.studylib.widget.endview.StudyStarView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.endview.StudyStarView>(com.solbeno.box.book.R.id.end_star_view)

val Dialog.end_star_view: com.braronix.common.studylib.widget.endview.StudyStarView
    get() = findViewById<com.braronix.common.studylib.widget.endview.StudyStarView>(com.solbeno.box.book.R.id.end_star_view)

val Activity.correct_question_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.correct_question_num)

val Fragment.correct_question_num: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.correct_question_num)

val Dialog.correct_question_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.correct_question_num)

val Activity.error_question_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.error_question_num)

val Fragment.error_question_num: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.error_question_num)

val Dialog.error_question_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.error_question_num)

val Activity.correct_rate_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.correct_rate_num)

val Fragment.correct_rate_num: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.correct_rate_num)

val Dialog.correct_rate_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.correct_rate_num)

val Activity.time_tex: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.time_tex)

val Fragment.time_tex: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.time_tex)

val Dialog.time_tex: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.time_tex)

/**
 * end_text and end_text_item are shared with the continuous-right layout, and both packages type
 * them as TextView. Either package's property therefore accepts the view, whichever layout
 * supplied it.
 */
val Activity.end_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text)

val Fragment.end_text: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text)

val Dialog.end_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text)

val Activity.end_text_item: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text_item)

val Fragment.end_text_item: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text_item)

val Dialog.end_text_item: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text_item)

/**
 * This property is typed AppCompatImageView, while the continuous-right package types the same id
 * as ImageView. If the view found under end_replay is not an AppCompatImageView, for example one
 * from the other layout that comes first in the tree, this cast fails while the other package's
 * property succeeds.
 */
val Activity.end_replay: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(com.solbeno.box.book.R.id.end_replay)

val Fragment.end_replay: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(com.solbeno.box.book.R.id.end_replay)

val Dialog.end_replay: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(com.solbeno.box.book.R.id.end_replay)

val Activity.end_next: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(com.solbeno.box.book.R.id.end_next)

val Fragment.end_next: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById<androidx.appcompat.widget.AppCompatImageView>(com.solbeno.box.book.R.id.end_next)

val Dialog.end_next: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(com.solbeno.box.book.R.id.end_next)

val Activity.end_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_retry)

/**
 * Reached from a Fragment, this works only while the fragment's view exists. A click handler that
 * runs after onDestroyView and reads it throws IllegalStateException from requireView().
 */
val Fragment.end_retry: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_retry)

/**
 * Every property in this package is a pure lookup with no caching or state. Adding an id means
 * adding three declarations, one per receiver, all with the same id constant and type.
 */
val Dialog.end_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_retry)
