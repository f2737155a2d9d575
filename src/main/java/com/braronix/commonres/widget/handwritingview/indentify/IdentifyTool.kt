package com.braronix.commonres.widget.handwritingview.indentify

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * The handwriting recogniser, set up once per process. The recognition engine (an outside native
 * library) is not in this build, so nothing is recognised: every request with strokes reports
 * err() on the main thread and the panel offers no candidates. An empty path is not a request.
 */
object IdentifyTool {

    private var initialized = false
    private val main = Handler(Looper.getMainLooper())

    fun isInit(context: Context): Boolean = initialized

    fun init(context: Context) {
        initialized = true
    }

    fun identify(path: List<Short>, listener: IdentifyListener) {
        if (path.isEmpty()) return
        main.post { listener.err() }
    }
}
