package cn.ralneza.jaltetro.android.common.repository.basic.data.info

/**
 * clickIntervalSec is in seconds; both fields stay null when absent.
 */
data class MineBirthdayBlessing(
    val pictureUrl: String? = null,   // 生日祝福图片 URL
    val clickIntervalSec: Int? = null // 点击间隔，SEC 为单位
)
