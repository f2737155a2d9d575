/*
 * Lets the user preview a chosen photo and submit it as a page answer. The host supplies the photo
 * path, page id, question key and extra info through setters, and reacts through
 * PhotoChoiceCallBack. The view stays hidden until showView is called. Confirming uploads the
 * image file and then posts one scored record carrying the returned path. A loading dialog shows
 * meanwhile, and an error dialog with retry shows on failure.
 */
package com.braronix.library_component_study.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView
import cn.quickits.halia.LoadingDialog
import cn.ralneza.jaltetro.android.common.uploader.JoJoUploader

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.ExtraInfo
import com.braronix.common.studylib.mvp.model.entity.DownloadScoreInfo
import com.braronix.common.studylib.net.UploadRepository
import com.braronix.commonres.widget.dialog.CustomDialog
import com.braronix.commonres.widget.toast.ToastUtil
import com.braronix.commonsdk.core.BaseResponseRxMapper
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.commonsdk.utils.RxExceptionUtil
import com.braronix.library_component_study.R
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageData
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File

class PhotoChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set by setPhotoPath; while it is null, confirming only shows a prompt toast.
     */
    private var path: String? = null
    /**
     * Sent as the record's page id; it stays 0 unless setPageId is called before confirming.
     */
    private var pageId: Int = 0
    private var questionKey: String? = null
    var callBack: PhotoChoiceCallBack? = null
    /**
     * When this is null, step type and step id fall back to 0 in the upload, and the batch, class
     * and lesson keys are passed as null.
     */
    private var extraInfo: ExtraInfo? = null

    init {
        // Starts GONE, so nothing shows until the host calls showView.
        visibility = View.GONE
        View.inflate(context, R.layout.study_component_ui_weidget_photo_choice, this)

        findViewById<View>(R.id.photo_choice_close).setOnClickListener {

            // Hides before notifying, so the callback sees the view already gone.
            hideView()
            callBack?.close()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<View>(R.id.photo_confirm).setOnClickListener {
            uploadImage()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        findViewById<View>(R.id.photo_camera).setOnClickListener {
            callBack?.openCamera()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)

        }

    }

    fun getPageId(): Int {
        return pageId
    }

    fun setPageId(pageId: Int) {
        this.pageId = pageId
    }

    fun getQuestionKey(): String? {
        return questionKey
    }

    fun setQuestionKey(questionKey: String?) {
        this.questionKey = questionKey
    }

    fun setExtraInfo(extraInfo: ExtraInfo?) {
        this.extraInfo = extraInfo
    }

    fun setPhotoPath(path: String) {
        this.path = path
        // Keeps the path for uploadImage and loads the same file into the preview image.
        ImageLoaderUtil.loadImage(context, path, findViewById<ShapedImageView>(R.id.photo_image))
    }

    private fun uploadImage() {

        if (path == null) {
            ToastUtil.showError(resources.getString(R.string.public_please_choose_photo))
            return
        }
        // The record is sent only after the image upload succeeds, using the returned ralnezaPath;
        // a failure in either step goes to the error dialog.
        val observable = JoJoUploader.me.uploadImage(File(path))
            .flatMap {
                val data = UploadPageData(null, it.ralnezaPath)
                data.localUrl = path
                // Exactly one record is sent, with score and total score both fixed at 3.
                val infoList = listOf(UploadPageRecordInfo(pageId, 8, data).apply {
                    score = 3
                    totalScore = 3
                    // The label is needed because inside apply a bare questionKey would name the
                    // record's own property.
                    questionKey = this@PhotoChoiceView.questionKey
                })
                UploadRepository.uploadAggreData(
                    extraInfo?.stepType ?: 0,
                    extraInfo?.stepId ?: 0,
                    extraInfo?.batchId,
                    extraInfo?.classKey,
                    extraInfo?.lessonKey,
                    -1,0,
                    infoList,null
                            )
            }.map(BaseResponseRxMapper<DownloadScoreInfo>())
        // The loading dialog wraps the whole chain. Results are handled on the main thread, where
        // the toast, callback and dialog touch the UI.
        LoadingDialog(observable).show("upload_loading").observeOn(AndroidSchedulers.mainThread()).subscribe({
                // On success the callback gets the local path, not the uploaded one.
                callBack?.uploadSuccess(path)
                ToastUtil.showSuccess(resources.getString(R.string.public_upload_success))
            }) {
                showErrorDialog(it)

            }
    }

    private fun showErrorDialog(throwable: Throwable) {
        CustomDialog.DialogBuilder(context).setTitle(resources.getString(R.string.public_picture_upload_fail))
            .setContent(RxExceptionUtil.exceptionHandler(throwable))
            .setLeftText(resources.getString(R.string.public_cancel))
            .setRightText(resources.getString(R.string.public_just_retry))
            .onBackPressed(true)
            .onLeftBtnClick { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .onRightBtnClick { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                // Retry re-runs uploadImage from the start, so the image file is uploaded again
                // before the record is sent.
                uploadImage()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }.create().show()
    }

    fun showView() {
        visibility = View.VISIBLE
    }

    fun hideView() {
        visibility = View.GONE
    }

    /**
     * Implemented by the host. openCamera and close are plain UI hand-offs, while uploadSuccess
     * fires only after both upload steps succeed.
     */
    interface PhotoChoiceCallBack {
        fun uploadSuccess(path: String?)
        fun close()
        fun openCamera()
    }
}
