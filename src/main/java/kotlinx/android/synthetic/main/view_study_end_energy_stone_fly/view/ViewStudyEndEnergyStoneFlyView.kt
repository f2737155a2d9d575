// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/view_study_end_energy_stone_fly.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

package kotlinx.android.synthetic.main.view_study_end_energy_stone_fly.view

import android.view.View

val View.rl_add_container: android.widget.RelativeLayout
    get() = findViewById<android.widget.RelativeLayout>(com.solbeno.box.book.R.id.rl_add_container)

val View.iv_add_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_add_icon)

val View.tv_add_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_add_num)

val View.ll_total_container: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.ll_total_container)

val View.iv_total_icon: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.iv_total_icon)

val View.tv_total_num: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tv_total_num)
