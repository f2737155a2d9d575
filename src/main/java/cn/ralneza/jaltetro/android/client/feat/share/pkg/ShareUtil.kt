/*
 * Fetches share data for a business id and type from the remote repository, then opens a share
 * board for it. The request runs on an io thread, with a loading dialog shown from subscription
 * until a result arrives on the main thread. A failure shows a short error toast instead. The
 * private share fills in a missing title and description before it builds ShareWebInfo.
 */
package cn.ralneza.jaltetro.android.client.feat.share.pkg

import android.app.Activity

import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoLoadingDialog
import cn.ralneza.jaltetro.android.common.repository.ReadRemoteRepository
import cn.ralneza.jaltetro.android.common.repository.data.info.share.ShareInfo
import cn.ralneza.jaltetro.android.common.share.ShareAPIChannelType
import cn.ralneza.jaltetro.android.common.share.ShareApi
import cn.ralneza.jaltetro.android.common.share.ShareWebInfo

import com.blankj.utilcode.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object ShareUtil {
    fun share(activity: Activity, businessId: Int, businessType: Int, title: String?) {
        val loadingDialog = JoJoLoadingDialog(activity)
        ReadRemoteRepository.me.getShareInfo(businessId, businessType)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadingDialog.show()
            }
            .subscribe({
                loadingDialog.dismiss()

                share(activity, it, title)
            }) {
                loadingDialog.dismiss()
                ToastUtils.showShort(R.string.share_err)
            }
    }

    /**
     * Changes shareInfo in place. The title is taken from the server first, then from the caller's
     * title, then from default_share_title.
     */
    private fun share(activity: Activity, shareInfo: ShareInfo, title: String?) {
        if (shareInfo.shareTitle.isNullOrEmpty()) {
            shareInfo.shareTitle = if (title.isNullOrEmpty()) {
                activity.getString(R.string.default_share_title)
            } else {
                title
            }
        }
        if (shareInfo.shareDesc.isNullOrEmpty()) {
            shareInfo.shareDesc = activity.getString(R.string.default_share_desc)
        }

        // The arguments go in the order description, title, url, picture, and a null url or
        // picture becomes a single space.
        val shareData = ShareWebInfo(shareInfo.shareDesc ?: " ",
            shareInfo.shareTitle ?: " ",
            shareInfo.shareUrl ?: " ",
            shareInfo.sharePictureUrl ?: " "
        )
        // The board offers only the weixin and weixinCircle channels.
        val channelList = arrayOf(ShareAPIChannelType.WEIXIN, ShareAPIChannelType.WEIXIN_CIRCLE)
        ShareApi.shareWebBoard(activity, shareData, channelList)
    }
}
