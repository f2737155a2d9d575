package cn.ralneza.videocache.file

/** The cache file name of a URL. */
interface FileNameGenerator {
    fun generate(url: String): String
}
