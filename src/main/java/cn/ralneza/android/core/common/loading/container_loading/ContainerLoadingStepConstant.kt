/*
 * Names the loading steps as string keys. ContainerLoadingStepTimeRecordUtil stores one duration
 * per key, and a later record for the same key replaces the earlier one.
 */
package cn.ralneza.android.core.common.loading.container_loading

object ContainerLoadingStepConstant {
    // 调用资源加载
    const val STEP_ON_UNITY_START = "StepOnUnityStart"
    // 资源加载完成
    const val STEP_ON_UNITY_LOADED = "StepOnUnityLoaded"
    // 游戏加载进度完成
    const val STEP_ON_GAME_LOADING_END = "StepOnGameLoadingEnd"
    // 游戏渲染完成
    const val STEP_ON_GAME_RENDERED = "StepOnGameRendered"
    // 资源信息获取完成
    const val STEP_RES_REQUEST_END = "StepResRequestEnd"
    // 资源下载完成
    const val STEP_RES_DOWNLOAD_END = "StepResDownloadEnd"
}
