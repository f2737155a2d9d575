/*
 * Rewrites a request's URL using host-based rules. switchUrl reads the URL's host, fetches that
 * host's rule list from a RuleOrigin, keeps the rules whose path and ext patterns both match
 * somewhere in the full URL, and picks the one with the lowest weight. The chosen rule's domain
 * replaces the host text in the URL, and a new Req carries the rule's type and collection flag. A
 * missing host, an absent or empty list, or no matching rule returns the original Req.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule

import android.net.Uri
import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleOrigin
import cn.ralneza.android.cdn.cdnmanager.business.rule.data.RuleSingle
import cn.ralneza.android.cdn.cdnmanager.chain.Req
import cn.ralneza.android.cdn.cdnmanager.log.Logger

class RuleParser private constructor(){
    companion object {
        /**
         * Created on first access; Kotlin's lazy is synchronized by default.
         */
        val instance: RuleParser by lazy { RuleParser() }
    }

    /**
     *  domain, path, ext 这3个字段必须全部校验通过
     */
    private fun checkRuleHit(input: String, rule: RuleSingle): Boolean {
        if (rule.domain.isNullOrEmpty()) {
            return false
        }
        // A rule with neither pattern would match every URL of its host, so it is rejected.
        if (rule.ext.isNullOrEmpty() && rule.path.isNullOrEmpty()) {
            return false
        }
        val pathHit = checkRegexHit(input, rule.path)
        val extHit = checkRegexHit(input, rule.ext)
        return pathHit && extHit
    }

    /**
     *  检查 path, ext 时， 可能传入 null 或空值，此时视为命中
     */
    private fun checkRegexHit(input: String, re: String?): Boolean {
        return re.isNullOrEmpty() || input.contains(re.toRegex())
    }

    /**
     *  转化 input 中的 url 为 新的 rule 中的  url, 不匹配则返回原请求
     */
    fun switchUrl(req: Req, rule: RuleOrigin) : Req {
        // Throws on a null URL.
        val input = req.url!!
        val domain = parseDomainHost(input)
        if (domain.isNullOrEmpty()) {
            return req
        }

        val ruleList = rule.domain?.get(domain)
        if (ruleList == null || ruleList.isNullOrEmpty()) {
            return req
        }

        val hits = ArrayList<RuleSingle>()
        for (r in ruleList) {
            if (checkRuleHit(input, r)) {
                hits.add(r)
            }
        }

        val hitRule = if (hits.isNullOrEmpty()) {
            null
        } else {
            // sortBy is stable and puts null weights first, so among equal weights the earlier
            // rule in the list wins.
            hits.sortBy { it.weight }
            hits.first()
        } ?: return req

        return handleUrlByRule(req, domain, hitRule)
    }

    private fun handleUrlByRule(req: Req, domain: String, hitRule: RuleSingle) : Req {
        val remoteUrl = hitRule.domain
        if (!remoteUrl.isNullOrEmpty()) {
            // replace swaps every occurrence of the host text, not only the authority part.
            val newUrl = req.url?.replace(domain, remoteUrl)
            return Req(newUrl, hitRule.type, hitRule.collection)
        }

        return Req(hitRule.domain, hitRule.type, hitRule.collection)
    }

    /**
     *  解析 input 并获取 domain 名
     */
    private fun parseDomainHost(input: String): String? {
        var domain: String? = null
        try {
            val uri = Uri.parse(input)
            domain = uri.host
        } catch (e: Exception) {
            Logger.me.i("RuleParser parseDomainHost() catch error: ${e.message}")
        } finally {
            return domain
        }
    }
}
