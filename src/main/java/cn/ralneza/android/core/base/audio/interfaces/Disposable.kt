package cn.ralneza.android.core.base.audio.interfaces

/**
 * Something holding native resources that must be released when no longer used.
 */
interface Disposable {
    fun dispose()
}
