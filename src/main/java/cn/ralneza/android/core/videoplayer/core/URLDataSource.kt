package cn.ralneza.android.core.videoplayer.core

/** A video at [url] (http(s), file or asset). */
data class URLDataSource(val url: String) : DataSource
