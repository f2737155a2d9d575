package com.braronix.commonsdk.utils.network

/**
 * One video line that the network check tests: the video path to download, the host to ping
 * (resourceUrl) and the names shown for it.
 */
class SpeechVideoPathInfo {
    var path: String? = null
    var resolutionName: String? = null
    var pathName: String? = null
    var speechName: String? = null
    var resourceUrl: String? = null
}
