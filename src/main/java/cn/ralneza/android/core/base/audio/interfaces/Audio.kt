package cn.ralneza.android.core.base.audio.interfaces

/**
 * Makes music players and sound effects, and pauses or resumes all the music together.
 */
interface Audio {
    fun pause()

    fun resume()

    fun newMusic(): Music

    fun newMusic(url: String): Music

    fun newMusic(id: Int): Music

    fun newSound(url: String): Sound

    fun newSound(id: Int): Sound

    fun newIjkMusic(): Music
}
