// Stand-in for SVGAPlayer-Android's logger switch (com.opensource.svgaplayer.utils.log, not served
// by any registry).
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    var isLogEnabled = false
        private set

    @JvmStatic
    fun setLogEnabled(enabled: Boolean): SVGALogger {
        isLogEnabled = enabled
        return this
    }
}
