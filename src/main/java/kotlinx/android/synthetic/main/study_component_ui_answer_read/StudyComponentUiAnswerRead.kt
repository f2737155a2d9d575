// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/study_component_ui_answer_read.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.study_component_ui_answer_read

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

val Activity.read_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.read_title)

val Fragment.read_title: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.read_title)

val Dialog.read_title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.read_title)

val Activity.read_voice_mark_view: com.braronix.common.studylib.widget.VoiceMarkView
    get() = findViewById<com.braronix.common.studylib.widget.VoiceMarkView>(com.solbeno.box.book.R.id.read_voice_mark_view)

val Fragment.read_voice_mark_view: com.braronix.common.studylib.widget.VoiceMarkView
    get() = requireView().findViewById<com.braronix.common.studylib.widget.VoiceMarkView>(com.solbeno.box.book.R.id.read_voice_mark_view)

val Dialog.read_voice_mark_view: com.braronix.common.studylib.widget.VoiceMarkView
    get() = findViewById<com.braronix.common.studylib.widget.VoiceMarkView>(com.solbeno.box.book.R.id.read_voice_mark_view)

val Activity.read_content: com.braronix.commonres.widget.text.JustTextView
    get() = findViewById<com.braronix.commonres.widget.text.JustTextView>(com.solbeno.box.book.R.id.read_content)

val Fragment.read_content: com.braronix.commonres.widget.text.JustTextView
    get() = requireView().findViewById<com.braronix.commonres.widget.text.JustTextView>(com.solbeno.box.book.R.id.read_content)

val Dialog.read_content: com.braronix.commonres.widget.text.JustTextView
    get() = findViewById<com.braronix.commonres.widget.text.JustTextView>(com.solbeno.box.book.R.id.read_content)
