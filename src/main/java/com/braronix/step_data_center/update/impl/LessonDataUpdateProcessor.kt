/*
 * Merges locally recorded lesson answers into the cached server download response for a step, so
 * the cache holds work that has not been fetched again. process parses each cached entry and gets
 * or creates its nested page list through getCachePageDataList. For each upload record it merges
 * scores and properties into the matching page, then processStepFile rewrites that page's data
 * string. These helpers change the parsed response in place, so the object written back carries
 * every change. If any record yields no data, such as when a required local file is missing, that
 * entry is deleted instead of saved.
 */
package com.braronix.step_data_center.update.impl

import cn.ralneza.jaltetro.android.common.repository.basic.data.BaseResponse
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.braronix.step_data_center.DataTool
import com.braronix.step_data_center.dataCenterLog
import com.braronix.step_data_center.storage.IStepDataStorage
import com.braronix.step_data_center.update.IUpdateProcessor
import com.braronix.step_data_center.update.UpdateItem
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataData
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataInfo
import com.braronix.step_data_service.common.mvp.model.entity.DownloadDataStepList
import com.braronix.step_data_service.common.mvp.model.entity.DownloadPageData
import com.braronix.step_data_service.common.mvp.model.entity.DownloadPageDataList
import com.braronix.step_data_service.common.mvp.model.entity.MediaTrackClipListBean
import com.braronix.step_data_service.common.mvp.model.entity.PageData
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageData
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo
import com.braronix.step_data_service.common.mvp.model.entity.VideoTrackBean
import com.braronix.step_data_service.utils.OssLocalPathMapper
import org.json.JSONObject

class LessonDataUpdateProcessor : IUpdateProcessor {
    companion object {
        private const val TAG = "LessonDataUpdateProcessor"
    }

    override fun process(item: UpdateItem, storage: IStepDataStorage) {
        // A null or empty record list leaves storage untouched.
        val pageRecord = item.pageRecord ?: return
        if (pageRecord.isEmpty()) {
            return
        }

        val api = "/api/wechatMapp/data/lessonDataDownloadV2"
        // When a forced update is flagged for this api and step, all cached entries for the class,
        // lesson and step are dropped and no merge is attempted.
        if (DataTool.needForceUpdate(api, item.stepType)) {
            storage.cleanApiByStep(api, item.classKey, item.lessonKey, item.stepType)
            return
        }

        val cacheList = storage.getCacheByStep(api, item.classKey, item.lessonKey, item.stepType) ?: return

        // More than one entry is only logged; every entry is still merged below with the same
        // records.
        if (cacheList.size > 1) {
            dataCenterLog(
                TAG, "cache more than 1, classKey=${item.classKey}, lessonKey=${item.lessonKey}, stepType=${item.stepType}",
                cacheList.joinToString { it?.id ?: "" }
            )
        }

        for (cache in cacheList) {
            val data = cache?.data ?: continue
            // Entries whose JSON does not parse, or that have no data body, are skipped and stay
            // in storage unchanged.
            val downloadData =
                GsonUtils.fromJson<BaseResponse<DownloadDataData>>(data, object : TypeToken<BaseResponse<DownloadDataData>>() {}.type) ?: continue
            val downloadDataEntity = downloadData.data ?: continue

            dataCenterLog(TAG, "start update", "cacheId=${cache.id}", GsonUtils.toJson(downloadDataEntity))

            //先拿到下载数据的PageData列表
            val downloadPageDataList = getCachePageDataList(downloadDataEntity, item.stepType)
            // Set once any record fails; the remaining records are not merged, and the partly
            // merged object is discarded.
            var needForceUpdate = false

            for (uploadInfo in pageRecord) {
                // getDownloadPageData merges metadata and properties before the data step runs.
                val result = processStepFile(uploadInfo, getDownloadPageData(downloadPageDataList, uploadInfo))
                if (!result) {
                    needForceUpdate = true

                    dataCenterLog(TAG, "need fore update.", "cacheId=${cache.id}", "dataType=${uploadInfo.dataType}")
                    break
                }
            }
            if (needForceUpdate) {
                storage.cleanCacheById(cache.id)
            } else {
                // downloadData is serialized whole, because the page list from
                // getCachePageDataList lives inside it.
                storage.updateData(cache.id, GsonUtils.toJson(downloadData))
            }

            dataCenterLog(TAG, "update finish.", "cacheId=${cache.id}, cleanCache=${needForceUpdate}")
        }
    }

    //这个方法会修改pageDataList
    private fun getDownloadPageData(pageDataList: MutableList<DownloadPageDataList>, uploadInfo: UploadPageRecordInfo): DownloadPageDataList {
        // Pages are matched only by pageId; an unmatched record appends a new page to the live
        // list.
        var downloadPageData = pageDataList.firstOrNull { uploadInfo.pageId == it.pageId }
        if (downloadPageData == null) {
            downloadPageData = DownloadPageDataList()
            pageDataList.add(downloadPageData)
        }
        // Upload values always overwrite pageId, dataType, score and totalScore, even on an
        // existing page.
        downloadPageData.pageId = uploadInfo.pageId
        downloadPageData.dataType = uploadInfo.dataType
        downloadPageData.score = uploadInfo.score
        downloadPageData.totalScore = uploadInfo.totalScore

        val pageData = uploadInfo.pageData
        if (pageData != null) {
            // An existing PageData is reused, so its data survives; only isCorrect and properties
            // are merged here.
            val downloadPage = downloadPageData?.pageData ?: PageData()
            downloadPage.isCorrect = pageData.isCorrect
            updateProperty(downloadPage, uploadInfo)
            downloadPageData?.pageData = downloadPage
        }
        return downloadPageData
    }

    //这里修改pageData.property
    private fun updateProperty(page: PageData, uploadInfo: UploadPageRecordInfo) {
        val uploadPropertyList = uploadInfo.pageData.property
        if (uploadPropertyList.isNullOrEmpty()) {
            return
        }
        val downloadPropertyList = page.property
        if (downloadPropertyList.isNullOrEmpty()) {
            // With no downloaded properties the upload list itself is assigned, not a copy, so
            // both objects then share it.
            page.property = uploadInfo.pageData.property
            return
        }
        uploadPropertyList.forEach { uploadProperty ->
            val matchedPropertyList =
                downloadPropertyList.filter { uploadProperty.actionType == it.actionType && uploadProperty.type == it.type }
            // Matching needs actionType and type together; an unmatched upload property is
            // appended as a copy, and later upload entries with the same keys then match that
            // copy.
            if (matchedPropertyList.isEmpty()) {
                downloadPropertyList.add(uploadProperty.copy())
            }
            // Only non-positive values are replaced: a download value of 0 with an upload value of
            // 5 becomes 5, while a download value of 3 stays 3.
            matchedPropertyList.forEach { downloadProperty ->
                if (downloadProperty.value <= 0) {
                    downloadProperty.value = uploadProperty.value
                }
            }
        }
    }

    /**
     * Returns false only when the chosen builder yields null; unlisted data types leave data
     * untouched and return true.
     */
    private fun processStepFile(uploadInfo: UploadPageRecordInfo, downloadData: DownloadPageDataList): Boolean {
        var result = true

        when (uploadInfo.dataType) {
            2 -> result = updateData(downloadData) { uploadInfo.pageData.answer?.toString() }
            3 -> result = updateData(downloadData) { uploadInfo.pageData.getLocalUri() }
            7 -> result = updateData(downloadData) { GsonUtils.toJson(uploadInfo.pageData.answers) }
            // Prefers the recorded local file, falling back to the local copy mapped from
            // imageUrl; either must exist on disk.
            8 -> result = updateData(downloadData) { uploadInfo.pageData.getLocalUri() ?: uploadInfo.pageData.imageUrl.getOssLocal() }
            9 -> result = updateData(downloadData) { uploadInfo.pageData.getLocalUri() }
            12 -> result = updateData(downloadData) { uploadInfo.pageData.createReciteRecordData() }
            13 -> result = updateData(downloadData) { uploadInfo.pageData.getLocalUri()?.let { GsonUtils.toJson(DownloadPageData(it)) } }
            14 -> result = updateData(downloadData) { uploadInfo.pageData.createRecordSpeechCocosData() }
            17 -> result = updateData(downloadData) { uploadInfo.pageData.videoTrack.createVideoRecordData() }
        }
        return result
    }

    //14.
    private fun UploadPageData.createRecordSpeechCocosData(): String? {
        if (this.groupAnswerDetailList.isNullOrEmpty()) {
            return null
        }
        this.groupAnswerDetailList.forEach {
            // The return inside the inline forEach exits the whole function with null, so one
            // detail lacking data or a local recording fails the page; details already rewritten
            // keep their new recordUrl.
            val detail = it?.data ?: return null
            val jsonObj = JSONObject(detail)
            val recordUrl = jsonObj.optString("recordUrl") ?: return null
            val url = recordUrl.getOssLocal() ?: return null
            // recordUrl becomes the local file URI, and the rewritten JSON is stored back on the
            // detail before the list is serialized.
            jsonObj.put("recordUrl", url)
            it.data = jsonObj.toString()
        }
        return GsonUtils.toJson(this.groupAnswerDetailList)
    }

    //12
    private fun UploadPageData.createReciteRecordData(): String? {
        // Without an existing local recording no record is built and the page fails.
        val url = this.getLocalUri() ?: return null
        var result: String? = null
        val detail = this.reciteAnswerDetail
        if (detail != null) {
            try {
                // Going through Gson's JSON lets playUrl be added without knowing the detail's
                // fields; a null detail or any exception gives null.
                val jsonObj = JSONObject(GsonUtils.toJson(detail))
                jsonObj.put("playUrl", url)
                result = jsonObj.toString()
            } catch (e: Exception) {
                dataCenterLog(TAG, "update recite record error.", e.stackTraceToString())
            }
        }
        return result
    }

    //17
    private fun VideoTrackBean?.createVideoRecordData(): String? {
        if (this == null) {
            return null
        }
        // Each clip url becomes its local file URI, or null when the file is missing; the track is
        // still serialized and the page succeeds.
        this.leftVideoTrack.mediaTrackClipList.forEach {
            it.url = it.getLocalUri()
        }
        return GsonUtils.toJson(this)
    }

    /**
     * pageData is assigned back only after a non-null result, so a failing builder leaves the page
     * as it was.
     */
    private fun updateData(downloadPageDataList: DownloadPageDataList, update: () -> String?): Boolean {
        val pageData = downloadPageDataList.pageData ?: PageData()
        val newData = update.invoke() ?: return false
        pageData.data = newData
        downloadPageDataList.pageData = pageData
        return true
    }

    //获取下载数据中的PageData
    //现阶段认为同一步骤只有一次提交
    private fun getCachePageDataList(cache: DownloadDataData, type: Int): MutableList<DownloadPageDataList> {
        // Fills in missing levels so the response has at least one data entry holding one step;
        // only the first of each is read or written.
        if (cache.dataList == null) {
            cache.dataList = mutableListOf()
        }
        if (cache.dataList.isNullOrEmpty()) {
            cache.dataList.add(DownloadDataInfo())
        }
        val dataInfo = cache.dataList[0]
        if (dataInfo.stepList == null) {
            dataInfo.stepList = mutableListOf()
        }
        if (dataInfo.stepList.isNullOrEmpty()) {
            dataInfo.stepList.add(DownloadDataStepList())
        }
        val stepInfo = dataInfo.stepList[0]
        if (stepInfo.pageDataList == null) {
            stepInfo.pageDataList = mutableListOf()
            // stepType is set only when the page list itself was absent, so an existing step keeps
            // its own type.
            stepInfo.stepType = type.toString()
        }
        return stepInfo.pageDataList
    }

    private fun MediaTrackClipListBean.getLocalUri(): String? {
        return this.localUrl.checkLocalFile()
    }

    private fun UploadPageData.getLocalUri(): String? {
        return this.localUrl.checkLocalFile()
    }

    private fun String?.getOssLocal(): String? {
        return OssLocalPathMapper.getOssLocalPath(this).checkLocalFile()
    }

    private fun String?.checkLocalFile(): String? {
        if (this == null || !FileUtils.isFileExists(this)) {
            return null
        }
        return if (!this.startsWith("file://")) "file://$this" else this
    }
}
