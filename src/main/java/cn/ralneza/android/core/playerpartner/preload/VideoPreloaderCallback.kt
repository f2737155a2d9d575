/*
 * A callback contract with a success signal and a failure that carries the Throwable.
 */
package cn.ralneza.android.core.playerpartner.preload

interface VideoPreloaderCallback {

    /* 成功 */
    fun success()

    /* 失败 */
    fun fail(e: Throwable)
}
