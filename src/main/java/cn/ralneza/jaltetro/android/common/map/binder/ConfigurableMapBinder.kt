package cn.ralneza.jaltetro.android.common.map.binder

import android.content.Context
import android.view.View
import cn.ralneza.jaltetro.android.common.map.bean.Configuration

/**
 * 地图视图构建者
 */
interface ConfigurableMapBinder<T : Configuration> {

    /** 获取ViewHolder相关 **/

    /** 创建ViewHolder **/
    fun onCreateViewHolder(): ViewHolder<T>

    /**
     * 地图视图代理
     */
    interface ViewHolder<T> {
        /**
         * 创建悬浮窗口View
         */
        fun createView(context: Context, data: T): View


        /**
         * 更新悬浮窗口View状态数据
         */
        fun updateView(view: View, newData: T, lastData: T)


        /**
         * 悬浮窗口View暂停
         */
        fun onPause(view: View) {}

        /**
         * 悬浮窗口View恢复
         */
        fun onResume(view: View) {}

        /**
         * 悬浮窗口状态数据销毁
         */
        fun onDestroy(view: View) {}
    }
}
