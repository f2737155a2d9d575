/*
 * A form screen for filing a defect report about an edited screenshot stored at captureEditPath,
 * which it either uploads or saves locally. initView binds the views and registers the checkbox
 * listeners. configView then loads the image, wires the watchers and buttons, and picks a layout:
 * with no stored questions it shows the old widgets (course path, directory-number inputs,
 * production content); otherwise it shows the question picker and re-anchors the description
 * field. Every text edit, checkbox change and level click reruns updateSubmitButtonState.
 * Flawless.submitType routes the button to submit or saveLocal, and both end in a dialog that
 * finishes with result code 1001 or 1002.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Outline
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.invisible
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.bean.ExamineLevelInfo
import cn.ralneza.jaltetro.android.common.flawless.bean.QuestionInfo
import cn.ralneza.jaltetro.android.common.flawless.bean.StepInfo
import cn.ralneza.jaltetro.android.common.flawless.constant.captureEditPath
import cn.ralneza.jaltetro.android.common.flawless.network.RemoteRepository
import cn.ralneza.jaltetro.android.common.flawless.network.start
import cn.ralneza.jaltetro.android.common.flawless.network.api.uploadStrategyUrl
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BugContentInfo
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BugId
import cn.ralneza.jaltetro.android.common.flawless.network.bean.StepBug
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.storage.StepInfoStorage
import cn.ralneza.jaltetro.android.common.flawless.uploader.FlawlessUploader
import cn.ralneza.jaltetro.android.common.flawless.util.AlertType
import cn.ralneza.jaltetro.android.common.flawless.util.FlawlessPNGUtil
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil
import cn.ralneza.jaltetro.android.common.flawless.util.hideSoftKeyBoard
import cn.ralneza.jaltetro.android.common.flawless.util.showSoftKeyBoard
import cn.ralneza.jaltetro.android.common.flawless.util.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.flawless.view.adapter.BugProductionAdapter
import cn.ralneza.jaltetro.android.common.flawless.view.adapter.ExamineLevelAdapter
import cn.ralneza.jaltetro.android.common.flawless.view.adapter.QuestionAdapter
import cn.ralneza.jaltetro.android.common.flawless.view.base.BaseActivity
import cn.ralneza.jaltetro.android.common.flawless.view.dialog.SubmitSucceedDialog

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import io.reactivex.Observable

import java.io.File

class SubmitActivity : BaseActivity(), ExamineLevelAdapter.ItemClickListener,
    QuestionAdapter.ItemClickListener {

    companion object {
        /**
         * Opens this screen with request code 1000; the caller tells the outcome apart by the
         * result codes 1001 and 1002 set in showSucceedPage.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, SubmitActivity::class.java),
                1000
            )
        }
    }

    /** 老的 控件 */
    private lateinit var mCaptureView: ImageView
    private lateinit var mRvExamineLevel: RecyclerView
    private lateinit var mDescInput: EditText

    /**
     * ConstraintLayout group of the old submit widgets, shown only when questionInfoList is empty.
     */
    private lateinit var old_group: Group

    private lateinit var mLessonDirId: EditText
    private lateinit var mCourseDirId: EditText
    private lateinit var cbLesson: CheckBox
    private lateinit var cbInPutCourse: CheckBox
    private lateinit var cbInputLesson: CheckBox
    private lateinit var mSubMitBtn: View
    private lateinit var tvCourseName: TextView
    private lateinit var tvCoursePath: TextView
    /**
     * Its selectIds become contentIdList in both the uploaded and the locally saved report.
     */
    private val productionAdapter by lazy {
        BugProductionAdapter(this)
    }
    private lateinit var rvProduction: RecyclerView
    private lateinit var tvProductionNone: TextView

    /** 提题 */
    private lateinit var pushTopicGroup: Group
    private lateinit var submitConstraintLayout: ConstraintLayout
    private lateinit var rvQuestion: RecyclerView
    private lateinit var mQuestionAdapter: QuestionAdapter
    private lateinit var stepInfo: StepInfo

    /**
     * Read once from StepInfoStorage on first access, and the last entry is marked selected, so
     * with three questions index 2 starts chosen. Whether this list is empty decides the layout
     * and the button rule for the whole screen.
     */
    private val questionInfoList: List<QuestionInfo> by lazy {
        val list = StepInfoStorage.getQuestionInfo()
        if (list.isNotEmpty()) {
            list.get(list.size - 1).isSelect = true
        }
        list
    }

    /**
     * onLevelClick flips isSelect on these same objects, so the list and the adapter must share
     * them.
     */
    private val mExamineLevelList: List<ExamineLevelInfo> by lazy {
        ExamineLevelInfo.generaExamineLevelList()
    }
    private lateinit var mExamineLevelAdapter: ExamineLevelAdapter

    override fun getLayoutId(): Int = R.layout.activity_submit

    override fun initView(savedInstanceState: Bundle?) {

        mCaptureView = findViewById(R.id.capture)

        mRvExamineLevel = findViewById(R.id.rv_examine_level)
        mRvExamineLevel.layoutManager =
            LinearLayoutManager(this@SubmitActivity, LinearLayoutManager.HORIZONTAL, false)
        mExamineLevelAdapter = ExamineLevelAdapter(this@SubmitActivity, this)
        mRvExamineLevel.adapter = mExamineLevelAdapter
        mExamineLevelAdapter.updateData(mExamineLevelList)

        mDescInput = findViewById(R.id.desc_input)
        mLessonDirId = findViewById(R.id.lesson_dir_id_input)
        mCourseDirId = findViewById(R.id.course_dir_id_input)
        cbLesson = findViewById(R.id.checkbox_lesson)
        cbInPutCourse = findViewById(R.id.checkbox_input_course)
        cbInputLesson = findViewById(R.id.checkbox_input)
        rvProduction = findViewById(R.id.rv_production)
        rvProduction.adapter = productionAdapter
        tvProductionNone = findViewById(R.id.tv_production_none)
        submitConstraintLayout = findViewById(R.id.sub_constraint)

        mQuestionAdapter = QuestionAdapter(this@SubmitActivity, this)
        rvQuestion = findViewById(R.id.rv_question)
        rvQuestion.adapter = mQuestionAdapter
        old_group = findViewById(R.id.old_submit_widget)
        pushTopicGroup = findViewById(R.id.push_topic_reviewer)

        // These listeners exist before configView sets the initial checkbox states, so the
        // programmatic isChecked changes in lessonKeyOfViewVisible also run them.
        checkInput()
    }

    override fun configView() {
        mCaptureView.setImageBitmap(BitmapFactory.decodeFile(captureEditPath))
        mCaptureView.clipToOutline = true
        // The outline is rebuilt from the view's current size, so the rounded corners follow any
        // resize.
        mCaptureView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    Rect(0, 0, view.width, view.height),
                    (this@SubmitActivity).resources.getDimension(R.dimen.base_sw_dp_4)
                )
            }
        }
        mDescInput.showSoftKeyBoard()
        mDescInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Description text is one of the conditions for enabling the button.
                updateSubmitButtonState()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        /** 手动订基线和课程的目录编号 */
        mLessonDirId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        mCourseDirId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButtonState()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        findViewById<View>(R.id.previous).setOnSingleClickListener {
            finish()
        }

        // mSubMitBtn is assigned before the setText calls below, because those fire the text
        // watchers, which write its enabled state.
        mSubMitBtn = findViewById(R.id.submit)
        if (Flawless.submitType == Flawless.SubmitType.SAVE_LOCAL) {
            (mSubMitBtn as Button).text = resources.getString(R.string.save)
        }
        // The submit type is read again at click time rather than captured when the label is set.
        mSubMitBtn.setOnSingleClickListener {
            if (Flawless.submitType == Flawless.SubmitType.SAVE_LOCAL) {
                saveLocal()
            } else {
                submit()
            }
        }

        // Later key and name lookups all read this snapshot, not Flawless.currentStepInfo.
        stepInfo = Flawless.currentStepInfo

        tvCourseName = findViewById(R.id.course_name)
        tvCoursePath = findViewById(R.id.course_path)

        // The directory numbers typed last time are prefilled; submit stores them only when their
        // inputs are visible.
        val inputLessonDirId = StepInfoStorage.getLastInputLessonDirId()
        mLessonDirId.setText(inputLessonDirId)
        val inputCourseDirId = StepInfoStorage.getLastInputCourseDirId()
        mCourseDirId.setText(inputCourseDirId)

        if (questionInfoList.isEmpty()) {
            pushTopicGroup.gone()
            old_group.visible()
            /** 没题目使用老的UI逻辑 */
            if (!stepInfo.courseName.isNullOrBlank()) {
                tvCourseName.visible()
                tvCoursePath.visible()
                cbLesson.visible()
                tvCourseName.text = stepInfo.courseName
                // Joins lesson and step names with a middle dot, e.g. "Unit 1·Warm-up".
                tvCoursePath.text =
                    String.format("%s·%s", stepInfo.lessonName, stepInfo.stepName)
            } else {
                tvCourseName.gone()
                tvCoursePath.gone()
                cbLesson.gone()
            }
            lessonKeyOfViewVisible()
            getListProductionContent()
        } else {
            pushTopicGroup.visible()
            hideOldView()
            pushTopicLogic()
        }
        // Passes true when questions exist, placing the description under the question list
        // instead of under the lesson input.
        updateConstraints(questionInfoList.isNotEmpty())
    }

    /**
     * The old views are hidden one by one as well as through old_group, so they stay gone whether
     * or not the group references them.
     */
    private fun hideOldView() {
        old_group.gone()
        tvCourseName.gone()
        tvCoursePath.gone()
        mLessonDirId.gone()
        mCourseDirId.gone()
        tvProductionNone.gone()
        rvProduction.gone()
        cbLesson.gone()
    }

    /**
     * With a lesson key on stepInfo, the manual input turns invisible and cbLesson is checked; its
     * listener then unchecks cbInputLesson. Without one, manual input is forced on and both lesson
     * boxes are locked. The course box works alike: with a key it is unchecked but may be toggled,
     * and without one it is forced on and locked. INVISIBLE keeps the layout space that the
     * description field is anchored to.
     */
    private fun lessonKeyOfViewVisible() {
        if (!stepInfo.lessonKey.isNullOrBlank()) {
            mLessonDirId.invisible()
            cbLesson.isChecked = true
        } else {
            mLessonDirId.visible()
            cbInputLesson.isChecked = true
            cbInputLesson.isClickable = false
            cbLesson.isClickable = false
        }

        if (!stepInfo.courseKey.isNullOrBlank()) {
            mCourseDirId.invisible()
            cbInPutCourse.isChecked = false
            cbInPutCourse.isClickable = true
        } else {
            mCourseDirId.visible()
            cbInPutCourse.isChecked = true
            cbInPutCourse.isClickable = false
        }
    }

    /**
     * clone copies the layout's current constraints, so only the top anchor of desc_input changes
     * before applyTo.
     */
    private fun updateConstraints(isPushTopic: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(submitConstraintLayout)
        if (isPushTopic) {
            constraintSet.connect(
                R.id.desc_input,
                ConstraintSet.TOP,
                R.id.tv_question,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.connect(
                R.id.desc_input,
                ConstraintSet.TOP,
                R.id.lesson_dir_id_input,
                ConstraintSet.BOTTOM
            )
        }
        constraintSet.applyTo(submitConstraintLayout)
    }

    /**
     * cbInputLesson and cbLesson stay mutually exclusive. Checking cbInputLesson sets cbLesson to
     * false, and cbLesson's listener sets cbInputLesson to true, its current value. CompoundButton
     * ignores a setChecked that does not change the state, so the pair never loops.
     */
    private fun checkInput() {
        cbInputLesson.setOnCheckedChangeListener { buttonView, isChecked ->
            cbLesson.isChecked = !isChecked
            if (isChecked) {
                mLessonDirId.visible()
            } else {
                mLessonDirId.invisible()
            }
            updateSubmitButtonState()
            // Reports the change to Sensors Data analytics as a click on that checkbox.
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }

        // The course box is independent: it only shows or hides the course input.
        cbInPutCourse.setOnCheckedChangeListener() { buttonView, isChecked ->
            if (isChecked) {
                mCourseDirId.visible()

            } else {
                mCourseDirId.invisible()
            }
            updateSubmitButtonState()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
        cbLesson.setOnCheckedChangeListener { buttonView, isChecked ->
            cbInputLesson.isChecked = !isChecked
            updateSubmitButtonState()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    }

    /**
     * Returns the selected item's level, or -1 when nothing is selected, which the button rule
     * rejects.
     */
    private fun getExamineLevel(): Int {
        val selectLevel =
            mExamineLevelAdapter.getSelectLevel()
        selectLevel?.let { level ->
            return level.level
        }
        return -1
    }

    /**
     * Old layout: the description must be non-blank, the level greater than 0, and each visible
     * directory input non-blank. Question layout: only the description and level count. For
     * example, a description with level 2 and an empty but visible lesson input leaves the button
     * disabled in the old layout.
     */
    private fun updateSubmitButtonState() {
        var enable = false
        if (questionInfoList.isEmpty()) {
            enable = !mDescInput.text.isNullOrBlank() &&
                    getExamineLevel() > 0 &&
                    isLessonInput() && isCourseInput()
        } else {
            enable = !mDescInput.text.isNullOrBlank() &&
                    getExamineLevel() > 0
        }
        mSubMitBtn.isEnabled = enable
    }

    /**
     * A hidden input counts as satisfied, since the key then comes from stepInfo.
     */
    private fun isLessonInput(): Boolean = if (mLessonDirId.visibility == View.VISIBLE) {
        !getLessonDirId().isNullOrBlank()
    } else {
        true
    }

    private fun isCourseInput() = if (mCourseDirId.visibility == View.VISIBLE) {
        !getCourseDirId().isNullOrBlank()
    } else {
        true
    }

    /**
     * Returned untrimmed; the blank check still treats whitespace-only text as empty.
     */
    private fun getLessonDirId(): String? {
        return mLessonDirId.text?.toString()
    }

    private fun getCourseDirId(): String? {
        return mCourseDirId.text?.toString()?.trim()
    }

    /**
     * stepInfo.lessonKey is used only when it is non-blank and the manual input is hidden.
     * Otherwise the typed text is sent, even if empty; e.g. key "k1" with the input invisible
     * gives "k1".
     */
    private fun getLessonKey(): String? {
        return if (!stepInfo.lessonKey.isNullOrBlank() && mLessonDirId.visibility != View.VISIBLE) {
            stepInfo.lessonKey
        } else getLessonDirId()
    }

    /**
     * Chosen by visibility alone, so a hidden input yields stepInfo.courseKey even when it is
     * null.
     */
    private fun getCourseKey(): String? {
        return if (mCourseDirId.visibility == View.VISIBLE) {
            getCourseDirId()
        } else {
            stepInfo.courseKey
        }
    }

    /**
     * The screenshot is uploaded first, then the report is built from the current form state and
     * sent. Only the final result reaches onSuccess or onFail, and bindLife is applied to the
     * subscription.
     */
    private fun submit() {
        mDescInput.hideSoftKeyBoard()
        // Only numbers the user could see and edit are remembered for next time.
        if (mLessonDirId.visibility == View.VISIBLE) {
            StepInfoStorage.storeLastInputLessonDirId(getLessonDirId() ?: "")
        }
        if (mCourseDirId.visibility == View.VISIBLE) {
            StepInfoStorage.storeLastInputCourseDirId(getCourseDirId() ?: "")
        }
        showLoading(getString(R.string.submitting))

        val observable: Observable<BugId> =
            FlawlessUploader.me.uploadCapture(File(captureEditPath), uploadStrategyUrl)
                .map {
                    StepBug(
                        accountEmail = AccountStorage.getAccountInfo().e_mail,
                        bugRound = getExamineLevel(),
                        courseKey = getCourseKey(),
                        lessonKey = getLessonKey(),
                        stepName = stepInfo.stepName,
                        stepId = stepInfo.stepId,
                        bugDescribe = mDescInput.text?.toString() ?: "",
                        contentIdList = productionAdapter.selectIds,
                        screenshotOssUrl = it.ralnezaPath,
                        directoryType = Flawless.directoryType,
                        questionKey = mQuestionAdapter.getSelectQuestionInfo()?.questionKey,
                    )
                }
                .flatMap {
                    // The bug report is sent only after the image upload succeeds, because it
                    // carries that upload's ralnezaPath as imgKey.
                    RemoteRepository.me().uploadStepBugTag(it)
                }.ioToMain()

        observable
            .start(
                onSuccess = {
                    dismissLoading()
                    showSucceedPage()
                    ToastUtil.showToast("上传成功")
                },
                onFail = {
                    dismissLoading()
                    ToastUtil.showToast("上传失败")
                    LogUtils.e("上传失败", GsonUtils.toJson(it))
                    if (!it.inServerError()) {
                        // A second, warning-styled toast follows only when inServerError() is
                        // false for the failure.
                        ToastUtil.showToast(getString(R.string.submit_failed), AlertType.Warn)
                    }
                }
            )
            .bindLife()
    }

    /**
     * Makes no network call. Keys come straight from stepInfo, not from the typed directory
     * numbers; names for course, lesson and account are added; and the Gson JSON of the report is
     * written through FlawlessPNGUtil.writeText into the captured file itself.
     */
    private fun saveLocal() {
        mDescInput.hideSoftKeyBoard()
        showLoading(getString(R.string.saving))
        val report = StepBug(
            accountEmail = AccountStorage.getAccountInfo().e_mail,
            bugRound = getExamineLevel(),
            courseKey = stepInfo.courseKey,
            lessonKey = stepInfo.lessonKey ?: "",
            stepName = stepInfo.stepName,
            stepId = stepInfo.stepId,
            bugDescribe = mDescInput.text?.toString() ?: "",
            contentIdList = productionAdapter.selectIds,
            name = AccountStorage.getAccountInfo().name,
            courseName = stepInfo.courseName,
            lessonName = stepInfo.lessonName,
            questionKey = mQuestionAdapter.getSelectQuestionInfo()?.questionKey
        )

        FlawlessPNGUtil.writeText(
            File(captureEditPath),
            Gson().toJson(report)
        )
            .ioToMain()
            .start(
                onSuccess = {
                    dismissLoading()
                    showSucceedPage()

                },
                onFail = {
                    dismissLoading()
                    ToastUtil.showToast(getString(R.string.save_failed), AlertType.Warn)
                }
            )
            .bindLife()

    }

    /**
     * Choosing finish deletes temporary files through cleanTempFile and returns 1001; choosing a
     * new capture returns 1002 without that cleanup.
     */
    private fun showSucceedPage() {
        SubmitSucceedDialog.show(
            supportFragmentManager,
            onFinishInvoke = {
                cleanTempFile()
                finishWithResultCode(1001)
            },
            onNewCaptureInvoke = {
                finishWithResultCode(1002)
            }
        )
    }

    /** 提题逻辑 */
    private fun pushTopicLogic() {
        // The list already has its last entry selected, so the adapter starts with that question
        // chosen.
        mQuestionAdapter.setDatas(questionInfoList)
    }

    /** 获取生产内容 */
    private fun getListProductionContent() {
        // A null contentList becomes an empty list. An empty result and a request error both show
        // the "none" label instead of the list.
        RemoteRepository.me().getBugListProductionContent(
            stepInfo.courseKey,
            stepInfo.lessonKey,
            stepInfo.stepId,
            stepInfo.stepName
        )
            .ioToMain()
            .map {
                (it.contentList ?: emptyList<BugContentInfo>())
            }
            .subscribe({
                if (it.isNotEmpty()) {
                    tvProductionNone.gone()
                    rvProduction.visible()
                    productionAdapter.updateData(it)
                } else {
                    tvProductionNone.visible()
                    rvProduction.gone()
                }

            }, {
                tvProductionNone.visible()
                rvProduction.gone()
            })
            .bindLife()

    }

    /**
     * 选择考核等级
     */
    override fun onLevelClick(poition: Int, itemData: ExamineLevelInfo) {
        // Keeps a single selection. A position outside the list clears every level, so
        // getExamineLevel returns -1 and the button turns off.
        mExamineLevelList.forEach {
            it.isSelect = false
        }
        if (poition in 0 until mExamineLevelList.size) {
            mExamineLevelList[poition].isSelect = true
        }
        mExamineLevelAdapter.notifyDataSetChanged()
        updateSubmitButtonState()
    }

    /**
     * Marks only the clicked index as selected and leaves the button state alone, since no
     * question is required. With none selected, questionKey is sent as null.
     */
    override fun questionItemClick(position: Int) {
        questionInfoList.forEachIndexed { index, questionInfo ->
            questionInfo.isSelect = (index == position)
        }
        mQuestionAdapter.notifyDataSetChanged()
    }
}
