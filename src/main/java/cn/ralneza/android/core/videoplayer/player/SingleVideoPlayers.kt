/*
 * Keeps one BaseVideoView as the active player view and gives it one of two shared player
 * factories, chosen by Type. The view is held through a weak reference. setView uses the shared
 * position, the passed view and the passed type to pick one of four actions: reset, release,
 * switch view or switch factory. onResume, onPause and onDestroy forward lifecycle calls to
 * whichever view is currently held. getFactoryByType and getTypeByFactory convert between the enum
 * and the two shared factory instances.
 */
package cn.ralneza.android.core.videoplayer.player

import cn.ralneza.android.core.videoplayer.ali.AliyunPlayerFactory
import cn.ralneza.android.core.videoplayer.core.IPlayerFactory
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.exo.ExoPlayerFactory
import cn.ralneza.android.core.videoplayer.ui.BaseVideoView
import java.lang.ref.WeakReference

object SingleVideoPlayers {
    /**
     * This value means no position was given, and setView skips the position check when it
     * receives it.
     */
    const val POSITION_UNSET = -1000
    private const val TAG = "SingleVideoPlayers"
    private var mPosition = 0

    private val EXO_PLAYER_FACTORY = DefaultPlayerFactory(ExoPlayerFactory())
    private val ALI_PLAYER_FACTORY = DefaultPlayerFactory(AliyunPlayerFactory())
    /**
     * The reference is weak, so this object does not keep the view alive, and VIDEO_VIEW reads
     * null once the view is collected.
     */
    private var mVideoViewRef: WeakReference<BaseVideoView>? = null
    private val VIDEO_VIEW: BaseVideoView?
        get() = mVideoViewRef?.get()

    /**
     * Example: with position = 3, setView(view, 5) only clears that view's factory and leaves the
     * held view as it is, while setView(view, 3) or a call without a position goes on to the other
     * branches.
     */
    var position: Int
        get() = mPosition
        set(value) {
            Logger.d(TAG, "setPosition", "position=$value")
            mPosition = value
        }

    fun setView(view: BaseVideoView?, position: Int = POSITION_UNSET, type: Type? = null) {
        val playerFactory = getFactoryByType(type)
        Logger.d(
            TAG,
            "setView",
            "position=$position, view=$view, view factory=${view?.getFactory()}, factory=$playerFactory"
        )
        // The position check runs first, so a mismatched position with a null view does nothing at
        // all instead of releasing the held view.
        when {
            // reset
            position != mPosition && position != POSITION_UNSET -> view?.setFactory(null)
            // release
            view == null -> {
                VIDEO_VIEW?.setFactory(null)
                mVideoViewRef = null
            }
            else -> {
                val lastVideoView = VIDEO_VIEW
                // This is read before the old view is cleared, so that when type is null its
                // factory carries over to the new view.
                val lastPlayerFactory = (lastVideoView)?.getFactory()
                Logger.d(TAG, "setView", "lastVideoView=$lastVideoView, lastPlayerFactory=$lastPlayerFactory")
                when {
                    // switch, release last videoView
                    lastVideoView != view -> {
                        lastVideoView?.setFactory(null)
                        view.setFactory(playerFactory ?: lastPlayerFactory)
                        mVideoViewRef = WeakReference(view)
                    }
                    else -> {
                        // switch type, re-set factory
                        if (playerFactory != null && playerFactory != lastPlayerFactory) {
                            // The view is given null before the new factory, so it sees a clear
                            // followed by a set rather than a direct replacement.
                            view.setFactory(null)
                        }
                        // When type is null, this sets again the same factory the view already
                        // has.
                        view.setFactory(playerFactory ?: lastPlayerFactory)
                    }
                }
            }
        }
    }

    fun onResume() {
        Logger.d(TAG, "onResume")
        VIDEO_VIEW?.onResume()
    }

    fun onPause() {
        Logger.d(TAG, "onPause")
        VIDEO_VIEW?.onPause()
    }

    fun onDestroy() {
        Logger.d(TAG, "onDestroy")
        // stop
        VIDEO_VIEW?.stop()
        // release listeners
        VIDEO_VIEW?.getPlayer()?.clearListeners()
    }

    fun getFactoryByType(type: Type?): IPlayerFactory? {
        return when (type) {
            Type.EXO -> EXO_PLAYER_FACTORY
            Type.ALI -> ALI_PLAYER_FACTORY
            else -> null
        }
    }

    fun getTypeByFactory(factory: IPlayerFactory?): Type? {
        return when (factory) {
            // This matches the shared wrapper by equality or an unwrapped ExoPlayerFactory by
            // type, so both map back to EXO, and any other factory gives null.
            EXO_PLAYER_FACTORY, is ExoPlayerFactory -> {
                Type.EXO
            }
            ALI_PLAYER_FACTORY, is AliyunPlayerFactory -> {
                Type.ALI
            }
            else -> {
                null
            }
        }
    }

    enum class Type {
        // ali player.
        ALI,

        // exo player.
        EXO,
    }

}
