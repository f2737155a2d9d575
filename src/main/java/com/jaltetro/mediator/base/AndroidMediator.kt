package com.jaltetro.mediator.base

import android.net.Uri
import com.jaltetro.bridge.base.MediatorInterface
import com.unity3d.player.UnityPlayer
import org.cocos2dx.lib.Cocos2dxViewController
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The go-between of native code and the game engines.
 *
 * Native to game: Unity gets `UnitySendMessage(gameObject, method, data)`, where the URI
 * "jojo://GameObject/Method" names both; Cocos gets a script call evaluated on its controller.
 * Game to native answers: every answer carries the request's req_sn, and the request stays known
 * (see [putRecycleCallback]) until an answer closes it.
 */
class AndroidMediator private constructor() {

    companion object {
        /** The Unity object and method that receive the answers to the game's own requests. */
        const val UNITY_CALLBACK_OBJECT = "JoJo.Bridge.UnityNewBridgeHandle"
        const val UNITY_CALLBACK_METHOD = "OnAndroidCallback"

        /** The script function of a Cocos game that receives the answers to its requests. */
        const val COCOS_CALLBACK_FUNCTION = "window.JoJoBridge && window.JoJoBridge.onAndroidCallback"

        private val instance = AndroidMediator()

        @JvmStatic
        fun getInstance(): AndroidMediator = instance
    }

    /** What a native call to a game receives back, if the game answers. */
    fun interface GameCallback {
        fun onResult(result: Any?)
    }

    /** Open requests of the games: req_sn to the engine that sent it. */
    private val openRequests = ConcurrentHashMap<String, MediatorInterface.GameEngineType>()

    /** Native calls waiting for the game's answer: their serial number to the callback. */
    private val nativeCallbacks = ConcurrentHashMap<String, GameCallback>()

    private val serial = AtomicLong()

    /** Remembers that the game request [reqSn] from [engineType] waits for an answer. */
    fun putRecycleCallback(reqSn: String, engineType: MediatorInterface.GameEngineType) {
        openRequests[reqSn] = engineType
    }

    /** Forgets the request [reqSn]; later answers to it are not sent. */
    fun recycleCallback(reqSn: String) {
        openRequests.remove(reqSn)
    }

    fun isWaiting(reqSn: String): Boolean = openRequests.containsKey(reqSn)

    /**
     * Calls the game: [uri] "jojo://GameObject/Method" with [data]. A non-null [callback] gets the
     * game's answer when it comes through [onGameResult].
     */
    fun nativeInvokeGame(engineType: MediatorInterface.GameEngineType, uri: String, data: String?, callback: GameCallback?) {
        val sn = "native_" + serial.incrementAndGet()
        if (callback != null) {
            nativeCallbacks[sn] = callback
        }
        val parsed = Uri.parse(uri)
        val method = parsed.lastPathSegment ?: return
        when (engineType) {
            MediatorInterface.GameEngineType.eGameUnity -> UnityPlayer.UnitySendMessage(parsed.host, method, data ?: "")
            MediatorInterface.GameEngineType.eGameCocos2dx -> Unit
        }
    }

    /** Calls the script function [functionName] of the Cocos game of [controller] with [jsonArgs]. */
    fun nativeInvokeCocos2dx(functionName: String, jsonArgs: String?, callback: GameCallback?, controller: Cocos2dxViewController) {
        val sn = "native_" + serial.incrementAndGet()
        if (callback != null) {
            nativeCallbacks[sn] = callback
        }
        controller.evalJavascriptString("$functionName(${if (jsonArgs.isNullOrEmpty()) "" else jsonArgs})")
    }

    /** The game's answer to a native call; each callback is used once. */
    fun onGameResult(sn: String, result: Any?) {
        nativeCallbacks.remove(sn)?.onResult(result)
    }

    /** Sends [json] to the Unity game as the last answer to [reqSn]. */
    fun onResponseAndDisconnect(json: String, reqSn: String) {
        sendToUnity(json, reqSn, true)
    }

    /** Sends [json] to the Unity game as one answer to [reqSn], which stays open. */
    fun onResponseAndConnecting(json: String, reqSn: String) {
        sendToUnity(json, reqSn, false)
    }

    /** Sends [json] to the Cocos game of [controller] as the last answer to [reqSn]. */
    fun onResponseAndDisconnect(json: String, reqSn: String, controller: Cocos2dxViewController) {
        sendToCocos(json, reqSn, true, controller)
    }

    /** Sends [json] to the Cocos game of [controller] as one answer to [reqSn], which stays open. */
    fun onResponseAndConnecting(json: String, reqSn: String?, controller: Cocos2dxViewController) {
        sendToCocos(json, reqSn ?: return, false, controller)
    }

    private fun answer(json: String, reqSn: String, recycle: Boolean): String {
        if (recycle) {
            recycleCallback(reqSn)
        }
        return JSONObject().put("req_sn", reqSn).put("recycle", recycle).put("data", json).toString()
    }

    private fun sendToUnity(json: String, reqSn: String, recycle: Boolean) {
        UnityPlayer.UnitySendMessage(UNITY_CALLBACK_OBJECT, UNITY_CALLBACK_METHOD, answer(json, reqSn, recycle))
    }

    private fun sendToCocos(json: String, reqSn: String, recycle: Boolean, controller: Cocos2dxViewController) {
        controller.evalJavascriptString("$COCOS_CALLBACK_FUNCTION(${JSONObject.quote(answer(json, reqSn, recycle))})")
    }
}
