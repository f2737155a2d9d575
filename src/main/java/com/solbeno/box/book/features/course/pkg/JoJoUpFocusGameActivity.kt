/*
 * Extends the focus game screen to register the guest interceptor with mExtra before the parent
 * sets up the Unity view controller, so the interceptor is already in place.
 */
package com.solbeno.box.book.features.course.pkg

import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState

import com.braronix.app_step_32_focusgame.mvp.ui.FocusGameActivity

@RouterLoginState(needLogin = false)
class JoJoUpFocusGameActivity : FocusGameActivity() {

    override fun initUnityViewController() {
        GameGuestManager.registerInterceptor(mExtra)
        super.initUnityViewController()
    }

}
