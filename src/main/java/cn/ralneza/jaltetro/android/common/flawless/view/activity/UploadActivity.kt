/*
 * Lets the user pick photos through PhotosActivity, lists them, and submits the ones that qualify
 * as bug reports. PhotosActivity hands its list back through onActivityResult. handleData then
 * loads that list into UploadAdapter and sets the empty view and the commit button. Committing
 * goes through a tips dialog into submit. submit uploads the files, builds an UploadBugBean from
 * the upload results, posts it as a batch, writes the outcome to Room and finally shows a success
 * dialog. uploadAdapter is created in configView, and the click handlers set in initView read it.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadResult
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.bean.PhotosInfo
import cn.ralneza.jaltetro.android.common.flawless.network.RemoteRepository
import cn.ralneza.jaltetro.android.common.flawless.network.api.uploadStrategyUrl
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BatchUploadResult
import cn.ralneza.jaltetro.android.common.flawless.network.bean.BugDetail
import cn.ralneza.jaltetro.android.common.flawless.network.bean.StepBug
import cn.ralneza.jaltetro.android.common.flawless.network.bean.UploadBugBean
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitDetails
import cn.ralneza.jaltetro.android.common.flawless.room.bean.CommitRecord
import cn.ralneza.jaltetro.android.common.flawless.room.dao.AppDatabase
import cn.ralneza.jaltetro.android.common.flawless.uploader.FlawlessUploader
import cn.ralneza.jaltetro.android.common.flawless.util.AlertType
import cn.ralneza.jaltetro.android.common.flawless.util.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.flawless.util.ToastUtil
import cn.ralneza.jaltetro.android.common.flawless.view.adapter.UploadAdapter
import cn.ralneza.jaltetro.android.common.flawless.view.base.BaseActivity
import cn.ralneza.jaltetro.android.common.flawless.view.dialog.TipsDialog
import cn.ralneza.jaltetro.android.common.flawless.view.dialog.UploadSucceedDialog

import java.io.File

class UploadActivity : BaseActivity() {
    private lateinit var ivLeft: AppCompatImageView
    private lateinit var ivRight: AppCompatImageView
    private lateinit var rvPhotos: RecyclerView
    private lateinit var llyOpenPhotos: LinearLayout
    private lateinit var btnCommit: AppCompatButton
    private lateinit var uploadAdapter: UploadAdapter
    private lateinit var btnOpenPhotos: AppCompatButton

    override fun getLayoutId(): Int {
        return R.layout.activity_upload
    }

    override fun initView(savedInstanceState: Bundle?) {
        ivLeft = findViewById(R.id.iv_left)
        ivRight = findViewById(R.id.iv_right)
        llyOpenPhotos = findViewById(R.id.lly_open_photos)
        rvPhotos = findViewById(R.id.rv_photos)
        btnCommit = findViewById(R.id.btn_commit)
        btnOpenPhotos = findViewById(R.id.btn_open_photos)
        ivLeft.setOnSingleClickListener {
            CommitResultActivity.start(this)
        }
        ivRight.setOnSingleClickListener {
            // Passes the photos already listed so PhotosActivity can start from them, while the
            // open-photos button below passes null.
            PhotosActivity.start(this, uploadAdapter.listPhotos)
        }
        btnOpenPhotos.setOnSingleClickListener {
            PhotosActivity.start(this, null)
        }
        btnCommit.setOnSingleClickListener {
            shouCommitTips()
        }
    }

    /**
     * Shows the tips dialog with the count of uploadable photos, and submit runs only from the
     * dialog's callback; with zero eligible photos no dialog appears.
     */
    private fun shouCommitTips() {
        val list = canUploadList(uploadAdapter.listPhotos)
        if (list.size <= 0) return
        TipsDialog.show(supportFragmentManager, false, list.size) {
            submit(list)
        }
    }

    /**
     * Builds a new list instead of filtering in place, so the adapter's list stays untouched; an
     * empty input gives an empty result.
     */
    private fun canUploadList(data:List<PhotosInfo>):List<PhotosInfo>{
        val list = mutableListOf<PhotosInfo>()
        data.forEach {
            if (it.stepBug.bugDescribe != "-1") {
                // 只允许描述不为-1的有效图片上传
                list.add(it)
            }
        }
        return list
    }

    override fun configView() {
        // The callback re-checks the adapter after its contents change: it swaps to the empty view
        // when no items remain and enables commit only if an eligible photo is left.
        uploadAdapter = UploadAdapter(this, supportFragmentManager) {
            if (uploadAdapter.itemCount <= 0) {
                rvPhotos.gone()
                llyOpenPhotos.visible()
            }
            val list = canUploadList(uploadAdapter.listPhotos)
            btnCommit.isEnabled = list.isNotEmpty()
        }
        rvPhotos.adapter = uploadAdapter
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 is handled; any other code or a cancelled
        // result leaves the screen as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // 刷新数据并且显示
            handleData(data)
        }
    }

    private fun handleData(data: Intent?) {
        val serializable = data?.extras?.getSerializable("list")
        if (serializable != null) {
            val list = serializable as List<PhotosInfo>
            val list1 = canUploadList(list)
            // Visibility follows the full list but the button follows the filtered one. For
            // example, two returned photos that are both described as "-1" keep the list visible
            // while commit stays disabled.
            if (list.isEmpty()) {
                rvPhotos.gone()
                llyOpenPhotos.visible()
            } else {
                rvPhotos.visible()
                llyOpenPhotos.gone()
            }
            btnCommit.isEnabled = list1.isNotEmpty()
            uploadAdapter.updateData(list)
        }
    }

    private fun submit(uploadList:List<PhotosInfo>) {
        showLoading(getString(R.string.submitting))
        // Each photo's key is used both as a file path to upload and as the map key that later
        // links upload results back to their StepBug. With duplicate keys the map keeps the last
        // StepBug.
        val pathList:MutableList<File> = mutableListOf()
        val tempMap = mutableMapOf<String, StepBug>()
        uploadList.forEach {
            pathList.add(File(it.key))
            tempMap[it.key] = it.stepBug
        }
        // The steps run in sequence: upload the files, turn the results into an UploadBugBean,
        // post the batch, then save to the database. A failure at any step skips the rest and
        // reaches the error branch.
        val observable = FlawlessUploader.me.uploadListCapture(pathList, uploadStrategyUrl)
            .map {
                return@map handleStepBugData(it, tempMap)
            }.flatMap {
                return@flatMap RemoteRepository.me().stepBugBatchUpload(it)
            }.map {
                // Writing to the database inside the chain means the records exist before the
                // success dialog is shown, and a database error is reported as a submit failure.
                saveDatabase(it, tempMap)
                return@map it
            }
        val disposable = ioToMain(observable)
            .subscribe({ data: BatchUploadResult ->
                dismissLoading()
                showSucceedPage(data)
            }, {
                dismissLoading()
                ToastUtil.showToast(
                    this.getString(R.string.submit_failed),
                    AlertType.Warn
                )
            })
        // Ties the subscription to the activity's lifecycle through bindLife.
        bindLife(disposable)
    }

    /**
     * Every detail row and the summary record share one timestamp so they can be matched. Result
     * entries whose bugKey is not in tempMap are skipped. For example, with 3 results of which 1
     * has an unknown key, 2 details are written.
     */
    private fun saveDatabase(data: BatchUploadResult, tempMap: Map<String, StepBug>) {
        val currentTime = System.currentTimeMillis()
        val commitDao = AppDatabase.instance.commitDao()
        val details = mutableListOf<CommitDetails>()
        data.uploadResultList.forEach {
            tempMap[it.bugKey]?.let { stepBug ->
                details.add(
                    CommitDetails(
                        0,
                        currentTime,
                        it.bugKey,
                        stepBug.bugDescribe,
                        stepBug.stepName,
                        stepBug.courseName ?: "",
                        stepBug.lessonName ?: "",
                        stepBug.name,
                        it.failMsg ?: "",
                        1,
                        null
                    )
                )
            }
        }
        // The summary record is written only when at least one detail was stored, and its counts
        // come from the server's successCnt and failCnt rather than from details.size.
        if (details.size > 0) {
            commitDao.insertAllDetails(details)
            val successCnt = data.successCnt
            val failCnt = data.failCnt
            commitDao.insertRecord(
                CommitRecord(
                    0,
                    currentTime,
                    successCnt,
                    failCnt,
                    1,
                    null
                )
            )
        }
    }

    /**
     * Matches each upload result to its StepBug by the file's absolute path. A result whose
     * absolute path differs from every map key is left out of the batch, and null course, lesson
     * or step values become empty strings.
     */
    private fun handleStepBugData(
        data: MutableList<UploadResult>,
        tempMap: Map<String, StepBug>
    ): UploadBugBean {
        val bugList = mutableListOf<BugDetail>()
        data.forEach {
            tempMap[it.file.absolutePath]?.let { stepBug ->
                bugList.add(
                    BugDetail(
                        stepBug.accountEmail,
                        stepBug.bugDescribe,
                        it.file.absolutePath,
                        stepBug.bugRound,
                        stepBug.courseKey ?: "",
                        stepBug.lessonKey ?: "",
                        it.ralnezaPath,
                        stepBug.stepName ?: "",
                    )
                )
            }
        }
        return UploadBugBean(bugList)
    }

    private fun showSucceedPage(batchUploadResult: BatchUploadResult) {
        // Fills the success and failure counts, in that order, into the commit_succeed_tips format
        // string.
        val message = String.format(
            resources.getString(R.string.commit_succeed_tips),
            batchUploadResult.successCnt,
            batchUploadResult.failCnt
        )
        // The dialog's callback resets the screen to the empty state and disables commit.
        UploadSucceedDialog.show(supportFragmentManager, message) {
            rvPhotos.gone()
            llyOpenPhotos.visible()
            btnCommit.isEnabled = false
        }
    }

    companion object {
        fun start(activity: Activity) {
            // Starts the screen without extras, so it opens with no photos until PhotosActivity
            // returns some.
            activity.startActivity(Intent(activity, UploadActivity::class.java))
        }
    }
}
