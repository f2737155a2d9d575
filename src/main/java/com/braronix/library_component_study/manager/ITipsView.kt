package com.braronix.library_component_study.manager

import com.braronix.common.studylib.model.TipsInfo
import com.braronix.library_component_study.service.OnTipsListener

/**
 * The hint shown on the board after a wrong answer; it tells its listener when it is done.
 */
interface ITipsView : IView<TipsInfo> {
    fun startTips(type: Int)

    fun endTips()

    fun setTipsListener(tipsListener: OnTipsListener?)
}
