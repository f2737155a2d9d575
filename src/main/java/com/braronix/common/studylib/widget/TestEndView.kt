/*
 * Shows the screen that follows a finished test, and uploads that test's results. setData stores
 * the test keys, duration and page records, inflates the layout, shows a loading state and starts
 * the upload. A successful upload fills in the score image, the report and continue buttons, and
 * plays a sound. A failed upload shows a retry state instead. uploadScoreType records which of
 * these states is current, and back handling, the exit dialog and the retry paths all read it;
 * detaching from the window disposes the upload and the audio.
 */
package com.braronix.common.studylib.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.android.core.base.audio.interfaces.Music
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import com.blankj.utilcode.util.ScreenUtils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.mvp.model.entity.TestDataUploadResult
import com.braronix.common.studylib.net.UploadRepository
import com.braronix.commonres.widget.dialog.CustomDialog
import com.braronix.commonres.widget.stateview.StateView
import com.braronix.commonres.widget.toolbar.JojoToolbar
import com.braronix.commonsdk.core.BaseResponseRxMapper
import com.braronix.commonsdk.utils.ARouterUtils
import com.braronix.commonsdk.utils.AppUtils
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.commonsdk.utils.RxUtil
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo
import org.json.JSONException

/**
 * The view references stay null until loadView runs, and the test data fields stay empty until
 * setData runs, so nothing is shown before setData is called.
 */
class TestEndView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), ITestEndView {

    private var btnReport: View? = null
    private var btnContinue: View? = null
    private var ivResult: ImageView? = null
    private var toolbar: JojoToolbar? = null
    private var stateView: StateView? = null
    private var contentView: ConstraintLayout? = null

    private var batchId: String? = null
    private var classKey: String? = null
    private var testKey: String? = null
    private var durationTime = 0L
    private var recordInfo: List<UploadPageRecordInfo>? = null
    private var listener: TestEndViewListener? = null

    /**
     * Removes existing children before inflating, so repeated setData calls replace the layout
     * instead of stacking copies; the view references and the back and retry handlers are then
     * bound again.
     */
    private fun loadView() {
        removeAllViews()
        inflate(context, R.layout.common_testing_end_view, this)
        btnReport = findViewById(R.id.btn_report)
        btnContinue = findViewById(R.id.btn_continue)
        ivResult = findViewById(R.id.iv_result)
        toolbar = findViewById(R.id.toolbar)
        stateView = findViewById(R.id.state_view)
        contentView = findViewById(R.id.content)

        // Toolbar navigation uses the same check as a system back press, so before a successful
        // upload it opens the exit dialog; only in the success state are the audio released and
        // the listener told to finish.
        toolbar?.toolbar?.setNavigationOnClickListener {
            if (!onBackPressedSupport()) {
                releaseMusic()
                listener?.onFinishView()
            }
        }

        // Retry goes back to the loading state and uploads again with the same stored data.
        stateView?.setOnRetryClickListener {
            showLoading()
            uploadData()
        }

    }

    /**
     * Sends the stored fields through UploadRepository; the mapped result is passed to showContent
     * and any error to showError.
     */
    private fun uploadData() {
        val disposable = UploadRepository.uploadTestData(batchId, classKey, testKey, durationTime, recordInfo)
                .compose(RxUtil.io2main())
                .compose(RxUtil.retry2())
                .map(BaseResponseRxMapper())
                .subscribe({
                    showContent(it)
                }, {
                    showError(it)
                })
        // Keeps a way to dispose this subscription so onDetachedFromWindow can stop it; each new
        // upload replaces the stored lambda.
        cancelUpload = { disposable.dispose() }
    }

    private var cancelUpload: (() -> Unit)? = null

    override fun showView() {
        invalidate()
        requestLayout()
        visibility = View.VISIBLE
    }

    /**
     * The only path that inflates the layout and starts the upload, so this must be called before
     * the view has anything to show.
     */
    override fun setData(batchId: String, classKey: String, testKey: String, durationTime: Long, recordInfo: ArrayList<UploadPageRecordInfo>) {
        this.batchId = batchId
        this.classKey = classKey
        this.testKey = testKey
        this.durationTime = durationTime
        this.recordInfo = recordInfo
        loadView()
        showLoading()
        uploadData()
    }

    override fun setTestEndViewListener(testEndViewListener: TestEndViewListener?) {
        listener = testEndViewListener
    }

    /**
     * Each of the three state methods sets uploadScoreType first and then dismisses the exit
     * dialog, so an open dialog never outlives a state change.
     */
    private fun showLoading() {
        uploadScoreType = 0
        stateView?.showLoading()
        contentView?.visibility = View.GONE
        hideCancelDialog()
    }

    /**
     * State 2 makes the exit dialog offer a retry instead of waiting.
     */
    private fun showError(throwable: Throwable) {
        uploadScoreType = 2
        stateView?.showRetry(throwable)
        contentView?.visibility = View.GONE
        hideCancelDialog()
    }

    private fun showContent(result: TestDataUploadResult) {
        uploadScoreType = 1
        stateView?.visibility = View.GONE
        contentView?.visibility = View.VISIBLE
        hideCancelDialog()
        ImageLoaderUtil.loadImage(context, result.scoreLevelUrl, ivResult)
        btnReport?.setOnClickListener {
            // Opens the report page when isReport is true and the result page otherwise, passing
            // either URL through AppUtils.freeCourseURL.
            ARouterUtils.navigationWebWithShare(null, AppUtils.freeCourseURL(if (result.isReport) result.testReportUrl else result.testResultUrl))
        }
        addMaker(btnContinue, "月测评分_继续测试")
        // Continue is shown only when both nextTestConfigV1Url and testKey are non-empty; for
        // example, an empty testKey hides the button, although its click listener is still set
        // below.
        if (!TextUtils.isEmpty(result.nextTestConfigV1Url) && !TextUtils.isEmpty(result.testKey)) {
            btnContinue?.visibility = View.VISIBLE
        } else {
            btnContinue?.visibility = View.GONE
        }
        // Releases the result sound before the listener moves on to the next test.
        btnContinue?.setOnClickListener {
            releaseMusic()
            listener?.onNestTest(classKey, classKey, result.testKey, result.nextTestConfigV1Url, result.nextTestType)
        }
        // isReport selects the button background, its tracking name and the sound. The landscape
        // drawable is picked from the orientation at the moment the result arrives.
        if (result.isReport) {
            btnReport?.setBackgroundResource(if (ScreenUtils.isLandscape())
                R.drawable.common_btn_testing_check_report_land
            else
                R.drawable.common_btn_testing_check_report)
            addMaker(btnReport, "月测评分_查看测试报告")
            playMusic(R.raw.test_end_report)
        } else {
            btnReport?.setBackgroundResource(if (ScreenUtils.isLandscape())
                R.drawable.common_btn_testing_check_analysis_land
            else
                R.drawable.common_btn_testing_check_analysis)
            addMaker(btnReport, "月测评分_查看测试解析")
            playMusic(R.raw.test_end)
        }
    }

    private var cancelDialog: CustomDialog? = null

    // 0: uploading, 1: upload succeeded, 2: upload failed
    private var uploadScoreType = 0

    /**
     * The dialog is built on the first call only; later calls reuse the same instance.
     */
    private fun showCancelDialog() {
        if (cancelDialog == null) {
            cancelDialog = CustomDialog.DialogBuilder(context)
                    .setTitle(context.getString(R.string.public_prompt))
                    .setContent(context.getString(R.string.public_test_data_is_uploading_exit_will_not_get_score))
                    .setLeftText(context.getString(R.string.public_exit))
                    .setRightText(context.getString(R.string.public_wait))
                    .onLeftBtnClick { _ ->
                        cancelDialog?.dismiss()
                        // Exit finishes the view in any state, even while the upload is still
                        // running or has failed.
                        listener?.onFinishView()
                    }
                    .onRightBtnClick { _ ->
                        cancelDialog?.dismiss()
                        // The right button retries only after a failure; during an upload it just
                        // closes the dialog and the upload carries on.
                        if (uploadScoreType == 2) {
                            showLoading()
                            uploadData()
                        }
                    }
                    .create()
        }
        cancelDialog?.show()
        // The dialog is built once and reused, so the text and right label are set to match the
        // upload state each time it is shown.
        if (uploadScoreType == 2) {
            cancelDialog?.setContent(resources.getString(R.string.public_test_data_upload_fail_will_not_get_score))
            cancelDialog?.setRightText(resources.getString(R.string.public_just_retry))
        } else {
            cancelDialog?.setContent(resources.getString(R.string.public_test_data_is_uploading_exit_will_not_get_score))
            cancelDialog?.setRightText(resources.getString(R.string.public_wait))
        }
    }

    private fun hideCancelDialog() {
        cancelDialog?.dismiss()
    }

    /**
     * Attaches a click-tracking payload to the view: the element name plus the course, class and
     * test keys. The class id, lesson name and course name are added only when LessonDataStorage
     * has info for classKey. A null view returns early, and a JSONException is printed, leaving
     * the view without tracking.
     */
    private fun addMaker(view: View?, element_name: String) {
        try {
            if (view == null) {
                return
            }
            val elementJson = SensorDataProvider.addElementName(element_name)
            val courseInfo = LessonDataStorage.me.getCourseInfo(classKey)
            // Missing course info gives an empty course_key rather than skipping the field.
            val courseKey = courseInfo?.courseKey ?: ""
            elementJson.put("course_key", courseKey)
                .put("class_key", classKey)
                .put("test_key", testKey)
            val courseInfo1 = LessonDataStorage.me.getCourseInfo(classKey)
            if (courseInfo1 != null) {
                elementJson.put("class_id", courseInfo1.classId)
                elementJson.put("lesson_name", courseInfo1.scheduleName)
                elementJson.put("course_name", courseInfo1.courseName)
            }
            BuriedPoint.marker.setAppClickElement(view, elementJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private var music: Music? = null

    /**
     * Releases any earlier sound first, so at most one Music instance is held at a time.
     */
    private fun playMusic(resId: Int) {
        releaseMusic()
        music = TinyAudio.newMusic(resId)
        music?.play()
    }

    private fun releaseMusic() {
        music?.dispose()
        music = null
    }

    /**
     * Returns true when it has consumed the back press. States 0 and 2 open the exit dialog, while
     * state 1 returns false so the caller handles back normally.
     */
    fun onBackPressedSupport(): Boolean {
        if (uploadScoreType != 1) {
            showCancelDialog()
            return true
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the upload and frees the audio when the view leaves the window, even if the user
        // never pressed back or continue.
        cancelUpload?.invoke()
        // Cleared so that a later detach does not dispose the same subscription again.
        cancelUpload = null
        releaseMusic()
    }


}
