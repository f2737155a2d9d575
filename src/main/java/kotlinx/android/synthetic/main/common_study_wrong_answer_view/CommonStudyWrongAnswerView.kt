// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_wrong_answer_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.common_study_wrong_answer_view

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * Every read runs findViewById again with no caching, so code that touches ivBg in a loop or on
 * each frame repeats the walk of the activity's window hierarchy; keep a local val when reading it
 * several times.
 */
val Activity.ivBg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBg)

/**
 * requireView() throws IllegalStateException while the fragment has no view, that is before
 * onCreateView returns or after onDestroyView, so read these Fragment getters only while the view
 * exists.
 */
val Fragment.ivBg: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBg)

/**
 * Searches the dialog's window, so it finds the view only once content has been set on that
 * dialog.
 */
val Dialog.ivBg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBg)

/**
 * The declared non-null type makes Kotlin check the platform-typed result, so a missing id fails
 * here with a NullPointerException at the access rather than later where the view is used.
 */
val Activity.layOuterContent: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layOuterContent)

val Fragment.layOuterContent: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layOuterContent)

val Dialog.layOuterContent: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layOuterContent)

/**
 * If several views in the hierarchy carry layContent, findViewById returns the first one its
 * depth-first search meets, so a screen holding two inflated copies of this layout always gets the
 * first copy's view.
 */
val Activity.layContent: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layContent)

val Fragment.layContent: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layContent)

val Dialog.layContent: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layContent)

val Activity.ivTop: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivTop)

val Fragment.ivTop: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivTop)

val Dialog.ivTop: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivTop)

/**
 * The type argument only sets the static type; if the view with this id is of another class, the
 * cast Kotlin inserts at the call throws ClassCastException on access.
 */
val Activity.svTop: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svTop)

val Fragment.svTop: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svTop)

val Dialog.svTop: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svTop)

val Activity.tvTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvTips)

val Fragment.tvTips: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvTips)

val Dialog.tvTips: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvTips)

/**
 * Each read returns whatever view holds the id now, so after the activity replaces its content the
 * property yields the new RecyclerView, while a reference stored earlier still points at the old
 * one.
 */
val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.recyclerView)

val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.recyclerView)

val Dialog.recyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.recyclerView)

val Activity.tvChallenge: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvChallenge)

val Fragment.tvChallenge: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvChallenge)

val Dialog.tvChallenge: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvChallenge)

/**
 * The same ids, read through the same app R, also have View getters in the .view package, so both
 * files must change together when the layout renames or retypes an id.
 */
val Activity.layRetry: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layRetry)

val Fragment.layRetry: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layRetry)

val Dialog.layRetry: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layRetry)

val Activity.tvRetry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvRetry)

val Fragment.tvRetry: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvRetry)

val Dialog.tvRetry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvRetry)

/**
 * Each id here has three getters, for Activity, Fragment and Dialog, which differ only in the
 * receiver and the Fragment's requireView step; an id added to the layout needs all three.
 */
val Activity.layNext: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layNext)

val Fragment.layNext: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layNext)

val Dialog.layNext: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.layNext)

val Activity.tvNext: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvNext)

val Fragment.tvNext: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvNext)

val Dialog.tvNext: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvNext)
