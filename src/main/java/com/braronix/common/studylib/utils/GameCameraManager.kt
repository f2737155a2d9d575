/*
 * Turns a game's request to take or pick photos into an RxJava Observable of GameResponseInfo.
 * onCamera parses the JSON config for the chosen event, cameraBuilder adds optional crop settings
 * and checks the Camera and Storage scene permissions, and havePermission or requestPermission
 * then opens a BridgeCameraDialog once the Observable is subscribed. Parse failures, denied
 * permissions and unknown events each end as a single response with an error code rather than as
 * an Observable error. The dialog's closing callbacks each emit one result and complete, while its
 * click callbacks only send tracking JSON through ActionCallback.
 */
package com.braronix.common.studylib.utils

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import cn.ralneza.jaltetro.android.common.permission.ScenePermission
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.GameCameraResponseInfo
import com.braronix.common.studylib.model.GameResponseInfo
import com.braronix.common.studylib.model.bridge.CameraConfig
import com.braronix.common.studylib.model.bridge.CropConfig
import com.braronix.common.studylib.model.bridge.PhotoAlbumConfig
import com.braronix.common.studylib.model.cocos.CocosPointInfo
import com.braronix.common.studylib.utils.gamedata.GameCameraConfig
import com.braronix.common.studylib.utils.gamedata.GameCorpConfig
import com.braronix.common.studylib.utils.gamedata.GamePhotoAlbumConfig
import com.braronix.common.studylib.widget.camera.bridge.BridgeCameraDialog
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * mContext builds and hosts the dialog, and action receives the tracking events raised by clicks
 * inside it.
 */
class GameCameraManager(val mContext: AppCompatActivity, val action: ActionCallback) {
    /**
     * Receives the JSON text of a CocosPointInfo for each tracked click in the dialog.
     */
    interface ActionCallback {
        fun onAction(event: String)
    }


    /**
     * Result codes placed in GameResponseInfo; success uses 200, written inline in
     * onSuccessComplete, and NEED_CORP is the only needCorp value that turns cropping on.
     */
    companion object {
        private const val NEED_CORP = 1
        private const val USER_CANCEL = 4001
        private const val EVENT_ERROR = 4003
        private const val DENIED_PERMISSION = 4003
        private const val CAMERA_CONFIG_ERROR = 4004
        private const val CROP_CONFIG_ERROR = 4005
        private const val CAMERA_ERROR = 4006
        private const val PHOTO_ALBUM_CONFIG_ERROR = 4007
    }

    /**
     * Holds the dialog from the latest showCamera call; each new call replaces it.
     */
    private var camera: BridgeCameraDialog? = null

    /**
     * Config parsing and the permission pre-check run at call time, but the dialog only opens when
     * the returned Observable is subscribed.
     */
    fun onCamera(
        event: String?,
        cameraConfig: String?,
        needCorp: Int?,
        cropConfig: String?,
        photoAlbumConfig: String?
    ): Observable<GameResponseInfo<GameCameraResponseInfo>> {
        return when (event) {
            "camera" -> {
                // Gson returns null for a null JSON string instead of throwing, so a missing
                // cameraConfig falls through to the null check below.
                val config = try {
                    GsonUtils.getGson().fromJson(cameraConfig, GameCameraConfig::class.java)
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                    return Observable.just(
                        GameResponseInfo(
                            CAMERA_CONFIG_ERROR,
                            "CAMERA_CONFIG_ERROR "
                        )
                    )
                }
                if (config == null) {
                    return Observable.just(GameResponseInfo(CAMERA_CONFIG_ERROR, "CAMERA_CONFIG_ERROR "))
                }
                // The builder already carries the camera config; crop settings, the event and the
                // listener are added further down.
                cameraBuilder(
                    needCorp,
                    cropConfig,
                    event,
                    BridgeCameraDialog.Builder(mContext).setCameraConfig(convertCameraConfig(config))
                )
            }
            "photoAlbum" -> {
                val config = try {
                    GsonUtils.getGson().fromJson(photoAlbumConfig, GamePhotoAlbumConfig::class.java)
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                    return Observable.just(
                        GameResponseInfo(
                            PHOTO_ALBUM_CONFIG_ERROR,
                            "PHOTO_ALBUM_CONFIG_ERROR "
                        )
                    )
                }
                if (config == null) {
                    return Observable.just(GameResponseInfo(PHOTO_ALBUM_CONFIG_ERROR, "PHOTO_ALBUM_CONFIG_ERROR "))
                }
                cameraBuilder(
                    needCorp,
                    cropConfig,
                    event,
                    BridgeCameraDialog.Builder(mContext).setPhotoAlbumConfig(convertPhotoAlbumConfig(config))
                )
            }
            else -> {
                // Covers a null event too, which shows up in the message as "event = null".
                Observable.just(GameResponseInfo(EVENT_ERROR, "EVENT_ERROR：event = $event"))
            }
        }
    }

    /**
     * Crop JSON is parsed only when needCorp is 1; for needCorp 0 or null, cropConfig is ignored,
     * so even malformed text there cannot produce CROP_CONFIG_ERROR.
     */
    private fun cameraBuilder(
        needCorp: Int?,
        cropConfig: String?,
        event: String?,
        cameraBuilder: BridgeCameraDialog.Builder
    ): Observable<GameResponseInfo<GameCameraResponseInfo>> {
        if (needCorp == null || needCorp != NEED_CORP) {
            cameraBuilder.setNeedCrop(false)
        } else {
            val config = try {
                GsonUtils.getGson().fromJson(cropConfig, GameCorpConfig::class.java)
            } catch (e: Exception) {
                LogUtils.e(e.message)
                return Observable.just(GameResponseInfo(CROP_CONFIG_ERROR, "CROP_CONFIG_ERROR "))
            }
            if (config == null) {
                return Observable.just(GameResponseInfo(CROP_CONFIG_ERROR, "CROP_CONFIG_ERROR "))
            }
            cameraBuilder.setCropConfig(convertCorpConfig(config))
            cameraBuilder.setNeedCrop(true)
        }
        // Only "camera" or "photoAlbum" reach this point from onCamera, so orEmpty just satisfies
        // the non-null setter.
        cameraBuilder.setEvent(event.orEmpty())
        val permissions = getNeedPermission(event, needCorp)
        // All or nothing: if even one permission is missing, the whole array goes to
        // requestPermission rather than only the missing entries.
        var isAllHasPermission = true
        permissions.forEach {
            if (!JoJoCustomPermissionUtils.hasScenePermission("互动学习", it)) {
                isAllHasPermission = false
            }
        }
        return if (isAllHasPermission)
            havePermission(cameraBuilder)
        else
            requestPermission(permissions, cameraBuilder)
    }

    private fun getNeedPermission(event: String?, needCorp: Int?): Array<String> {
        // Camera and Storage are the scene permissions checked and requested in every case.
        return arrayOf("Camera", "Storage")
    }

    private fun requestPermission(
        permissions: Array<String>,
        cameraBuilder: BridgeCameraDialog.Builder
    ): Observable<GameResponseInfo<GameCameraResponseInfo>> {
        // The request starts on subscription, on the main thread. A granted callback is still
        // checked again per permission, and every denial path emits DENIED_PERMISSION and
        // completes.
        return Observable.create<GameResponseInfo<GameCameraResponseInfo>> { emitter ->
            JoJoCustomPermissionUtils.requestMutPermission(
                "互动学习",
                arrayListOf<String>().apply { addAll(permissions) }) {
                if (it) {
                    if (permissionCheck(permissions)) {
                        //所需权限均已授予
                        showCamera(cameraBuilder, emitter)
                    } else {
                        //用户同意了,但所需权限未全部授予,视为拒绝
                        LogUtils.e("Bridge", "用户拒绝了相机权限")
                        emitter.onNext(GameResponseInfo(DENIED_PERMISSION, "denied_permission"))
                        emitter.onComplete()
                    }
                } else {
                    permissionCheck(permissions)
                    //用户拒绝了,调用失败
                    LogUtils.e("Bridge", "用户拒绝了相机权限")
                    emitter.onNext(GameResponseInfo(DENIED_PERMISSION, "denied_permission"))
                    emitter.onComplete()
                }

            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 检查所需权限是否均已授予
     *
     */
    private fun permissionCheck(permissions: Array<String>): Boolean {
        val permissionCheck = arrayListOf<Pair<String, Int>>().apply {
            add(Pair("Camera", R.string.toast_need_camera_permission))//相机权限
            add(Pair("Storage", R.string.toast_need_storage_permission))//存储权限
        }

        permissionCheck.forEach {
            if (isContainsPermission(permissions, it.first)) {
                return false
            }
        }
        return true
    }

    /**
     * True means the permission is required by the list and still missing for the scene.
     */
    private fun isContainsPermission(
        list: Array<String>,
        @ScenePermission.CanUsePermission permission: String
    ): Boolean {
        return list.contains(permission) && !JoJoCustomPermissionUtils.hasScenePermission(
            "互动学习",
            permission
        )
    }

    /**
     * Used when every permission is already held, so the dialog opens right away on subscription.
     */
    private fun havePermission(cameraBuilder: BridgeCameraDialog.Builder): Observable<GameResponseInfo<GameCameraResponseInfo>> {
        return Observable.create<GameResponseInfo<GameCameraResponseInfo>> { emitter ->
            showCamera(cameraBuilder, emitter)
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The listener is bound to this emitter, so the dialog's close, success or failure ends this
     * particular Observable.
     */
    private fun showCamera(
        cameraBuilder: BridgeCameraDialog.Builder,
        emitter: Emitter<GameResponseInfo<GameCameraResponseInfo>>
    ) {
        cameraBuilder.setListener(CameraActionListener(emitter))
        camera = cameraBuilder.build()
        camera?.show()
    }

    /**
     * Wraps the event name in a CocosPointInfo whose other two fields are null, then passes it on
     * as JSON.
     */
    private fun commonAddPoint(event: String) {
        action.onAction(GsonUtils.toJson(CocosPointInfo(event, null, null)))
    }

    //相机弹窗回调,上报点击埋点并把结果发给emitter
    private inner class CameraActionListener(private val emitter: Emitter<GameResponseInfo<GameCameraResponseInfo>>) :
        BridgeCameraDialog.OnCameraActionListener {
        override fun onCameraClick() {
            commonAddPoint(Utils.getApp().getString(R.string.public_take_photo_click))
        }

        override fun onLightClick() {
            commonAddPoint(Utils.getApp().getString(R.string.public_flashlight))
        }

        override fun onRotateClick() {
            commonAddPoint(Utils.getApp().getString(R.string.public_rotate_click))
        }

        override fun onCropClick() {
            commonAddPoint(Utils.getApp().getString(R.string.public_confirm_clip))
        }

        override fun onRetakeClick() {
            commonAddPoint(Utils.getApp().getString(R.string.public_retake))
        }

        override fun onPickerClick() {
            commonAddPoint(Utils.getApp().getString(R.string.public_click_photo_album))
        }

        /**
         * A close caused by a permission denial inside the dialog is reported as
         * DENIED_PERMISSION; any other close is reported as USER_CANCEL.
         */
        override fun onClose(isPermissionDeny: Boolean) {
            if (isPermissionDeny) {
                emitter.onNext(GameResponseInfo(DENIED_PERMISSION, "denied_permission"))
                emitter.onComplete()
            } else {
                emitter.onNext(GameResponseInfo(USER_CANCEL, "USER_CANCEL"))
                emitter.onComplete()
            }
        }

        override fun onSuccess(uri: Uri) {
            // A single Uri becomes a one-element list; a Uri with no path is sent as the text
            // "null".
            onSuccessComplete(arrayListOf(uri.path.toString()))
        }

        override fun onSuccess(uriList: List<Uri>) {
            onSuccessComplete(uriList.map {
                it.path.toString()
            })
        }

        /**
         * Keeps the order in which the paths arrive and sends them with code 200.
         */
        fun onSuccessComplete(imagePaths: List<String>) {
            emitter.onNext(GameResponseInfo(200, "Success", GameCameraResponseInfo(imagePaths)))
            emitter.onComplete()
        }

        override fun onFail(e: Throwable) {
            // A Throwable without a message produces "CAMERA_ERROR:null".
            emitter.onNext(GameResponseInfo(CAMERA_ERROR, "CAMERA_ERROR:" + e.message))
            emitter.onComplete()
        }
    }


    /**
     * Integer flags become true only when they equal 1, so 0, 2 or any other value means false.
     * Orientation comes from style and not from a separate field.
     */
    private fun convertCameraConfig(gameCameraConfig: GameCameraConfig): CameraConfig {
        return with(gameCameraConfig) {
            CameraConfig(
                showFlashlight = needFlashlight == 1,
                autoFlashLight = autoFlashlight == 1,
                showPicker = needPhoto == 1,
                showMask = needMask == 1,
                photoMaxCount = photoMaxCount,
                maskRatioX = markRatioX,
                maskRatioY = maskRatioY,
                maskShape = getCameraMaskShape(maskShape),
                hideLevelTips = hideLevelTips == 1,
                style = style,
                isLandscape = getCameraIsLandscape(style),
                matchImagePath = matchImagePath
            )
        }
    }

    /**
     * Only 1 selects CIRCLE; 0 and any unknown value fall back to RECT.
     */
    private fun getCameraMaskShape(maskShape: Int): CameraConfig.MaskShape {
        return when (maskShape) {
            0 -> CameraConfig.MaskShape.RECT
            1 -> CameraConfig.MaskShape.CIRCLE
            else -> CameraConfig.MaskShape.RECT
        }

    }

    /**
     * Uses the same rule as the camera config: a flag of 1 means true, and the shape follows
     * getCorpMaskShape.
     */
    private fun convertCorpConfig(gameCorpConfig: GameCorpConfig): CropConfig {
        return with(gameCorpConfig) {
            CropConfig(
                showRetake = retake == 1,
                showRotate = rotate == 1,
                cropRatioX = cropRatioX,
                cropRatioY = cropRatioY,
                cropShape = getCorpMaskShape(shape),
                style = style,
                matchImagePath = matchImagePath
            )
        }
    }

    private fun getCorpMaskShape(maskShape: Int): CropConfig.CropShape {
        return when (maskShape) {
            0 -> CropConfig.CropShape.RECT
            1 -> CropConfig.CropShape.CIRCLE
            else -> CropConfig.CropShape.RECT
        }
    }


    /**
     * Arguments are positional: the maximum photo count first, then landscape derived from
     * screenOrientation.
     */
    private fun convertPhotoAlbumConfig(gamePhotoAlbumConfig: GamePhotoAlbumConfig): PhotoAlbumConfig {
        return with(gamePhotoAlbumConfig) {
            PhotoAlbumConfig(
                photoMaxCount,
                getIsLandscape(screenOrientation)
            )
        }
    }

    /**
     * Styles 0 and 1 are landscape; 2 and any unknown style are portrait.
     */
    private fun getCameraIsLandscape(style: Int): Boolean {
        return when (style) {
            0 -> true
            1 -> true
            2 -> false
            else -> false
        }
    }

    /**
     * This mapping differs from getCameraIsLandscape: only 2 means landscape, and 1 or any other
     * value means portrait.
     */
    private fun getIsLandscape(screenOrientation: Int): Boolean {
        return when (screenOrientation) {
            1 -> false
            2 -> true
            else -> false
        }
    }
}
