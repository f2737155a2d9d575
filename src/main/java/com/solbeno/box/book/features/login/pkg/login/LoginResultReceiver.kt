/*
 * Passes a result across to this code and runs an optional no-argument action, on the given
 * handler's thread, only when the result code equals 1.
 */
package com.solbeno.box.book.features.login.pkg.login

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class LoginResultReceiver(
    handler: Handler, private val accountSdkCallback: (() -> Unit)? = null,

    ) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        super.onReceiveResult(resultCode, resultData)
        // Any other code, including 0 or negative values, is ignored, and resultData is never
        // read.
        if (resultCode == 1) {
            accountSdkCallback?.invoke()
        }
    }
}
