/*
 * Pulls media paths and URLs out of a config. A string is matched as it is, and any other object
 * is first serialized to JSON with Gson. One pattern matches either a quoted string starting with
 * '/' (group 1) or an http/https URL (group 2). parseConfig then drops entries under the
 * script-template path.
 */
package cn.ralneza.android.core.playerpartner.preload

import com.google.gson.GsonBuilder
import java.util.regex.Matcher
import java.util.regex.Pattern

object VideoConfigParser {
    private const val PARSE_ALL = "(?<=\"/)([^\"]+)|(https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|])"
    /**
     * With HTML escaping off, characters such as '=' and '&' stay literal in the JSON, so URLs
     * still match the pattern.
     */
    private val gson by lazy { GsonBuilder().disableHtmlEscaping().create()  }

    fun <T> parseConfig(config: T): List<String> {
        return parseConfigAll(config).filter { !it.contains("/game/templete/script/") }
    }

    fun <T> parseConfigAll(config: T): List<String> {
        return parseConfigByRegular(config, PARSE_ALL)
    }


    private fun <T> parseConfigByRegular(config: T, regular:String): List<String> {
        val list: MutableList<String> = ArrayList<String>()
        val pattern: Pattern = Pattern.compile(regular)
        val matcher: Matcher = when (config) {
            is CharSequence -> pattern.matcher(config)
            else -> {
                pattern.matcher(gson.toJson(config))
            }
        }
        while (matcher.find()) {
            if (matcher.groupCount() >= 1) {
                val group1: String? = matcher.group(1)
                if (group1 != null) {
                    // 按字面量 "\n" 拆分
                    val split = ("/" + group1).split("\\\\n".toRegex())
                    for (key in split) {
                        val value = when (key.endsWith("\\")) {
                            true -> key.dropLast(1)
                            else -> key
                        }
                        list.add(value)
                    }
                }
            }
            if (matcher.groupCount() >= 2) {
                val group2: String? = matcher.group(2)
                if (group2 != null) {
                    list.add(group2)
                }
            }
        }
        // Empty pieces, such as the one left after a trailing backslash-n, are removed.
        return list.filter { it.isNotEmpty() }
    }
}
