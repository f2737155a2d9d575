/*
 * Mutable record of one player failure, tied to a player name; its other fields are set after
 * construction and toString prints them all.
 */
package cn.ralneza.android.core.videoplayer.core.error

@Suppress("MemberVisibilityCanBePrivate")
class ErrorInfo constructor(
    val playerName: String
) {
    /**
     * Stays -1 until a caller assigns a code.
     */
    var code: Int = -1

    var codeName: String = ""

    var message: String = ""

    var except: Exception? = null

    var extra: String = ""

    var url: String? = null

    var videoType: String? = null

    override fun toString(): String {
        return "ErrorInfo(playerName='$playerName', code=$code, codeName='$codeName', message='$message', except=$except, extra='$extra',url='$url', videoType='$videoType')"
    }
}
