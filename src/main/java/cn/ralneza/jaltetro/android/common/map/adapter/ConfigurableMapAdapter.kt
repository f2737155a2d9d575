/*
 * Keeps the element list and an ordered list of binder and predicate pairs for a map view, and
 * requests a redraw through one stored callback. A caller inside the module installs that callback
 * with setNotifyCallback. setData stores the list and then fires the callback;
 * notifyDataSetChanged fires it without touching the data. register creates the binder list on
 * first use and returns the adapter, so calls can be chained.
 */
package cn.ralneza.jaltetro.android.common.map.adapter

import cn.ralneza.jaltetro.android.common.map.bean.Configuration
import cn.ralneza.jaltetro.android.common.map.binder.ConfigurableMapBinder

/**
 * 地图适配器：持有地图元素数据，以及元素到视图构建者的对应关系。
 * 数据变化后通知地图视图重新计算差异并绘制。
 */
class ConfigurableMapAdapter<T : Configuration> {

    /**
     * 当前的元素数据
     */
    var items: List<T>? = null
        /**
         * items is assigned only in setData, so every change of items is followed by a notify.
         */
        private set

    /**
     * 构建者与其匹配条件，按注册顺序匹配，第一个满足条件的构建者生效
     */
    var linkers: MutableList<Pair<ConfigurableMapBinder<T>, (T) -> Boolean>>? = null
        /**
         * linkers is created and grown only through register, but the getter hands out the mutable
         * list itself.
         */
        private set

    private var mNotifyCallback: (() -> Unit)? = null

    /**
     * 注册构建者，[match] 为 true 的元素由 [binder] 绘制
     */
    fun register(binder: ConfigurableMapBinder<T>, match: (T) -> Boolean = { true }): ConfigurableMapAdapter<T> {
        // linkers stays null until the first register. Each call appends, so registering the same
        // binder twice keeps both entries.
        val list = linkers ?: mutableListOf<Pair<ConfigurableMapBinder<T>, (T) -> Boolean>>().also { linkers = it }
        list.add(binder to match)
        return this
    }

    /**
     * 设置数据并通知刷新
     */
    fun setData(items: List<T>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        // When no callback is installed this does nothing. items is still stored by setData, but
        // nobody is told.
        mNotifyCallback?.invoke()
    }

    /**
     * Replaces any earlier callback, so only one listener is held at a time.
     */
    internal fun setNotifyCallback(callback: () -> Unit) {
        mNotifyCallback = callback
    }
}
