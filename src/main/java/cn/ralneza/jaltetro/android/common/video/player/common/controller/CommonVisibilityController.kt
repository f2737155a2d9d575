/*
 * Decides which player control views are shown and which join the show/hide animations, using a
 * per-instance list of VideoControlViewCtl entries with defaultCtlViewList as a fallback. Entries
 * in ctlList take priority. Any default entry whose viewId also appears in ctlList is skipped, so
 * each view is handled once, by its override. configView applies initial visibility, and the two
 * onAdd methods hand eligible views to the caller's postAction for the unlocked or locked
 * animator. The show/hide callbacks answer from the first matching entry.
 */
package cn.ralneza.jaltetro.android.common.video.player.common.controller

import android.view.View
import cn.ralneza.android.core.base.util.ktx.gone

class CommonVisibilityController(
    init: () -> List<VideoControlViewCtl> = { commonVisibilityInit() },
) : BaseCtlViewVisibilityController() {

    // Evaluated once at construction, so init is not called again later.
    val ctlList: List<VideoControlViewCtl> = kotlin.run {
        init().toMutableList()
    }

    // Rebuilt from ctlList on every access, and used to drop default entries that ctlList already
    // covers.
    private val ctlIds
        get() = kotlin.run {
            ctlList.flatMap {
                listOf(it.viewId)
            }
        }

    override fun configView(findView: (id: Int) -> View?) {
        ctlList.forEach {
            findView.invoke(it.viewId)?.apply {
                // A shown entry gets its declared initial visibility, while a hidden one is always
                // made gone.
                if (it.isShow) {
                    visibility = it.viewInitVisibility
                } else {
                    gone()
                }
            }
        }

        // Views that findView cannot resolve (null) are skipped here, as in the ctlList loop
        // above.
        defaultCtlViewList.filter { !(ctlIds.contains(it.viewId)) }.forEach {
            findView.invoke(it.viewId)?.apply {
                if (it.isShow) {
                    visibility = it.viewInitVisibility
                } else {
                    gone()
                }

            }
        }
    }

    override fun onAddAnimatorView(
        findView: (Int) -> View?,
        postAction: (View) -> Unit,
    ) {
        ctlList.handleVisibility(findView, postAction, isLockAnimator = false)

        defaultCtlViewList.filter { !(ctlIds.contains(it.viewId)) }
            .handleVisibility(findView, postAction, isLockAnimator = false)
    }

    override fun onAddLockAnimatorView(
        findView: (Int) -> View?,
        postAction: (View) -> Unit,
    ) {
        ctlList.handleVisibility(findView, postAction, isLockAnimator = true)

        defaultCtlViewList.filter { !(ctlIds.contains(it.viewId)) }
            .handleVisibility(findView, postAction, isLockAnimator = true)
    }


    // Returns isShow of the first ctlList entry with the target's id, else of the first matching
    // default entry, else false for views neither list knows.
    override fun onShowWithAnimation(target: View): Boolean {
        return ctlList.handleTargetViewVisibility(target)
            ?: defaultCtlViewList.handleTargetViewVisibility(target)
            ?: false
    }

    // Answers exactly like onShowWithAnimation, from the same isShow flags.
    override fun onHideWithAnimation(target: View): Boolean {
        return ctlList.handleTargetViewVisibility(target)
            ?: defaultCtlViewList.handleTargetViewVisibility(target)
            ?: false
    }


    private fun List<VideoControlViewCtl>.handleTargetViewVisibility(target: View): Boolean? {
        return this.firstOrNull { target.id == it.viewId }?.run {
            isShow
        }
    }

    private fun List<VideoControlViewCtl>.handleVisibility(
        findView: (Int) -> View?,
        postAction: (View) -> Unit,
        isLockAnimator: Boolean,
    ) {
        this.forEach {
            findView.invoke(it.viewId)?.apply {

                // Picks the flag for the animator being filled, so a view can join the unlocked
                // animator but not the locked one, or the reverse.
                val isAdd =
                    if (isLockAnimator)
                        it.addToLockAnimator
                    else it.addToUnLockAnimator

                // Hidden entries never join an animator, even when their add flag is set.
                if (it.isShow && isAdd) {
                    postAction.invoke(this)
                }
            }
        }
    }
}
