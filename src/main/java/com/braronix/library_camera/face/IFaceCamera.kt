/*
 * Declares what a face-effect camera offers callers: stickers, result callbacks, algorithm tasks
 * keyed by TaskKey, a camera listener, recording limits and lifecycle, switching cameras, a save
 * directory and turning face processing on or off.
 */
package com.braronix.library_camera.face

import com.braronix.library_camera.callback.TinyCameraListener
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

interface IFaceCamera {

    /**
     * 添加贴纸
     * */
    fun addSticker(path:String)

    /**
     * 移除贴纸
     */
    fun removeSticker()

    /**
     * 添加回调
     */
    fun addResultCallback(befFace: IBefFace)


    /**
     * 添加算法任务
     */
    fun addAlgorithmTask(config: TaskKey, flag: Boolean)


    /**
     * 设置摄像头监听
     */
    fun setCameraListener(cameraListener: TinyCameraListener)


    /**
     * 设置最大录制时间
     */
    fun setMaxRecordTime(time: Int)


    /**
     * 设置最低录制时间
     */
    fun setMinRecordTime(time: Int)


    /**
     * 切换前后摄像头
     */
    fun changeCameraId()

    /**
     * 开始录制
     * */
    fun startRecord()

    /**
     * 停止录制
     * */
    fun stopRecord()

    /**
     * 释放
     * */
    fun destroy()

    /***
     * 提供视频保存地址
     */
    fun provideSaveDir(dir: String)

    /**
     * 暂停录屏
     */
    fun pauseRecord(status: Boolean)

    /**
     * 恢复录屏
     */
    fun resumeRecord(status: Boolean)

    /**
     * 是否开启人脸识别
     * @param enable true为开启人脸识别
     */
    fun enableFace(enable: Boolean)

    /**
     * The default body is empty, so an implementation that does not override it ignores the path,
     * null included.
     */
    fun setVirtualBackgroundPic(path: String?) {
    }
}
