/*
 * Runs each given block later on the supplied Looper's thread by posting it to a Handler.
 */
package com.braronix.android.bridge.util

import android.os.Handler
import android.os.Looper

class ThreadSwitcher(looper: Looper) {

    private var handler: Handler = Handler(looper)

    fun run(runner: () -> Unit) {
        handler.post {
            runner()
        }
    }
}
