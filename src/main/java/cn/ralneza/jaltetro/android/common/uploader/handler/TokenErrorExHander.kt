/*
 * Reacts to an upload token error by sending the user through logout and then login.
 */
package cn.ralneza.jaltetro.android.common.uploader.handler

import android.net.Uri
import cn.ralneza.android.core.base.routerfit.service.LoginService
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import com.alibaba.android.arouter.launcher.ARouter

class TokenErrorExHander(
    ex: Throwable,
    info: UploadInfo
) : AbsExceptionHandler(ex, info) {

    override fun handle() {
        jumpPage()
    }

    private fun jumpPage() {
        // The logout route opens first; then the login service, fetched through its router path,
        // starts the login flow.
        ARouter.getInstance()
            .build(Uri.parse("/featureLogin/logout"))
            .navigation()

        var loginService: LoginService =
            ARouter.getInstance().build("/featureLogin/service").navigation() as LoginService
        loginService.launchLogin()
    }
}
