/*
 * Shows a home-screen popup fetched from FeatureHomeRepo. A companion entry point requests the
 * popup on an IO thread and handles the result on the main thread. It builds the dialog only when
 * a popup id is present and is not -1. The dialog tracks an exposure event on init, loads the
 * picture with a placeholder drawable, and reports taps on close or on the content to
 * OnEventListener before cancelling itself. The two entry points differ afterwards: showDialog
 * always finishes by calling onEnd, while showDialogNew calls repeatShowDialog after dismissal and
 * otherwise reports noAds or error.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.app.Activity
import android.content.Context
import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.titian.option.TitianOption
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.data.info.FeatureHomeDialogInfo
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.solbeno.box.book.common.utils.ImageLoaderUtils
import com.solbeno.box.book.common.view.BaseDialog
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.DialogHomeCmsBinding
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo

class HomeCmsDialog(
    context: Context,
    private val data: FeatureHomeDialogInfo,
    private val listener: OnEventListener
) :
    BaseDialog<DialogHomeCmsBinding>(
        context,
    ) {

    /**
     * onClose and onJumpRouter must be implemented, and the other three have empty defaults, so
     * callers override only the outcomes they react to. needRepeatApplyAd is called only from
     * showDialog's dismiss listener, and noAds and error only from showDialogNew.
     */
    interface OnEventListener {
        /**
         * 点击关闭
         */
        fun onClose(popupId: Int?, popupName: String?)

        fun onJumpRouter(popupId: Int?, popupName: String?)

        fun needRepeatApplyAd() {
            /*做请求广告的弹窗*/
        }

        fun noAds() {
            /*无广告*/
        }

        fun error() {
            /*请求广告异常*/
        }

    }

    /**
     * The exposure event always carries both material fields: a missing name is sent as an empty
     * string and a missing id as -1.
     */
    override fun onViewInit() {
        super.onViewInit()
        // 曝光事件
        BuriedPoint.marker.trackViewScreen(
            SensorDataProvider.addElementName("弹窗页_领课卡片曝光")
                .put("\$screen_name", "JOJOUP_弹窗页面")
                .put("material_name", data.popupName ?: "")
                .put("material_id", data.popupId ?: -1)
        )

        // The listener is told before cancel(), so the callback runs while the dialog is still
        // showing. Cancelling dismisses it, which fires the dismiss listener set by the companion
        // functions.
        binding.ivClose.setOnSingleClickListener {
            listener.onClose(data.popupId, data.popupName)
            cancel()
        }
        binding.ivContent.setOnSingleClickListener {
            listener.onJumpRouter(data.popupId, data.popupName)
            // onJumpRouter is reported even when linkUrl is null; only the navigation is skipped.
            data.linkUrl?.run {
                RouterManager.navigation(this)
            }
            cancel()
        }
        // A missing pictureUrl is still passed to the loader, as an empty string, together with
        // the placeholder drawable.
        with(ImageLoaderUtils) { binding.ivContent.loadImage(
            data.pictureUrl ?: "",
            TitianOption(R.drawable.ic_home_cms_dialog_error_holder)
        ) }
    }

    companion object {
        private const val TAG = "首页CMS弹窗"
        private val repo: FeatureHomeRepo = FeatureHomeRepo()
        /**
         * Shared mutable flag. In this code only showDialogNew writes it, setting it to false when
         * no popup comes back, and nothing here sets it back to true.
         */
        var needRequestDialog = true

        /**
         * Any environment other than the two listed gets 0. The result only chooses which log line
         * is written and does not change what is shown.
         */
        private fun getApplyCourseAdId(): Int {
            return when (EnvironmentStorage.me.environment) {
                "UAT" -> 207
                "FAT" -> 429
                else -> 0
            }
        }

        /**
         * 展示领课卡片弹窗
         * @param activity [Activity]
         */
        fun showDialog(
            activity: Activity,
            isColdStart: Boolean,
            listener: OnEventListener,
            onEnd: () -> Unit
        ) {
            // onEnd runs exactly once per request: after the dialog is dismissed, at once when no
            // popup is returned, or on error. For example, popupId -1 calls onEnd without creating
            // a dialog.
            repo.getPopup()
                .compose(RxJava2Util.io2main())
                .subscribe({ data ->
                    JoJoLogger.setTag(TAG).i("popupId >> $data")
                    // Null data, a null id and -1 are all treated as "no popup".
                    if (data?.popupId != null && data.popupId != -1) {
                        if (data.popupId == getApplyCourseAdId()) {
                            JoJoLogger.setTag(TAG).i("领课广告")
                        } else {
                            JoJoLogger.setTag(TAG).i("通用广告")
                        }
                        val alertDialog = HomeCmsDialog(activity, data, listener)
                        // Every dismissal, whether from close, a content tap or any other path,
                        // calls needRepeatApplyAd first and then onEnd.
                        alertDialog.setOnDismissListener {
                            listener.needRepeatApplyAd()
                            onEnd()
                        }
                        alertDialog.show()
                    } else {
                        onEnd()
                    }
                }, {
                    // On failure, onEnd is called before the error is logged.
                    onEnd()
                    JoJoLogger.setTag(TAG).i("获取首页CMS弹窗数据异常 $it")
                })
        }

        fun showDialogNew(
            activity: Activity,
            listener: OnEventListener,
            repeatShowDialog: () -> Unit
        ) {
            // Unlike showDialog, there is no completion callback. After a dismissal the caller may
            // request again through repeatShowDialog, and the cycle stops once noAds or error is
            // reported.
            repo.getPopup()
                .compose(RxJava2Util.io2main())
                .subscribe({ data ->
                    JoJoLogger.setTag(TAG).i("new popupId >> $data")
                    if (data?.popupId != null && data?.popupId != -1) {
                        if (data.popupId == getApplyCourseAdId()) {
                            JoJoLogger.setTag(TAG).i("领课广告")
                        } else {
                            JoJoLogger.setTag(TAG).i("通用广告")
                        }
                        val alertDialog = HomeCmsDialog(activity, data, listener)
                        alertDialog.setOnDismissListener {
                            repeatShowDialog()
                        }
                        alertDialog.show()
                    } else {
                        JoJoLogger.setTag(TAG).i("无广告")
                        // Clearing the flag marks that a popup request came back empty. On failure
                        // it is left unchanged.
                        needRequestDialog = false
                        listener.noAds()
                    }
                }, {
                    JoJoLogger.setTag(TAG).e("new 获取首页CMS弹窗数据异常 $it")
                    listener.error()
                })
        }


    }
}
