/*
 * Lists the two square marketing types, OPUS and LIVE_STREAMING.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square.page

enum class SquareMarketingType {
    OPUS, LIVE_STREAMING
}
