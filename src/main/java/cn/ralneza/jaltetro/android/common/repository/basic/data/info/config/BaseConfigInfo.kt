/*
 * Wraps a nullable list of Params and has no parceling of its own.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.config

data class BaseConfigInfo(
    val paramsList: List<Params>?
)
