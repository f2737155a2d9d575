/*
 * Holds the event strings GameShareManager.onShare dispatches on to pick web, image or
 * mini-program sharing.
 */
package cn.ralneza.jaltetro.android.client.feat.share.pkg

interface GameShareEvent {
    companion object {
        const val SHARE_WEB = "shareWeb"
        const val SHARE_IMG = "shareImg"
        const val SHARE_MINI_PROGRAM = "shareMiniProgram"
    }
}
