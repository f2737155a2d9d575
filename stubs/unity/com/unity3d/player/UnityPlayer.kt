// Stand-in for the Unity player (com.unity3d.player.UnityPlayer of Unity's Android library, which
// no registry serves and which needs the native Unity engine). The game host is a plain view here:
// it lets the app's containers open, show and hide it, and keeps the messages the app sends to the
// game (UnitySendMessage) so a caller can read what the game would receive. It runs no game; a run
// may script the game's own calls instead (system property unity.calls, see [UnityPlayer.Companion]).
// (Kotlin, so that the app's Kotlin sees it from the stubs/ source root.)
package com.unity3d.player

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.InputEvent
import android.view.SurfaceView
import android.widget.FrameLayout
import com.jaltetro.bridge.base.AndroidBridge
import java.util.Collections

open class UnityPlayer @JvmOverloads constructor(
    context: Context,
    private val lifecycleEvents: IUnityPlayerLifecycleEvents? = null
) : FrameLayout(context) {

    /** One message sent to the game: its target object, method and argument. */
    class Message(val gameObject: String?, val method: String?, val argument: String?)

    companion object {
        /** The activity that hosts the player; set when a player is made in an activity. */
        @JvmField
        var currentActivity: Activity? = null

        private val SENT: MutableList<Message> = Collections.synchronizedList(ArrayList())

        @JvmStatic
        fun UnitySendMessage(gameObject: String?, method: String?, argument: String?) {
            SENT.add(Message(gameObject, method, argument))
            val calls = System.getProperty("unity.calls") ?: return
            System.err.println("unity game <- $gameObject/$method $argument")
            if (method == "OnStartLogic" && !played) {
                played = true
                playCalls(calls)
            }
        }

        /** The scripted calls are played once, at the first scene start. */
        private var played = false

        /**
         * The game's own calls, as a game would make them once its scene has started: the system
         * property unity.calls lists them, separated by "|", each "Api/endpoint param" (param: the
         * JSON that the game sends, may be left out), e.g.
         * `GameLauncherApi/onGameLoading {"progress":100}|GameLauncherApi/JSCommitUserScore 3`.
         * Each goes to the app's bridge (AndroidBridge.unityInvokeAndroid) one second after the one
         * before, on the main looper; what the game sends and what it gets are printed to stderr.
         */
        private fun playCalls(calls: String) {
            val handler = Handler(Looper.getMainLooper())
            calls.split('|').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, call ->
                val path = call.substringBefore(' ')
                val param = if (call.contains(' ')) call.substringAfter(' ') else ""
                val uri = "jojo://cn.ralneza.hybrid.api.$path?param=${Uri.encode(param)}&req_sn=unity_${i + 1}"
                handler.postDelayed({
                    System.err.println("unity game -> $path $param (req_sn unity_${i + 1})")
                    AndroidBridge.getInstance().unityInvokeAndroid(uri)
                }, 1000L * (i + 1))
            }
        }

        /** The messages sent to the game so far, oldest first. */
        @JvmStatic
        fun sentMessages(): List<Message> = synchronized(SENT) { ArrayList(SENT) }
    }

    var isPaused = false
        private set

    init {
        if (context is Activity) {
            currentActivity = context
        }
        // The real player draws into a SurfaceView that carries the app's id "unitySurfaceView".
        val surface = SurfaceView(context)
        val surfaceId = context.resources.getIdentifier("unitySurfaceView", "id", context.packageName)
        if (surfaceId != 0) {
            surface.id = surfaceId
        }
        addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun pause() {
        isPaused = true
    }

    fun resume() {
        isPaused = false
    }

    fun lowMemory() {
    }

    fun windowFocusChanged(hasFocus: Boolean) {
    }

    fun injectEvent(event: InputEvent?): Boolean = event != null

    fun unload() {
        lifecycleEvents?.onUnityPlayerUnloaded()
    }

    fun quit() {
        lifecycleEvents?.onUnityPlayerQuitted()
    }

    open fun kill() {
    }

    fun destroy() {
        removeAllViews()
    }
}

/** Stand-in for Unity's IUnityPlayerLifecycleEvents: the callbacks a player makes when it unloads or quits. */
interface IUnityPlayerLifecycleEvents {
    fun onUnityPlayerUnloaded()

    fun onUnityPlayerQuitted()
}
