// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_view_wrong_cleared.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.common_study_view_wrong_cleared

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

val Activity.ivBg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBg)

val Fragment.ivBg: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBg)

val Dialog.ivBg: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivBg)

val Activity.svContent: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svContent)

val Fragment.svContent: com.opensource.svgaplayer.SVGAImageView
    get() = requireView().findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svContent)

val Dialog.svContent: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svContent)

val Activity.tvContent: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvContent)

val Fragment.tvContent: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvContent)

val Dialog.tvContent: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvContent)

val Activity.tvBtn: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvBtn)

val Fragment.tvBtn: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvBtn)

val Dialog.tvBtn: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvBtn)
