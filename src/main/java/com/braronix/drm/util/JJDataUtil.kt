/*
 * Groups a video's play entries into named lines by codec, with one line per distinct codec in
 * first-seen order. Each line holds items whose playback URLs carry sourceId, mid and encrypt
 * query parameters.
 */
package com.braronix.drm.util

import com.braronix.drm.entity.JJLineEntity
import com.braronix.drm.entity.JJVideoInfoEntity
import com.braronix.drm.entity.JJVideoItemEntity

/**
 * 数据转换工具
 */

object JJDataUtil {
    private val lineNames = arrayListOf("线路一", "线路二", "线路三", "线路四", "线路五", "线路六", "线路七", "线路八", "线路九", "线路十")

    fun convertDrmToLines(mid: String?, videoInfo: JJVideoInfoEntity): MutableList<JJLineEntity> {
        val lines = mutableListOf<JJLineEntity>()
        videoInfo.playInfo.forEach { playInfo ->
            // 查询 lines 中 codec 相同的line 不能出现相同的线路
            var line = getExistLine(playInfo.codec, lines)
            // The first entry with a new codec opens a line named by the current line count. For
            // example, the third distinct codec gets index 2.
            if (line == null) {
                line = JJLineEntity(getLineName(lines.size), playInfo.codec)
                lines.add(line)
            }
            val video = JJVideoItemEntity(
                playInfo.sourceId, playInfo.bitrate,
                playInfo.definition, playInfo.definitionDesc, playInfo.height, playInfo.width,
                playInfo.codec,
                "${playInfo.playUrl}?sourceId=${playInfo.sourceId}&mid=${mid}&encrypt=${playInfo.sourceEncrypt}",
                playInfo.sourceEncrypt, playInfo.firstKeyFrame
            )
            line.lines.add(video)
        }
        return lines
    }

    private fun getExistLine(codec: String?, lines: MutableList<JJLineEntity>): JJLineEntity? {
        // Linear scan that returns the first line whose codec is equal, so two null codecs also
        // match each other.
        lines.forEach { line ->
            if (line.codec == codec) {
                return line
            }
        }
        return null
    }

    private fun getLineName(size: Int): String {
        // Indices 0 to 9 map to the ten preset names. An eleventh or later line gets the shared
        // fallback name.
        return if (size in lineNames.indices) {
            lineNames[size]
        } else {
            "未知线路"
        }
    }
}
