package cn.ralneza.jaltetro.android.common.video.controller

import android.view.View

/** Decides which controls of a control view are shown and animated. Written from its callers. */
interface ICtlViewVisibilityController {
    fun configView(findView: (id: Int) -> View?)
    fun onAddAnimatorView(findView: (Int) -> View?, postAction: (View) -> Unit)
    fun onAddLockAnimatorView(findView: (Int) -> View?, postAction: (View) -> Unit)
    fun onShowWithAnimation(target: View): Boolean
    fun onHideWithAnimation(target: View): Boolean
}
