package com.braronix.common.studylib.widget.readcontrol

/** The reading controls (ReadControlView) as a reading screen drives them. */
interface IReadControlView {
    fun getSpeed(): Float
    fun isShowBar(): Boolean
    fun show()
    fun hide()
    fun hidePageView()
    fun setPageViewEnable(isEnable: Boolean)
    fun setSpeedEnable(isEnable: Boolean)
    fun hideSpeedView()
    fun setControlListener(l: ReadControlListener?)
    fun destroy()
}
