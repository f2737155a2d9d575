/*
 * Forwards each creation call to the matching TinyAudio method; @JvmStatic lets Java call these as
 * static methods on AudioFactory.
 */
package cn.ralneza.android.core.base.audio

import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.android.core.base.audio.interfaces.Sound

/**
 * Shortcuts to the players of [TinyAudio].
 */
object AudioFactory {

    @JvmStatic
    fun createMusic(): Music = TinyAudio.newMusic()

    @JvmStatic
    fun createMusic(url: String): Music = TinyAudio.newMusic(url)

    @JvmStatic
    fun createMusic(id: Int): Music = TinyAudio.newMusic(id)

    @JvmStatic
    fun createSound(id: Int): Sound = TinyAudio.newSound(id)

    @JvmStatic
    fun createSound(url: String): Sound = TinyAudio.newSound(url)
}
