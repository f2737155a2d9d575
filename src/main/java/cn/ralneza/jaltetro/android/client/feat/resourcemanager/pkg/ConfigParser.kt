/*
 * Pulls resource paths and http(s) URLs out of a config, which is either text or an object
 * serialized to JSON with Gson. It then narrows the list with caller-supplied filters and turns
 * each remaining key into a DownloaderConfig, using PathUtil and the CDN info.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg

import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util.PathUtil
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.Filter
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo

import com.google.gson.Gson

import java.util.regex.Pattern

object ConfigParser {
    /**
     * Group 1 captures the text after a quote followed by a slash, up to the next quote; for
     * example, "/img/a.png" gives img/a.png. Group 2 captures an http or https URL that does not
     * end in punctuation such as a dot or comma.
     */
    private const val PARSE_ALL = "(?<=\"/)([^\"]+)|(https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|])"
    private val gson by lazy {
        Gson()
    }

    fun <T> parseConfig(config: T): List<String> {
        // Same as parseConfigAll, but drops every entry containing that script directory.
        return parseConfigAll(config).filter { !it.contains("/game/templete/script/") }
    }

    fun <T> parseConfigAll(config: T): List<String> {
        return parseConfigByRegular(config, PARSE_ALL)
    }

    private fun <T> parseConfigByRegular(config: T, regular: String): List<String> {
        val result = arrayListOf<String>()
        val pattern = Pattern.compile(regular)
        // Text is scanned as-is; any other object is scanned as its Gson JSON form.
        val matcher =
            if (config is CharSequence) pattern.matcher(config) else pattern.matcher(gson.toJson(config))
        while (matcher.find()) {
            // groupCount is fixed by the pattern at 2, so these checks always pass; it is a null
            // group(n) that decides which alternative adds a result.
            if (matcher.groupCount() >= 1) {
                // The slash eaten by the lookbehind is put back, then the match is split on a
                // literal backslash-n. For example, img/a.png\nimg/b.png gives /img/a.png and
                // img/b.png, and a trailing backslash is cut from each piece.
                matcher.group(1)?.let {
                    "/$it".split("\\n").forEach { str ->
                        result.add(if (str.endsWith("\\")) str.substring(0, str.length - 1) else str)
                    }
                }
            }
            if (matcher.groupCount() >= 2) {
                matcher.group(2)?.let {
                    result.add(it)
                }
            }
        }
        // Removes the empty pieces left by splitting, e.g. when the text ends in a literal
        // backslash-n.
        return result.filter { it.isNotEmpty() }
    }

    fun applyFilter(paths: List<String>, filters: List<Filter>): List<String> {
        var pathCopy = paths
        // Filters run in list order, each receiving the previous output; an empty filter list
        // returns paths unchanged.
        filters.forEach { pathCopy = it.filter(pathCopy) }
        return pathCopy
    }

    fun parseDownloadConfig(keys: List<String>, cdnInfo: CdnInfo): List<DownloaderConfig> {
        // Each key is also passed whole as the last argument, after its parent path, CDN download
        // URL and file name.
        return keys.map {
            val path = PathUtil.getParentPath(it)
            val url = PathUtil.getDownloadUrl(it, cdnInfo)
            val name = PathUtil.getFileName(it)
            DownloaderConfig(url, path, false, name, it)
        }
    }

}
