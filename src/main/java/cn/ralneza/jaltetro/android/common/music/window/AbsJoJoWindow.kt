/*
 * Base for the floating windows that JoJoAppWindowManager handles. A subclass builds its view in
 * onCreateWindowView and may use the optional page, creation, hide and destroy hooks. The manager
 * instantiates it reflectively through a public constructor taking JoJoWindowConfig.
 */
package cn.ralneza.jaltetro.android.common.music.window

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

abstract class AbsJoJoWindow(val config: JoJoWindowConfig<AbsJoJoWindow>) {

    open fun performHide(activity: Activity?, fragment: Fragment?) {}

    abstract fun onCreateWindowView(context: Context, parent: ViewGroup? = null): View

    var attachActivity: WeakReference<Activity>? = null

    open fun currentWindow(activity: Activity?, fragment: Fragment?) {}

    open fun onCreated(context: Context) {}

    open fun onDestory(context: Context) {}

    open fun onDestroyDirect(context: Context) {}
}
