/*
 * Carries the emotion recognition setting code and offers checks that read codes 0, 1 and 2 as
 * hidden, shown and on, and shown but off.
 */
package com.solbeno.box.book.common.storage.data

data class SettingSwitchBean(
    val emotionDiscriminateSetting: Int? = null
) {

    companion object {
        //正常和接口数值对应的数值
        const val SETTING_NOT_SHOW_EMOTION = 0 //不展示，不允许开启
        const val SETTING_OPEN_EMOTION = 1 //展示，并且已经开启
        const val SETTING_CLOSE_EMOTION = 2 //展示，没有开启


        /**
         * 是否隐藏情绪识别开关，以下情况隐藏
         * （1）status 为null的时候
         * （2）status 为不允许开启时候
         */
        fun hideEmotionRecognitionSwitch(status: Int?): Boolean {
            // Any other code, including an unknown one, leaves the switch visible.
            return status == null || status == SETTING_NOT_SHOW_EMOTION
        }

        //判断是否已经开启情绪识别
        fun enableOpenEmotionRecognitionSwitch(status: Int?): Boolean {
            // Null, 2 and unknown codes all return false.
            return status == SETTING_OPEN_EMOTION
        }

    }


}
