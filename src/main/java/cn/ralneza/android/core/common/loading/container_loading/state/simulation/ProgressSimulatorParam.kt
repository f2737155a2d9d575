/*
 * Holds the animation duration in milliseconds and the integer range, 0 to 100 by default.
 */
package cn.ralneza.android.core.common.loading.container_loading.state.simulation

data class ProgressSimulatorParam(
    val duration: Long,
    val startProgress: Int = 0,
    val endProgress: Int = 100,
)
