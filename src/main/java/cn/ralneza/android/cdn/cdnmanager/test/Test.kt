/*
 * Holds manual checks for the CDN rule path: a sample rule document, a descending-sort check, a
 * regex search helper and handleReq, which turns raw rule JSON into a RuleOrigin and passes it
 * with a Req to RuleParser.instance.switchUrl. The methods share only the lazily built Gson.
 */
package cn.ralneza.android.cdn.cdnmanager.test

import cn.ralneza.android.cdn.cdnmanager.business.rule.RuleParser
import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleOrigin
import cn.ralneza.android.cdn.cdnmanager.chain.Req
import com.google.gson.Gson

object Test {

    val testRaw = "{\n" +
            "    \"domain\": {\n" +
            "        \"primary.example\": [\n" +
            "            {\n" +
            "                \"domain\": \"video.cdn.example\",\n" +
            "                \"path\": \"/vod/*\",\n" +
            "                \"ext\": \"mp4\",\n" +
            "                \"isCollection\": true,\n" +
            "                \"type\": \"302CDN\",\n" +
            "                \"weight\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"domain\": \"video2.cdn.example\",\n" +
            "                \"isCollection\": false,\n" +
            "                \"path\": \"/image/*\",\n" +
            "                \"ext\": \"jpg\",\n" +
            "                \"type\": \"normal\",\n" +
            "                \"weight\": 1\n" +
            "            }\n" +
            "        ],\n" +
            "        \"secondary.example\": [\n" +
            "            {\n" +
            "                \"domain\": \"video.cdn.example\",\n" +
            "                \"path\": \"/vod/*\",\n" +
            "                \"ext\": \"mp4\",\n" +
            "                \"isCollection\": true,\n" +
            "                \"type\": \"302CDN\",\n" +
            "                \"weight\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"domain\": \"video2.cdn.example\",\n" +
            "                \"isCollection\": false,\n" +
            "                \"path\": \"/image/*\",\n" +
            "                \"ext\": \"jpg\",\n" +
            "                \"type\": \"normal\",\n" +
            "                \"weight\": 1\n" +
            "            }\n" +
            "        ]\n" +
            "    },\n" +
            "    \"expire\": 120\n" +
            "}"

    /**
     * Built on first use and then reused by every handleReq call.
     */
    private val gson: Gson by lazy {
        Gson()
    }

    fun sortTest() {
        val list = arrayListOf(11,33,44,22,0,123,54,-1,2323)
        // Sorts in place by the value itself, so the printed list is [2323, 123, 54, 44, 33, 22,
        // 11, 0, -1].
        list.sortByDescending {
            it
        }
        println(list)
    }

    fun regexTest(input: String, regex: String) : Boolean {
        // Uses find, so a match anywhere in input counts: regexTest("/vod/a.mp4", "mp4") is true
        // even though the pattern does not cover the whole string; an invalid pattern throws when
        // the Regex is built.
        return Regex(regex).find(input) != null
    }

    fun handleReq(req: Req, rawRule: String): Req {
        // Parses the rule text again on every call, so a malformed document fails here before
        // switchUrl runs.
        val ruleOrigin = gson.fromJson(rawRule, RuleOrigin::class.java)
        return RuleParser.instance.switchUrl(
            req,
            ruleOrigin
        )
    }

}
