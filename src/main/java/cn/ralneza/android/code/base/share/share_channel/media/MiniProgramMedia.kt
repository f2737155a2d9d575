package cn.ralneza.android.code.base.share.share_channel.media

/**
 * A WeChat mini program: its [appId] (user name), [path] and [type] (0 release, 1 test,
 * 2 preview); [url] is the page shown on old WeChat versions.
 */
class MiniProgramMedia : WebMedia() {
    var appId: String? = null
    var path: String? = null
    var type: Int? = null
}
