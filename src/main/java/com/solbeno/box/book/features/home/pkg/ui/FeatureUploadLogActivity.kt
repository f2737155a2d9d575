/*
 * Runs a one-button log upload screen: a tap asks FeatureUploadLogModel to upload, and its
 * uploadLogState drives a loading dialog. START shows the dialog, FINISH hides it and shows a
 * success toast, and ERR only hides it. The model's own messages go out as short toasts through
 * toastMsg.
 */
package com.solbeno.box.book.features.home.pkg.ui

import androidx.lifecycle.ViewModelProvider
import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoLoadingDialog
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import com.blankj.utilcode.util.ToastUtils
import com.solbeno.box.book.common.utils.ViewUtil
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.features.home.pkg.R
import com.solbeno.box.book.features.home.pkg.databinding.ActivityFeatureUploadLogBinding
import com.solbeno.box.book.features.home.pkg.model.bean.UploadLogState
import com.solbeno.box.book.features.home.pkg.vm.FeatureUploadLogModel

/**
 * 上传日志
 */
class FeatureUploadLogActivity: BaseActivity<ActivityFeatureUploadLogBinding>() {

    /**
     * Created on first use, so the dialog is only built once a START state or a hide call needs
     * it.
     */
    private val loadingDialog : JoJoLoadingDialog by lazy {
        JoJoLoadingDialog(this)
    }

    private val viewModel: FeatureUploadLogModel by lazy {
        // Uses the default provider factory, so FeatureUploadLogModel must be constructible
        // without arguments.
        ViewModelProvider(this)[FeatureUploadLogModel::class.java]
    }

    override fun onViewInit() {
        super.onViewInit()
        // 点击返回按钮
        binding.viewUploadLogToolbar.setNavigationOnClickListener {
            finish()
        }
        // The with block puts ViewUtil in scope so that its setOnSingleClickListener extension can
        // be called on the button.
        with(ViewUtil) {
            binding.tvUploadLog.setOnSingleClickListener {
                viewModel.uploadLog()
            }
        }
    }

    override fun onObserve() {
        super.onObserve()
        viewModel.toastMsg.observe(this) {
            ToastUtils.showShort(it)
        }
        viewModel.uploadLogState.observe(this) {uploadLoadState ->
            when(uploadLoadState) {

                UploadLogState.START -> {
                    showLoading()
                }
                // Only FINISH shows the success toast; any error text must come from the model
                // through toastMsg.
                UploadLogState.FINISH -> {
                    hideLoading()
                    ToastUtils.showShort(getString(R.string.upload_log_success))
                }
                UploadLogState.ERR -> {
                    hideLoading()
                }
                else -> {
                    // Any state other than the three handled ones, including null, is only logged
                    // and leaves the dialog as it is.
                    JoJoLogger.d("uploadLogState is null")
                }
            }
        }
    }

    private fun showLoading () {
        // Skips a second show while the dialog is already open, and skips showing at all once the
        // activity is finishing.
        if (loadingDialog.isShowing || isFinishing) {
            return
        }
        loadingDialog.show()
    }

    private fun hideLoading() {
        // Dismisses only a visible dialog, so repeated FINISH or ERR states do no harm.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
