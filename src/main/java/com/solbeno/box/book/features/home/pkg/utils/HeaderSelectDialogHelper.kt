/*
 * Lets the user pick an avatar image, compresses it, uploads it and passes the resulting remote
 * path to a callback. start shows the picker dialog. A non-empty selection goes to compress, and
 * compress's success goes to realUploadAvatar. An empty selection, a picker failure, a cancel or a
 * compression error each calls back with null. A loading dialog appears when compression starts.
 * It is hidden after a compression error or after the upload result. This singleton holds the
 * dialog through a weak reference, along with the current upload subscription.
 */
package com.solbeno.box.book.features.home.pkg.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import cn.ralneza.jaltetro.android.common.appcompact.util.JoJoToast
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.uploader.JoJoStrategyUploader
import cn.ralneza.jaltetro.android.common.uploader.UploadPolicyApi

import com.solbeno.box.book.features.home.pkg.ui.dialog.HeaderSelectDialog
import com.braronix.commonres.widget.dialog.UploadDialog
import com.braronix.commonsdk.utils.RxUtil
import com.ypx.imagepicker.bean.PickerError

import io.reactivex.disposables.Disposable

import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object HeaderSelectDialogHelper {

    /**
     * Holds the latest upload subscription. Each upload replaces it, and it is disposed inside its
     * own result handlers.
     */
    private var disposable: Disposable ?= null
    /**
     * A weak reference, so this singleton does not by itself keep the dialog and its context
     * reachable.
     */
    private var uploadDialogRef: WeakReference<UploadDialog>? = null

    fun start(activity: Activity, callback: ((String?) -> Unit)?) {
        val headerDialog = HeaderSelectDialog(activity, object : HeaderSelectDialog.OnImageSelectCallback {
            override fun onSelect(url: String) {
                if (!url.isNullOrEmpty()) {
                    compress(activity, url, callback)
                } else {
                    callback?.invoke(null)
                }
            }

            override fun onFailed(error: PickerError?) {
                super.onFailed(error)
                callback?.invoke(null)
            }

            override fun onCancel() {
                callback?.invoke(null)
            }
        })
        headerDialog.show()
    }

    private fun compress(context: Context, path: String, callback: ((String?) -> Unit)?) {
        Luban.with(context)
            .load(path)
            .ignoreBy(100)
            .filter {
                // The filter is false for an empty path or a name ending in .gif in any letter
                // case, for example "A.GIF", so Luban skips compressing those.
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.ROOT).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    showUploadLoading(context)
                }

                override fun onSuccess(file: File) {
                    // The upload starts from the compressed file, and the loading dialog stays
                    // visible until the upload finishes.
                    realUploadAvatar(file, callback)
                }

                override fun onError(e: Throwable) {
                    hideUploadLoading()
                    JoJoLogger.setTag("个人中心").e("压缩头像失败：$e")
                    JoJoToast.showError("压缩头像失败")
                    callback?.invoke(null)
                }
            }).launch()
    }

    private fun showUploadLoading(context: Context) {
        val dialog = UploadDialog(context)
        uploadDialogRef = WeakReference(dialog)
        dialog.show()
    }

    private fun hideUploadLoading() {
        val dialog = uploadDialogRef?.get() ?: null
        dialog?.dismiss()
        uploadDialogRef = null
    }

    private fun realUploadAvatar(file: File, callback: ((String?) -> Unit)?) {
        val observable =
            JoJoStrategyUploader.me.uploadImage(file, UploadPolicyApi.getUserAvatar())
                .compose(RxUtil.io2main())
        disposable = observable.subscribe({ result ->
            hideUploadLoading()
            // On success the callback receives the result's ralnezaPath. The error branch below
            // only logs and shows a toast.
            callback?.invoke(result.ralnezaPath)
            disposable?.dispose()
        }, { e ->
            hideUploadLoading()
            JoJoLogger.setTag("个人中心").i("上传头像失败: $e")
            e.printStackTrace()
            JoJoToast.showError("上传头像失败")
            disposable?.dispose()
        })
    }
}
