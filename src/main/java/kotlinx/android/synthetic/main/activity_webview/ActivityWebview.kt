// Stand-in for what the Kotlin Android Extensions compiler plugin (kotlin-android-extensions,
// "synthetic" view properties) generated for the layout res/layout/activity_webview.xml. The plugin does not
// exist for Maven or Kotlin 1.9, so these are the properties it made, written out: one per view id
// of the layout, typed as the view in the layout, found with findViewById (the ids are in every R
// that aapt writes; the app's R is used).

@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * Each read runs findViewById again on the activity's window and keeps nothing, so code that
 * touches a view many times in a row can hold it in a local instead; before setContentView there
 * is nothing to find.
 */
val Activity.tvTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvTitle)

/**
 * requireView throws IllegalStateException when the fragment has no view, that is before
 * onCreateView has returned or after onDestroyView, so read these only between those points.
 */
val Fragment.tvTitle: android.widget.TextView
    get() = requireView().findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvTitle)

/**
 * The dialog searches only its own window, so this finds tvTitle only when the dialog's content
 * holds that id, not through the activity that shows it.
 */
val Dialog.tvTitle: android.widget.TextView
    get() = findViewById<android.widget.TextView>(com.solbeno.box.book.R.id.tvTitle)

/**
 * The type is fixed by the getter: if the view under this id is of another class, the read fails
 * with ClassCastException rather than returning null.
 */
val Activity.mToolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById<androidx.appcompat.widget.Toolbar>(com.solbeno.box.book.R.id.mToolbar)

val Fragment.mToolbar: androidx.appcompat.widget.Toolbar
    get() = requireView().findViewById<androidx.appcompat.widget.Toolbar>(com.solbeno.box.book.R.id.mToolbar)

val Dialog.mToolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById<androidx.appcompat.widget.Toolbar>(com.solbeno.box.book.R.id.mToolbar)

/**
 * The three receivers of one id differ only in where the search starts; the id, the view type and
 * the result for a found view are the same.
 */
val Activity.publicContainer: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.publicContainer)

val Fragment.publicContainer: android.widget.FrameLayout
    get() = requireView().findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.publicContainer)

val Dialog.publicContainer: android.widget.FrameLayout
    get() = findViewById<android.widget.FrameLayout>(com.solbeno.box.book.R.id.publicContainer)

val Activity.shareMenu: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.shareMenu)

val Fragment.shareMenu: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.shareMenu)

val Dialog.shareMenu: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.shareMenu)

val Activity.moreMenu: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.moreMenu)

val Fragment.moreMenu: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.moreMenu)

val Dialog.moreMenu: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.moreMenu)

/**
 * Names here may match names in other layout packages; a file importing two such packages must
 * pick one by import, or the call is ambiguous.
 */
val Activity.ivWebClose: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivWebClose)

val Fragment.ivWebClose: android.widget.ImageView
    get() = requireView().findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivWebClose)

val Dialog.ivWebClose: android.widget.ImageView
    get() = findViewById<android.widget.ImageView>(com.solbeno.box.book.R.id.ivWebClose)

val Activity.menuBar: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.menuBar)

val Fragment.menuBar: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.menuBar)

val Dialog.menuBar: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.menuBar)

val Activity.toolbarLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.toolbarLayout)

val Fragment.toolbarLayout: android.widget.LinearLayout
    get() = requireView().findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.toolbarLayout)

/**
 * A view id added to the layout needs three properties like these, with the getter's type equal to
 * the view class the layout declares.
 */
val Dialog.toolbarLayout: android.widget.LinearLayout
    get() = findViewById<android.widget.LinearLayout>(com.solbeno.box.book.R.id.toolbarLayout)
