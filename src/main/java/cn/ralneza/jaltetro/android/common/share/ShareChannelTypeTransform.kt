/*
 * Maps each business share channel to the share module's matching channel. The when has no else
 * branch, so adding a ShareAPIChannelType value will not compile until a branch is added here.
 */
package cn.ralneza.jaltetro.android.common.share

import cn.ralneza.android.code.base.share.share_channel.ShareChannelType

/**
 * 业务分享渠道转为分享模块的渠道。
 */
object ShareChannelTypeTransform {
    fun transformType(type: ShareAPIChannelType): ShareChannelType {
        return when (type) {
            ShareAPIChannelType.WEIXIN -> ShareChannelType.WEIXIN
            ShareAPIChannelType.WEIXIN_CIRCLE -> ShareChannelType.WEIXIN_CIRCLE
            ShareAPIChannelType.QQ -> ShareChannelType.QQ
            ShareAPIChannelType.QZONE -> ShareChannelType.QZONE
        }
    }
}
