package com.braronix.android.bridge.base

/**
 * 所有的能力针对自己的业务注册自己的名字
 */
interface JoJoBridgeApi {
    /**
     * 能力(功能)名bridgeName
     */
    fun bridgeName(): String
}
