/*
 * Defines the records behind a VOD DNS setting: VodDnsGroup holds a named, selectable group that
 * points to a VodDns, and CompletePath flattens one VideoVodDns and one VideoVodPath into a single
 * immutable row. Both implement Data, so either can be shown as a setting item.
 */
package cn.ralneza.jaltetro.android.common.video.player.setting

import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodPath

class VodDns : ControlSetting() {
    data class VodDnsGroup(
        var name: String? = null,
        var isSelect: Boolean? = false,
        var vodDns: VodDns? = null,
        var desc:String? = null
    ) : Data

    data class CompletePath(
        val apiResource: String?,
        val groupName: String?,
        val name: String?,
        val isRecommend: Boolean?,
        val isDefault: Boolean?,
        val path: String?,
        val desc: String?,
        val isSelect: Boolean?,
        val type: String?, val id: String? = null
    ) : Data {
        companion object {
            /**
             * Server-level fields (source, group, name, recommend flag) come from dns, and
             * path-level fields, including the id, come from path; isDefault is taken from
             * dns.isDefaultPath.
             */
            fun convert(dns: VideoVodDns, path: VideoVodPath): CompletePath {
                return CompletePath(
                    dns.apiResource,
                    dns.groupName,
                    dns.name,
                    dns.isRecommend,
                    dns.isDefaultPath,
                    path.path,
                    path.desc.toString(),
                    path.isSelect,
                    path.type,
                    path.id
                )
            }
        }
    }
}
