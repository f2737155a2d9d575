/*
 * Player lifecycle states; QoEDelegate reacts only to ERROR, COMPLETION and RENDERING_START.
 */
package cn.ralneza.android.core.playerpartner.qoe

enum class QoEPlayState {
    UNKNOWN,
    IDLE,
    INITIALIZED,
    BUFFERING,
    STARTED,
    PAUSED,
    STOPPED,
    COMPLETION,
    ERROR,
    PREPARED,
    LOADING,
    SEEK_COMPLETE,
    RENDERING_START
}
