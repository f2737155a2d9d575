// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_end_energy_stone_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.common_study_end_energy_stone_view

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * Lets Activity, Fragment and Dialog code read each view id of the energy stone end screen as a
 * typed extension property, with three receivers per id. Each read performs a new findViewById,
 * and nothing is stored between reads. The Fragment forms go through requireView() and search only
 * the fragment's root, while the Activity and Dialog forms search their whole window.
 */
val Activity.bg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.bg)

val Fragment.bg: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.bg)

val Dialog.bg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.bg)

val Activity.svg_top_icon: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svg_top_icon)

val Fragment.svg_top_icon: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svg_top_icon)

val Dialog.svg_top_icon: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svg_top_icon)

val Activity.svg_top_icon_temp: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svg_top_icon_temp)

val Fragment.svg_top_icon_temp: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svg_top_icon_temp)

val Dialog.svg_top_icon_temp: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svg_top_icon_temp)

/**
 * The read casts whatever view carries view_stone_energy_info to StudyEndEnergyStoneFlyView, so a
 * view of a different class there throws ClassCastException at the read.
 */
val Activity.view_stone_energy_info: com.braronix.common.studylib.widget.energystone.StudyEndEnergyStoneFlyView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.StudyEndEnergyStoneFlyView>(com.solbeno.box.book.R.id.view_stone_energy_info)

val Fragment.view_stone_energy_info: com.braronix.common.studylib.widget.energystone.StudyEndEnergyStoneFlyView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.energystone.StudyEndEnergyStoneFlyView>(com.solbeno.box.book.R.id.view_stone_energy_info)

val Dialog.view_stone_energy_info: com.braronix.common.studylib.widget.energystone.StudyEndEnergyStoneFlyView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.StudyEndEnergyStoneFlyView>(com.solbeno.box.book.R.id.view_stone_energy_info)

/**
 * rv_base returns the RecyclerView instance itself. An adapter or layout manager set on it stays
 * on that view across reads, because only the lookup is repeated, not the setup.
 */
val Activity.rv_base: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.rv_base)

val Fragment.rv_base: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.rv_base)

val Dialog.rv_base: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.rv_base)

/**
 * The rank and read-paper packages also declare end_retry, and they read the same R.id.end_retry
 * constant. The Activity form here therefore returns whichever end_retry view the window search
 * reaches first, whatever screen it belongs to.
 */
val Activity.end_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_retry)

val Fragment.end_retry: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_retry)

val Dialog.end_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_retry)

/**
 * next_step is a different id from next_view in the count package, so the two properties resolve
 * to different views.
 */
val Activity.next_step: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.next_step)

/**
 * A read before onCreateView returns or after onDestroyView throws IllegalStateException from
 * requireView() instead of yielding null.
 */
val Fragment.next_step: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.next_step)

val Dialog.next_step: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.next_step)
