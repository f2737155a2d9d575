/*
 * Holds the NetworkClientInit that NetworkClient reads when its shared instance is first built.
 * Builder.build stores the initializer in the singleton and does nothing if none was set, leaving
 * any earlier one in place.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.network

class NetworkConfigure private constructor() {

    internal lateinit var networkClientInit: NetworkClient.NetworkClientInit

    companion object {

        private var INSTANCE: NetworkConfigure? = null

        fun getInstance(): NetworkConfigure {
            // Checked again inside the lock so that two threads racing here create only one
            // instance.
            if (INSTANCE == null) {
                synchronized(NetworkConfigure::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = NetworkConfigure()
                    }
                }
            }
            return INSTANCE!!
        }
    }

    class Builder {
        private var _networkClientInit: NetworkClient.NetworkClientInit? = null

        fun setNetworkClientInitializer(networkClientInit: NetworkClient.NetworkClientInit): Builder {
            this._networkClientInit = networkClientInit
            return this
        }

        fun build() {
            _networkClientInit?.let { getInstance().networkClientInit = it }
        }
    }
}
