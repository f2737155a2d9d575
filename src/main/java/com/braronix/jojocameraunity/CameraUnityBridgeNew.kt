/*
 * Wraps a native camera plugin for a Unity scene. It loads the native library, tells native code
 * where the app's native libraries are, passes camera and recording calls to the plugin, and
 * reports the render texture to a Unity object. setTextureId must run before initialize, because
 * initialize reads the stored texture id and size, not its own encode size arguments, and sends
 * them to Unity. stop both stops and releases the plugin.
 */
package com.braronix.jojocameraunity

import android.content.Context
import android.content.pm.PackageManager

import com.jaltetro.unityplugin.CameraUnityBridgeNewer
import com.braronix.jojocameraunity.bean.JoJoFboTextureIdBean
import com.braronix.camera.log.JoJoLog
import com.braronix.cicadaplayer.util.FastJsonUtils
import com.unity3d.player.UnityPlayer

import java.io.File

class CameraUnityBridgeNew(val context: Context, val unityPlayerName: String) : ICameraUnity {

    companion object {
        /**
         * This block runs once, when the class is first initialized, so the library is loaded
         * before any instance calls the external setDirPath.
         */
        init {
            System.loadLibrary("JoJoCameraAndroid")
            JoJoLog.d("init hashCode:${hashCode()}")
        }
    }

    private var unityTextureId: Int = 0
    private var unityTextureWidth: Int = 0
    private var unityTextureHeight: Int = 0
    /**
     * Property initializers and init blocks run in the order they are declared, so the plugin is
     * built before setDirPath is called.
     */
    private var cameraUnity = CameraUnityBridgeNewer(context,unityPlayerName)

    init {
        val userNativeLibPath = getUserNativeLibPath(context)
        setDirPath(userNativeLibPath)
    }

    override fun getAvailableCameras(): String = cameraUnity.getAvailableCameras()

    override fun create(cameraName: String, preset: String, enableAudio: Boolean) {
        cameraUnity.create(cameraName, preset, enableAudio)
    }

    override fun initialize(
        encoderBitrate: Int,
        encodeType: Int,
        encodeTextureWidth: Int,
        encodeTextureHeight: Int,
        encodeTexturePosition: Int,
        encodeFPS: Int
    ) {
        // encodeType, encodeTextureWidth, encodeTextureHeight and encodeTexturePosition are not
        // passed on; width and height come from the last setTextureId call, or are 0 if it was
        // never called.
        cameraUnity.initialize(
            encoderBitrate,
            unityTextureWidth,
            unityTextureHeight,
            encodeFPS
        )
        val json = FastJsonUtils.objectToJson(
            JoJoFboTextureIdBean(
                unityTextureId,
                unityTextureWidth,
                unityTextureHeight
            )
        )
        // Sends the texture id, width and height as JSON to the Unity object's
        // OnCameraTexturePtrChange method.
        callUnity(unityPlayerName,"OnCameraTexturePtrChange", json)
        JoJoLog.d("json is $json")
    }

    /**
     * unityTextureId unity 里渲染到的纹理id
     */
    override fun setTextureId(
        unityTextureId: Int,
        unityTextureWidth: Int,
        unityTextureHeight: Int
    ) {
        this.unityTextureId = unityTextureId
        this.unityTextureWidth = unityTextureWidth
        this.unityTextureHeight = unityTextureHeight
        cameraUnity.setTextureId(unityTextureId, unityTextureWidth, unityTextureHeight)
    }

    override fun startVideoRecording() {
        cameraUnity.startVideoRecording()
    }

    override fun pauseVideoRecording() {
        cameraUnity.pauseVideoRecording()
    }

    override fun resumeVideoRecording() {
        cameraUnity.resumeVideoRecording()
    }

    override fun stopVideoRecording(): String {
        val stopVideoRecording = cameraUnity.stopVideoRecording()
        return stopVideoRecording
    }

    override fun stop() {
        cameraUnity.stop()
        cameraUnity.release()
    }

    override fun setSticker(path: String) {
        cameraUnity.setSticker(path)
    }

    override fun setWorkEnable(type: Int, enable: Boolean) {
        cameraUnity.setWorkEnable(type, enable)
    }

    override fun getFrameFaceEmotionData(): String {
        val frameFaceEmotionData = cameraUnity.getFrameFaceEmotionData()
        return frameFaceEmotionData
    }

    private fun getUserNativeLibPath(context: Context): String {
        val packName = context.packageName
        // The path is chosen in order: this guessed path, then dataDir + /lib/ when the package
        // info loads, then nativeLibraryDir + / when that folder is missing or cannot be listed.
        var so_path = "/data/data/$packName/lib/"
        try {
            val pckMan = context.packageManager
            val packageInfo = pckMan.getPackageInfo(packName, 0)
            so_path = packageInfo.applicationInfo.dataDir + "/lib/"
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        val dirFile = File(so_path)
        if (!dirFile.exists() || dirFile.listFiles() == null) {
            try {
                val pckMan = context.packageManager
                val packageInfo = pckMan.getPackageInfo(packName, 0)
                so_path = packageInfo.applicationInfo.nativeLibraryDir + "/"
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
        }
        return so_path
    }

    fun callUnity(obj: String, method: String, json: String) {
        JoJoLog.d("callUnity:$method => $json")
        // UnitySendMessage hands the string to the named method on the game object called obj.
        UnityPlayer.UnitySendMessage(obj, method, json)
    }

    private external fun setDirPath(path:String)

}
