package cn.ralneza.jaltetro.android.client.feat.account.core.network

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError

/**
 * 请求成功回调，参数为接口返回的 data
 */
typealias StoreDataSucceedFunc<T> = (T) -> Unit

/**
 * 请求失败回调
 */
typealias StoreProcessFailedFunc = (OperationError) -> Unit
