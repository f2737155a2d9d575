/*
 * Keeps a global environment value and per-name environment requests, and pushes changes to
 * registered switchers. A registering switcher receives a pending per-name environment if one was
 * set before it registered, otherwise the current global one. Per-name requests for unregistered
 * names wait in switcherNameMap until registration consumes them. Both maps are ConcurrentHashMap
 * and globalEnv is volatile, so updates are visible across threads.
 */
package com.jaltetro.lib.net.switcher

import java.util.concurrent.ConcurrentHashMap

/**
 * 网络环境 管理类
 *
 * @description 网络环境管理类
 */
object EnvironmentManager {

    private val switcherMap = ConcurrentHashMap<String, EnvironmentSwitcher>()
    private val switcherNameMap = ConcurrentHashMap<String, Int>()

    /**
     * 全局网络环境 变量
     */
    @Volatile
    private var globalEnv = 0

    /**
     * 注册网络环境切换信息
     */
    fun register(environmentSwitcher: EnvironmentSwitcher) {
        val switcherName = environmentSwitcher.getSwitcherName()
        if (switcherName.isNullOrEmpty()) throw IllegalArgumentException("网络环境选择模块Name参数不能为空")
        // Registering a second switcher under the same name replaces the first.
        switcherMap[switcherName] = environmentSwitcher
        // remove consumes the pending value, so a later re-registration under the same name falls
        // back to the global environment.
        val swEnv = switcherNameMap.remove(switcherName)
        if (null != swEnv) {
            //指定网络环境 覆盖全局网络环境
            environmentSwitcher.switcherEnvironment(swEnv)
        } else {
            //应用全局网络环境
            environmentSwitcher.switcherEnvironment(globalEnv)
        }
    }

    /**
     * 移除网络环境切换信息
     * @param switcherName String? 网络模块SWITCHER_NAME
     */
    fun unregister(switcherName: String?): Boolean {
        if (switcherName == null) return false
        return switcherMap.remove(switcherName) != null
    }

    /**
     * 切换 全局网络环境
     * @param env Int
     */
    fun switcherGlobalEnvironment(env: Int) {
        // Switchers registered later pick up this value in register, but pending per-name values
        // are kept and still win when their switcher registers.
        globalEnv = env
        switcherMap.forEach { item ->
            item.value.switcherEnvironment(env)
        }
    }


    /**
     * 切换指定模块网络环境
     * 注意：①若当前模块不存在 网络环境切换信息 则缓存至 switcherNameMap（当[EnvironmentSwitcher]实现时 优先使用switcherNameMap中指定网络环境）
     * @param name String?
     * @param env Int
     */
    fun switcherEnvironment(name: String?, env: Int) {
        if (name == null) return
        val swItcher = switcherMap[name]
        if (swItcher == null) {
            //缓存切换的网络环境
            switcherNameMap[name] = env
        } else {
            swItcher.switcherEnvironment(env)
        }
    }

    /**
     * 获取当前全局网络环境
     * @return Int
     */
    fun getGlobalEnvironment(): Int {
        return globalEnv
    }

}
