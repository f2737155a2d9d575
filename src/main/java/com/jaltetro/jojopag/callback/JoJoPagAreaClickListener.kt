package com.jaltetro.jojopag.callback

import com.jaltetro.jojopag.bean.JoJoPagLayerInfo

/**
 * Implemented by callers to learn which layer's area was tapped.
 */
interface JoJoPagAreaClickListener {

    /**
     * PAG 文件中某一个图层的区域被点击
     * @param layerInfo PAG文件中被点击区域的信息
     */
    fun onAreaClick(layerInfo: JoJoPagLayerInfo)
}
