/*
 * Bundles an OaRequestHeaderInfo and an OaUserInfo into one immutable value object.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.bean

data class OutOaRequestInfo(
    val oaRequestInfo: OaRequestHeaderInfo, val oaUserInfo: OaUserInfo
)
