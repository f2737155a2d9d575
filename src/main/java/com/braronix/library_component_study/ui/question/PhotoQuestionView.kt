/*
 * Drives a photo question: the learner takes a picture with S3CameraView, reviews and uploads it
 * through PhotoChoiceView, and the uploaded path is stored as the resource of the shared StudyInfo
 * before the question is marked complete. Each update keeps the new StudyInfo and rewires the
 * commit button, camera button, skip row and photo choice view. Whether the StudyInfo already has
 * a resource steers the whole flow: without one, commit opens the camera; with one, commit
 * completes the question directly. The skip row ends the question without completing it and
 * records a click point.
 */
package com.braronix.library_component_study.ui.question

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewStub

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.common.studylib.utils.StepResourceManager
import com.braronix.common.studylib.widget.camera.S3CameraView
import com.braronix.commonsdk.utils.ImageLoaderUtil
import com.braronix.library_component_study.R
import com.braronix.library_component_study.manager.IQuestionAnswerView
import com.braronix.library_component_study.manager.IQuestionContentView
import com.braronix.library_component_study.manager.IQuestionTitleView
import com.braronix.library_component_study.ui.content.PhotoContentView
import com.braronix.library_component_study.ui.widget.PhotoChoiceView
import com.braronix.library_component_study.ui.widget.StudyTitleView

class PhotoQuestionView(context: Context) : AbstractQuestionView<IQuestionTitleView, IQuestionContentView, IQuestionAnswerView>(context) {

    /**
     * Shared StudyInfo: set in update, given the uploaded path by the PhotoChoiceView callback,
     * and stamped by complete.
     */
    private var studyInfo: StudyInfo? = null

    /**
     * Skip row, shown only while no photo resource exists.
     */
    private var llJumpTakePhoto: LinearLayout? = null

    override fun getViewLayoutHorizontal() = R.layout.study_component_ui_question_photo
    override fun getViewLayoutVertical() = R.layout.study_component_ui_question_photo

    override fun getTitleView(): IQuestionTitleView {
        val titleView = StudyTitleView(context)
        titleView.getTextView().setMaxLine(2)
        return titleView
    }

    override fun getContentView(): IQuestionContentView? {
        // A content view exists only when the question's study data already carries a non-empty
        // resource; otherwise the question has no content view.
        return if (!question?.studyData?.resource.isNullOrEmpty()) {
            PhotoContentView(context)
        } else null
    }

    override fun update(bean: QuestionInfo) {
        super.update(bean)
        // studyInfo must be assigned before initView, because every branch there tests its
        // resource.
        studyInfo = bean.studyData
        initView()
    }

    private fun initView() {
        initCommitText()
        initPhotoChoiceView()
    }

    private fun complete() {
        // Stamps status and type on the shared StudyInfo before handing it on; if studyInfo is
        // null, setQuestionComplete receives null.
        studyInfo?.status = 1
        studyInfo?.type = 8
        setQuestionComplete(studyInfo)
    }

    override fun showPraiseView(correct: Int?, score: Int?) {
        // The correct and score values are ignored; the question just ends.
        onQuestionOver()
    }

    override fun getAnswerView(): IQuestionAnswerView? {
        // Photo questions have no answer view.
        return null
    }

    private fun initCommitText() {
        llJumpTakePhoto = findViewById<LinearLayout?>(R.id.ll_jump_take_photo)
        // These are the defaults: commit shown with the question's buttonText (or empty text), the
        // camera button hidden, commit disabled and unselected. The two resource checks below can
        // override them.
        layoutCommit?.visibility = View.VISIBLE
        tvCommit?.text = question?.buttonText ?: ""
        findViewById<TextView>(R.id.photo_camera).visibility = View.GONE
        layoutCommit?.isSelected = false
        layoutCommit?.isEnabled = false
        tvCommit?.isEnabled = false
        findViewById<ImageView>(R.id.btn_icon).setImageResource(R.drawable.study_component_next)

        // An empty-string resource passes both this check and the next one. It gets the camera
        // button and the continue text from here, and the plain next icon from below.
        if (studyInfo?.resource != null) {
            findViewById<TextView>(R.id.photo_camera).visibility = View.VISIBLE
            tvCommit?.text = resources.getString(R.string.public_continue)
            layoutCommit?.isSelected = true
            layoutCommit?.isEnabled = true
            tvCommit?.isEnabled = true
            findViewById<ImageView>(R.id.btn_icon).setImageResource(R.drawable.study_component_next_gray)
        }

        // With no photo yet, the background image starts hidden and commit is enabled, so tapping
        // it opens the camera through commitOnclick.
        if (studyInfo?.resource.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.photo_bg_image)?.visibility = View.GONE
            layoutCommit?.isSelected = true
            layoutCommit?.isEnabled = true
            tvCommit?.isEnabled = true
            findViewById<ImageView>(R.id.btn_icon)?.setImageResource(R.drawable.study_component_next)
        }
        val images = question?.images
        // Only the first question image is used, and only while no photo exists; setImage can make
        // the background image visible again after the line above hid it.
        if (images != null && images.isNotEmpty() && studyInfo?.resource.isNullOrEmpty()) {
            setImage(images[0])
        }
        // The container and its text both route to commitOnclick and report the click to Sensors
        // auto-tracking.
        layoutCommit?.setOnClickListener {
            commitOnclick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tvCommit?.setOnClickListener {
            commitOnclick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The camera button always opens the camera, which allows a retake once a photo exists.
        findViewById<TextView>(R.id.photo_camera).setOnClickListener {
            startCameraView()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        llJumpTakePhoto?.let {
            if(studyInfo?.resource.isNullOrEmpty()){
                it.visibility = View.VISIBLE
            }else{
                it.visibility = View.GONE
            }

            it.setOnSingleClickListener{
                // Skipping reports this element name to the buried-point listener.
                jumpQuestion(it,"拍照题跳过")
            }
        }
    }

    private fun jumpQuestion(element: View, elementName: String) {

        // Ends the question without calling complete, so studyInfo is not stamped; the click is
        // then reported only if a listener is set.
        onQuestionOver()

        mOnBuriedPointListener?.appClickPoint(element, elementName)
    }

    private fun commitOnclick() {
        // No photo yet opens the camera; otherwise the back view is restored and the question
        // completes with the existing resource.
        if (studyInfo?.resource.isNullOrEmpty()) {
            startCameraView()
        } else {
            showBackView(true)
            complete()
        }
    }

    private fun initPhotoChoiceView() {
        // The page id falls back to 0 when the question or its id is null. In the callback, a
        // successful upload stores the path as the resource and completes the question, openCamera
        // restarts the camera, and close restores the back view.
        findViewById<PhotoChoiceView>(R.id.photo_choice).setPageId(question?.id ?: 0)
        findViewById<PhotoChoiceView>(R.id.photo_choice).setQuestionKey(question?.questionKey)
        findViewById<PhotoChoiceView>(R.id.photo_choice).setExtraInfo(question?.extraInfo)
        findViewById<PhotoChoiceView>(R.id.photo_choice).callBack = object : PhotoChoiceView.PhotoChoiceCallBack {
            override fun uploadSuccess(path: String?) {
                studyInfo?.resource = path
                complete()
            }

            override fun openCamera() {
                startCameraView()
            }

            override fun close() {
                showBackView(true)
            }
        }
    }

    private fun startCameraView() {
        // Voice playback stops and the back view hides while the camera is up.
        stopVoice()
        showBackView(false)
        // After its first inflate the ViewStub leaves the hierarchy, so on later calls the lookup
        // returns null, the safe call skips it, and the already-inflated camera view is reused.
        findViewById<ViewStub>(R.id.view_stub)?.inflate()
        findViewById<S3CameraView>(R.id.camera_view).showView()
        // star is posted, so it runs on a later pass of the message queue, after showView.
        findViewById<S3CameraView>(R.id.camera_view).post { findViewById<S3CameraView>(R.id.camera_view).star() }
        findViewById<S3CameraView>(R.id.camera_view).mCallback = object : S3CameraView.OnTakeFinishCallback {
            // A captured file path goes to PhotoChoiceView for review and upload, and the camera
            // is hidden.
            override fun getUrl(bitmap: Bitmap, filePath: String) {
                LogUtils.e("====photo===$filePath")
                findViewById<PhotoChoiceView>(R.id.photo_choice).showView()
                findViewById<S3CameraView>(R.id.camera_view).hideView()
                findViewById<PhotoChoiceView>(R.id.photo_choice).setPhotoPath(filePath)
            }

            // Closing only hides the camera; the back view is not restored here.
            override fun onClose() {
                LogUtils.e("====photo===close")
                findViewById<S3CameraView>(R.id.camera_view).hideView()
            }

        }
    }

    private fun setImage(image: String?) {
        // A null image hides the background image and skips any sizing.
        if (image == null) {
            findViewById<ImageView>(R.id.photo_bg_image)?.visibility = View.GONE
            return
        }
        // The image is loaded only when its resource URL resolves.
        StepResourceManager.getResourceUrl(image)?.let {
            ImageLoaderUtil.loadImage(context, it, findViewById(R.id.photo_bg_image))
            findViewById<ImageView>(R.id.photo_bg_image)?.visibility = View.VISIBLE
        }
        // Sizing needs a local file; without one, the view keeps its existing layout params.
        val wh = getImageWH(image) ?: return
        val w = wh[0]
        val h = wh[1]
        // Zero guards the divisions below.
        if (w == 0 || h == 0) return
        val layoutParams: ViewGroup.LayoutParams? = findViewById<ImageView>(R.id.photo_bg_image)?.layoutParams

        // One side is fixed and the other scaled to keep the aspect ratio. For example, an 800x600
        // image with a 700 px portrait width gets a height of 600*700/800 = 525. In landscape, a
        // 452 px height gives a width of 800*452/600 = 602, because integer division truncates.
        if (ScreenUtils.isPortrait()) {
            val width = getDimenWidth(R.dimen.public_dp_350)
            layoutParams?.width = width
            layoutParams?.height = h * width / w
        } else {
            val height = getDimenWidth(R.dimen.public_dp_226)
            layoutParams?.height = height
            layoutParams?.width = w * height / h
        }
        findViewById<ImageView>(R.id.photo_bg_image)?.layoutParams = layoutParams
    }

    // Reads only the image bounds, without decoding the pixels.
    private fun getImageWH(path: String): IntArray? {
        // Null when the resource has no local file path.
        val filePath = StepResourceManager.getFilePath(path)
        if (filePath == null) {
            return null
        } else {
            val imgArr = IntArray(2)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            // Index 0 holds the width and index 1 the height.
            imgArr[1] = options.outHeight
            imgArr[0] = options.outWidth
            return imgArr
        }
    }
}
