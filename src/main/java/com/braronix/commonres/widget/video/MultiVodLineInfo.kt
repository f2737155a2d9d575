/*
 * Holds one playback line: its id, name, vod id and list of path entries. isAV1 is true only when
 * line_id is exactly "av1". isSupportLine checks whether line_id, which may be null, is in
 * supportLine.
 */
package com.braronix.commonres.widget.video

data class MultiVodLineInfo(
        var line_id: String? = null,
        var line_name: String? = null,
        var vod_id: String? = null,
        var vod_list: List<MultiVodPathInfo>? = null
) {

    val videoVodPathType: String
        get() {
            return ""
        }

    val isAV1: Boolean
        get() {
            return "av1" == line_id
        }

    val isSupportLine: Boolean
        get() {
            return supportLine.contains(line_id)
        }

}
