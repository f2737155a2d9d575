/*
 * Asks the user to turn emotion recognition on or off, saves the choice on the server, and marks
 * the dialog in storage as shown. showDialog checks a local flag, fetches the dialog's title and
 * HTML content, and shows a full-screen dialog only when both are non-empty. Refusing sends status
 * 2; agreeing requests a permission and sends 1 on success or 2 on failure. Either result of the
 * update closes the dialog, and its dismiss listener then calls onEnd, so the caller resumes after
 * the user's choice.
 */
package com.solbeno.box.book.features.home.pkg.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.webkit.WebView
import cn.ralneza.android.core.base.dialog.BaseDialog
import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.DeviceUtils
import com.solbeno.box.book.common.storage.data.EmotionRecognitionDialogBean
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureHomeRepo
import com.solbeno.box.book.features.home.pkg.model.storage.EmotionRecognitionStorage
import com.solbeno.box.book.features.home.pkg.utils.EmotionRecognitionPermissionUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import io.reactivex.disposables.Disposable

class EmotionRecognitionTipDialog(val activity: Activity, private val dialogInfo: EmotionRecognitionDialogBean) : BaseDialog(activity, false) {

    /**
     * Holds the pending settings update so dismiss() can dispose it.
     */
    private var updateSettingDispose : Disposable? = null

    private var tvTitle: TextView? = null
    private var webContent: WebView? = null
    private var btnRefuse: Button? = null
    private var btnAgree: Button? = null

    companion object {
        private const val STATUS_SETTING_OPEN = 1
        private const val STATUS_SETTING_CLOSE = 2

        /**
         * A single repository instance is shared by the fetch and by every dialog's update calls.
         */
        private val repo = FeatureHomeRepo()

        /**
         * @param onEnd 错误或者没有弹窗，回调业务方继续走业务代码
         */
        fun showDialog(activity: Activity, onEnd: () -> Unit) {
            if (EmotionRecognitionStorage.enableShowEmotionRecognitionDialog().not()) {
                onEnd.invoke()
                return
            }
            converting(activity, onEnd)
        }

        private fun converting(activity: Activity, onEnd: () -> Unit) {

            // The data is fetched on an IO thread and observed on the main thread, where the
            // dialog is built.
            repo.getEmotionDialogInfo()
                .compose(RxJava2Util.io2main())
                .subscribe({ model ->
                    if (TextUtils.isEmpty(model!!.title) || TextUtils.isEmpty(model.content)) {
                        onEnd.invoke()
                    } else {
                        EmotionRecognitionTipDialog(activity, model)
                            .apply {
                                // onEnd is tied to dismissal, which follows the settings update,
                                // so callers wait until the user has chosen.
                                setOnDismissListener {
                                    onEnd.invoke()
                                }
                            }.show()
                    }
                }, {
                    // A fetch error skips the dialog and lets the caller continue.
                    onEnd.invoke()
                    JoJoLogger.setTag("情绪识别弹窗").i("获取情绪识别弹窗数据异常 $it")
                })
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_emotion_recognition_tip
    }

    override fun init() {
        // Stretches the window to fill the screen. With setCancelable(false), neither back nor an
        // outside tap dismisses it, so the user must press a button.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }
        setCancelable(false)
        initView();
    }

    private fun initView() {
        tvTitle = this.findViewById(R.id.tv_title)
        webContent = this.findViewById<WebView>(R.id.web_content)?.apply {
            // Tablets render the HTML at 150% text size; other devices use 100%.
            settings.textZoom = if (DeviceUtils.isTablet()) 150 else 100
        }
        btnRefuse = this.findViewById(R.id.btn_refuse)
        btnAgree = this.findViewById(R.id.btn_agree)
        btnRefuse?.setOnSingleClickListener {
            BuriedPoint.marker.setClick(SensorDataProvider.addElementName("情绪识别_拒绝"))
            updateSetting(STATUS_SETTING_CLOSE)
        }
        btnAgree?.setOnSingleClickListener {
            BuriedPoint.marker.setClick(SensorDataProvider.addElementName("情绪识别_同意"))
            EmotionRecognitionPermissionUtils.requestPermission(object :
                EmotionRecognitionPermissionUtils.RequestPermissionListener {
                override fun onSuccess() {
                    updateSetting(STATUS_SETTING_OPEN)
                }

                override fun onFailure() {
                    updateSetting(STATUS_SETTING_CLOSE)
                }
            })
        }
    }

    private fun closeDialog() {
        dismiss()
    }

    /***
     * 更新情绪识别设置
     */

    internal fun updateSetting(status: Int) {

        // Success and failure both close the dialog; a failure is only logged, so the choice may
        // not be saved.
        updateSettingDispose = repo.updateEmotionRecognitionSetting(status)
            .compose(RxJava2Util.io2main()).subscribe({
                closeDialog()
            }, {
                JoJoLogger.setTag("情绪识别弹窗").i("更新情绪识别设置异常 $it")
                closeDialog()
            })

    }

    private fun bindData() {
        // A null title shows as empty text. Content is loaded as UTF-8 HTML with no base URL,
        // after first being passed with the same arguments to the analytics hook.
        dialogInfo.run {
            tvTitle?.text = this.title ?: ""
            this.content?.let {
                webContent?.let { web ->
                    JSHookAop.loadDataWithBaseURL(web, null, it, "text/html", "UTF-8", null)
                    web.loadDataWithBaseURL(
                        null,
                        it,
                        "text/html",
                        "UTF-8",
                        null
                    )
                }
            }
        }
    }

    override fun show() {
        super.show()
        // The stop-showing flag is written as soon as the dialog shows, whatever the user then
        // chooses.
        bindData()
        //下次不在显示该弹窗
        EmotionRecognitionStorage.setUnableShowEmotionRecognitionDialog()
    }

    override fun dismiss() {
        // Disposing here cancels an update still in flight if the dialog closes some other way.
        updateSettingDispose?.dispose()
        super.dismiss()
    }

}
