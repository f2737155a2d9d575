/*
 * Mutable holder of gray-test flags, an ID and a test value.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info

data class GrayInfo(
    var grayCover: Boolean = false,
    var grayHit: Boolean = false,
    var grayScaleId: String = "",
    var testValue: Int = 0,
)
