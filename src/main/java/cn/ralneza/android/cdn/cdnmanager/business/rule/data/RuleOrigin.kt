/*
 * Maps each request host to its candidate rules; expire defaults to 3600.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule.data

data class RuleOrigin(
    var domain: HashMap<String, ArrayList<RuleSingle>>? = null,

    var expire: Int = 3600
)
