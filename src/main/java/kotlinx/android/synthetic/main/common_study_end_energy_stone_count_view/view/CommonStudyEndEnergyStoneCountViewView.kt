// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/common_study_end_energy_stone_count_view.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.common_study_end_energy_stone_count_view.view

import android.view.View

val View.energy_error_count_content: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.energy_error_count_content)

val View.title: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.title)

val View.cl_study_end_count_num: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewById<androidx.constraintlayout.widget.ConstraintLayout>(com.solbeno.box.book.R.id.cl_study_end_count_num)

val View.rightNum: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.rightNum)

val View.errorNum: com.braronix.common.studylib.widget.energystone.RollingTextView
    get() = findViewById<com.braronix.common.studylib.widget.energystone.RollingTextView>(com.solbeno.box.book.R.id.errorNum)

val View.answer_txt_tip: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.answer_txt_tip)

val View.getEnergyNumView: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.getEnergyNumView)

val View.count_energy_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.count_energy_icon)

val View.numView: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.numView)

val View.energyHaveCountNum: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.energyHaveCountNum)

val View.svgjojo: com.opensource.svgaplayer.SVGAImageView
    get() = findViewById<com.opensource.svgaplayer.SVGAImageView>(com.solbeno.box.book.R.id.svgjojo)

val View.energyRetry_view: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.energyRetry_view)

val View.energyRetryIcon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.energyRetryIcon)

val View.energyRetry: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.energyRetry)

val View.energyNext_view: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.energyNext_view)

val View.next_view: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.next_view)
