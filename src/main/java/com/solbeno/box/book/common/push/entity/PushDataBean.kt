/*
 * Carries nullable routing keys for a push message and derives a back route, returned only when it
 * is non-empty and differs from a non-empty target route.
 */
package com.solbeno.box.book.common.push.entity

/**
 * @param targetUrl 目标路由地址
 * @param backUrl 返回路由地址
 */
data class PushDataBean(
    val classKey: String? = null,
    val chapterKey: String? = null,
    val commentType: Int? = null,
    val commentId: Int? = null,
    val lessonKey: String? = null,
    val subjectKey: String? = null,
    val targetUrl: String? = null,
    val backUrl: String? = null
) {
    /**
     * 获取合法的返回路由；任一地址为空或两者相同时返回 null
     */
    fun obtainLegalBackUrl(): String? = if (
        targetUrl.isNullOrEmpty()
        || backUrl.isNullOrEmpty()
        || targetUrl == backUrl
    ) {
        // For example, if targetUrl and backUrl hold the same route, the check yields null.
        null
    } else {
        // Reached only when both routes are non-empty and differ, so the result is never empty.
        backUrl
    }
}
