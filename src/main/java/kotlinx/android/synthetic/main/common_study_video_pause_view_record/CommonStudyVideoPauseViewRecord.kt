// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_video_pause_view_record.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.common_study_video_pause_view_record

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

val Activity.pause_record_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.pause_record_list)

val Fragment.pause_record_list: androidx.recyclerview.widget.RecyclerView
    get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.pause_record_list)

val Dialog.pause_record_list: androidx.recyclerview.widget.RecyclerView
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.solbeno.box.book.R.id.pause_record_list)

val Activity.video_ready_txt: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.video_ready_txt)

val Fragment.video_ready_txt: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.video_ready_txt)

val Dialog.video_ready_txt: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.video_ready_txt)
