/*
 * Callbacks for image load success or failure, with optional load interception.
 */
package cn.ralneza.android.core.titian.callback

interface ImageLoadCallBack {
    //加载错误回调
    fun loadImageError()

    //加载成功回调
    fun loadImageSuccess()

    //是否拦截图片加载，默认不拦截
    fun interceptImage():Boolean = false
}
