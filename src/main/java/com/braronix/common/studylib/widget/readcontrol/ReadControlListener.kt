package com.braronix.common.studylib.widget.readcontrol

/** What the reading controls report to their screen: the chosen speed, font size and page mode. */
interface ReadControlListener {
    fun onShowControlView(type: Int)
    fun onSpeedClick(speed: Float, speedStr: String)
    fun onCloseStar(isShowBar: Boolean)
    fun onClose(isCloseBar: Boolean)
    fun onFontSizeClick(fontSize: Int)
    fun onPageClick(isAuto: Boolean)
}
