/*
 * Declares an ARouter IProvider service for showing story dialogs. Each method takes a nullable
 * host Fragment plus the data to display, so callers reach the dialogs through this interface
 * rather than through a concrete class.
 */
package cn.ralneza.jaltetro.client.feat.story.export

import androidx.fragment.app.Fragment

import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.common.repository.data.info.companionstudy.FeatureStoryAlbumPopInfoBean
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryDialogTip
import cn.ralneza.jaltetro.android.common.repository.data.info.story.StoryPublicDialogTipsInfo

import com.alibaba.android.arouter.facade.template.IProvider

interface FeatureStoryDialogProvider : IProvider {
    /**
     * 公共Tips弹窗
     */
    public fun showPublicTipsDialog(
        fragment: Fragment?,
        info: StoryPublicDialogTipsInfo?,
        sensorBean : FeatureStorySensorPointBean?
    )

    /**
     * Unlike the tips dialog, the invitation info here is non-null. The click listener defaults to
     * null, so callers may leave it out.
     */
    public fun showInvitationDialog(
        fragment: Fragment?,
        info: FeatureStoryAlbumPopInfoBean,
        clickListener: FeatureStoryDialogListener? = null
    )

    /**
     * Of the three methods, only this one returns its dialog, as a nullable BaseDialog, so the
     * caller can keep a reference. resHudId, albumId and albumName are all optional.
     */
    public fun showUserEquityDialog(
        fragment: Fragment?,
        dialogTip: StoryDialogTip,
        resHudId: Int?,
        albumId: Int?,
        albumName: String? = null
    ): BaseDialog?
}
