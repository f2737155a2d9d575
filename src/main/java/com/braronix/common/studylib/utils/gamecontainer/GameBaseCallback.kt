/*
 * Callbacks a host implements to react to a Unity game's lifecycle: engine load, scene render,
 * connection, start, errors, practice progress, next step and exit. onGameError returns an
 * Observable, so the host answers an error asynchronously.
 */
package com.braronix.common.studylib.utils.gamecontainer

import cn.ralneza.android.core.base.appcompact.data.UnifiedExceptionData
import io.reactivex.Observable

interface GameBaseCallback {

    //跳转下一步
    fun onStepNext()

    //退出游戏
    fun onCommonBackAction()

    /**
     * Carries an integer event type and an optional string payload, whose meanings are left to
     * implementers.
     */
    fun sensorsEvent(type: Int, data: String?)

    //unity完成引擎加载后不需要再进入加载页，进入过度页陪伴页等
    fun onUnityLoaded()

    //unity完成场景渲染，unity一外的移动套件页面可以关闭loading
    fun onGameRendered()

    //unity用进行通讯连接服务成功后，业务层做一些配置元信息页面加载的动作，例如EPP上报元信息，剩余时间等
    fun onGameLoading(data: String?, reqSn: String?)

    //unity开始，业务层做对应的埋点操作
    fun onUnityStart()


    //unity主动抛出错误或者未捕获的异常，业务层需要给用户弹框并且退出
    fun onGameError(data: UnifiedExceptionData): Observable<String>

    //unity点击移动套件的导学内的闯关练习后 业务层需要通知例如右侧的tag状态
    fun onUnityPracticeSiteNext()
}
