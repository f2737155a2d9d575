/*
 * Shows the environment switch layout, and the router annotation lets it open without a logged-in
 * user.
 */
package cn.ralneza.jaltetro.android.common.environment.ui

import cn.ralneza.android.core.base.appcompact.app.BaseActivity
import cn.ralneza.jaltetro.android.common.environment.R
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState

@RouterLoginState(needLogin = false)
class EnvironmentSwitchActivity : BaseActivity() {
    override fun bindLayoutId(): Int {
        return R.layout.activity_enviroment_switch
    }
}
