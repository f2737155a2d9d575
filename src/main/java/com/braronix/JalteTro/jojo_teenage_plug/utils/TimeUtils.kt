package com.braronix.JalteTro.jojo_teenage_plug.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats use the device's default time zone and locale, so one instant can give different day
 * keys on different devices.
 */
object TimeUtils {

    /**
     * 毫秒时戳 转 yyyyMMdd
     * @param millis 毫秒时戳
     */
    fun dayKeyFromMillis(millis: Long): String =
        SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(millis))

    /**
     * 毫秒时戳 转 日期 各格式
     * @param millis 毫秒时戳
     * @param format: 日期格式
     * */
    fun fromMillisToTime(
        millis: Long,
        format: String? = "yyyy-MM-dd HH:mm:ss"
    ): String = SimpleDateFormat(format, Locale.getDefault()).format(Date(millis))

}
