/*
 * Forwards story dialog requests to a FeatureStoryDialogProvider that createCustomDialogUtils
 * builds on first use. Each method passes its arguments through unchanged. When the provider is
 * null, every call does nothing and showUserEquityDialog returns null.
 */
package cn.ralneza.jaltetro.client.feat.story.export

import androidx.fragment.app.Fragment

import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureStoryAlbumPopInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryDialogTip
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryPublicDialogTipsInfo

object FeatureStoryCustomDialogUtils {

    /**
     * Kotlin's default lazy mode is synchronized, so the factory runs only once. A null result is
     * kept as well and is never retried.
     */
    private val customDialogUtils: FeatureStoryDialogProvider? by lazy {
        createCustomDialogUtils()
    }

    fun showPublicTipsDialog(
        fragment: Fragment?,
        tipInfo: StoryPublicDialogTipsInfo?,
        sensorBean: FeatureStorySensorPointBean?
    ) {
        customDialogUtils?.showPublicTipsDialog(
            fragment,
            tipInfo,
            sensorBean
        )
    }

    fun showInvitationDialog(
        fragment: Fragment?,
        info: FeatureStoryAlbumPopInfoBean,
        clickListener: FeatureStoryDialogListener? = null
    ) {
        customDialogUtils?.showInvitationDialog(
            fragment,
            info,
            clickListener
        )
    }

    fun showUserEquityDialog(
        fragment: Fragment?,
        info: StoryDialogTip,
        resHudId: Int?,
        albumId: Int?,
        albumName: String? = null
    ): BaseDialog? {
        // Gives the caller the provider's dialog, or null when no provider exists.
        return customDialogUtils?.showUserEquityDialog(
            fragment,
            info,
            resHudId,
            albumId,
            albumName
        )
    }
}
