// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_end_energy_stone_count_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.common_study_end_energy_stone_count_view

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * Gives Activity, Fragment and Dialog code typed access to each view id of the energy stone count
 * screen, with one extension property per id and receiver. Nothing is cached: each read runs a new
 * findViewById. The Activity and Dialog forms search their receiver's whole window, the Fragment
 * form searches only the root from requireView(), and the sibling .view package searches beneath a
 * given View. The properties hold no state, so the only ordering rule is the lifecycle: the view
 * must exist before it is read.
 */
val Activity.energy_error_count_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.energy_error_count_content)

/**
 * requireView() throws IllegalStateException when the fragment has no view, for example when this
 * is read in onCreate before onCreateView returns or after onDestroyView, so read the Fragment
 * forms only between those two callbacks.
 */
val Fragment.energy_error_count_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.energy_error_count_content)

/**
 * Dialog.findViewById looks through the dialog's window, so the view is found only once the
 * dialog's content is set. A read before that finds nothing and fails with a NullPointerException,
 * because the declared type is non-null.
 */
val Dialog.energy_error_count_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.energy_error_count_content)

/**
 * The Activity and Dialog forms return the first view with id title that the search reaches
 * anywhere in the receiver's hierarchy. If another layout in the same window also uses that id,
 * the result may not be the one in the count view.
 */
val Activity.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.title)

val Fragment.title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.title)

val Dialog.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.title)

/**
 * The type argument only casts the result. If the view carrying cl_study_end_count_num were a
 * different layout class, the read would throw ClassCastException instead of returning null.
 */
val Activity.cl_study_end_count_num: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.cl_study_end_count_num)

val Fragment.cl_study_end_count_num: androidx.constraintlayout.widget.ConstraintLayout
    get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.cl_study_end_count_num)

val Dialog.cl_study_end_count_num: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.cl_study_end_count_num)

/**
 * Each read walks the tree again. A method that reads Activity.rightNum three times performs three
 * lookups, so keeping the result in a local val is cheaper and gives the same view while the
 * hierarchy is unchanged.
 */
val Activity.rightNum: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.rightNum)

val Fragment.rightNum: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.rightNum)

val Dialog.rightNum: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.rightNum)

/**
 * rightNum and errorNum share the RollingTextView type but have separate ids, so each property
 * reaches only its own view.
 */
val Activity.errorNum: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.errorNum)

val Fragment.errorNum: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.errorNum)

val Dialog.errorNum: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.errorNum)

val Activity.answer_txt_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.answer_txt_tip)

val Fragment.answer_txt_tip: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.answer_txt_tip)

val Dialog.answer_txt_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.answer_txt_tip)

/**
 * Despite the leading get, this is a property holding a LinearLayout, and Kotlin code reads it
 * without parentheses.
 */
val Activity.getEnergyNumView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.getEnergyNumView)

val Fragment.getEnergyNumView: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.getEnergyNumView)

val Dialog.getEnergyNumView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.getEnergyNumView)

val Activity.count_energy_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.count_energy_icon)

val Fragment.count_energy_icon: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.count_energy_icon)

val Dialog.count_energy_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.count_energy_icon)

val Activity.numView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.numView)

val Fragment.numView: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.numView)

val Dialog.numView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.numView)

/**
 * findViewById hands back the view that is in the hierarchy, so setting text on the result of
 * energyHaveCountNum or numView changes what is on screen directly.
 */
val Activity.energyHaveCountNum: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.energyHaveCountNum)

val Fragment.energyHaveCountNum: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.energyHaveCountNum)

val Dialog.energyHaveCountNum: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.energyHaveCountNum)

/**
 * A Dialog has its own window. If svgjojo sits in a dialog's content, only the Dialog form finds
 * it, and the Activity form's search of the activity window comes back empty, so the read fails.
 */
val Activity.svgjojo: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svgjojo)

val Fragment.svgjojo: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svgjojo)

val Dialog.svgjojo: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svgjojo)

/**
 * energyRetry_view, energyRetryIcon and energyRetry are three distinct ids with three separate
 * lookups that return a LinearLayout, an ImageView and a TextView. Because the names differ only
 * by suffix, picking the wrong one can still compile when only View members are used.
 */
val Activity.energyRetry_view: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.energyRetry_view)

val Fragment.energyRetry_view: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.energyRetry_view)

val Dialog.energyRetry_view: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.energyRetry_view)

val Activity.energyRetryIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.energyRetryIcon)

val Fragment.energyRetryIcon: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.energyRetryIcon)

val Dialog.energyRetryIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.energyRetryIcon)

val Activity.energyRetry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.energyRetry)

val Fragment.energyRetry: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.energyRetry)

val Dialog.energyRetry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.energyRetry)

/**
 * energyNext_view is a LinearLayout and next_view is a TextView. Each property returns only the
 * view that carries its own id.
 */
val Activity.energyNext_view: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.energyNext_view)

val Fragment.energyNext_view: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.energyNext_view)

val Dialog.energyNext_view: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.energyNext_view)

val Activity.next_view: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.next_view)

/**
 * The getter keeps nothing between reads. A reference stored in a field goes stale after
 * onDestroyView, while reading next_view again after the view is recreated returns the new view.
 */
val Fragment.next_view: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.next_view)

val Dialog.next_view: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.next_view)
