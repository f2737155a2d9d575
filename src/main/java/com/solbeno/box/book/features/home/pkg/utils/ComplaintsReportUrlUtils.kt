/*
 * Builds the complaint and report page address for the current environment and then passes it
 * through covertUrlWithJoJoToken before returning it.
 */
package com.solbeno.box.book.features.home.pkg.utils

import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage

import com.solbeno.box.book.common.course_sdk.CourseSdkRouterDelegate

object ComplaintsReportUrlUtils {

    // 按当前环境选择投诉举报页面地址，未知环境使用联调环境地址
    fun getUrl(): String {
        // The environment string must match "FAT", "UAT" or "RELEASE" exactly, so any other
        // spelling, such as a lowercase one, falls into the else branch.
        val str = when (EnvironmentStorage.getMe().environment) {
            "FAT" -> FAT_URL
            "UAT" -> UAT_URL
            "RELEASE" -> RELEASE_URL
            else -> UAT_URL
        }
        // The chosen constant is never returned as it is; it always goes through
        // covertUrlWithJoJoToken first.
        return CourseSdkRouterDelegate.covertUrlWithJoJoToken(str)
    }

    private const val FAT_URL = "https://pages-fat.ticketdesk.example/pc/ticket/apply?id=267&mode=1&tempId=607&tempName=投诉与建议测试"
    private const val UAT_URL = "https://pages-uat.ticketdesk.example/pc/ticket/apply?id=60&mode=1&tempId=205&tempName=投诉建议初中版测试"
    private const val RELEASE_URL = "https://pages.ticketdesk.example/pc/ticket/apply?id=62&mode=1&tempId=239&tempName=【DEMOUP】投诉举报"


}
