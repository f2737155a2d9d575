/*
 * Holds the numeric ids and keys shared by the story data types, all nullable and null by default.
 * transformData builds a fresh instance from a jump URL, filling only albumId, hubId, storyId and
 * hubType; every other field stays null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.story

import android.net.Uri

/**
 * 绘本的基础数据
 */
open class StoryBaseInfo {
    var hubId: Int? = null
    var albumId: Int? = null
    var resHubId: Int? = null
    var resHubName: String? = null
    var materialType: String? = null
    var storyId: Int? = null
    var courseKey: String? = null
    var hubType: Int? = null

    companion object {
        /**
         * 通过跳转地址转成对应数据对象，供上层进行处理
         */
        fun transformData(url: String): StoryBaseInfo {
            val uri = Uri.parse(url)
            // Each query parameter is read by name and is null when absent, so a URL ending in
            // ?albumId=12&hubId=abc yields albumId 12 and hubId null.
            val albumId = uri.getQueryParameter("albumId")
            val hubId = uri.getQueryParameter("hubId")
            val storyId = uri.getQueryParameter("storyId")
            val hubType = uri.getQueryParameter("hubType")

            return StoryBaseInfo().apply {
                // A missing parameter gives null; a value that is not a decimal integer
                // also gives null.
                this.albumId = albumId?.toIntOrNull()
                this.hubId = hubId?.toIntOrNull()
                this.storyId = storyId?.toIntOrNull()
                this.hubType = hubType?.toIntOrNull()
            }
        }
    }
}
