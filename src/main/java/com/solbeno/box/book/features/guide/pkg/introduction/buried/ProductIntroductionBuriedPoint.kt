/*
 * Sends analytics events for the introduction pages through BuriedPoint.marker, and tags every
 * event with the same screen name.
 */
package com.solbeno.box.book.features.guide.pkg.introduction.buried

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint

import org.json.JSONObject

class ProductIntroductionBuriedPoint {

    private val screenName = "首次启动JOJOUP产品介绍页"

    /**
     * Records a page view, with pageNum sent as a string under custom_state.
     */
    fun buriedPageShowed(pageNum:Int){
        val dp = JSONObject().apply {
            put("\$screen_name",screenName)
            put("custom_state",pageNum.toString())
        }
        BuriedPoint.marker.trackViewScreen(dp)
    }

    fun buriedStartBtnClicked(){
        val dp = JSONObject().apply {
            put("\$screen_name",screenName)
            put("\$element_name","  首次启动JOJOUP产品介绍页_开始按钮_1")
        }
        BuriedPoint.marker.setClick(dp)
    }


}
