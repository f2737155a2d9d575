/*
 * Collects observers in a public ArrayList in the order they are added, keeping duplicates.
 */
package com.braronix.android.bridge.bucket

import com.braronix.android.bridge.base.JoJoBridgeObserver
import java.util.ArrayList

class ObserverBucket {

    val observers: ArrayList<JoJoBridgeObserver> = arrayListOf()

    fun putObserver(observer: JoJoBridgeObserver) {
        observers.add(observer)
    }
}
