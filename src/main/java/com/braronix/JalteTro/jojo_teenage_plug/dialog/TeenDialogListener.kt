package com.braronix.JalteTro.jojo_teenage_plug.dialog

/**
 * 描述: 开启青少年模式弹窗回调
 */
interface TeenDialogListener {

    //点击开启
    fun onConfirm()

    //点击取消
    fun onCancel()
}
