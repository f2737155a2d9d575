package com.braronix.JalteTro.jojo_teenage_plug.dialog

/**
 * 描述: 青少年弹窗回调
 */
interface TeenageVerificationListener {

    //验证成功
    fun onVerifySuccess()

    //验证失败
    fun onVerifyFailure(code: Int, msg: String?)

    //忘记密码
    fun onForgetPassword()

    //点击关闭
    fun onCancel()
}
