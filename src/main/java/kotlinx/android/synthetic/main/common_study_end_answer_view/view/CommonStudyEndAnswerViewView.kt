// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_end_answer_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.common_study_end_answer_view.view

import android.view.View

val View.end_bg_image: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.end_bg_image)

val View.end_star_view: com.braronix.common.studylib.widget.endview.StudyStarView
    get() = findViewById<com.braronix.common.studylib.widget.endview.StudyStarView>(com.solbeno.box.book.R.id.end_star_view)

val View.correct_question_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.correct_question_num)

val View.error_question_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.error_question_num)

val View.correct_rate_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.correct_rate_num)

val View.time_tex: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.time_tex)

val View.end_text: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text)

val View.end_text_item: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_text_item)

val View.end_replay: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(com.solbeno.box.book.R.id.end_replay)

val View.end_next: androidx.appcompat.widget.AppCompatImageView
    get() = findViewById<androidx.appcompat.widget.AppCompatImageView>(com.solbeno.box.book.R.id.end_next)

val View.end_retry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.end_retry)
