package cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy

import java.util.Locale

/**
 * A duration in seconds as media time: "mm:ss", or "h:mm:ss" from one hour on.
 */
fun longValueToMediaTime(seconds: Long): String {
    val total = if (seconds < 0) 0 else seconds
    val h = total / 3600
    val m = total % 3600 / 60
    val s = total % 60
    return if (h > 0) {
        String.format(Locale.US, "%d:%02d:%02d", h, m, s)
    } else {
        String.format(Locale.US, "%02d:%02d", m, s)
    }
}
