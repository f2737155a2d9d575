/*
 * Stores the most recent network type label under one key in its own kv store. The shared instance
 * is lazily built behind a private constructor.
 */
package cn.ralneza.jaltetro.android.common.repository.network

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class NetworkTypeStorage private constructor() : BaseStandardStorage() {

    companion object{

        val me: NetworkTypeStorage by lazy {
            NetworkTypeStorage()
        }

        private const val KEY_NETWORK_TYPE = "cn.ralneza.jaltetro.android.common.repository.network.KEY_NETWORK_TYPE"
    }

    override fun mmapId(): String {
        return "cn.ralneza.jaltetro.android.common.repository.network.NetworkTypeStorage"
    }

    fun putNetWorkType(type:String){
        kv.put(KEY_NETWORK_TYPE, type)
    }

    fun getNetWorkType():String{
        // The "UNKNOWN" default matches the fallback label in NetWorkTypeUtil's mapping, so an
        // unwritten value reads the same as an unrecognised type.
        return kv.getString(KEY_NETWORK_TYPE, "UNKNOWN")
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("netWorkTypeProperty")
    val netWorkType: String get() = getNetWorkType()
}
