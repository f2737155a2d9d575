/*
 * Registers the available bridges by hand. getInfo maps a bridge interface class name to the class
 * name of its implementation, and getAllBridges builds one instance of each listed bridge.
 */
package com.braronix.android.bridge.implementation

import com.solbeno.box.book.common.flutter.bridge.CommonBridgeImpl
import com.braronix.android.bridge.base.JoJoBridgeApi

class BridgeImplInfo {
    companion object {
        fun getInfo(): HashMap<String, String> {
            val map = HashMap<String, String>()
            //TODO 新的 bridge 请在此 register
            map["com.braronix.android.bridge.constraint.NativeBridge"] = "com.solbeno.box.book.common.flutter.bridge.CommonBridgeImpl"
            return map
        }

        fun getAllBridges(): List<JoJoBridgeApi> {
            val list = arrayListOf<JoJoBridgeApi>()
            //TODO 新的 bridge 请在此 register
            list.add(CommonBridgeImpl())
            return list
        }
    }
}
