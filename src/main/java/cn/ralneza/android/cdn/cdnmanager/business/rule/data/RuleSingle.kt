/*
 * One rewrite rule: path and ext are regex patterns, and the lowest weight wins.
 */
package cn.ralneza.android.cdn.cdnmanager.business.rule.data

data class RuleSingle(
    var domain: String? = null,

    var path: String? = null,

    var ext: String? = null,

    var collection: Boolean? = false,

    var type: String? = null,

    var weight: Int? = 0
)
