/*
 * Pairs a nullable icon string with a nullable router string; both have to be passed.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.square

data class SquareArIconInfo(
    val icon: String?,
    val router: String?
)
