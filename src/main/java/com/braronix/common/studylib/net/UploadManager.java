/*
 * Builds the request payloads for study-data uploads: scores, page records, per-step time, test
 * records and drawing screenshots, each wrapped in its entity classes and serialized to JSON.
 * getUploadAggreData calls getUploadScoreData and getUploadDataBean and turns each result into an
 * UploadAggrInfo whose data is a JSON string. getUploadAggreDataBody then nests that list under a
 * "data" key and wraps it in an OkHttp RequestBody through BaseBodyRequest. When stepId is 0, the
 * score and record builders read the step id from the shared LessonDataStorage instance for the
 * lesson and step type; getLessonTime always reads it from there. All methods are static and keep
 * no state of their own.
 */
package com.braronix.common.studylib.net;

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean;
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.GsonUtils;
import com.braronix.common.studylib.mvp.model.entity.LessonExtraData;
import com.braronix.commonsdk.http.entity.BaseBodyRequest;
import com.braronix.step_data_service.common.mvp.model.entity.CommonUplodEntity;
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataBean;
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataImageDataInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataImageInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadDataInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadLessonTimeData;
import com.braronix.step_data_service.common.mvp.model.entity.UploadLessonTimeInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadPageRecordInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadScoreBean;
import com.braronix.step_data_service.common.mvp.model.entity.UploadScoreInfo;
import com.braronix.step_data_service.common.mvp.model.entity.UploadTimeData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.RequestBody;

public class UploadManager {

    /**
     * 获取上传的分数数据
     */
    public static UploadScoreBean getUploadScoreData(String batchId, int stepType, int stepId, String classKey, String lessonKey, int score, int totalScore, LessonExtraData extraData) {
        UploadScoreBean uploadBean = new UploadScoreBean();
        List<UploadScoreInfo> uploadDateInfo = new ArrayList<>();
        UploadScoreInfo scoreInfo = new UploadScoreInfo();
        scoreInfo.setType("score");
        CommonUplodEntity commonUpload = new CommonUplodEntity();
        commonUpload.setBatchId(batchId);
        commonUpload.setClassKey(classKey);
        commonUpload.setLessonKey(lessonKey);
        commonUpload.setStepType(stepType);
        commonUpload.setScore(score);
        commonUpload.setTotalScore(totalScore);
        // A stepId of 0 means the caller does not know it. The id is then taken from the stored
        // lesson step for this lessonKey and stepType, and if storage has no entry or no lesson
        // step, setStepId is not called at all.
        if (stepId != 0) {
            commonUpload.setStepId(stepId);
        } else {
            CourseStorageBean stepInfo = LessonDataStorage.Companion.getMe().getLessonStepInfo(lessonKey, stepType);
            if (stepInfo != null && stepInfo.getLessonStep() != null) {
                commonUpload.setStepId(stepInfo.getLessonStep().getStepId());
            }
        }
        // extraData is optional; when it is null, none of the extend, end page, grade, series, PK
        // or checkpoint fields are set on the payload.
        if (extraData != null) {
            commonUpload.setExtend(extraData.getExtend());
            commonUpload.setEndPageData(extraData.getEndPageData());
            commonUpload.setTestGrade(extraData.getTestGrade());
            commonUpload.setSeriesRightCount(extraData.getSeriesRightCount());
            commonUpload.setUserPkDetail(extraData.getUserPKDetailBean());
            commonUpload.setCheckpointDetail(extraData.getCheckpointDetail());
        }
        // The payload is one UploadScoreBean holding a one-element list, whose single
        // UploadScoreInfo is typed "score" and carries the CommonUplodEntity.
        scoreInfo.setData(commonUpload);
        uploadDateInfo.add(scoreInfo);
        uploadBean.setData(uploadDateInfo);

        return uploadBean;
    }

    /**
     * 获取上传的页面记录数据
     */
    public static UploadDataBean getUploadDataBean(int stepType, int stepId, String batchId, String classKey, String lessonKey, List<UploadPageRecordInfo> pageRecordInfoList) {
        UploadDataBean uploadDataBean = new UploadDataBean();
        List<UploadDataInfo> uploadDateInfo = new ArrayList<>();
        UploadDataInfo uploadInfo = new UploadDataInfo();
        uploadInfo.setStepType(stepType);
        uploadInfo.setBatchId(batchId);
        uploadInfo.setClassKey(classKey);
        uploadInfo.setLessonKey(lessonKey);

        // The list is stored as passed, so a null or empty list would end up in the payload;
        // getUploadAggreData only calls this method when the list has entries.
        uploadInfo.setPageRecord(pageRecordInfoList);
        // Same stepId fallback as in getUploadScoreData: 0 triggers the storage lookup, and a
        // missing lesson step leaves the id unset.
        if (stepId != 0) {
            uploadInfo.setStepId(stepId);
        } else {
            CourseStorageBean stepInfo = LessonDataStorage.Companion.getMe().getLessonStepInfo(lessonKey, stepType);
            if (stepInfo != null && stepInfo.getLessonStep() != null) {
                uploadInfo.setStepId(stepInfo.getLessonStep().getStepId());
            }
        }
        uploadDateInfo.add(uploadInfo);
        uploadDataBean.setData(uploadDateInfo);
        return uploadDataBean;
    }

    /**
     * 分数与页面记录合并的数据
     */
    public static ArrayList<UploadAggrInfo> getUploadAggreData(int stepType, int stepId, String batchId, String classKey, String lessonKey,
                                                               int score, int totalScore, List<UploadPageRecordInfo> pageRecordInfoList, LessonExtraData extraData) {
        ArrayList<UploadAggrInfo> uploadAggrList = new ArrayList<>();
        // The returned list has zero, one or two entries in this order: score first, then page
        // records. With score -1 and a null record list it is empty.
        if (score >= 0) {
            //score 小于 0 表示没分, 则不去上传分数
            UploadAggrInfo uploadAggrInfo1 = new UploadAggrInfo();
            // taskId is the prefix concatenated with the step type as text, so stepType 5 gives
            // "taskId15".
            uploadAggrInfo1.setTaskId("taskId1" + stepType);
            uploadAggrInfo1.setItem("lessonScore");
            uploadAggrInfo1.setVersion(2);
            UploadScoreBean scoreBean = UploadManager.getUploadScoreData(batchId, stepType, stepId, classKey, lessonKey, score, totalScore, extraData);
            // data holds the score bean serialized by fastjson into a string, so the aggregate
            // entry carries nested JSON text rather than an object.
            String json1 = JSON.toJSONString(scoreBean);
            uploadAggrInfo1.setData(json1);
            uploadAggrList.add(uploadAggrInfo1);
        }
        if (pageRecordInfoList != null && !pageRecordInfoList.isEmpty()) {
            //里面都没数据的话, 就直接不用传了.
            UploadDataBean uploadDataBean = getUploadDataBean(stepType, stepId, batchId, classKey, lessonKey, pageRecordInfoList);
            UploadAggrInfo uploadAggrInfo2 = new UploadAggrInfo();
            uploadAggrInfo2.setTaskId("taskId2" + stepType);
            uploadAggrInfo2.setItem("lessonData");
            uploadAggrInfo2.setVersion(2);
            String json2 = JSON.toJSONString(uploadDataBean);
            uploadAggrInfo2.setData(json2);
            // The record entry also keeps a Gson serialization of the same bean in localData; the
            // score entry sets no localData.
            uploadAggrInfo2.setLocalData(GsonUtils.toJson(uploadDataBean));
            uploadAggrList.add(uploadAggrInfo2);
        }
        return uploadAggrList;
    }

    /**
     * 获取合并数据上报的请求体
     */
    public static RequestBody getUploadAggreDataBody(ArrayList<UploadAggrInfo> uploadAggrInfo) {
        // Wraps the entries under "data", giving {"data":[...]}, where each entry's data field is
        // itself a JSON string. A caller passing an ArrayList binds to this overload; other List
        // types bind to the overload below, which builds the same body.
        Map map = new HashMap();
        map.put("data", uploadAggrInfo);
        String json = JSON.toJSONString(map);
        BaseBodyRequest baseBodyRequest = new BaseBodyRequest();
        baseBodyRequest.upJson(json);
        return baseBodyRequest.generateRequestBody();
    }

    /****
     * 时间上报
     ****/
    public static UploadAggrInfo getLessonTime(String classKey, String lessonKey, int stepType, String batchId, UploadTimeData lessonTimeData) {
        UploadAggrInfo info = new UploadAggrInfo();
        // Uses the same "taskId2" prefix and version 2 as the page-record entry, but with item
        // "lessonTime".
        info.setTaskId("taskId2" + stepType);
        info.setItem("lessonTime");
        info.setVersion(2);

        UploadLessonTimeData data = new UploadLessonTimeData();
        data.setClassKey(classKey);
        data.setLessonKey(lessonKey);
        data.setStepType(stepType);
        data.setBatchId(batchId);
        data.setStepTimeData(lessonTimeData);
        // This method has no stepId parameter, so the step id comes only from storage and stays
        // unset when storage has no lesson step.
        CourseStorageBean stepInfo = LessonDataStorage.Companion.getMe().getLessonStepInfo(lessonKey, stepType);
        if(stepInfo != null && stepInfo.getLessonStep() != null){
            data.setStepId(stepInfo.getLessonStep().getStepId());
        }
        UploadLessonTimeInfo lessonTimeInfo = new UploadLessonTimeInfo();
        lessonTimeInfo.setData(data);
        lessonTimeInfo.setType("time");

        // The entry's data becomes {"data":[{"type":"time","data":...}]}, serialized with Gson
        // rather than fastjson.
        Map map = new HashMap();
        map.put( "data",Collections.singletonList(lessonTimeInfo) );
        info.setData(GsonUtils.toJson(map));
        return info;
    }

    /**
     * 获取合并数据上报的请求体
     */
    public static RequestBody getUploadAggreDataBody(List<UploadAggrInfo> uploadAggrInfo) {
        Map map = new HashMap();
        map.put("data", uploadAggrInfo);
        String json = JSON.toJSONString(map);
        BaseBodyRequest baseBodyRequest = new BaseBodyRequest();
        baseBodyRequest.upJson(json);
        return baseBodyRequest.generateRequestBody();
    }

    /**
     * 获取数据上传的批次id
     */
    public static String getBatchId() {
        // A random UUID's 36 characters lose their four hyphens, leaving 32 uppercase hexadecimal
        // characters, with a new value on every call.
        return UUID.randomUUID().toString().replace("-", "")
                .toUpperCase();
    }

    /**
     * 获取考试的上报的内容
     */
    public static RequestBody getTestingUploadBody(int stepType, String batchId, String classKey, String lessonKey, String testKey, long durationTime, List<UploadPageRecordInfo> pageRecordInfoList) {
        // Sends the records directly as an UploadDataBean rather than through UploadAggrInfo
        // entries. stepId is never set here, and testKey plus durationTime as testTime are added.
        UploadDataInfo uploadDataInfo = new UploadDataInfo();
        uploadDataInfo.setStepType(stepType);
        uploadDataInfo.setBatchId(batchId);
        uploadDataInfo.setClassKey(classKey);
        uploadDataInfo.setLessonKey(lessonKey);
        uploadDataInfo.setPageRecord(pageRecordInfoList);
        uploadDataInfo.setTestKey(testKey);
        uploadDataInfo.setTestTime(durationTime);
        UploadDataBean uploadDataBean = new UploadDataBean();
        List<UploadDataInfo> uploadDateInfo = new ArrayList<>();
        uploadDateInfo.add(uploadDataInfo);
        uploadDataBean.setData(uploadDateInfo);
        String json = JSON.toJSONString(uploadDataBean);
        BaseBodyRequest baseBodyRequest = new BaseBodyRequest();
        baseBodyRequest.upJson(json);
        return baseBodyRequest.generateRequestBody();
    }

    /**
     * 获取图画图片上报的请求体
     */
    public static RequestBody getUploadDataImageBody(int stepType, String batchId, String classKey, String lessonKey, int questionId, int subQuestionId, String bgImage, String bgColor, String imageUrl, int isCorrect, String studyDataId, int stepId, String parentPageId) {
        UploadDataImageInfo dataImageInfo = new UploadDataImageInfo();
        dataImageInfo.setClassKey(classKey);
        dataImageInfo.setLessonKey(lessonKey);
        dataImageInfo.setBatchId(batchId);
        dataImageInfo.setStepType(stepType);
        dataImageInfo.setIsCorrect(isCorrect);

        UploadDataImageDataInfo dataInfo = new UploadDataImageDataInfo();
        dataInfo.setPageId(questionId);
        dataInfo.setSubQuestionId(subQuestionId);
        dataInfo.setScreenShot(imageUrl);
        dataInfo.setBgImage(bgImage);
        dataInfo.setBgColor(bgColor);
        // The step id goes on the outer object only: the inner screenshot entry gets an explicit
        // null stepId, while isCorrect is set on both levels.
        dataInfo.setStepId(null);
        dataInfo.setIsCorrect(isCorrect);
        dataInfo.setStudyDataId(studyDataId);
        // parentPageId is set only when it is non-null and non-empty, so both null and "" leave
        // the field untouched.
        if (parentPageId != null && !parentPageId.isEmpty()) {
            dataInfo.setParentPageId(parentPageId);
        }
        dataImageInfo.setStepId(stepId);
        // The single screenshot is wrapped in an immutable one-element list.
        List<UploadDataImageDataInfo> datalist = Collections.singletonList(dataInfo);
        dataImageInfo.setScreenShotDataList(datalist);

        String json = JSON.toJSONString(dataImageInfo);
        BaseBodyRequest baseBodyRequest = new BaseBodyRequest();
        baseBodyRequest.upJson(json);
        return baseBodyRequest.generateRequestBody();
    }
}
