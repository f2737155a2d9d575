package cn.ralneza.jaltetro.android.common.repository.data.info

/**
 * Gray switch of the read tool (config COYZFWFEOKL, its "data" JSON). Off when absent.
 */
data class ReadToolGreyConfig(
    val enable: Boolean = false,
    val newReadTool: Boolean = false,
    val minSdk: Int = 0
)
