/*
 * Wraps the search result's content list, which may be null.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.bean

data class BugListProduction(val contentList: List<BugContentInfo>?=null)
