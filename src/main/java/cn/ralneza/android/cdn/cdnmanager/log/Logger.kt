/*
 * Routes info, debug and error messages to a pluggable ILogger through one lazily created shared
 * instance. Messages carry the CDNManager tag, extended by any given tag, and nothing is emitted
 * while logger is null.
 */
package cn.ralneza.android.cdn.cdnmanager.log

class Logger private constructor() {
    companion object {
        val me by lazy {
            Logger()
        }
    }

    var logger: ILogger? = null

    val TAG = "CDNManager"

    fun i(msg: String) {
        this.i(null, msg)
    }

    /**
     * A tag of Rule yields CDNManager.Rule, while a null tag uses CDNManager alone; the d and e
     * methods build tags the same way.
     */
    fun i(tag: String? = null, msg: String) {
        if (tag == null)
            logger?.i(TAG, msg)
        else
            logger?.i("${TAG}.${tag}", msg)
    }

    fun d(msg: String) {
        d(null, msg)
    }

    fun d(tag: String? = null, msg: String) {
        if (tag == null)
            logger?.d(TAG, msg)
        else
            logger?.d("${TAG}.${tag}", msg)
    }

    fun e(msg: String) {
        e(null, msg)
    }

    fun e(tag: String? = null, msg: String) {
        if (tag == null)
            logger?.e(TAG, msg)
        else
            logger?.e("${TAG}.${tag}", msg)
    }
}
